package data;

import com.google.gson.annotations.SerializedName;

import models.ReadDataModel;

/** The home and sync screens' answer: one vehicle status snapshot. */
public class DataResponse {
    @SerializedName("dataModel")
    private final ReadDataModel dataModel;

    public DataResponse(ReadDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public ReadDataModel getDataModel() {
        return dataModel;
    }
}
