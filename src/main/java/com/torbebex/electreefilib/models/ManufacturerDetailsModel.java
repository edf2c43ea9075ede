/*
 * Pairs a manufacturer id with its name, read from the JSON keys ManufacturerId and
 * ManufacturerName.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ManufacturerDetailsModel  implements Model {

    /**
     * The id is a boxed Integer and stays null when its key is absent.
     */
    @SerializedName("ManufacturerId")
    private Integer manufacturerId;
    @SerializedName("ManufacturerName")
    private String manufacturerName;

    /**
     * Always returns null; the id is read through getManufacturerId instead.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }
}
