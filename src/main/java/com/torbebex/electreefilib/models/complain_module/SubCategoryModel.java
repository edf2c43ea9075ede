/*
 * Holds one subcategory that Gson decodes, with an Id and a SubCategoryName from the matching JSON
 * keys. Both are null when their keys are absent.
 */
package com.torbebex.electreefilib.models.complain_module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class SubCategoryModel implements Model {
    @SerializedName("Id")
    private Integer Id;
    @SerializedName("SubCategoryName")
    private String SubCategoryName;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String SubCategoryName) {
        this.SubCategoryName = SubCategoryName;
    }

    /**
     * Returns null to satisfy the Model contract. The subcategory's Id comes from getId, whose
     * name differs from this one only in letter case.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
