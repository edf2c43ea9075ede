/*
 * Carries a vehicle model's id and name, mapped from the ModelId and ModelName JSON keys, with a
 * getter and setter for each.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep

public class VehicleModelDetailsModel implements Model {
    /**
     * Returns null instead of modelId, so code keyed on Model.getID gets no identifier from this
     * type.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public VehicleModelDetailsModel(){

    }

    @SerializedName("ModelId")
    private Integer modelId;
    @SerializedName("ModelName")
    private String modelName;

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

}
