/*
 * Wraps the list of Input pairs that a FetchBillRequest sends; callers create it empty and hand
 * over the list with setInput.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The input values of a bill fetch.
 */
public class InputParamsForFetchBill {

    @SerializedName("input")
    @Expose
    private ArrayList<Input> input;

    public InputParamsForFetchBill() {
    }

    public void setInput(ArrayList<Input> input) {
        this.input = input;
    }
}
