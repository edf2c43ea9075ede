/*
 * Requests the vehicle list for the charger booking screen: run builds a filter for the current
 * employee and session organization and hands it, together with this loader, to VehicleListHandler
 * through BackgroundWorker.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookChargerFilterLoader implements Runnable {
    public final BookChargerActivity activity;

    public BookChargerFilterLoader(BookChargerActivity bookChargerActivity) {
        this.activity = bookChargerActivity;
    }

    @Override
    public final void run() {
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        commonFilterModel.setStatusID(5);
        commonFilterModel.setActionID(2);
        BookChargerActivity bookChargerActivity = this.activity;
        // The session organization id is parsed as a long; null or non-numeric text throws
        // NumberFormatException out of run.
        commonFilterModel.setOrganizationId(Long.parseLong(SessionManager.getInstance(bookChargerActivity).getOrganizationId()));
        commonFilterModel.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
        commonFilterModel.setSDK(Constants.isSDK);
        BackgroundWorker.run(bookChargerActivity, "", new VehicleListHandler(this, commonFilterModel));
    }
}
