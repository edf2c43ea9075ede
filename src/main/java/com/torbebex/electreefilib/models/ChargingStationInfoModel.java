/*
 * Holds one charging station record that Gson fills from JSON, and derives a few display values
 * from it. Most members only get and set fields. Fields with @SerializedName take that JSON key,
 * and the rest take their own field name. getGeoPoint builds a map point from the latitude and
 * longitude text. Some string getters turn absent or blank values into "". The marker methods
 * return an Android drawable resource id chosen from ChargingStationStatusID,
 * ConnectedToEVChargerCount, AvailableChargingPointCount, the registration fields, partyId and the
 * static ConfigurationSetting.ConvertGreenColourToOrange flag, which is read anew on each call.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.util.GeoPoint;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ChargingStationAndVehicleType;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class ChargingStationInfoModel implements Model {

    private int ChargingStationId;
    @SerializedName("StationTypeId")
    private int stationTypeId;
    @SerializedName("StationType")
    private String stationType;
    /**
     * Stored as received; only getOcpiStatus cleans it, so code that reads the field directly may
     * still see null or the text "null".
     */
    @SerializedName("OcpiStatus")
    private String ocpiStatus;
    /**
     * showMarkerOnMap tests this field directly with the same null-or-empty rule that getPartyId
     * uses.
     */
    @SerializedName("PartyId")
    private String partyId;
    private int ActionId;
    @SerializedName("LocationImage")
    private String LocationImage;
    private long CPOIId;
    /**
     * Kept as text exactly as the JSON gives it; nothing here parses or formats it.
     */
    private String Distance;
    @SerializedName("MarkerCode")
    private String markerCode;
    @SerializedName("MarkerColor")
    private String markerColor;
    private String ChargingStationName;
    /**
     * Filled from "location_id". It is separate from LocationId below, which reads "LocationId",
     * so the two can hold different values.
     */
    @Expose
    @SerializedName("location_id")
    private String StationOcpiId;
    @Expose
    @SerializedName("LocationId")
    private String LocationId;
    /**
     * The key "charger_id" fills this field, and "evse_id" fills ChargerOcpiId; they are two
     * different values.
     */
    @Expose
    @SerializedName("charger_id")
    private String charger_id;
    @Expose
    @SerializedName("ChargingStationPhotoUrl")
    private String ChargingStationPhotoUrl;
    @Expose
    @SerializedName("evse_id")
    private String ChargerOcpiId;
    /**
     * The three tax rates (SGST, CGST, IGST) are primitive doubles, so a missing key leaves 0.0
     * rather than null.
     */
    @Expose
    @SerializedName("SGST")
    private double SGST;
    @Expose
    @SerializedName("CGST")
    private double CGST;
    /**
     * Latitude and longitude arrive as strings. getGeoPoint parses them on each call, so a bad
     * value fails only when that method runs.
     */
    private String ChargingStationLatitude;
    /**
     * Text price. ChargingStationPrice, priceP and AveragePrice are separate numeric fields, each
     * filled from its own key.
     */
    private String Price;
    /**
     * This count and AvailableChargingPointCount drive every marker choice below. Both default to
     * 0 when the key is absent.
     */
    private int ConnectedToEVChargerCount;
    private int AllChargingPointCount;
    @SerializedName("LastCharging")
    private String LastCharging;
    private int AvailableChargingPointCount;
    private String SupportedModelCount;
    @SerializedName("LogoPath_CS")
    private String LogoPath_CS;
    @SerializedName("LogoPath_WM")
    private String LogoPath_WM;
    @SerializedName("ChargingStationOperator")
    private String ChargingStationOperator;
    @Expose
    @SerializedName("WebSiteUrl")
    private String WebSiteUrl;
    private String OpenAt;
    @Expose
    @SerializedName("IncTax")
    private boolean IncTax;
    /**
     * OpenAt and CloseAt are kept as raw strings; nothing here parses them.
     */
    private String CloseAt;
    private String ChargingStationAddress;
    private String UsersCount;
    private long ChargersCount;
    private String ChargingStationMobileNumber;
    private String ChargingStationEmailId;
    private String ChargingStationLongitude;
    private String CategoryId;
    @SerializedName("CSLogo")
    private List<ApplicationCSImageModel> CSLogo;
    @SerializedName("WMLogo")
    private List<ApplicationCSImageModel> WMLogo;
    /**
     * Boxed Double, so a missing or null key leaves null. Callers must check before unboxing.
     */
    @SerializedName("BlockedAmount")
    private Double BlockedAmount;
    /**
     * Boxed like BlockedAmount: null when the key is absent, so its getter can return null.
     */
    @SerializedName("ChargingStationProtocolType")
    private Integer ChargingStationProtocolType;
    @SerializedName("BarredUser")
    private Integer barredUser;
    /**
     * Explicitly null until Gson fills it, so getAmenitiesOffer returns null, not an empty list,
     * when the key is missing.
     */
    @Expose
    @SerializedName("AmenitiesOffer")
    private List<AmenitiesOffer> amenitiesOffer = null;
    @SerializedName("FavouriteData")
    private MarkAsFavoriteModel asFavoriteModels;
    /**
     * Filled from "ChargingStationDataCount". Two getter and setter pairs, get/setStationRating
     * and get/setStationReview, read and write this one field.
     */
    @SerializedName("ChargingStationDataCount")
    private ChargingStationRating stationRating;
    private String ChargingStationCreatedOn;
    private long ChargingStationCreatedBy;
    private int ChargingStationOrganizationId;
    private long ChargingStationCityId;
    private long ChargingStationStateId;
    private int ChargingStationCountryId;
    private int ChargingStationPrice;
    private String ChargingStationRegistrationNumber;
    /**
     * Status code that each status-based marker method switches on. 1, 2 and 3 have their own
     * branches; any other value, including the default 0, takes the default branch.
     */
    private int ChargingStationStatusID;
    private String ChargingStationStatusDisplayName;
    private String StatusName;
    @Expose
    @SerializedName("AveragePrice")
    private Double AveragePrice;
    private int ReviewCount;
    private String ReviewPoint;
    private String Comment;
    @Expose
    @SerializedName("TenantID")
    private Integer TenantID = null;


    @SerializedName("CredentialId")
    private String credentialId;
    @SerializedName("EnableQuickCharge")
    private boolean enableQuickCharge;

    @Expose
    @SerializedName("DiscountValue")
    private String discountValue;


    @Expose
    @SerializedName("IGST")
    private double IGST;
    /**
     * Numeric price field, separate from the text Price and from AveragePrice.
     */
    @SerializedName("PriceP")
    private double priceP;
    /**
     * registeredAs and registerAsId come from two different keys. showMarkerOnMap treats the
     * station as a closed network if either one equals
     * ChargingStationAndVehicleType.ClosedNetworks.
     */
    @SerializedName("RegisteredAs")
    private int registeredAs;
    @SerializedName("RegisterAsId")
    private int registerAsId;
    @SerializedName("ConnectorTypeData")
    private List<ConnectorTypeDetailsModel> connectorTypeDetailsModel;

    public List<ConnectorTypeDetailsModel> getConnectorTypeDetailsModel() {
        return connectorTypeDetailsModel;
    }

    public void setConnectorTypeDetailsModel(List<ConnectorTypeDetailsModel> connectorTypeDetailsModel) {
        this.connectorTypeDetailsModel = connectorTypeDetailsModel;
    }

    /**
     * Empty no-argument constructor, which Gson can call so that field initializers such as the
     * null defaults run before the JSON values are set.
     */
    public ChargingStationInfoModel() {

    }

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        ActionId = actionId;
    }

    public int getAllChargingPointCount() {
        return AllChargingPointCount;
    }

    public void setAllChargingPointCount(int allChargingPointCount) {
        AllChargingPointCount = allChargingPointCount;
    }

    public List<AmenitiesOffer> getAmenitiesOffer() {
        return amenitiesOffer;
    }

    public void setAmenitiesOffer(List<AmenitiesOffer> amenitiesOffer) {
        this.amenitiesOffer = amenitiesOffer;
    }

    public MarkAsFavoriteModel getAsFavoriteModels() {
        return asFavoriteModels;
    }

    public void setAsFavoriteModels(MarkAsFavoriteModel asFavoriteModels) {
        this.asFavoriteModels = asFavoriteModels;
    }

    public int getAvailableChargingPointCount() {
        return AvailableChargingPointCount;
    }

    public void setAvailableChargingPointCount(int availableChargingPointCount) {
        AvailableChargingPointCount = availableChargingPointCount;
    }

    public Double getAveragePrice() {
        return AveragePrice;
    }

    public void setAveragePrice(Double averagePrice) {
        AveragePrice = averagePrice;
    }

    public Integer getBarredUser() {
        return barredUser;
    }

    public void setBarredUser(Integer barredUser) {
        this.barredUser = barredUser;
    }

    public Double getBlockedAmount() {
        return BlockedAmount;
    }

    public void setBlockedAmount(Double blockedAmount) {
        BlockedAmount = blockedAmount;
    }

    public double getCGST() {
        return CGST;
    }

    public void setCGST(double CGST) {
        this.CGST = CGST;
    }

    public long getCPOIId() {
        return CPOIId;
    }

    public void setCPOIId(long CPOIId) {
        this.CPOIId = CPOIId;
    }

    public List<ApplicationCSImageModel> getCSLogo() {
        return CSLogo;
    }

    public void setCSLogo(List<ApplicationCSImageModel> CSLogo) {
        this.CSLogo = CSLogo;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getChargerOcpiId() {
        return ChargerOcpiId;
    }

    public void setChargerOcpiId(String chargerOcpiId) {
        ChargerOcpiId = chargerOcpiId;
    }

    public String getCharger_id() {
        return charger_id;
    }

    public void setCharger_id(String charger_id) {
        this.charger_id = charger_id;
    }

    public long getChargersCount() {
        return ChargersCount;
    }

    public void setChargersCount(long chargersCount) {
        ChargersCount = chargersCount;
    }

    public String getChargingStationAddress() {
        return ChargingStationAddress;
    }

    public void setChargingStationAddress(String chargingStationAddress) {
        ChargingStationAddress = chargingStationAddress;
    }

    public long getChargingStationCityId() {
        return ChargingStationCityId;
    }

    public void setChargingStationCityId(long chargingStationCityId) {
        ChargingStationCityId = chargingStationCityId;
    }

    public int getChargingStationCountryId() {
        return ChargingStationCountryId;
    }

    public void setChargingStationCountryId(int chargingStationCountryId) {
        ChargingStationCountryId = chargingStationCountryId;
    }

    public long getChargingStationCreatedBy() {
        return ChargingStationCreatedBy;
    }

    public void setChargingStationCreatedBy(long chargingStationCreatedBy) {
        ChargingStationCreatedBy = chargingStationCreatedBy;
    }

    public String getChargingStationCreatedOn() {
        return ChargingStationCreatedOn;
    }

    public void setChargingStationCreatedOn(String chargingStationCreatedOn) {
        ChargingStationCreatedOn = chargingStationCreatedOn;
    }

    public String getChargingStationEmailId() {
        return ChargingStationEmailId;
    }

    public void setChargingStationEmailId(String chargingStationEmailId) {
        ChargingStationEmailId = chargingStationEmailId;
    }

    public int getChargingStationId() {
        return ChargingStationId;
    }

    public void setChargingStationId(int chargingStationId) {
        ChargingStationId = chargingStationId;
    }

    public String getChargingStationLatitude() {
        return ChargingStationLatitude;
    }

    public void setChargingStationLatitude(String chargingStationLatitude) {
        ChargingStationLatitude = chargingStationLatitude;
    }

    public String getChargingStationLongitude() {
        return ChargingStationLongitude;
    }

    public void setChargingStationLongitude(String chargingStationLongitude) {
        ChargingStationLongitude = chargingStationLongitude;
    }

    public String getChargingStationMobileNumber() {
        return ChargingStationMobileNumber;
    }

    public void setChargingStationMobileNumber(String chargingStationMobileNumber) {
        ChargingStationMobileNumber = chargingStationMobileNumber;
    }

    public String getChargingStationName() {
        return ChargingStationName;
    }

    public void setChargingStationName(String chargingStationName) {
        ChargingStationName = chargingStationName;
    }

    public String getChargingStationOperator() {
        return ChargingStationOperator;
    }

    public void setChargingStationOperator(String chargingStationOperator) {
        ChargingStationOperator = chargingStationOperator;
    }

    public int getChargingStationOrganizationId() {
        return ChargingStationOrganizationId;
    }

    public void setChargingStationOrganizationId(int chargingStationOrganizationId) {
        ChargingStationOrganizationId = chargingStationOrganizationId;
    }

    public String getChargingStationPhotoUrl() {
        return ChargingStationPhotoUrl;
    }

    public void setChargingStationPhotoUrl(String chargingStationPhotoUrl) {
        ChargingStationPhotoUrl = chargingStationPhotoUrl;
    }

    public int getChargingStationPrice() {
        return ChargingStationPrice;
    }

    public void setChargingStationPrice(int chargingStationPrice) {
        ChargingStationPrice = chargingStationPrice;
    }

    public Integer getChargingStationProtocolType() {
        return ChargingStationProtocolType;
    }

    public void setChargingStationProtocolType(Integer chargingStationProtocolType) {
        ChargingStationProtocolType = chargingStationProtocolType;
    }

    public String getChargingStationRegistrationNumber() {
        return ChargingStationRegistrationNumber;
    }

    public void setChargingStationRegistrationNumber(String chargingStationRegistrationNumber) {
        ChargingStationRegistrationNumber = chargingStationRegistrationNumber;
    }

    public long getChargingStationStateId() {
        return ChargingStationStateId;
    }

    public void setChargingStationStateId(long chargingStationStateId) {
        ChargingStationStateId = chargingStationStateId;
    }

    public String getChargingStationStatusDisplayName() {
        return ChargingStationStatusDisplayName;
    }

    public void setChargingStationStatusDisplayName(String chargingStationStatusDisplayName) {
        ChargingStationStatusDisplayName = chargingStationStatusDisplayName;
    }

    public int getChargingStationStatusID() {
        return ChargingStationStatusID;
    }

    public void setChargingStationStatusID(int chargingStationStatusID) {
        ChargingStationStatusID = chargingStationStatusID;
    }

    public String getCloseAt() {
        return CloseAt;
    }

    public void setCloseAt(String closeAt) {
        CloseAt = closeAt;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public int getConnectedToEVChargerCount() {
        return ConnectedToEVChargerCount;
    }

    public void setConnectedToEVChargerCount(int connectedToEVChargerCount) {
        ConnectedToEVChargerCount = connectedToEVChargerCount;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    /**
     * Parses the latitude first. Only a value above zero gives a real point. Zero or any negative
     * latitude gives (0.0, 0.0): "12.9" with "77.6" yields (12.9, 77.6), but "-33.8" with "151.2"
     * yields (0.0, 0.0). Longitude is parsed only in the positive case. A null latitude makes
     * Double.parseDouble throw NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    public GeoPoint getGeoPoint() {
        if (Double.parseDouble(ChargingStationLatitude) > 0) {
            return new GeoPoint(Double.parseDouble(ChargingStationLatitude), Double.parseDouble(ChargingStationLongitude));
        } else {
            return new GeoPoint(0.0, 0.0);
        }

    }

    /**
     * Autoboxes the primitive id, so the result is never null; it is 0 when the JSON had no id.
     */
    @Override
    public Integer getID() {
        return ChargingStationId;
    }

    public double getIGST() {
        return IGST;
    }

    public void setIGST(double IGST) {
        this.IGST = IGST;
    }

    public String getLastCharging() {
        return LastCharging;
    }

    public void setLastCharging(String lastCharging) {
        LastCharging = lastCharging;
    }

    public String getLocationId() {
        return LocationId;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public String getLocationImage() {
        return LocationImage;
    }

    public void setLocationImage(String locationImage) {
        LocationImage = locationImage;
    }

    public String getLogoPath_CS() {
        return LogoPath_CS;
    }

    public void setLogoPath_CS(String logoPath_CS) {
        LogoPath_CS = logoPath_CS;
    }

    public String getLogoPath_WM() {
        return LogoPath_WM;
    }

    public void setLogoPath_WM(String logoPath_WM) {
        LogoPath_WM = logoPath_WM;
    }

    /**
     * Returns "" in place of null, so callers can compare or display the value without a null
     * check. An empty string passes through unchanged.
     */
    public String getMarkerCode() {
        if (null != markerCode) {
            return markerCode;
        } else {
            return "";
        }

    }

    public void setMarkerCode(String markerCode) {
        this.markerCode = markerCode;
    }

    /**
     * Same null-to-"" rule as getMarkerCode.
     */
    public String getMarkerColor() {
        if (null != markerColor) {
            return markerColor;
        }
        return "";
    }


    public void setMarkerColor(String markerColor) {
        this.markerColor = markerColor;
    }

    /**
     * Treats three inputs as absent and returns "" for each: null, the empty string, and the
     * literal text "null". Any other text is returned unchanged, including whitespace.
     */
    public String getOcpiStatus() {
        if (null != ocpiStatus && !ocpiStatus.isEmpty() && !ocpiStatus.equals("null")) {
            return ocpiStatus;
        }
        return "";
    }

    public void setOcpiStatus(String ocpiStatus) {
        this.ocpiStatus = ocpiStatus;
    }

    public String getOpenAt() {
        return OpenAt;
    }

    public void setOpenAt(String openAt) {
        OpenAt = openAt;
    }

    /**
     * Returns "" for null or an empty string, and the stored value otherwise. This matches the
     * partyId test in showMarkerOnMap.
     */
    public String getPartyId() {
        if (null != partyId && partyId.length() > 0) {
            return partyId;
        } else {
            return "";
        }

    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public double getPriceP() {
        return priceP;
    }

    public void setPriceP(double priceP) {
        this.priceP = priceP;
    }

    public int getRegisterAsId() {
        return registerAsId;
    }

    public void setRegisterAsId(int registerAsId) {
        this.registerAsId = registerAsId;
    }

    public int getRegisteredAs() {
        return registeredAs;
    }

    public void setRegisteredAs(int registeredAs) {
        this.registeredAs = registeredAs;
    }

    public int getReviewCount() {
        return ReviewCount;
    }

    public void setReviewCount(int reviewCount) {
        ReviewCount = reviewCount;
    }

    public String getReviewPoint() {
        return ReviewPoint;
    }

    public void setReviewPoint(String reviewPoint) {
        ReviewPoint = reviewPoint;
    }

    public double getSGST() {
        return SGST;
    }

    public void setSGST(double SGST) {
        this.SGST = SGST;
    }

    public String getStationOcpiId() {
        return StationOcpiId;
    }

    public void setStationOcpiId(String stationOcpiId) {
        StationOcpiId = stationOcpiId;
    }

    public ChargingStationRating getStationRating() {
        return stationRating;
    }

    public void setStationRating(ChargingStationRating stationRating) {
        this.stationRating = stationRating;
    }

    /**
     * Reads the same stationRating field as getStationRating. The setter below writes it too, so a
     * change through either pair is seen by both.
     */
    public ChargingStationRating getStationReview() {
        return stationRating;
    }

    public void setStationReview(ChargingStationRating stationReview) {
        this.stationRating = stationReview;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public int getStationTypeId() {
        return stationTypeId;
    }

    public void setStationTypeId(int stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getSupportedModelCount() {
        return SupportedModelCount;
    }

    public void setSupportedModelCount(String supportedModelCount) {
        SupportedModelCount = supportedModelCount;
    }

    public Integer getTenantID() {
        return TenantID;
    }

    public void setTenantID(Integer tenantID) {
        TenantID = tenantID;
    }

    public String getUsersCount() {
        return UsersCount;
    }

    public void setUsersCount(String usersCount) {
        UsersCount = usersCount;
    }

    public List<ApplicationCSImageModel> getWMLogo() {
        return WMLogo;
    }

    public void setWMLogo(List<ApplicationCSImageModel> WMLogo) {
        this.WMLogo = WMLogo;
    }

    public String getWebSiteUrl() {
        return WebSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        WebSiteUrl = webSiteUrl;
    }

    /**
     * Returns only the station name, which is null when the JSON had none.
     */
    @Override
    public String toString() {
        return ChargingStationName;
    }

    public boolean isEnableQuickCharge() {
        return enableQuickCharge;
    }

    public void setEnableQuickCharge(boolean enableQuickCharge) {
        this.enableQuickCharge = enableQuickCharge;
    }

    public boolean isIncTax() {
        return IncTax;
    }

    public void setIncTax(boolean incTax) {
        IncTax = incTax;
    }

    /**
     * Public entry to marker selection; it hands the choice to the private showMarkerOnMap.
     */
    public int showMapMarkerColor() {
        return showMarkerOnMap();
    }

    /**
     * Hollow marker set, using the same decision tree as the filled sets. Status 1 with chargers
     * connected and none available gives orange when the global flag is on and green when it is
     * off. Status 1 with chargers available gives green. Status 1 with no chargers connected gives
     * grey, whatever the available count. Status 2 returns ic_yellow_cs, status 3 hollow red, and
     * any other status hollow green.
     */
    public int showMapHollowMarkerColor() {

        int drawable;
        switch (this.ChargingStationStatusID) {
            case 1:
                if (this.ConnectedToEVChargerCount > 0) {
                    if (this.AvailableChargingPointCount <= 0) {
                        drawable = ConfigurationSetting.ConvertGreenColourToOrange ? R.drawable.ic_hollow_orange : R.drawable.ic_hollow_green;
                    } else {
                        drawable = R.drawable.ic_hollow_green;
                    }
                } else {
                    drawable = R.drawable.ic_hollow_grey;
                }
                break;
            case 2:
                drawable = R.drawable.ic_yellow_cs;
                break;
            case 3:
                drawable = R.drawable.ic_hollow_red;
                break;
            default:
                drawable = R.drawable.ic_hollow_green;
                break;
        }

        return drawable;

    }

    /**
     * For every input this returns the same drawables as showNormalMarkeOnMap. For example, status
     * 1, ConnectedToEVChargerCount 2, AvailableChargingPointCount 0 and the flag set gives
     * ic_orange_cs; with the flag clear it gives ic_green_cs.
     */
    public int showEESLMarkeOnMap() {
        int drawable;
        switch (this.ChargingStationStatusID) {
            case 1:
                if (this.ConnectedToEVChargerCount > 0) {
                    if (this.AvailableChargingPointCount <= 0) {

                        drawable = ConfigurationSetting.ConvertGreenColourToOrange ? R.drawable.ic_orange_cs : R.drawable.ic_green_cs;

                    } else {
                        drawable = R.drawable.ic_green_cs;
                    }
                } else {
                    drawable = R.drawable.ic_grey_cs;
                }
                break;
            case 2:
                drawable = R.drawable.ic_yellow_cs;

                break;
            case 3:
                drawable = R.drawable.ic_red_cs;

                break;
            default:
                drawable = R.drawable.ic_green_cs;
                break;
        }

        return drawable;

    }

    /**
     * Uses the mm_ drawables only for status 1 and the default branch. Statuses 2 and 3 fall back
     * to ic_yellow_cs and ic_red_cs, which the normal set also uses.
     */
    public int showMMMarkeOnMap() {
        int drawable;
        switch (this.ChargingStationStatusID) {
            case 1:
                if (this.ConnectedToEVChargerCount > 0) {
                    if (this.AvailableChargingPointCount <= 0) {
                        drawable = ConfigurationSetting.ConvertGreenColourToOrange ? R.drawable.mm_busy : R.drawable.mm_available;
                    } else {
                        drawable = R.drawable.mm_available;
                    }
                } else {
                    drawable = R.drawable.mm_offline;
                }
                break;
            case 2:
                drawable = R.drawable.ic_yellow_cs;
                break;
            case 3:
                drawable = R.drawable.ic_red_cs;

                break;
            default:
                drawable = R.drawable.mm_available;
                break;
        }
        return drawable;
    }

    /**
     * Order matters here. The closed-network test runs first, so a closed-network station with a
     * non-empty partyId still gets the closed-network icons. Only after that does a non-empty
     * partyId choose the other-network icons. Every remaining station uses the normal set.
     */
    private int showMarkerOnMap() {
        int drawable;
        if (registeredAs == ChargingStationAndVehicleType.ClosedNetworks || registerAsId == ChargingStationAndVehicleType.ClosedNetworks) {
            drawable = showMSILClosedMarkerColor();
        } else if (partyId != null && partyId.length() > 0) {
            drawable = showOtherNetworkMarkerIcon();
        } else {
            drawable = showNormalMarkeOnMap();
        }
        return drawable;
    }

    /**
     * Same branches as the normal set, using the ic_msil_ drawables for green, orange, grey,
     * yellow and red.
     */
    private int showMSILClosedMarkerColor() {
        int drawable;

        switch (this.ChargingStationStatusID) {
            case 1:
                if (this.ConnectedToEVChargerCount > 0) {
                    if (this.AvailableChargingPointCount <= 0) {
                        drawable = ConfigurationSetting.ConvertGreenColourToOrange ? R.drawable.ic_msil_orange : R.drawable.ic_msil_green;
                    } else {
                        drawable = R.drawable.ic_msil_green;
                    }
                } else {
                    drawable = R.drawable.ic_msil_grey;
                }
                break;
            case 2:
                drawable = R.drawable.ic_msil_yellow;
                break;
            case 3:
                drawable = R.drawable.ic_msil_red;
                break;
            default:
                drawable = R.drawable.ic_msil_green;

                break;
        }
        return drawable;
    }

    /**
     * Default marker set. The orange drawable can only come from status 1 with at least one
     * connected charger, zero or negative available points, and ConvertGreenColourToOrange set to
     * true.
     */
    private int showNormalMarkeOnMap() {
        int drawable;
        switch (this.ChargingStationStatusID) {
            case 1:
                if (this.ConnectedToEVChargerCount > 0) {
                    if (this.AvailableChargingPointCount <= 0) {
                        drawable = ConfigurationSetting.ConvertGreenColourToOrange ? R.drawable.ic_orange_cs : R.drawable.ic_green_cs;
                    } else {
                        drawable = R.drawable.ic_green_cs;
                    }
                } else {
                    drawable = R.drawable.ic_grey_cs;
                }
                break;
            case 2:
                drawable = R.drawable.ic_yellow_cs;
                break;
            case 3:
                drawable = R.drawable.ic_red_cs;
                break;
            default:
                drawable = R.drawable.ic_green_cs;
                break;
        }
        return drawable;
    }

    /**
     * Ignores ChargingStationStatusID entirely. With chargers connected, it uses the usual
     * available test and orange flag. With none connected, it looks at available points instead:
     * connected 0 and available 2 gives green, while connected 0 and available 0 gives grey.
     */
    private int showOtherNetworkMarkerIcon() {
        int drawable;
        if (this.ConnectedToEVChargerCount > 0) {
            if (this.AvailableChargingPointCount <= 0) {
                drawable = ConfigurationSetting.ConvertGreenColourToOrange ? R.drawable.ic_third_party_network_orange : R.drawable.ic_third_party_network_green;
            } else {
                drawable = R.drawable.ic_third_party_network_green;
            }
        } else {
            // Unlike the status-based sets, which always show grey when nothing is connected, this
            // branch still shows green if the station reports available points.
            drawable = (this.AvailableChargingPointCount > 0) ? R.drawable.ic_third_party_network_green : R.drawable.ic_third_party_network_grey;
        }
        return drawable;
    }

    public boolean isParkingAvailable() {
        return parkingAvailable;
    }

    public void setParkingAvailable(boolean parkingAvailable) {
        this.parkingAvailable = parkingAvailable;
    }

    /**
     * The JSON key is "ParkingAvailable". It is false when the key is absent, because the field is
     * a primitive boolean.
     */
    @SerializedName("ParkingAvailable")
    private boolean parkingAvailable;

    public int getParkingStationCounts() {
        return parkingStationCounts;
    }

    public void setParkingStationCounts(int parkingStationCounts) {
        this.parkingStationCounts = parkingStationCounts;
    }

    /**
     * Primitive count, so it is 0 when the key is missing.
     */
    @SerializedName("ParkingStationCounts")
    private int parkingStationCounts;

    /**
     * Filled from "IsAllChargersCaptive". Its accessors are isAllChargersCaptive and
     * setAllChargersCaptive, with no "Is" in the setter name.
     */
    @SerializedName("IsAllChargersCaptive")
    private boolean isAllChargersCaptive;

    /**
     * Primitive flag that defaults to false when the JSON omits "ShowCaptiveBooking".
     */
    @SerializedName("ShowCaptiveBooking")
    private boolean showCaptiveBooking;

    public boolean isShowCaptiveBooking() {
        return showCaptiveBooking;
    }

    public void setShowCaptiveBooking(boolean showCaptiveBooking) {
        this.showCaptiveBooking = showCaptiveBooking;
    }

    public boolean isAllChargersCaptive() {
        return isAllChargersCaptive;
    }

    public void setAllChargersCaptive(boolean allChargersCaptive) {
        isAllChargersCaptive = allChargersCaptive;
    }
}
