/*
 * Stores one notification with an id, title, body, sent time, tag and optional station id. Unlike
 * its sibling models it does not implement Model, and its getID returns the stored id.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

@Keep
public class NotificationData {
	private int _id;
	private String title;
	private String body;
	private String SentTime;
	private String tag;
	private String stationId;

	public NotificationData() {
	}

	// constructor
	public NotificationData(int id, String title, String body, String sentTime,
							String tag) {
		// The five-argument constructor leaves stationId unset, so it has to be filled through
		// setStationId.
		this._id = id;
		this.title = title;
		this.body = body;
		this.SentTime = sentTime;
		this.tag = tag;
	}

	public String getBody() {
		return this.body;
	}

	public int getID() {
		return this._id;
	}

	public String getSentTime() {
		return this.SentTime;
	}

	public String getStationId() {
        // Never returns null: both a null and an empty station id come back as "", while "42"
        // comes back unchanged.
        if (stationId != null && stationId.length() > 0)
            return stationId;
        else
            return "";
    }

	public String getTag() {
		return this.tag;
	}
	public String getTitle() {
		return this.title;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setID(int batch_name) {
		this._id = batch_name;
	}

	public void setSentTime(String batchDisplayName) {
		this.SentTime = batchDisplayName;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
