/*
 * Builds a lookup from each BR property id to its name string, filled once by a static initializer
 * when the class is first initialized. Its 65 entries run from 0 to 64, and each pairs the value
 * of a BR constant with that constant's own field name, so the table answers the reverse question
 * to BR: given 47, it returns "presenter". The class is abstract and has only static members, so
 * it is used through its field and is not instantiated directly.
 */
package com.torvirel.adrenox;

import android.util.SparseArray;

/**
 * Provides mapping of property IDs to names used in XML files
 */
public abstract class DataBindingNames {
    /**
     * An initial capacity of 65 matches the 65 keys, 0 through 64, that the static block puts, so
     * the backing arrays need not grow while it fills. get on an id with no entry returns null, or
     * the supplied default when the two-argument form is used.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<>(65);
    static {
        // Key 1 is put before key 0. SparseArray keeps its keys sorted whatever the insertion
        // order, so this order changes nothing for get, keyAt or valueAt, and keyAt(0) is still 0.
        propertyNames.put(1, "DataModel");
        propertyNames.put(0, "_all");
        propertyNames.put(2, "adapter");
        propertyNames.put(3, "arrival");
        propertyNames.put(4, "carouselPosition");
        propertyNames.put(5, "clickListener");
        propertyNames.put(6, "color");
        propertyNames.put(7, "data");
        // "dataModel" at 8 and "DataModel" at 1 are separate keys holding separate strings,
        // matching the case-sensitive names in BR.
        propertyNames.put(8, "dataModel");
        propertyNames.put(9, "destinationRouteLocation");
        propertyNames.put(10, "disableAddOn1");
        propertyNames.put(11, "distance");
        propertyNames.put(12, "dssimage");
        propertyNames.put(13, "elementList");
        propertyNames.put(14, "endName");
        propertyNames.put(15, "endTime");
        propertyNames.put(16, "eventList");
        propertyNames.put(17, "eventsAdapter");
        propertyNames.put(18, "expenseConstants");
        propertyNames.put(19, "featureListAdapter");
        propertyNames.put(20, "isHomeOfficeLayoutVisible");
        propertyNames.put(21, "isIntentVisible");
        propertyNames.put(22, "isOfficeLayoutVisible");
        propertyNames.put(23, "isPlaceContentVisible");
        propertyNames.put(24, "isRouteContentVisible");
        propertyNames.put(25, "isSelectedContentVisible");
        propertyNames.put(26, "isSelectedRouteVisible");
        propertyNames.put(27, "isSelectedRoutesVisible");
        propertyNames.put(28, "isSendToCarLytVisible");
        propertyNames.put(29, "isSummaryHeaderLytVisible");
        propertyNames.put(30, "isSwipeRefreshLytVisible");
        propertyNames.put(31, "isTbtBottomSheetAvailable");
        propertyNames.put(32, "logsDM");
        propertyNames.put(33, "onClickGetRoute");
        propertyNames.put(34, "onClickSearchCategory");
        propertyNames.put(35, "onHandleBack");
        propertyNames.put(36, "onNextClick");
        propertyNames.put(37, "onPreviousClick");
        propertyNames.put(38, "onStartClick");
        propertyNames.put(39, "onclickHandleBack");
        propertyNames.put(40, "onetimeevent");
        propertyNames.put(41, "packageModel");
        propertyNames.put(42, "paymentHistorypresenter");
        propertyNames.put(43, "paymentadapter");
        propertyNames.put(44, "playContentPresenter");
        propertyNames.put(45, "position");
        // "preseneter" at 46 sits next to "presenter" at 47, and each keeps its own spelling as
        // its value.
        propertyNames.put(46, "preseneter");
        propertyNames.put(47, "presenter");
        propertyNames.put(48, "profileDetails");
        propertyNames.put(49, "profileList");
        propertyNames.put(50, "repeatevent");
        propertyNames.put(51, "rewards_Signup_presenter");
        propertyNames.put(52, "routeTime");
        propertyNames.put(53, "searchPlaceAndPoiActivity");
        propertyNames.put(54, "selectionMode");
        propertyNames.put(55, "sourceRouteLocation");
        propertyNames.put(56, "startButtonClick");
        propertyNames.put(57, "startName");
        propertyNames.put(58, "startTime");
        propertyNames.put(59, "summary");
        propertyNames.put(60, "tipsList");
        propertyNames.put(61, "utils");
        propertyNames.put(62, "view");
        propertyNames.put(63, "wayPoints");
        // The last put uses key 64, so the keys cover 0 through 64 with none missing, and size()
        // is 65.
        propertyNames.put(64, "winnerList");
    }
}
