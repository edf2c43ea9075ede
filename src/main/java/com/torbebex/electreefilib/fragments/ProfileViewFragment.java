/*
 * Shows the signed-in user's profile in read-only fields and lets them switch to an edit mode,
 * validate and submit changes. onCreateView applies the theme, binds the views and the
 * assigned-CPO list, starts a user-info request through checkInternet and fills the fields from
 * SessionManager. onClick toggles view mode (fields disabled, edit link and CPO list shown) and
 * edit mode (fields enabled, submit and cancel shown). Submit sends ProfileSubmitRunnable only
 * after validate passes. The date field opens a picker that stops at today. Assigned CPOs arrive
 * through onResumeFragment.
 */
package com.torbebex.electreefilib.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AssignedCPOAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.interfaces.OnFragmentEventListener;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.AssignedCPOModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class ProfileViewFragment extends Fragment implements FragmentLifecycle, View.OnClickListener {


    EditText username, email, mobile, dob, userAddress;
    Button submit, clear;
    private String mParam1;
    private String mParam2;
    TextView edit;
    RecyclerView assignedCPO;
    private AssignedCPOAdapter assignedCPOAdapter;
    /**
     * Starts as the adapter's list. onResumeFragment later replaces the reference with the
     * incoming list.
     */
    private List<AssignedCPOModel> assignedCPOModelArrayList = new ArrayList<>();
    LinearLayout cpoListLL;
    OnFragmentEventListener onFragmentEventListener;
    private EditText userAadhaar;

    public ProfileViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileViewFragment.
     */
    public static ProfileViewFragment newInstance(String param1, String param2) {
        // The arguments bundle is left empty; param1 and param2 are not stored.
        ProfileViewFragment fragment = new ProfileViewFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    /**
     * The name field shows the session name plus a role label in parentheses. Edit mode therefore
     * resets it to the bare name before the user can change it.
     */
    final void fillData() {
        email.setText(SessionManager.getInstance(getActivity()).getEmail());
        mobile.setText(SessionManager.getInstance(getActivity()).getMobileNumber());
        dob.setText(SessionManager.getInstance(getActivity()).getDob());
        userAddress.setText(SessionManager.getInstance(getActivity()).getAddress());
        if (UserDetails.EndUser)
            username.setText(SessionManager.getInstance(getActivity()).getName() + " (" + getResources().getString(R.string.end_user) + ")");

        else
            username.setText(SessionManager.getInstance(getActivity()).getName() + " (" + getResources().getString(R.string.corporate_user) + ")");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String theme = UserDetails.SdkTheme;
        switch (theme) {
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
        }
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_profile_view, container, false);
        username = (EditText) v.findViewById(R.id.usernametxt);
        userAadhaar = (EditText) v.findViewById(R.id.userAadhaar);
        email = (EditText) v.findViewById(R.id.useremailtxt);
        mobile = (EditText) v.findViewById(R.id.usermobiletxt);
        dob = (EditText) v.findViewById(R.id.userdobtxt);
        userAddress = (EditText) v.findViewById(R.id.userAddress);
        edit = (TextView) v.findViewById(R.id.edituser);
        assignedCPO = (RecyclerView) v.findViewById(R.id.assignedCPO);
        assignedCPOAdapter = new AssignedCPOAdapter(getContext(), assignedCPOModelArrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        assignedCPO.setLayoutManager(mLayoutManager);
        assignedCPO.setAdapter(assignedCPOAdapter);
        cpoListLL = (LinearLayout) v.findViewById(R.id.cpoListLL);
        // fillData runs right after this call, using whatever SessionManager holds at that moment,
        // without waiting for the request.
        getUserInfoById();
        fillData();

        clear = (Button) v.findViewById(R.id.clearuserbtn);
        submit = (Button) v.findViewById(R.id.submituserbtn);

        submit.setOnClickListener(this);
        clear.setOnClickListener(this);
        dob.setOnClickListener(this);
        edit.setOnClickListener(this);
        // The host activity must implement OnFragmentEventListener, or this cast throws.
        onFragmentEventListener = (OnFragmentEventListener) getActivity();
        return v;
    }

    private void setdob() {
        // The picker opens on today's date, kept in mYear, mMonth and mDay.
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH);
        mDay = now.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.datepicker, new ProfileDateSetListener(this), mYear, mMonth, mDay);
        // Capping the maximum at the current time prevents picking a future birth date.
        // ProfileDateSetListener receives the chosen date.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        dialog.show();

    }

    @Override
    public void onClick(View v) {

        // Each branch compares view identity, so a click triggers only the branch for that view.
        if (v == submit) {
            if (validate())
                editprofile();
        }
        // Cancel discards any edits: it returns to view mode and reloads every field from
        // SessionManager. The mobile field is shown again because edit mode hides it.
        if (v == clear) {
            username.setEnabled(false);
            email.setEnabled(false);
            mobile.setVisibility(View.VISIBLE);
            dob.setEnabled(false);
            userAddress.setEnabled(false);
            clear.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
            cpoListLL.setVisibility(View.VISIBLE);
            email.setText(SessionManager.getInstance(getActivity()).getEmail());
            mobile.setText(SessionManager.getInstance(getActivity()).getMobileNumber());
            dob.setText(SessionManager.getInstance(getActivity()).getDob());
            userAddress.setText(SessionManager.getInstance(getActivity()).getAddress());
            if (UserDetails.EndUser)
                username.setText(SessionManager.getInstance(getActivity()).getName() + " (" + getResources().getString(R.string.end_user) + ")");

            else
                username.setText(SessionManager.getInstance(getActivity()).getName() + " (" + getResources().getString(R.string.corporate_user) + ")");
        }

        if (v == dob) {
            setdob();
        }
        // Edit mode relabels the clear button as cancel and strips the role label from the name.
        // It also hides the mobile field, so the mobile number is not edited here.
        if (v == edit) {
            try {
                clear.setText(R.string.cancel);
                username.setEnabled(true);
                username.setText(SessionManager.getInstance(getActivity()).getName());
                email.setEnabled(true);
                mobile.setVisibility(View.GONE);
                dob.setEnabled(true);
                userAddress.setEnabled(true);
                clear.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                cpoListLL.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private int mYear, mMonth, mDay;

    private boolean validate() {
        String emailregex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern patternemail = Pattern.compile(emailregex, Pattern.CASE_INSENSITIVE);
        Matcher matcheremail = patternemail.matcher(email.getText().toString());
        // Only letters and whitespace are allowed. The * would accept an empty string, but the
        // length check runs first.
        String nameregex = "^[a-zA-Z\\s]*$";
        Pattern pattername = Pattern.compile(nameregex);

        Matcher matchername = pattername.matcher(username.getText().toString());

        // The checks run in order: name length, then name characters, then email, stopping at the
        // first failure with focus and an error on that field. For example, "J" fails on length,
        // "Jo3" fails the pattern, and a valid name with an empty email passes.
        if (username.length() < 2) {
            username.requestFocus();
            username.setError(getResources().getString(R.string.PleaseEntername));
            return false;
        }
        else if (!matchername.matches()) {
            username.requestFocus();
            username.setError(getResources().getString(R.string.PleaseEnterValidName));
            return false;
        }
        else if (email.length() != 0 && !matcheremail.matches()) {
            email.requestFocus();

            email.setError(getResources().getString(R.string.validEmail));
            return false;
        }
        else {
            return true;
        }
    }

    public void editprofile() {
        // Sends the submit request through checkInternet with this fragment as its host.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ProfileSubmitRunnable(this));
    }


    public void getUserInfoById() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ProfileRequestTask(this));
    }


    @Override
    public void onPauseFragment(int viewPagerPosition) {

    }

    @Override
    public void onResumeFragment(List assignedCPOModelArrayList) {
        // Replaces the stored list and asks the adapter to refresh with it.
        this.assignedCPOModelArrayList = assignedCPOModelArrayList;
        assignedCPOAdapter.postRefresh(assignedCPOModelArrayList);
    }

    @Override
    public void forPhotoFragment(ArrayList photos) {

    }

    public void getTest() {
        // Runs ProfileTestHandler through BackgroundWorker with this fragment as its host.
        BackgroundWorker.run(getActivity(), "", new ProfileTestHandler(this));
    }
}
