/*
 * Holds the linking details returned inside LinkAlexaResponse: the skill, the Alexa user, the
 * account link and a status string. Gson fills them from the "skill", "user", "accountLink" and
 * "status" keys. Every member is written with writeValue and read back in the same order, which
 * lets the nested objects travel with the parent through a Parcel.
 */
package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alexa.data.AccountLink;
import com.torvirel.adrenox.alexa.data.AlexaUser;
import com.torvirel.adrenox.alexa.data.Skill;

public class LinkAlexaResponseDataModel implements Parcelable {

    @SerializedName("skill")
    @Expose
    private Skill skill;
    @SerializedName("user")
    @Expose
    private AlexaUser user;
    @SerializedName("accountLink")
    @Expose
    private AccountLink accountLink;
    /**
     * Kept as a raw String from the JSON; no values are checked or mapped here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    public final static Parcelable.Creator<LinkAlexaResponseDataModel> CREATOR = new LinkAlexaResponseDataModelCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public LinkAlexaResponseDataModel(Parcel in) {
        // Reads skill, user, account link, then status, the order writeToParcel uses. Each
        // readValue gets that class's loader so Parcel can load the class when it rebuilds the
        // value.
        this.skill = ((Skill) in.readValue((Skill.class.getClassLoader())));
        this.user = ((AlexaUser) in.readValue((AlexaUser.class.getClassLoader())));
        this.accountLink = ((AccountLink) in.readValue((AccountLink.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
    }

    public LinkAlexaResponseDataModel() {
    }

    public AccountLink getAccountLink() {
        return accountLink;
    }

    public Skill getSkill() {
        return skill;
    }

    public String getStatus() {
        return status;
    }

    public AlexaUser getUser() {
        return user;
    }

    public void setAccountLink(AccountLink accountLink) {
        this.accountLink = accountLink;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(AlexaUser user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null member is written with a null tag and reads back as null, so any of the four can
        // be absent after unparcelling.
        dest.writeValue(skill);
        dest.writeValue(user);
        dest.writeValue(accountLink);
        dest.writeValue(status);
    }
}
