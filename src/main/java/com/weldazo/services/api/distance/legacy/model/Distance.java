/*
 * Plain mutable holder for one legacy distance result, filled by Gson from the JSON keys duration,
 * length and status. The plain setters and the with-methods store the same fields; the
 * with-methods also return this so calls can be chained.
 */
package com.weldazo.services.api.distance.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {

    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("length")
    @Expose
    private long length;
    @SerializedName("status")
    @Expose
    private long status;

    public long getDuration() {
        return duration;
    }

    public long getLength() {
        return length;
    }

    public long getStatus() {
        return status;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * Same effect as setDuration, but returning the instance allows chaining, e.g. new
     * Distance().withDuration(5).withLength(20).withStatus(0).
     */
    public Distance withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Distance withLength(long length) {
        this.length = length;
        return this;
    }

    public Distance withStatus(long status) {
        this.status = status;
        return this;
    }
}
