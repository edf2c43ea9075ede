/*
 * Sends the profile update in the background and applies the server's answer to the profile
 * screen. The reply body is an employee id: a match with the logged-in employee means success, -2
 * means the email is already taken, and any other value means the update failed. On success, the
 * new name, date of birth and email are saved to the session, the form returns to read-only mode,
 * and the displayed name is rewritten with a role suffix. Non-OK status codes are reported as the
 * code plus the message.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ProfileUpdateTask implements BackgroundWorker.TaskHandler {
    public final ProfileSubmitRunnable owner;
    public final RegisterUserModel model;

    public ProfileUpdateTask(final ProfileSubmitRunnable owner, final RegisterUserModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The full Response is returned rather than just the body, so onComplete can read the
        // status code.
        return EVSPSingleton.getRestApi().updateprofile(model).execute();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            try {
                final Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
                if (response.code() == Constants.RESULT_OK) {
                    final JsonPrimitive responseEmployeeId = response.body();
                    int employeeId = UserDetails.EmployeeId;
                    // A null body throws NullPointerException here; it is caught below and only
                    // logged.
                    if (responseEmployeeId.getAsInt() != employeeId) {
                       if (responseEmployeeId.getAsInt() == -2) {
                           EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), owner.fragment.getActivity().getResources().getString(R.string.emailAlreadyExist));


                       } else {
                           EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), owner.fragment.getActivity().getResources().getString(R.string.unbletoupdate));

                       }

                    } else {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), owner.fragment.getActivity().getResources().getString(R.string.profile_updated));

                        SessionManager.getInstance(owner.fragment.getContext()).setName(owner.fragment.username.getText().toString());
                        // The date is stored back in yyyy-MM-dd, matching the format that was
                        // sent.
                        SessionManager.getInstance(owner.fragment.getContext()).setDob(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd",owner.fragment.dob.getText().toString()));
                        SessionManager.getInstance(owner.fragment.getContext()).setEmail(owner.fragment.email.getText().toString());

                        // Editing is switched off and the controls swap: mobile, edit and the CPO
                        // list are shown, while clear and submit are hidden.
                        owner.fragment.username.setEnabled(false);
                        owner.fragment.dob.setEnabled(false);
                        owner.fragment.email.setEnabled(false);
                        owner.fragment.userAddress.setEnabled(false);
                        owner.fragment.mobile.setVisibility(View.VISIBLE);
                        owner.fragment.clear.setVisibility(View.GONE);
                        owner.fragment.submit.setVisibility(View.GONE);
                        owner.fragment.edit.setVisibility(View.VISIBLE);
                        owner.fragment.cpoListLL.setVisibility(View.VISIBLE);
                        // The listener and the session receive the name as typed, before the lines
                        // below replace the field text with the first name and role.
                        owner.fragment.onFragmentEventListener.setUserName(owner.fragment.username.getText().toString());

                        if (UserDetails.EndUser){
                            // The label is built from UserDetails.EmployeeFirstName, not from the
                            // typed name, plus an end-user or corporate-user suffix.
                            owner.fragment.username.setText(UserDetails.EmployeeFirstName + " (" + owner.fragment.getResources().getString(R.string.end_user) + ")");
                        } else {
                            owner.fragment.username.setText(UserDetails.EmployeeFirstName + " (" + owner.fragment.getResources().getString(R.string.corporate_user) + ")");

                        }
                    }
                } else {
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
        } else {
            // A null result shows a fixed message instead of a string resource.
            EVSPSingleton.getInstance().showToast(owner.fragment.getContext(),"No response from the server");
        }
    }

    @Override
    public void onError(Exception ex) {
        // Any exception produces the same generic error toast.
        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(),owner.fragment.getActivity().getResources().getString(R.string.onError));
    }
}
