/*
 * JSON shape of an item answer; ListEbookActivity shows output only when result is true.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Contents {
    private boolean result;
    private ArrayList<Content> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Content> getOutput() {
        return output;
    }
}
