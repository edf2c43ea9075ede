/*
 * Process-wide settings kept in mutable static fields that other code reads and writes directly,
 * with no locking. When the class loads, fields take Java defaults or their initializers.
 * resetConfigurationSetting later writes its own defaults, several of which differ from the
 * load-time values, and it leaves some fields as they are.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class ConfigurationSetting {

    public static int OrganizationID;
    public static String OrganizationSecretKey="";
    public static String DomainName="";
    /**
     * Null until assigned; the reset sets both interval strings to "" instead.
     */
    public static String ReleaseIntervalForFailedBookingForBookNowInMins;
    public static String ReleaseIntervalForFailedBookingForQuickChargeInMins;
    public static int BookingScreen;
    public static boolean CanAccessBookNow;
    public static boolean CanChangeVehicle;
    public static boolean CanAccessWorkflowforchargeraddition;
    public static int ActionID;
    public static int CreatedBy;
    public static boolean Footer;
    public static boolean isThirdPartyShowWallet;
    public static String LogoPath;
    public static int CPOId;
    public static String CPOName;
    public static String OrganizationCode="";
    public static int ApplicationSettingsID;
    /**
     * Starts true and is not touched by the reset, so it keeps whatever value it last had.
     */
    public static boolean isPayByRazorPay = true;
    public static boolean isPayByPaytm;
    public static boolean isPayByPayUMoney;
    public static boolean isPayByBillDesk;
    public static boolean isPayByHDFC;
    public static boolean isCashPayment;
    public static boolean isApplicableCorporateWallet;
    public static boolean CanPayAfterCharging;
    public static boolean CanPayPartially;
    public static boolean CanPayBeforeCharging;
    public static boolean Statusofnonavailablechargers;
    public static boolean Paymentincorporateonmonthlybasis;
    public static boolean AuthorizationCodeNeededforCorporateUser;
    public static String InvoiceTemplate;
    public static String CorporateInvoiceTemplate;
    public static String MobileInvoiceTemplate;
    public static String MobileCorporateInvoiceTemplate;
    public static boolean ShowMeterReadingOnChargingStatus;
    public static boolean ConvertGreenColourToOrange;
    public static boolean EmailND4;
    public static boolean PromocodeFeatureToBeGivenOrNot;
    public static boolean UnlockCapabilitytobeGiventoEndUserornot;
    /**
     * A boxed Integer that is null until assigned, so unboxing it into an int before anything sets
     * it throws NullPointerException; the reset sets it to 0.
     */
    public static Integer Paymentoptionafterorbeforechargingorboth;
    public static Integer PaymentPageincaseofFailedPayment = 2;
    public static boolean InCaseofPayAfterOptionofPayingBookingfee;
    public static boolean WhethertoshowCSunavailableonthemap;
    public static boolean IsCorporateUserToBeAuthorized;
    public static boolean ShowPhotos;
    public static boolean EnableEmail;
    public static boolean ShowReviews;
    public static boolean ShowAddVehicle;
    public static boolean ShowCashWallet;
    public static boolean EnableBookingFee;
    public static boolean ShowPriceOnInfoWindow;
    public static boolean ShowCaptiveCount;
    public static boolean ShowDeletedStations;
    public static boolean ParkNCharge;
    public static boolean ShowWallet;
    public static int Maxbookingtime;

    public static int MaxBookingDays;
    public static int UnlockButtonExpiryTime;
    public static boolean CanUnlockAfterPay;
    public static boolean CanUnlockAfterAuthorizeCodeOrPayment;
    public static boolean isEnablePayOnline;
    public static double MapDefaultRadius = 10;
    public static int MapApi;
    public static boolean AutoCompleteMapApi;
    public static boolean byTime;
    public static boolean bySoC;
    public static boolean byUnits;
    public static boolean byAmount;
    public static String SmsSenderId;
    public static boolean AutoExtendBookingOnQuickCharge;
    public static boolean AssociatedModels;
    public static boolean IsTaxInclusive;
    public static boolean IsSDKenable;
    /**
     * Also a boxed Integer that is null until set, and the reset does not touch it, so the same
     * unboxing rule applies.
     */
    public static Integer OTPDigit;
    public static boolean Partyuser;
    public static boolean PartyPayment;
    public static boolean IsOtherPartyInvoice;
    public static boolean IsOtherPartyVehicle;
    public static boolean IsPayLaterBookingAmount;

    /**
     * Both flags start false, but only isFilterApplied is cleared by the reset.
     */
    public static boolean isFilterApplied,isFilterDone;
    public static String BookingTimeRFIDFailure;
    public static boolean CpoLevelChargingStatus;


    /**
     * Restores defaults for most fields. Thirteen keep their values across a call: Footer,
     * LogoPath, CPOId, CPOName, isPayByRazorPay, isApplicableCorporateWallet, InvoiceTemplate,
     * CorporateInvoiceTemplate, SmsSenderId, IsTaxInclusive, OTPDigit, isFilterDone and
     * BookingTimeRFIDFailure.
     */
    public static void resetConfigurationSetting(){
        OrganizationCode="";
        OrganizationID = 0;
        ActionID = 0;
        CreatedBy = 0;
        ApplicationSettingsID =0;
        // Several reset values differ from the load-time ones; for example, BookingScreen reads 0
        // before the first reset and 1 after it.
        BookingScreen = 1;
        OrganizationSecretKey = "";
        DomainName = "";
        ReleaseIntervalForFailedBookingForBookNowInMins = "";
        ReleaseIntervalForFailedBookingForQuickChargeInMins ="";
        CanAccessBookNow = false;
        CpoLevelChargingStatus = false;
        // Reset to true, although its load-time value is false.
        isThirdPartyShowWallet = true;
        CanPayAfterCharging = false;
        CanPayBeforeCharging = false;
        CanPayPartially = false;
        CanUnlockAfterPay = false;
        Statusofnonavailablechargers = false;
        Paymentincorporateonmonthlybasis = false;
        CanAccessWorkflowforchargeraddition = false;
        AssociatedModels = false;
        isCashPayment = false;
        WhethertoshowCSunavailableonthemap = false;
        UnlockCapabilitytobeGiventoEndUserornot =false;
        MobileInvoiceTemplate = "";
        MobileCorporateInvoiceTemplate = "";
        Paymentoptionafterorbeforechargingorboth = 0;
        // Same value as the initializer, so this field reads 2 both before and after a reset.
        PaymentPageincaseofFailedPayment = 2;
        AuthorizationCodeNeededforCorporateUser = false;
        InCaseofPayAfterOptionofPayingBookingfee = false;
        IsCorporateUserToBeAuthorized = false;
        IsPayLaterBookingAmount = false;
        isPayByPaytm = false;
        isPayByPayUMoney = false;
        isPayByBillDesk = false;
        isPayByHDFC =false;
        ShowMeterReadingOnChargingStatus =false;
        ConvertGreenColourToOrange =false;
        PromocodeFeatureToBeGivenOrNot =false;
        CanUnlockAfterAuthorizeCodeOrPayment = false;
        isEnablePayOnline = false;
        // Maxbookingtime, MaxBookingDays and UnlockButtonExpiryTime read 0 until the first reset
        // or assignment, then 60, 10 and 20.
        Maxbookingtime = 60;
        MaxBookingDays = 10;
        UnlockButtonExpiryTime = 20;
        ShowWallet = false;
        // MapDefaultRadius matches its initializer at 10, while MapApi moves from 0 to 2.
        MapDefaultRadius = 10;
        MapApi = 2;
        AutoCompleteMapApi = false;
        byTime = false;
        bySoC = false;
        // Units is the only one of the four charging modes the reset switches on; before any reset
        // all four read false.
        byUnits = true;
        byAmount = false;
        AutoExtendBookingOnQuickCharge = false;
        EnableEmail = false;
        EmailND4 =false;
        ParkNCharge = false;
        ShowDeletedStations = false;
        ShowCaptiveCount = false;
        ShowPriceOnInfoWindow = false;
        EnableBookingFee = false;
        ShowCashWallet = false;
        ShowAddVehicle = false;
        ShowReviews = false;
        ShowPhotos = false;
        IsSDKenable = false;
        Partyuser = false;
        PartyPayment = false;
        IsOtherPartyInvoice = false;
        IsOtherPartyVehicle = false;
        isFilterApplied = false;
        CanChangeVehicle =false;


    }

}
