/*
 * Fragment with a change-password form whose three buttons all route to one onClick, which tells
 * them apart by view identity. onCreateView first applies the theme named in UserDetails.SdkTheme,
 * then inflates and binds the views, and swaps in the guest panel when the user is a guest. Submit
 * runs vaidation, then a device network check, and only then changepassword, which passes a
 * ChangePasswordSubmitter built around this fragment to the REST API's internet check. Clear
 * empties the three fields, and the upgrade button opens a non-cancelable UpgradeToNormalUser
 * dialog.
 */
package com.torbebex.electreefilib.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.UpgradeToNormalUser;
import com.torbebex.electreefilib.utils.AppUtils;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class ChangePasswordFragment extends Fragment implements View.OnClickListener{

    private String mParam1;
    private String mParam2;
    EditText newpassword,confirmpassword,currentpassword;
    private Button clear, submit,upgradeToNormalButton;
    private LinearLayout forNormalUser,forGuestUser;

    public static ChangePasswordFragment newInstance(String param1, String param2) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * setting its error; it returns true only when every check passes. The order matters: an empty
     * new password reports passwordrequired rather than minipassword.
     */
    private boolean vaidation(){
        String newP = newpassword.getText().toString();
        String current = currentpassword.getText().toString();
        // Requires at least one digit, one letter and one of @#$%^&+=!?, with no whitespace and at
        // least four characters; the separate length check raises the minimum to eight. For
        // example Abc@1234 passes, while abc12345 fails for lack of a special character.
        Pattern specialCharactor=Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])(?=.*[@#$%^&+=!?])(?=\\S+$).{4,}$");
        Matcher matcher=specialCharactor.matcher(newP);
        String confirm=confirmpassword.getText().toString();
        if(currentpassword.length()==0)
        {
            currentpassword.requestFocus();
            currentpassword.setError(getActivity().getResources().getString(R.string.PleaseentercurrentPassword));
            return false;
        } else if(newpassword.length()==0)
        {
            newpassword.requestFocus();
            newpassword.setError(getActivity().getResources().getString(R.string.passwordrequired));
            return false;
        }
        else if(newpassword.length()<8)
        {

            newpassword.requestFocus();
            newpassword.setError(getActivity().getResources().getString(R.string.minipassword));
            return false;
        }else if(!matcher.matches()){
            newpassword.requestFocus();
            newpassword.setError(getActivity().getResources().getString(R.string.passwordcondition));
            return false;
        }
        else if(!confirm.equals(newP))
        {
            // The confirmation must match exactly, case included, and the error is set on the
            // confirm field.
            confirmpassword.requestFocus();
            confirmpassword.setError(Objects.requireNonNull(getActivity()).getResources().getString(R.string.confirmPassworddonotmatch));
            return false;
        }
        else if(current.equalsIgnoreCase(newP))
        {
            // The comparison ignores case, so current Abc@1234 with new aBC@1234 is rejected, and
            // this error also lands on the confirm field.
            confirmpassword.requestFocus();
            confirmpassword.setError(getActivity().getResources().getString(R.string.cannotbeoldpassword));
            return false;
        }
        return true;
    }

    public void changepassword() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ChangePasswordSubmitter(this));
    }

    @Override
    public void onClick(View v) {
        if (v == clear){
            currentpassword.setText("");
            newpassword.setText("");
            confirmpassword.setText("");
        }
            if (v == submit) {
                if (vaidation()) {
                    // Without network only the nonetwork toast appears and no request is made.
                    if (AppUtils.isNetworkAvailable(getContext()))
                        changepassword();
                    else
                        EVSPSingleton.getInstance().showToast(R.string.nonetwork);
                }
            }
            if (v == upgradeToNormalButton){
                UpgradeToNormalUser upgradeToNormalUser = new UpgradeToNormalUser(getActivity());
                upgradeToNormalUser.setCancelable(false);
                upgradeToNormalUser.show();
            }
        }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme is set on the activity before the layout is inflated. Any name other than the
        // three listed falls back to TVS, and a null SdkTheme throws, as any switch on a null
        // String does.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                getActivity().setTheme(R.style.TVS);
                break;
            case "Blue":
                getActivity().setTheme(R.style.Blue);
                break;
            case "Green":
                getActivity().setTheme(R.style.Green);
                break;
            default:
                getActivity().setTheme(R.style.TVS);
                break;
        }
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        currentpassword =  view.findViewById(R.id.usercurrentpassword);
        newpassword = (EditText) view.findViewById(R.id.usernewpassword);
        confirmpassword = (EditText) view.findViewById(R.id.userconfirmpassword);
        clear = view.findViewById(R.id.clearuserpaswordbtn);
        submit = view.findViewById(R.id.submituserpasswordbtn);
        upgradeToNormalButton =  view.findViewById(R.id.upgradeToNormalButton);
        forNormalUser =  view.findViewById(R.id.forNormalUser);
        forGuestUser =  view.findViewById(R.id.forGuestUser);
        // Only guests get this swap; for every other type the layout's own visibility of the two
        // panels is kept.
        if(UserDetails.EmployeeTypeId== Integer.parseInt(Constants.EmployeeTypes.Guest.toString()))
        {
            forGuestUser.setVisibility(view.VISIBLE);
            forNormalUser.setVisibility(view.GONE);
        }
        submit.setOnClickListener(this);
        clear.setOnClickListener(this);
        upgradeToNormalButton.setOnClickListener(this);
        return view;
    }

}
