/*
 * JSON shape of one item; nid goes into extras and URLs, title is shown.
 */
package com.prilano.services.model;

public class Content {
    private String nid;
    private String title;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }
}
