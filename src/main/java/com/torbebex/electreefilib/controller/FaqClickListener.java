/*
 * Opens the FAQ page from GalviVioMahindraTwoActivity in the ContactUs screen, passing a title and
 * a web address.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;

public final class FaqClickListener implements View.OnClickListener {

    public final GalviVioMahindraTwoActivity activity;

    public FaqClickListener(GalviVioMahindraTwoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ContactUs.class);
        intent.putExtra("title", "FAQ's");
        // The address joins the site URL, static-pages segment, domain name, mobile-view segment,
        // current language and FAQ path in that order, adding nothing between them, so any
        // separators must already be inside those values.
        intent.putExtra(Constants.WebUrl, UserDetails.WebSiteUrl + LegalDocumentsURL.staticPages + UserDetails.DomainName + LegalDocumentsURL.mobileView + EVSPSingleton.getInstance().getLanguage() + LegalDocumentsURL.FAQ);
        activity.startActivity(intent);
    }
}
