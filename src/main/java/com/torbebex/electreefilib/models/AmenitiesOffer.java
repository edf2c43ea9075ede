/*
 * Gson-mapped data holder for one amenity offer. Each private field is filled from the capitalized
 * JSON key in its SerializedName and is read or replaced through a plain getter and setter. The
 * integer ids are boxed, so a key absent from the JSON leaves the field null rather than 0. The
 * Model method getID returns null here instead of either id.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

/**
 * Keep stops shrinking tools from renaming or removing the class, which reflection-based Gson
 * mapping relies on.
 */
@Keep
public class AmenitiesOffer implements Model {

    /**
     * Expose matters only when Gson is built to exclude fields without it; in that case every
     * field here is still both serialized and deserialized.
     */
    @SerializedName("AmenityId")
    @Expose
    private Integer amenityId;

    @SerializedName("AmenityName")
    @Expose
    private String amenityName;

    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    /**
     * Offer, OfferDescription, OfferStatement and OfferTnC are separate strings; the class neither
     * combines nor checks them.
     */
    @SerializedName("Offer")
    @Expose
    private String offer;

    @SerializedName("OfferDescription")
    @Expose
    private String offerDescription;

    @SerializedName("OfferStatement")
    @Expose
    private String offerStatement;

    @SerializedName("OfferTnC")
    @Expose
    private String offerTnC;

    /**
     * Promocode holds the code text and PromocodeId its numeric id; nothing here keeps the two in
     * step.
     */
    @SerializedName("Promocode")
    @Expose
    private String promocode;

    @SerializedName("PromocodeId")
    @Expose
    private Integer promocodeId;

    /**
     * 
     * @return
     *     The amenityId
     */
    public Integer getAmenityId() {
        // Getters return the stored value as is, null included, and setters accept null and do no
        // validation.
        return amenityId;
    }

    /**
     * 
     * @param amenityId
     *     The AmenityId
     */
    public void setAmenityId(Integer amenityId) {
        this.amenityId = amenityId;
    }

    /**
     * 
     * @return
     *     The amenityName
     */
    public String getAmenityName() {
        return amenityName;
    }

    /**
     * 
     * @param amenityName
     *     The AmenityName
     */
    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

    /**
     * 
     * @return
     *     The imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 
     * @param imageUrl
     *     The ImageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 
     * @return
     *     The offer
     */
    public String getOffer() {
        return offer;
    }

    /**
     * 
     * @param offer
     *     The Offer
     */
    public void setOffer(String offer) {
        this.offer = offer;
    }

    /**
     * 
     * @return
     *     The offerDescription
     */
    public String getOfferDescription() {
        return offerDescription;
    }

    /**
     * 
     * @param offerDescription
     *     The OfferDescription
     */
    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    /**
     * 
     * @return
     *     The offerStatement
     */
    public String getOfferStatement() {
        return offerStatement;
    }

    /**
     * 
     * @param offerStatement
     *     The OfferStatement
     */
    public void setOfferStatement(String offerStatement) {
        this.offerStatement = offerStatement;
    }

    /**
     * 
     * @return
     *     The offerTnC
     */
    public String getOfferTnC() {
        return offerTnC;
    }

    /**
     * 
     * @param offerTnC
     *     The OfferTnC
     */
    public void setOfferTnC(String offerTnC) {
        this.offerTnC = offerTnC;
    }

    /**
     * 
     * @return
     *     The promocode
     */
    public String getPromocode() {
        return promocode;
    }

    /**
     * 
     * @param promocode
     *     The Promocode
     */
    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    /**
     * 
     * @return
     *     The promocodeId
     */
    public Integer getPromocodeId() {
        return promocodeId;
    }

    /**
     * 
     * @param promocodeId
     *     The PromocodeId
     */
    public void setPromocodeId(Integer promocodeId) {
        this.promocodeId = promocodeId;
    }

    @Override
    public Integer getID() {
        // Returns null for every instance; neither amenityId nor promocodeId is used as the id.
        return null;
    }
}
