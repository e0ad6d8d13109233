/*
 * Root of the app's page and API URLs; paths are appended directly after its slash.
 */
package com.prilano.utils;

public interface Constant {
    String BASE_URL = "http://library.example/";
}
