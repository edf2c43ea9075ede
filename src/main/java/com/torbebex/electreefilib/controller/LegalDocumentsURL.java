package com.torbebex.electreefilib.controller;

/**
 * Parts of the library site's page addresses, joined as site + staticPages + domain + mobileView +
 * language + page (e.g. ".../StaticPages/{domain}/MobileView/en/FAQ.html").
 */
public final class LegalDocumentsURL {
    public static final String staticPages = "StaticPages/";
    public static final String mobileView = "/MobileView/";
    public static final String FAQ = "/FAQ.html";
    public static final String contactUs = "/ContactUs.html";
    public static final String videoHelp = "/VideoHelp.html";

    private LegalDocumentsURL() {
    }
}
