/*
 * Builds a rounded-corner alert dialog from the fragment_dss_info layout and fills it with four
 * info strings, tinting the part of each that follows its colon. onCreateDialog inflates the
 * binding and registers this fragment as the layout's presenter. It then runs highlightValue on
 * each of the four text views and wraps the root view in the dialog.
 */
package com.torvirel.adrenox.screensaver.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.FragmentDssInfoBinding;

public class DSSInfoFragment extends DialogFragment {
    public FragmentDssInfoBinding binding = null;

    /**
     * Colors the last info[1].length() characters of stringValue. For example, in "Size: 5 MB"
     * info[1] is " 5 MB" (5 characters), so the span runs from 5 to 10 and covers " 5 MB". The
     * string must contain a colon with text after it; otherwise split yields one element and
     * info[1] throws ArrayIndexOutOfBoundsException.
     */
    public final void highlightValue(TextView view, String stringValue) {
        String[] info = stringValue.split(":");
        SpannableString spanString = new SpannableString(stringValue);
        int color = ContextCompat.getColor(requireActivity(), R.color.text_home_white_3);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spanString.setSpan(span, (stringValue.length()-info[1].length()), stringValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spanString);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // The parent is null because the view becomes the dialog's content through setView rather
        // than being attached to a container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dss_info, null, false);
        binding.setPresenter(this);

        String info1 = getString(R.string.dss_info_screensaver_1);
        highlightValue(binding.dssImgInfo1,info1);

        String info2 = getString(R.string.dss_info_screensaver_2);
        highlightValue(binding.dssImgInfo2,info2);

        String info3 = getString(R.string.dss_info_screensaver_3);
        highlightValue(binding.dssImgInfo3,info3);

        String info4 = getString(R.string.dss_info_screensaver_4);
        highlightValue(binding.dssImgInfo4,info4);

        return new AlertDialog.Builder(activity, R.style.ThemeWithCorners)
                .setView(binding.getRoot())
                .create();
    }

    /*
     * This method used to handle onCLick of negative btn which dismiss the dialog.
     * */
    public void onNegativeButtonClicked() {
        this.dismiss();
    }
}
