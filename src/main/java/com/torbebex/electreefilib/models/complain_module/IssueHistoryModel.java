/*
 * Holds one update in an issue's history as Gson decodes it, and serves as the element type of
 * ComplainHistoryModel's IssueHistory list. Each update records the assignee, a comment, a status
 * and the creation time, each taken from the JSON key in its @SerializedName annotation.
 */
package com.torbebex.electreefilib.models.complain_module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class IssueHistoryModel implements Model {
    /**
     * Gson reads this field from the key spelled exactly AssigneToId. Changing that spelling makes
     * Gson look for a different key, and the field then stays null.
     */
    @SerializedName("AssigneToId")
    private Integer AssigneToId;
    @SerializedName("AssignedTo")
    private String AssignedTo;
    @SerializedName("Comment")
    private String Comment;
    /**
     * CreatedOn stays the raw string from the JSON, and no date parsing happens here.
     */
    @SerializedName("CreatedOn")
    private String CreatedOn;
    @SerializedName("ID")
    private Integer ID;
    @SerializedName("Status")
    private String Status;
    /**
     * StatusId and Status come from separate keys, and no link between them is enforced here.
     */
    @SerializedName("StatusId")
    private Integer StatusId;

    public Integer getAssigneToId() {
        return AssigneToId;
    }

    public String getAssignedTo() {
        return AssignedTo;
    }

    public String getComment() {
        return Comment;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    @Override
    public Integer getID() {
        return null;
    }

    public String getStatus() {
        return Status;
    }

    public Integer getStatusId() {
        return StatusId;
    }

    public void setAssigneToId(Integer AssigneToId) {
        this.AssigneToId = AssigneToId;
    }

    public void setAssignedTo(String AssignedTo) {
        this.AssignedTo = AssignedTo;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusId(Integer StatusId) {
        this.StatusId = StatusId;
    }
}
