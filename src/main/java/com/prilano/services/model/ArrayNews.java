/*
 * JSON shape of a news answer: a result flag and the items under output.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class ArrayNews {
    private boolean result;
    private ArrayList<News> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<News> getOutput() {
        return output;
    }
}
