/*
 * Holds one row of an issue list as Gson decodes it: a creation time and a status kept as raw
 * strings, a description, and an IssueID. Each field is filled from the JSON key in its
 * @SerializedName annotation and stays null when that key is missing. The accessors pass values
 * through unchanged.
 */
package com.torbebex.electreefilib.models.complain_module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class GetAllComplainModel implements Model {
    @SerializedName("CreatedOn")
    private String CreatedOn;
    @SerializedName("Description")
    private String Description;
    @SerializedName("IssueID")
    private Integer IssueID;
    @SerializedName("Status")
    private String Status;

    /**
     * Returns null whatever IssueID holds. The issue number is read through getIssueID.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDescription() {
        return Description;
    }

    public Integer getIssueID() {
        return IssueID;
    }

    public String getStatus() {
        return Status;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setIssueID(Integer IssueID) {
        this.IssueID = IssueID;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
