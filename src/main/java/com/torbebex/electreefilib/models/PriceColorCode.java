/*
 * Holds a price paired with a Drawable for showing it; callers set both values through the
 * setters, and getID returns null, so the pair carries no identifier.
 */
package com.torbebex.electreefilib.models;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class PriceColorCode implements Model {
    private Double price;
    private Drawable colorCode;

    public Drawable getColorCode() {
        return colorCode;
    }

    @Override
    public Integer getID() {
        return null;
    }

    public Double getPrice() {
        return price;
    }

    public void setColorCode(Drawable colorCode) {
        this.colorCode = colorCode;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
