/*
 * Gathers the parameters for one request in a single object. These include an API type, action and
 * filter key, organisation, category and status, location and radius, role, charger and connector
 * ids, vehicle details, keys, a password and a callback. Callers either start from the empty
 * constructor and use setters, or use the six-argument constructor for the common fields and then
 * set the rest. No field has a Gson annotation, so a reflection-based serializer uses the field
 * names as keys, case included. Several accessor pairs share one field, and getID returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.JsonArray;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CommonFilterModel implements Model {

    /**
     * Returns null, so the numeric ids in this class are not exposed through the Model interface.
     */
    @Override
    public Integer getID() {
        return null;
    }

    /**
     * Unset fields keep Java defaults: null for String and JsonArray, 0 for int and long, and
     * false for boolean. If Gson serialises the object with default settings, null fields are left
     * out but 0 and false are written, so unset numeric and boolean fields still appear in the
     * output.
     */
    private String API_TYPE;
    private int ActionID;
    private String FilterKey;
    /**
     * StartDateTime, EndDateTime, Otp and Password are public as well as having accessors, so a
     * direct field write and a setter call change the same value.
     */
    public String StartDateTime;
    /**
     * The field is spelled SquenceID and the accessors use the same spelling. Renaming the field
     * changes its key under name-based mapping.
     */
    private int SquenceID;
    private long OrganizationId;
    private int CategoryId;
    private int StatusID;
    /**
     * Latitude, Longitude and Radius are held as text, and the class does no parsing or range
     * checking on them.
     */
    private String Latitude;
    private String Longitude;
    private String Radius;
public String Otp;

    public String getMyLongitude() {
        return MyLongitude;
    }

    public void setMyLongitude(String myLongitude) {
        MyLongitude = myLongitude;
    }

    /**
     * MyLongitude and MyLatitude are separate from Longitude and Latitude, so setting one pair
     * leaves the other unchanged.
     */
    private String MyLongitude;

    public String getMyLatitude() {
        return MyLatitude;
    }

    public void setMyLatitude(String myLatitude) {
        MyLatitude = myLatitude;
    }

    private String MyLatitude;
    private long CreatedBy;
    /**
     * RoleID and RoleId are two distinct fields with their own accessors. Under case-sensitive
     * name mapping they become two keys, so setting one does not fill the other.
     */
    private int RoleID;
    private int MasterRoleID;
    private int ChargingPointID;
    public String EndDateTime;
    private int ConnectorId;
    private String ChargerId;
    private int FavouriteCount;
    private int StarCount;
    private int RoleId;
    private String Connectors;
    private String VehicleTypes;
    private int VehicleId;
    private boolean IsSDK;
    private String SecretKey;
    private boolean RemoveThirdParty;
    private String CustomerSecretKey;
    public String Password;
    private int PriceID;
    private String CallBack;
    private String RegisteredAs;

    /**
     * Package-private, and null until setBatteryTypeIdArray is called. The setter stores the array
     * by reference, so later changes to that array show through the getter.
     */
    JsonArray batteryTypeIdArray;

    public CommonFilterModel() {

    }

    /**
     * Sets only these six fields; every other field keeps its default until its setter runs.
     */
    public CommonFilterModel(String API_TYPE, int ActionID, String FilterKey, long OrganizationId, int CategoryId, int StatusID) {
        this.API_TYPE = API_TYPE;
        this.ActionID = ActionID;
        this.FilterKey = FilterKey;
        this.OrganizationId = OrganizationId;
        this.CategoryId = CategoryId;
        this.StatusID = StatusID;
    }

    public JsonArray getBatteryTypeIdArray() {
        return batteryTypeIdArray;
    }

    public void setBatteryTypeIdArray(JsonArray batteryTypeIdArray) {
        this.batteryTypeIdArray = batteryTypeIdArray;
    }

    public boolean isRemoveThirdParty() {
        return RemoveThirdParty;
    }

    public void setRemoveThirdParty(boolean removeThirdParty) {
        RemoveThirdParty = removeThirdParty;
    }

    public String getAPI_TYPE() {
        return API_TYPE;
    }

    public void setAPI_TYPE(String API_TYPE) {
        this.API_TYPE = API_TYPE;
    }

    public int getActionID() {
        return ActionID;
    }

    public void setActionID(int ActionID) {
        this.ActionID = ActionID;
    }

    public String getFilterKey() {
        return FilterKey;
    }

    public void setFilterKey(String FilterKey) {
        this.FilterKey = FilterKey;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        StartDateTime = startDateTime;
    }

    public int getSquenceID() {
        return SquenceID;
    }

    public void setSquenceID(int SquenceID) {
        this.SquenceID = SquenceID;
    }

    public long getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(long OrganizationId) {
        this.OrganizationId = OrganizationId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int StatusID) {
        this.StatusID = StatusID;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getRadius() {
        return Radius;
    }

    public void setRadius(String radius) {
        Radius = radius;
    }

    public long getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(long CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int RoleID) {
        this.RoleID = RoleID;
    }

    public int getMasterRoleID() {
        return MasterRoleID;
    }

    public void setMasterRoleID(int masterRoleID) {
        MasterRoleID = masterRoleID;
    }

    public int getChargingPointID() {
        return ChargingPointID;
    }

    public void setChargingPointID(int ChargingPointID) {
        this.ChargingPointID = ChargingPointID;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
    }

    public int getConnectorId() {
        return ConnectorId;
    }

    public void setConnectorId(int connectorId) {
        ConnectorId = connectorId;
    }

    public String getChargerId() {
        return ChargerId;
    }

    public void setChargerId(String chargerId) {
        ChargerId = chargerId;
    }

    public int getFavouriteCount() {
        return FavouriteCount;
    }

    public void setFavouriteCount(int favouriteCount) {
        FavouriteCount = favouriteCount;
    }

    public int getStarCount() {
        return StarCount;
    }

    public void setStarCount(int starCount) {
        StarCount = starCount;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public String getConnectors() {
        return Connectors;
    }

    public void setConnectors(String connectors) {
        Connectors = connectors;
    }

    public String getVehicleTypes() {
        return VehicleTypes;
    }

    public void setVehicleTypes(String vehicleTypes) {
        VehicleTypes = vehicleTypes;
    }

    public int getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(int vehicleId) {
        VehicleId = vehicleId;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    /**
     * Reads and writes the IsSDK field, although the accessor names drop the Is prefix.
     */
    public boolean isSDK() {
        return IsSDK;
    }

    public void setSDK(boolean SDK) {
        IsSDK = SDK;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getPriceID() {
        return PriceID;
    }

    public void setPriceID(int priceID) {
        PriceID = priceID;
    }

    public String getCallBack() {
        return CallBack;
    }

    public void setCallBack(String callBack) {
        CallBack = callBack;
    }

    /**
     * getRegisteredAsList and getRegisteredAs both return the RegisteredAs string, and both
     * setters overwrite it. The List suffix does not mean a List type.
     */
    public String getRegisteredAsList() {
        return RegisteredAs;
    }

    public void setRegisteredAsList(String registeredAs) {
        RegisteredAs = registeredAs;
    }

    /**
     * Uses the same field as getVehicleTypes, so whichever of setVehicleTypes or
     * setVehicleTypesList runs last wins.
     */
    public String getVehicleTypesList() {
        return VehicleTypes;
    }

    public void setVehicleTypesList(String vehicleTypes) {
        VehicleTypes = vehicleTypes;
    }

    public String getCustomerSecretKey() {
        return CustomerSecretKey;
    }

    public void setCustomerSecretKey(String customerSecretKey) {
        CustomerSecretKey = customerSecretKey;
    }

    public String getRegisteredAs() {
        return RegisteredAs;
    }

    public void setRegisteredAs(String registeredAs) {
        RegisteredAs = registeredAs;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

}
