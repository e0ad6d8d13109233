/*
 * JSON shape of a banner answer: a result flag and the banners under output.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Banners {
    private boolean result;
    private ArrayList<Banner> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Banner> getOutput() {
        return output;
    }
}
