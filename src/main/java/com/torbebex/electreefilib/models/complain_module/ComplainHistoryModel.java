/*
 * Holds one support issue with its trail of updates, decoded by Gson. The top-level fields
 * describe the issue and its user. IssueHistory nests a list of IssueHistoryModel entries decoded
 * from the same JSON. Getters hand back the stored objects themselves, so a caller that changes
 * the returned list changes this model's contents.
 */
package com.torbebex.electreefilib.models.complain_module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.ArrayList;

@Keep
public class ComplainHistoryModel implements Model {
    @SerializedName("Comments")
    private String Comments;
    @SerializedName("CreatedOn")
    private String CreatedOn;
    /**
     * Gson builds this list from a JSON array. When the key is absent the list is null rather than
     * empty, so check for null before iterating.
     */
    @SerializedName("IssueHistory")
    private ArrayList<IssueHistoryModel> IssueHistory;
    @SerializedName("IssueID")
    private Integer IssueID;
    /**
     * Status text and StatusId come from separate keys, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("Status")
    private String Status;
    @SerializedName("StatusId")
    private Integer StatusId;
    @SerializedName("UserId")
    private Integer UserId;
    @SerializedName("UserName")
    private String UserName;

    /**
     * Always returns null. The stored issue number is read through getIssueID.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getComments() {
        return Comments;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public ArrayList<IssueHistoryModel> getIssueHistory() {
        return IssueHistory;
    }

    public Integer getIssueID() {
        return IssueID;
    }

    public String getStatus() {
        return Status;
    }

    public Integer getStatusId() {
        return StatusId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public void setIssueHistory(ArrayList<IssueHistoryModel> IssueHistory) {
        this.IssueHistory = IssueHistory;
    }

    public void setIssueID(Integer IssueID) {
        this.IssueID = IssueID;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusId(Integer StatusId) {
        this.StatusId = StatusId;
    }

    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

}
