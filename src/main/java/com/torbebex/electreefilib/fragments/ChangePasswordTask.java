/*
 * Sends the password change on a background thread and reports the outcome as a toast.
 * backgroundTask returns the whole Retrofit Response so onComplete can check the status code. On a
 * RESULT_OK code the reply body is an employee id, and the change counts as done only when it
 * matches the logged-in employee. On success the three password fields are emptied.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChangePasswordTask implements BackgroundWorker.TaskHandler {
    public final ChangePasswordSubmitter owner;
    public final RegisterUserModel model;

    public ChangePasswordTask(final ChangePasswordSubmitter owner, final RegisterUserModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().updatepassword(model).execute();

    }

    @Override
    public void onComplete(Object result) {
        // A null result shows the NullResponse toast.
        if (result != null) {
            try {
                final Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
                if (response.code() == Constants.RESULT_OK) {
                    final JsonPrimitive responseEmployeeId = response.body();
                    int employeeId = UserDetails.EmployeeId;

                    // Any id other than the current employee's is reported as an invalid password.
                    // A null body throws here; the exception is caught below and no toast is
                    // shown.
                    if (responseEmployeeId.getAsInt() != employeeId) {
                        EVSPSingleton.getInstance().showToast(R.string.invalidpassword);
                    } else {
                        EVSPSingleton.getInstance().showToast(R.string.Passwordchange);
                        owner.fragment.currentpassword.setText("");
                        owner.fragment.newpassword.setText("");
                        owner.fragment.confirmpassword.setText("");
                    }
                } else {
                    // Both branches show the same text: the status code, a space, and the
                    // response's reason message.
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " "+
                                response.message());
                    }
                    else {
                        EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " "+
                                response.message());
                    }
            }
            } catch (Exception e) {
                // Cast failures and null bodies end here and are only logged.
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception ex) {
        // Shows the same generic error toast whatever the exception.
        EVSPSingleton.getInstance().showToast(R.string.onError);
    }
}
