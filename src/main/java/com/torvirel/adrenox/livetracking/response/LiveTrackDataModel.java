/*
 * Empty class used as the type of LiveTrackResponse's dataModel field.
 */
package com.torvirel.adrenox.livetracking.response;

public class LiveTrackDataModel {

    }
