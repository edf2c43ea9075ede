/*
 * Builds a menu grid with one card per menu entry, labelled from the entry's display name and
 * styled by the SDK theme. getView inflates a fresh card, chooses a theme branch from
 * UserDetails.SdkTheme and, inside it, matches the display name against a fixed set of known menu
 * names. Known names get their label, and under some themes an icon; any other name hides the
 * card's inner layout. The list given to the constructor is read on every call, so its size and
 * order decide the grid.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.MobileOrganizationRolePermission;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

@Keep
public class CustomAdapter extends BaseAdapter {
    /**
     * Resolves theme colours and the menu font inside getView.
     */
    Context context;
    int logos[];
    LayoutInflater inflter;
    /**
     * Assigned by reference in the constructor, so changes the caller makes to this list appear on
     * the next getView once the grid redraws.
     */
    List<MobileOrganizationRolePermission> menuList;

    /**
     * The inflater is created once here, so each getView only has to inflate.
     */
    public CustomAdapter(Context applicationContext, List<MobileOrganizationRolePermission> mobileMenuName) {
        this.context = applicationContext;
        menuList = mobileMenuName;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // One grid cell per menu entry; an empty list yields an empty grid. The size must stay in
        // step with the list getView indexes, or position i could run past its end.
        return menuList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh card is inflated on every call and the recycled view is ignored, so no colour,
        // icon or visibility set for an earlier row can carry over into this one.
        view = inflter.inflate(R.layout.activity_gridview, null);
        // All five views are looked up on the freshly inflated card; a layout missing one of these
        // ids would leave that variable null and fail at its first use.
        ImageView menuImage = (ImageView) view.findViewById(R.id.menuImg);
         ConstraintLayout  gridLL = (ConstraintLayout) view.findViewById(R.id.gridLL);
        CardView carview= (CardView) view.findViewById(R.id.card_view);
         LinearLayout cardviewRoot= (LinearLayout) view.findViewById(R.id.card_view_root_ll);
        TextView menuTxt = (TextView) view.findViewById(R.id.Menutxt);
        // The label font is applied before any theme branch, so all themes share it.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,menuTxt,context);
        // With exactly three entries the card is made square by copying its declared width into
        // its height; any other count keeps the layout's own height.
        if(menuList.size()==3){
            ViewGroup.LayoutParams layoutParams = carview.getLayoutParams();
            layoutParams.height = layoutParams.width ;
            carview.setLayoutParams(layoutParams);
        }
        // The theme string is matched case-sensitively, a null SdkTheme makes this switch throw
        // NullPointerException, and an unrecognised theme falls to default.
        switch (UserDetails.SdkTheme) {

            // Only this theme recolours the card, its root and its inner layout and sets white
            // label text, before it chooses the icon.
            case "Mahindra":
                // Colours are resolved with a null theme, so they come straight from the colour
                // resources.
                cardviewRoot.setBackgroundColor(context.getResources().getColor(R.color.galaxy_grey, null));
                carview.setBackgroundColor(context.getResources().getColor(R.color.galaxy_dark_grey, null));
                gridLL.setBackgroundColor(context.getResources().getColor(R.color.galaxy_dark_grey, null));
                menuTxt.setTextColor(context.getResources().getColor(R.color.white, null));
                // Names are compared ignoring case, so "charging stations" still matches; a null
                // display name would throw here.
                if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Stations")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                    menuImage.setImageResource(R.drawable.charging_station_icon);
                    // SRC_IN keeps the icon's shape but paints it entirely in the tint colour, so
                    // the drawable's own colours do not show.
                    menuImage.setColorFilter(context.getResources().getColor(R.color.roof_copper, null),PorterDuff.Mode.SRC_IN);
                } else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Details")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                    menuImage.setImageResource(R.drawable.calendar_tvs);
                    menuImage.setColorFilter(context.getResources().getColor(R.color.roof_copper, null),PorterDuff.Mode.SRC_IN);
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Quick Charge")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                    menuImage.setImageResource(R.drawable.qr_scan_tvs);
                    menuImage.setColorFilter(context.getResources().getColor(R.color.roof_copper, null),PorterDuff.Mode.SRC_IN);
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Contact Us")){
                    // These entries set only the label; their icon stays whatever the inflated
                    // layout provides.
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Preferences")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if(menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Wallet")) {
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("FAQ's")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Legal Documents")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("How to charge my EV")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else {
                    // An unknown name hides only the inner layout; the outer card and its root are
                    // left visible, and the label is never set.
                    gridLL.setVisibility(View.GONE);
                }

                // Without this break Mahindra would fall through and run the Blue branch as well.
                break;

            // Blue sets labels only and leaves colours and icons as the layout defines them; its
            // list of names is the same as Mahindra's.
            case "Blue":
                if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Stations")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                } else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Details")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Quick Charge")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Contact Us")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Preferences")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if(menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Wallet")) {
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("FAQ's")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Legal Documents")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("How to charge my EV")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else {
                    gridLL.setVisibility(View.GONE);
                }
                break;

            // TVS sets the same three icons as Mahindra but with no tint or recolouring, e.g.
            // "Quick Charge" gets the QR icon in its own colours.
            case "TVS":
                if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Stations")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                    menuImage.setImageResource(R.drawable.charging_station_icon);
                } else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Details")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                    menuImage.setImageResource(R.drawable.calendar_tvs);
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Quick Charge")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                    menuImage.setImageResource(R.drawable.qr_scan_tvs);
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Contact Us")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Preferences")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if(menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Wallet")) {
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("FAQ's")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Legal Documents")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("How to charge my EV")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else {
                    gridLL.setVisibility(View.GONE);
                }
                break;

            // Green behaves like Blue: labels only, no styling.
            case "Green":
                if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Stations")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                } else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Details")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Quick Charge")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Contact Us")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Preferences")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if(menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Wallet")) {
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("FAQ's")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Legal Documents")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("How to charge my EV")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else {
                    gridLL.setVisibility(View.GONE);
                }
                break;


            // Any theme not named above ends here with the same label-only handling, so the grid
            // still fills for theme values it does not know.
            default:
                if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Stations")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                } else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Charging Details")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Quick Charge")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Contact Us")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Preferences")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }else if(menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Wallet")) {
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("FAQ's")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("Legal Documents")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else if (menuList.get(i).getMenuDisplayName().equalsIgnoreCase("How to charge my EV")){
                    menuTxt.setText(menuList.get(i).getMenuDisplayName());
                }
                else {
                    gridLL.setVisibility(View.GONE);
                }
                break;
        }

       // The returned card always has the menu font applied; only a known name also gets its label
       // and, under some themes, an icon.
       return view;
    }
}
