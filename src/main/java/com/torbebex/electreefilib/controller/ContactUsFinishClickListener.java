/*
 * Click listener that finishes the contact-us activity it holds, closing that screen when the view
 * is tapped.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class ContactUsFinishClickListener implements View.OnClickListener {
    public final ContactUs activity;

    public ContactUsFinishClickListener(ContactUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
