package com.evtetro.sdk.services.api.event.route.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The route-report endpoint's answer: the reports of each route asked for.
 */
public class RouteReportSummaryResponse {

    private List<RouteReport> routes = new ArrayList<>();

    public RouteReportSummaryResponse(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            routes.add(new RouteReport(in));
        }
    }

    public List<RouteReport> getRoutes() {
        return routes;
    }
}
