package data;

import com.google.gson.annotations.SerializedName;

/** Wake-up request for a sleeping vehicle: "1" asks for the wake-up SMS. */
public class WakeUpRequest {
    @SerializedName("reqWkpSms")
    private String reqWkpSms;

    public void setReqWkpSms(String reqWkpSms) {
        this.reqWkpSms = reqWkpSms;
    }

    public String getReqWkpSms() {
        return reqWkpSms;
    }
}
