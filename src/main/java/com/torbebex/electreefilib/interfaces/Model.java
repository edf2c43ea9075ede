/*
 * Serializable model type that must supply a boxed, possibly null, Integer ID.
 */
package com.torbebex.electreefilib.interfaces;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public interface Model extends Serializable {
    public abstract Integer getID();
}
