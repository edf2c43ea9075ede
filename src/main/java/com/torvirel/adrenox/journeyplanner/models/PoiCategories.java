/*
 * Pairs a category name with a numeric id and maps category names to drawable icon resources.
 * getDrawableId works only on its argument and never looks at the stored category.
 */
package com.torvirel.adrenox.journeyplanner.models;

import com.torvirel.adrenox.R;

public class PoiCategories {
private String category;
private int id;

    public PoiCategories(String category, int id) {
        this.category = category;
        this.id = id;
    }

    /**
     * Matches by exact, case-sensitive text. "Hospitals" and "ChargingStation" are capitalised
     * while most keys are lowercase, so getDrawableId("hospitals") matches no case and returns 0.
     * Any unmatched name also yields 0, and a null argument throws NullPointerException from the
     * string switch.
     */
    public int getDrawableId(String category) {
        // This local variable hides the id field; its starting 0 is the no-match result.
        int id = 0;
        switch (category) {
            case "atm":
                id = R.drawable.ic_search_poi_atm_44;
                break;
            case "parking":
                id = R.drawable.ic_search_poi_parking_44;
                break;
            case "fuel":
                id = R.drawable.ic_search_poi_fuel_44;
                break;
            case "hotel":
                id = R.drawable.ic_search_poi_hotel_44;
                break;
            case "pharmacy":
                id = R.drawable.ic_search_poi_pharmacy_44;
                break;
            case "Hospitals":
                id = R.drawable.ic_search_poi_hospital_44;
                break;
            case "restaurant":
                id = R.drawable.ic_search_poi_resturant_44;
                break;
            case "restroom":
                id = R.drawable.ic_search_poi_restroom_44;
                break;
            case "ChargingStation":
                id = R.drawable.ic_charging_station;
                break;
            case "DriverOnCall":
                id = R.drawable.ic_bottom_poi_driver_on_call_50;
                break;
            case "mahindraDealer":
                id = R.drawable.ic_search_poi_dealer;
                break;

        }
        return id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
