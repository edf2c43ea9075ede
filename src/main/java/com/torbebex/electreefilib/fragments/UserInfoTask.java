/*
 * Loads the current user's profile in the background and caches it in the session. backgroundTask
 * returns the full Retrofit Response from getUserInfoById. onComplete accepts it only for a
 * RESULT_OK code and an active record, meaning an employee id above zero and status 1. For such a
 * record it stores the name, organisation id, date of birth, email, mobile number and address in
 * SessionManager, then asks the owner's fragment to fill its views. A record that fails those
 * checks clears the session data instead.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.UserInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UserInfoTask implements BackgroundWorker.TaskHandler {
    public final ProfileRequestTask owner;
    public final JsonObject request;

    public UserInfoTask(final ProfileRequestTask owner, final JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getUserInfoById(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // A null result is ignored and no toast is shown.
        if (result != null) {
            try {
                final Response<UserInfoModel> response = (Response<UserInfoModel>) result;
                if (response.code() == Constants.RESULT_OK) {
                    final UserInfoModel looks = response.body();

                    try {
                        // For example, employee id 0 or status 2 takes the else branch and wipes
                        // the session.
                        if (looks.getEmployeeId() > 0 && looks.getStatusID() == 1) {

                            SessionManager.getInstance(owner.fragment.getActivity()).setName(looks.getEmployeeDisplayName());
                            SessionManager.getInstance(owner.fragment.getActivity()).setOrganizationId(String.valueOf(looks.getOrganizationId()));

                            // Both orderings of the placeholder date count as no date of birth and
                            // are stored as an empty string. A null date throws and is caught
                            // below.
                            if (looks.getdOB().equals("0001-01-01") || looks.getdOB().equals("01-01-0001")) {
                                SessionManager.getInstance(owner.fragment.getContext()).setDob("");
                            } else {

                                SessionManager.getInstance(owner.fragment.getContext()).setDob(looks.getdOB());
                            }

                            SessionManager.getInstance(owner.fragment.getActivity()).setEmail(looks.getEmailID());
                            SessionManager.getInstance(owner.fragment.getActivity()).setMobileNumber(looks.getMobileNumber());
                            SessionManager.getInstance(owner.fragment.getContext()).setAddress(looks.getAddress());
                            // fillData runs only after every session value above has been written.
                            owner.fragment.fillData();
                        } else {

                            SessionManager.getInstance(owner.fragment.getActivity()).clearData();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Both branches show the same toast: the status code and the message.
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " "+
                                response.message());
                    }
                    else {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " "+
                                response.message());
                    }                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.onError);

    }
}
