package com.prilano.ui.reuse.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ListVideoActivity extends AppCompatActivity {
}
