package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The operator's support contact shown in the help sheet.
 */
@Keep
public class SupportDetailsModel {
    @SerializedName("Email")
    private String email;
    @SerializedName("Phone")
    private String phone;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
