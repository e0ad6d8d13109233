/*
 * JSON shape of one banner; only its title is read.
 */
package com.prilano.services.model;

public class Banner {
    private String title;

    public String getTitle() {
        return title;
    }
}
