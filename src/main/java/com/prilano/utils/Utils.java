package com.prilano.utils;

// No sign-in is part of this app: the user is the anonymous one
public class Utils {
    public static String getUid() {
        return "0";
    }

    public static String getUserName() {
        return "";
    }

    public static String getUserEmail() {
        return "";
    }
}
