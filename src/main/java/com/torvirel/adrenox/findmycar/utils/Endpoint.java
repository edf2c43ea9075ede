/*
 * Collects base URLs for map web services.
 */
package com.torvirel.adrenox.findmycar.utils;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

public class Endpoint {
    /**
     * The key is read once, when the class initialises, so the account manager must hold it before
     * Endpoint is first touched.
     */
    public static final String GET_SNAP_TO_ROAD = "https://apis.galvivio.com/advancedmaps/v1/"+ EvtetroAccountManager.getInstance().getRestAPIKey()+"/snapToRoad?pts=";
    public static final String GET_WALKDISTANCE_URL = "https://apis.galvivio.com/advancedmaps/v1/YOUR_EVTETRO_REST_API_KEY/route_adv/walking/";
    public static final String GET_ROUTE_IMAGE_ALONG_THE_ROUE = "https://apis.evtetro.com/advancedmaps/v1/";
}
