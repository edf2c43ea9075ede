/*
 * Holds the reports of one route, read from a Parcel.
 */
package com.evtetro.sdk.services.api.event.route.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports found along one route.
 */
public class RouteReport {

    private List<ReportDetails> reports = new ArrayList<>();

    /**
     * Reads a count, then that many ReportDetails in sequence. A count of 0 or less leaves the
     * list empty.
     */
    public RouteReport(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            reports.add(new ReportDetails(in));
        }
    }

    public List<ReportDetails> getReports() {
        return reports;
    }
}
