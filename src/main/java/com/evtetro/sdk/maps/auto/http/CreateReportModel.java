/*
 * Mutable holder for the values that describe a new report: coordinates and motion, category
 * levels, timestamps, text and device details. Every field is public, nullable and boxed, so an
 * unset value stays null instead of defaulting to zero or false. Each setter only assigns its
 * argument, with no checks. @Keep stops code shrinking from removing or renaming the class.
 */
package com.evtetro.sdk.maps.auto.http;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class CreateReportModel {
    /**
     * Any of zeroId, eLoc and placeName may be left null.
     */
    @Nullable
    public String zeroId;
    @Nullable
    public String eLoc;
    @Nullable
    public String placeName;
    /**
     * A boxed Double lets a missing coordinate be told apart from 0.0, which is itself a valid
     * value.
     */
    @Nullable
    public Double latitude;
    @Nullable
    public Double longitude;
    /**
     * These readings are Integers, so a fractional value such as 12.7 must be turned into an int
     * before it is set.
     */
    @Nullable
    public Integer accuracy;
    @Nullable
    public Integer altitude;
    @Nullable
    public Integer bearing;
    @Nullable
    public Integer speed;
    @Nullable
    public Integer flag;
    /**
     * No unit is fixed here for utc or expiry, so both sides must agree on one.
     */
    @Nullable
    public Long utc;
    @Nullable
    public String description;
    @Nullable
    public String appVersion;
    @Nullable
    public String osVersionoptional;
    @Nullable
    public String deviceName;
    /**
     * The three category levels are set independently, and nothing here checks that a child fits
     * its parent.
     */
    @Nullable
    public Integer parentCategory;
    @Nullable
    public Integer childCategory;
    @Nullable
    public Integer subChildCategory;
    /**
     * Boxed, so null stays distinct from an explicit false.
     */
    @Nullable
    public Boolean pushEvent;
    @Nullable
    public Integer quality;
    @Nullable
    public Long expiry;

    /**
     * Leaves every field null; fill it through the setters or by direct field access.
     */
    public CreateReportModel() {
    }

    public void setAccuracy(@Nullable Integer accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(@Nullable Integer altitude) {
        this.altitude = altitude;
    }

    public void setAppVersion(@Nullable String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBearing(@Nullable Integer bearing) {
        this.bearing = bearing;
    }

    public void setChildCategory(@Nullable Integer childCategory) {
        this.childCategory = childCategory;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setDeviceName(@Nullable String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExpiry(@Nullable Long expiry) {
        this.expiry = expiry;
    }

    public void setFlag(@Nullable Integer flag) {
        this.flag = flag;
    }

    public void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public void seteLoc(@Nullable String eLoc) {
        this.eLoc = eLoc;
    }

    public void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    public void setOsVersionoptional(@Nullable String osVersionoptional) {
        this.osVersionoptional = osVersionoptional;
    }

    public void setParentCategory(@Nullable Integer parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setPlaceName(@Nullable String placeName) {
        this.placeName = placeName;
    }

    public void setPushEvent(@Nullable Boolean pushEvent) {
        this.pushEvent = pushEvent;
    }

    public void setQuality(@Nullable Integer quality) {
        this.quality = quality;
    }

    public void setSpeed(@Nullable Integer speed) {
        this.speed = speed;
    }

    public void setSubChildCategory(@Nullable Integer subChildCategory) {
        this.subChildCategory = subChildCategory;
    }

    public void setUtc(@Nullable Long utc) {
        this.utc = utc;
    }

    public void setZeroId(@Nullable String zeroId) {
        this.zeroId = zeroId;
    }
}
