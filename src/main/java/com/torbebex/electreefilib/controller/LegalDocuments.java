/*
 * Lists the library site's legal pages. Each of the five rows opens LegalDocumentsWebView with a
 * full page address and a fixed title. The open method builds the address from the user's site URL
 * and domain, the LegalDocumentsURL parts and the current language.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.os.Bundle;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityLegalDocumentsBinding;

/** The legal documents of the library site; each row opens its page in LegalDocumentsWebView. */
public class LegalDocuments extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLegalDocumentsBinding binding = ActivityLegalDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.aboutUs.setOnClickListener(v -> open("/AboutUs.html", "About us"));
        binding.privacyPolicy.setOnClickListener(v -> open("/PrivacyPolicy.html", "Privacy policy"));
        binding.refundAndCancellationPolicy.setOnClickListener(v -> open("/RefundAndCancellationPolicy.html", "Refund and cancellation policy"));
        binding.servicesAndProducts.setOnClickListener(v -> open("/ServicesAndProducts.html", "Services and products"));
        binding.termsAndConditions.setOnClickListener(v -> open("/TermsAndConditions.html", "Terms and conditions"));
    }

    private void open(String page, String title) {
        Intent intent = new Intent(this, LegalDocumentsWebView.class);
        // Example: with domain d and language en, the privacy row gives WebSiteUrl +
        // StaticPages/d/MobileView/en/PrivacyPolicy.html. WebSiteUrl must end with a slash for the
        // parts to join, and each page argument starts with one.
        intent.putExtra(Constants.WebUrl, UserDetails.WebSiteUrl + LegalDocumentsURL.staticPages + UserDetails.DomainName
                + LegalDocumentsURL.mobileView + EVSPSingleton.getInstance().getLanguage() + page);
        // The title travels under Constants.pageTitle as a fixed English string, not a localized
        // resource.
        intent.putExtra(Constants.pageTitle, title);
        startActivity(intent);
    }
}
