/*
 * A dialog takes a new password twice and sends an upgrade request for the current employee.
 * onCreate binds both fields and wires all three buttons to the one onClick. Any button but
 * upgrade just dismisses. The upgrade button runs the checks in order and shows only the first
 * failing message, on the field at fault. Only when every check passes does it build a JSON body
 * of employee id, organisation id and password and hand it to BackgroundWorker with a please-wait
 * text and an UpgradeToNormalUserHandler.
 */
package com.torbebex.electreefilib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Asks a guest user for a password and converts the account to a normal user with it.
 */
public class UpgradeToNormalUser extends Dialog implements View.OnClickListener {

    private EditText newPassword;
    private EditText confirmPassword;

    public UpgradeToNormalUser(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_to_normal_user);
        newPassword = findViewById(R.id.usernewpassword);
        confirmPassword = findViewById(R.id.userconfirmpassword);
        findViewById(R.id.upgradeToNormal).setOnClickListener(this);
        findViewById(R.id.cancelButton).setOnClickListener(this);
        findViewById(R.id.closeDialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and the close icon share this path, so a new button wired to this listener is
        // treated as a dismiss unless it is tested here.
        if (v.getId() != R.id.upgradeToNormal) {
            dismiss();
            return;
        }
        String password = newPassword.getText().toString();
        // The same rules as a password change: 8 or more characters with a letter, a digit and a
        // special character, typed twice alike.
        if (password.isEmpty()) {
            newPassword.setError(getContext().getString(R.string.passwordrequired));
        } else if (password.length() < 8) {
            newPassword.setError(getContext().getString(R.string.minipassword));
        } else if (!password.matches("^(?=.*[0-9])(?=.*[A-Za-z])(?=.*[@#$%^&+=!?])(?=\\S+$).{4,}$")) {
            newPassword.setError(getContext().getString(R.string.passwordcondition));
        } else if (!password.equals(confirmPassword.getText().toString())) {
            // The mismatch error goes on the confirm field, so the new password field keeps no
            // stale error.
            confirmPassword.setError(getContext().getString(R.string.confirmPassworddonotmatch));
        } else {
            JsonObject body = new JsonObject();
            // EmployeeId is read from the static UserDetails at click time, so it must be set
            // before the dialog is used.
            body.addProperty("EmployeeId", UserDetails.EmployeeId);
            body.addProperty("OrganizationId", SessionManager.getInstance(getContext()).getOrganizationId());
            body.addProperty("NewLoginPassword", password);
            // The dialog is not dismissed here; it and the body go to the handler, which acts on
            // the result.
            BackgroundWorker.run(getContext(), R.string.please_wait, new UpgradeToNormalUserHandler(this, body));
        }
    }
}
