/*
 * Routes taps in SDKLoaderActivity's side menu by comparing each item's display name, ignoring
 * case, with fixed labels. Nothing opens unless a user is logged in. A matching label starts an
 * activity or opens a web page in ContactUs or HelpVideoActivity. Quick Charge and Wallet check
 * configuration settings first. Labels that match no branch are ignored.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.MobileOrganizationRolePermission;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {

    public final SDKLoaderActivity activity;
    /**
     * This is a raw List, so each access casts to MobileOrganizationRolePermission. The tapped
     * position indexes it directly, so it must stay in the same order as the adapter's data.
     */
    public final List menuItems;
    public MenuItemClickListener(SDKLoaderActivity activity, ArrayList<MobileOrganizationRolePermission> menuItems) {
        this.activity = activity;
        this.menuItems = menuItems;
    }
    @Override
    public final void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        if (UserDetails.isLoggedIn()) {
            // The display name must be non-null for equalsIgnoreCase to be called; a label such as
            // "charging stations" in lower case matches too.
            if(((MobileOrganizationRolePermission) menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase( "Charging Stations")) {
                // Map API values 1, 2 and any other value all start the same activity.
                if (SessionManager.getInstance(activity).getMapApi()==1){
                    activity.startActivity(new Intent(activity, GalviVioMahindraTwoActivity.class));
                }else if (SessionManager.getInstance(activity).getMapApi()==2){
                    activity.startActivity(new Intent(activity, GalviVioMahindraTwoActivity.class));
                }else {
                    activity.startActivity(new Intent(activity, GalviVioMahindraTwoActivity.class));
                }
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase("Charging Details")) {
                activity.startActivity(new Intent(activity, ChargingDetailsActivity.class));
            }  else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase("Quick Charge")) {
                // The last-transaction lookup runs when PaymentPageincaseofFailedPayment is 1 or
                // 2, unless Paymentincorporateonmonthlybasis is set and CorporateID is above 0.
                // Example: setting 2, monthly on and CorporateID 5 opens BarcodeActivity directly.
                // Setting 2 with CorporateID 0 calls lastTransactionDetailsByUserId.
                if ((ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) && !(ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0)) {
                    activity.lastTransactionDetailsByUserId();
                } else {
                    activity.startActivity(new Intent(activity, BarcodeActivity.class));
                }
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase("Contact Us")) {
                Intent intent = new Intent(activity, ContactUs.class);
                intent.putExtra("title", "Contact Us");
                // The page address joins the site URL, static-pages segment, domain name,
                // mobile-view segment, language and page path with nothing between them. The FAQ
                // and help-video branches build theirs the same way with a different last segment.
                intent.putExtra(Constants.WebUrl, UserDetails.WebSiteUrl + LegalDocumentsURL.staticPages + UserDetails.DomainName
                        + LegalDocumentsURL.mobileView + EVSPSingleton.getInstance().getLanguage() + LegalDocumentsURL.contactUs);
                activity.startActivity(intent);
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase("Preferences")) {
                activity.startActivity(new Intent(activity, PreferencesActivity.class));
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase( "Wallet")) {
                // When PartyPayment is set, the wallet stays closed and a fixed English toast is
                // shown instead of opening WalletListActivity.
                if (ConfigurationSetting.PartyPayment) {
                    EVSPSingleton.getInstance().showToast(activity, "User Not able to access this property.");
                } else {
                    activity.startActivity(new Intent(activity, WalletListActivity.class));
                }
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase("FAQ's")) {
                Intent intent = new Intent(activity, ContactUs.class);
                intent.putExtra("title", "FAQ's");
                intent.putExtra(Constants.WebUrl, UserDetails.WebSiteUrl + LegalDocumentsURL.staticPages + UserDetails.DomainName
                        + LegalDocumentsURL.mobileView + EVSPSingleton.getInstance().getLanguage() + LegalDocumentsURL.FAQ);
                activity.startActivity(intent);
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase( "Legal Documents")) {
                activity.startActivity(new Intent(activity, LegalDocuments.class));
            } else if (((MobileOrganizationRolePermission)menuItems.get(position)).getMenuDisplayName().equalsIgnoreCase("How to charge my EV")) {
                // HelpVideoActivity gets only the address extra, without the title that the
                // ContactUs branches pass.
                Intent intent = new Intent(activity, HelpVideoActivity.class);
                intent.putExtra(Constants.WebUrl, UserDetails.WebSiteUrl + LegalDocumentsURL.staticPages + UserDetails.DomainName
                        + LegalDocumentsURL.mobileView + EVSPSingleton.getInstance().getLanguage() + LegalDocumentsURL.videoHelp);
                activity.startActivity(intent);
            }
        } else { //if no user details found
            // When no user is logged in, a tap on any item only shows this toast.
            EVSPSingleton.getInstance().showToast(activity, "Unable to get User details, Please try again..");
        }

    }
}
