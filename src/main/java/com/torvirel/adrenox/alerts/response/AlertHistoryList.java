/*
 * Holds one alert history entry as Gson decodes it from a JSON object whose keys match the
 * @SerializedName values, plus a Date that does not come from the JSON at all.
 * AlertHistoryResponse carries a list of these under its dataModel key. Apart from the
 * constructor, each member is a plain getter or setter over one field.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AlertHistoryList {
    /**
     * Starts at 0L when the object is built with new. There is no no-argument constructor, so
     * unless an InstanceCreator is registered, Gson allocates instances without running field
     * initializers. A reply without an alertId key then leaves this field null, not 0L.
     */
    @SerializedName("alertId")
    @Expose
    private Long alertId = 0L;
    @SerializedName("alertName")
    @Expose
    private String alertName;
    @SerializedName("alertType")
    @Expose
    private Integer alertType;
    @SerializedName("alertValue")
    @Expose
    private Float alertValue;
    @SerializedName("alertDate")
    @Expose
    private Long alertDate;
    @SerializedName("criticalAlert")
    @Expose
    private Integer criticalAlert;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("lowUreaPercent")
    @Expose
    private Integer lowUreaPercent;
    private Date date;

    public AlertHistoryList(Date date){
        this.date = date;
    }

    public Long getAlertDate() {
        return alertDate;
    }

    public Long getAlertId() {
        return alertId;
    }

    public String getAlertName() {
        return alertName;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public Float getAlertValue() {
        return alertValue;
    }

    public Integer getCriticalAlert() {
        return criticalAlert;
    }

    public Date getDate() {
        return date;
    }

    public Integer getLowUreaPercent() {
        return lowUreaPercent;
    }

    public String getUrl() {
        return url;
    }

    public void setAlertDate(Long alertDate) {
        this.alertDate = alertDate;
    }

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public void setAlertValue(Float alertValue) {
        this.alertValue = alertValue;
    }

    public void setCriticalAlert(Integer criticalAlert) {
        this.criticalAlert = criticalAlert;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLowUreaPercent(Integer lowUreaPercent) {
        this.lowUreaPercent = lowUreaPercent;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
