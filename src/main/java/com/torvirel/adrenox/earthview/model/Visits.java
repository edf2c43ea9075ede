/*
 * Maps the single JSON key "202208" to a nullable Integer. A Java name can't start with a digit,
 * so @SerializedName links the key to the underscored field.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visits {

    @SerializedName("202208")
    @Expose
    private Integer _202208;

    public Integer get202208() {
        return _202208;
    }

    public void set202208(Integer _202208) {
        this._202208 = _202208;
    }

}
