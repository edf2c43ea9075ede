/*
 * Holds a vehicle id and a from/to date pair as strings; nothing here checks their format or that
 * from comes before to.
 */
package com.torvirel.adrenox.fmcfmt.request;

public class FmcFmtLogRequest {
    public String vehId;
    public String fromDate;
    public String toDate;

    public FmcFmtLogRequest(String vehId, String fromDate, String toDate) {
        this.vehId = vehId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
