package models;

import com.google.gson.annotations.SerializedName;

/** The status screen's answer: one vehicle status snapshot. */
public class ReadDataResponse {
    @SerializedName("dataModel")
    private final ReadDataModel dataModel;

    public ReadDataResponse(ReadDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public ReadDataModel getDataModel() {
        return dataModel;
    }
}
