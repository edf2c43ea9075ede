/*
 * Gson fills this class from the subscription and payment history replies using the SerializedName
 * keys, and Parcelable lets it travel in intents and bundles. Every field is boxed or a list, so a
 * key missing from the reply stays null. Readers must check before unboxing, as the payment
 * history adapter does for endDate.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One package of the car's subscription: its features (elements), prices, end date and payment state.
 */
public class DataModel implements Parcelable {

    public static final Creator<DataModel> CREATOR = new DataModelCreator();

    @SerializedName("parentNodeName")
    @Expose
    private String parentNodeName;

    @SerializedName("elementList")
    @Expose
    private List<ElementList> elementList;

    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("currentPrice")
    @Expose
    private Integer currentPrice;

    /**
     * Milliseconds since the epoch; the payment history adapter turns the value into a Date.
     */
    @SerializedName("endDate")
    @Expose
    private Long endDate;

    @SerializedName("packageModel")
    @Expose
    private List<PackageModel> packageModel;

    /**
     * Boxed, so a reply that omits the key leaves null, which differs from false.
     */
    @SerializedName("txnStatus")
    @Expose
    private Boolean txnStatus;

    // Payment history: where the invoice of the payment can be downloaded
    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;

    public DataModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModel(Parcel in) {
        // Each readValue uses this class's loader, which is also what resolves the ElementList and
        // PackageModel items inside the lists. A parcel that was not written by writeToParcel
        // fails at these casts.
        this.parentNodeName = (String) in.readValue(DataModel.class.getClassLoader());
        this.elementList = (List<ElementList>) in.readValue(DataModel.class.getClassLoader());
        this.price = (Integer) in.readValue(DataModel.class.getClassLoader());
        this.currentPrice = (Integer) in.readValue(DataModel.class.getClassLoader());
        this.endDate = (Long) in.readValue(DataModel.class.getClassLoader());
        this.packageModel = (List<PackageModel>) in.readValue(DataModel.class.getClassLoader());
        this.txnStatus = (Boolean) in.readValue(DataModel.class.getClassLoader());
        this.invoiceUrl = (String) in.readValue(DataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so null fields survive the round trip. A
        // new field has to go at the same position here and in the Parcel constructor.
        dest.writeValue(parentNodeName);
        dest.writeValue(elementList);
        dest.writeValue(price);
        dest.writeValue(currentPrice);
        dest.writeValue(endDate);
        dest.writeValue(packageModel);
        dest.writeValue(txnStatus);
        dest.writeValue(invoiceUrl);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getParentNodeName() {
        return parentNodeName;
    }

    public List<ElementList> getElementList() {
        return elementList;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getCurrentPrice() {
        return currentPrice;
    }

    public Long getEndDate() {
        return endDate;
    }

    public List<PackageModel> getPackageModel() {
        return packageModel;
    }

    public Boolean getTxnStatus() {
        return txnStatus;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
}
