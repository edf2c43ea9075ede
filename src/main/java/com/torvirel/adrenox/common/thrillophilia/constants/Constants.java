/*
 * Shared constant values for the attraction feature: an API token, sort keys, preference keys,
 * paging defaults, request codes, intent extra keys and a search radius.
 */
package com.torvirel.adrenox.common.thrillophilia.constants;

public class Constants {

    public static final String THRILLOPHILIA_TOKEN = "YOUR_THRILLOPHILIA_TOKEN";

    /**
     * Each sort key pairs a field name with an .asc or .desc suffix.
     */
    public static final String SORT_ATOZ = "name.asc";
    public static final String SORT_RATING = "rating.desc";
    public static final String SORT_PRICE_HIGH_TO_LOW = "price.desc";
    public static final String SORT_PRICE_LOW_TO_HIGH = "price.asc";
    public static final String SORT_DISTANCE = "distance.asc";
    public static final String PREF_FETCH = "pref_fetch";
    public static final String PREF_SET = "pref_set";
    /**
     * Paging defaults: start at page 1 with 30 items per page.
     */
    public static final Integer PER_PAGE = 30;
    public static final Integer PAGE_START = 1;
    /**
     * The two request codes differ, so code comparing them can tell the two results apart.
     */
    public static final int REQUEST_CODE_ADD_SIGHT_SEEING_DETAILS = 1;
    public static final int REQUEST_CODE_ADD_SIGHT_SEEING_LIST = 2;
    public static final String INTENT_OBJECT_SIGHT_SEEING = "sightSeeing";
    public static final String INTENT_IS_SIGHT_SEEING_ADDED = "isSightSeeing";
    public static final String INTENT_ATTRACTION_RESPONSE_OBJECT = "intentAttractionResponseObj";
    public static final String INTENT_ATTRACTION_OBJECT = "intentAttractionObj";
    public static final Integer SEARCH_RADIUS = 300;


}
