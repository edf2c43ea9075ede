/*
 * Plain public pair of tag and key strings, both null until assigned.
 */
package com.torvirel.adrenox.tripsummary.models;

public class TripSumByIdDao {

    public String tag;
    public String key;
}
