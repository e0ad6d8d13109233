package com.prilano.utils;

public class Utils {
    // No sign-in is part of this app: the session is the anonymous one
    private static String uid = "0";
    private static String userName = "";
    private static String userEmail = "";

    public static String getUid() {
        return uid;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getUserEmail() {
        return userEmail;
    }
}
