/*
 * Holds one contest or survey item as decoded by Gson from JSON, using the serialized names on its
 * fields. It is Parcelable, so it can be passed in an Intent, as the list fragment does when a row
 * is tapped. The parcel constructor and writeToParcel must handle fields in exactly the same
 * order. Neither one handles model or variant, so both come back null after the item passes
 * through a parcel.
 */
package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestSurveyRes implements Parcelable {
    @Expose
    @SerializedName("model")
    private List<Object> model;
    @Expose
    @SerializedName("variant")
    private Object variant;
    @Expose
    @SerializedName("id")
    private DataId id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("titleId")
    private String titleId;
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("publishTo")
    private String publishTo;
    @Expose
    @SerializedName("data")
    private List<Datum> data;
    @Expose
    @SerializedName("validTill")
    private String validTill;
    @Expose
    @SerializedName("resultDate")
    private String resultDate;
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    @Expose
    @SerializedName("updatedTime")
    private String updatedTime;
    @Expose
    @SerializedName("createdUserId")
    private String createdUserId;
    @Expose
    @SerializedName("updatedUserId")
    private String updatedUserId;
    @Expose
    @SerializedName("noOfParticipants")
    private Integer noOfParticipants;
    @Expose
    @SerializedName("isParticipanted")
    private Boolean isParticipanted;

    /**
     * Reads in the same order that writeToParcel writes. If one field is added to only one side,
     * every later read is shifted; for example, publishTo would then be read from the bytes of a
     * different field.
     */
    public ContestSurveyRes(Parcel in) {
        // readParcelable uses this class loader to rebuild the DataId whose class name
        // writeParcelable recorded.
        id = in.readParcelable(DataId.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        titleId = in.readString();
        // Reads type and status with readValue to keep a null Integer null.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        publishTo = in.readString();
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null rather than an empty list.
        data = in.createTypedArrayList(Datum.CREATOR);
        validTill = in.readString();
        resultDate = in.readString();
        createdTime = in.readString();
        updatedTime = in.readString();
        createdUserId = in.readString();
        updatedUserId = in.readString();
        // readValue is used for the remaining boxed fields as well, so a null count or flag stays
        // null.
        noOfParticipants = (Integer) in.readValue(Integer.class.getClassLoader());
        isParticipanted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written is the one the constructor reads first; keep both sides in step
        // when adding fields.
        dest.writeParcelable(id, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(titleId);
        // writeValue stores a type tag before the value, which is how a null Integer can be
        // written and read back.
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeString(publishTo);
        dest.writeTypedList(data);
        dest.writeString(validTill);
        dest.writeString(resultDate);
        dest.writeString(createdTime);
        dest.writeString(updatedTime);
        dest.writeString(createdUserId);
        dest.writeString(updatedUserId);
        dest.writeValue(noOfParticipants);
        dest.writeValue(isParticipanted);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract requires this creator; Intents and typed lists use it to
     * rebuild instances.
     */
    public static final Creator<ContestSurveyRes> CREATOR = new Creator<ContestSurveyRes>() {
        @Override
        public ContestSurveyRes createFromParcel(Parcel in) {
            return new ContestSurveyRes(in);
        }

        @Override
        public ContestSurveyRes[] newArray(int size) {
            return new ContestSurveyRes[size];
        }
    };

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public DataId getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsParticipanted() {
        return isParticipanted;
    }

    /**
     * Null after a parcel round trip, because model is never written to the parcel.
     */
    public List<Object> getModel() {
        return model;
    }

    public Integer getNoOfParticipants() {
        return noOfParticipants;
    }

    public String getPublishTo() {
        return publishTo;
    }

    public String getResultDate() {
        return resultDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdatedUserId() {
        return updatedUserId;
    }

    public String getValidTill() {
        return validTill;
    }

    public Object getVariant() {
        return variant;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    /**
     * Stores the given list reference itself; no copy is made.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(DataId id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsParticipanted(Boolean isParticipanted) {
        this.isParticipanted = isParticipanted;
    }

    public void setModel(List<Object> model) {
        this.model = model;
    }

    public void setNoOfParticipants(Integer noOfParticipants) {
        this.noOfParticipants = noOfParticipants;
    }

    public void setPublishTo(String publishTo) {
        this.publishTo = publishTo;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatedUserId(String updatedUserId) {
        this.updatedUserId = updatedUserId;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public void setVariant(Object variant) {
        this.variant = variant;
    }



}
