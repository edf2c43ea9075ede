/*
 * Home-screen card for upcoming events. It only inflates its layout and binds the host
 * HomeActivity as presenter; the activity comes from the constructor or, if that gave none, from
 * onAttach.
 */
package com.torvirel.adrenox.requestaccess.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutHomeUpcomingEventBinding;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.jetbrains.annotations.NotNull;

public class UpcomingEventFragment extends Fragment {
    public LayoutHomeUpcomingEventBinding binding;
    public HomeActivity homeActivity;

    /**
     * Needed so the system can recreate the fragment; onAttach then fills in the activity.
     */
    public UpcomingEventFragment() {
    }

    public UpcomingEventFragment(int flag, HomeActivity homeActivity){
        this.homeActivity = homeActivity;
    }

    /**
     * Returns a new instance of this fragment.
     */
    public static UpcomingEventFragment newInstance(int sectionNumber, HomeActivity homeActivity) {
        return new UpcomingEventFragment(sectionNumber, homeActivity);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Keeps an activity passed to the constructor and uses the attaching context only when
        // none was passed.
        if (homeActivity == null && context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding, so binding holds the layout's views, and setPresenter
        // makes homeActivity available to the layout's expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_home_upcoming_event, container, false);
        binding.setPresenter(homeActivity);
        return binding.getRoot();
    }

    public void upcomingEventLayoutUpdate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
