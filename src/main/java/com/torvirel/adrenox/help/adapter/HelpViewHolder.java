/*
 * Holds one help row's title view and turns a click on the row into navigation. onClick compares
 * the displayed title with fixed texts and resource strings in turn. It opens the first matching
 * screen through the adapter's context, adding any extras that screen needs, and hands any other
 * title to the adapter's listener.
 */
package com.torvirel.adrenox.help.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.createenquiry.activities.CreateEnquiryActivity;
import com.torvirel.adrenox.emanual.activities.EmanualCommonVideoListActivity;
import com.torvirel.adrenox.featureawareness.activities.ComponentListActivity;
import com.torvirel.adrenox.requestaccess.activities.PrivacyPolicyActivity;
import com.torvirel.adrenox.requestaccess.activities.TermsAndConditionsActivity;
import com.torvirel.adrenox.requestaccess.activities.UserConsentActivity;

public final class HelpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView titleView;
    public final HelpListAdapter adapter;

    public HelpViewHolder(HelpListAdapter adapter,@NonNull View itemView) {
        super( itemView );
        this.adapter = adapter;
        titleView = itemView.findViewById( R.id.tv_help_name );
        // The whole row is clickable, not just the text.
        itemView.setOnClickListener( this );
    }

    @Override
    public void onClick(View view) {
        // The first two cases compare against literal text and the rest against string resources.
        // The first match wins, and a title equal to none of them reaches the listener.
        if (titleView.getText().equals( "Contact Us" )) {
            Intent intent = new Intent( adapter.context, CreateEnquiryActivity.class );
            intent.putExtra( "vehicleList", adapter.vehicles );
            intent.putExtra( "userID", adapter.userId );
            adapter.context.startActivity( intent );
        } else if (titleView.getText().equals( "E-Manual" )) {
            Intent intent = new Intent( adapter.context, EmanualCommonVideoListActivity.class );
            // The first vehicle's VIN is added only when the list is non-empty; otherwise the
            // manual screen opens without it.
            if(adapter.vehicles!= null && adapter.vehicles.size()>0) {
                intent.putExtra("vin", ((Vehicle)adapter.vehicles.get(0)).getVin());
            }
            adapter.context.startActivity(intent);
        } else if (titleView.getText().equals( adapter.context.getResources().getString( R.string.help_terms_and_condition ) )) {
                Intent intent = new Intent( adapter.context, TermsAndConditionsActivity.class );
                // Only this screen and the consent screen receive a help marker: name set to
                // "help" here, and a boolean help set to true below.
                intent.putExtra("name", "help");
                adapter.context.startActivity(intent);
        } else if(titleView.getText().equals(adapter.context.getResources().getString(R.string.fa_title))){
                Intent intent = new Intent( adapter.context, ComponentListActivity.class );
                adapter.context.startActivity(intent);
        } else if(titleView.getText().equals(adapter.context.getString(R.string.privacy_policy))){
                Intent intent = new Intent( adapter.context, PrivacyPolicyActivity.class );
                adapter.context.startActivity(intent);
        } else if(titleView.getText().equals(adapter.context.getString(R.string.user_consent))){
                Intent intent = new Intent( adapter.context, UserConsentActivity.class );
                // The consent screen gets the same vehicle list and user id as the enquiry screen.
                intent.putExtra("vehicleList", adapter.vehicles );
                intent.putExtra("userID", adapter.userId );
                intent.putExtra("help",true);
                adapter.context.startActivity(intent);
        } else {
            // When HelpActivity is the listener, any unmatched title lands here and triggers its
            // location lookup.
            adapter.listener.onHelpOptionItemSelected();
        }
    }

}
