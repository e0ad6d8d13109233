package com.prilano.ui.mainhome;

import androidx.appcompat.app.AppCompatActivity;

public class MainhomeActivity extends AppCompatActivity {
}
