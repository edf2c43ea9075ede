/*
 * Holds one category that Gson decodes, with an Id and a CategoryName taken from the matching JSON
 * keys.
 */
package com.torbebex.electreefilib.models.complain_module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class AllCategoryModel implements Model {
    @SerializedName("Id")
    private Integer Id;
    @SerializedName("CategoryName")
    private String CategoryName;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    /**
     * This getID from Model returns null, while getId returns the Id field. The two names differ
     * only in letter case, so take care to call the right one.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
