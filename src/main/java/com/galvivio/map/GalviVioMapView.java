/*
 * Wraps a MapView in a RelativeLayout together with a non-clickable logo, a vertical zoom in/out
 * button group and a current-location button, and routes clicks on those buttons back to the map.
 * init builds all the children once, except in the layout editor, and hides both button sets until
 * showZoomButtons or showCurrentLocationButton is called. A one-shot global-layout listener calls
 * the registered OnMapReadyCallback after the first layout, so the callback has to be set before
 * that layout. Detaching releases the map and clears the field, after which clicks do nothing.
 */
package com.galvivio.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weldazo.layers.Overlay;
import com.weldazo.layers.UserLocationOverlay;
import com.weldazo.util.BoundingBoxE6;
import com.weldazo.util.IconProvider;

/**
 * <p>RelativeLayout that is a convenient way to add a {@link MapView} to an application.</p>
 * <p>Includes zoom in/out buttons and a current location button, both hidden by default
 * ({@link #showZoomButtons(boolean)} and {@link #showCurrentLocationButton(boolean)}), and a logo.</p>
 * See {@link MapView} for more information.
 * */
public
class GalviVioMapView
        extends RelativeLayout implements View.OnClickListener {

    /**
     * Null in the layout editor and after detach; onClick checks it before each use.
     */
    public MapView     mapView;
    public OnMapReadyCallback mapReadyCallback;
    /**
     * Fixed view ids that findViewById uses to find the buttons and the zoom group again;
     * onClick's switch also depends on them staying distinct.
     */
    private static final int    ZOOM_OUT_VIEW_ID = 1;
    private static final int    ZOOM_IN_VIEW_ID = 0;
    private static final int    ZOOM_GROUP_VIEWS_ID = 4;
    private static final int    CURRENT_LOCATION_VIEW_ID = 3;

    public GalviVioMapView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init();
    }

    public GalviVioMapView(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();
    }

    public GalviVioMapView(Context context) {

        super(context);

        init();
    }

    /**
     * Each constructor ends here, so the children exist as soon as the view is constructed.
     */
    public final void init() {
        if (!isInEditMode()) { // not needed in graphical editor
            // Added first, so the logo and buttons added after it are drawn on top of the map.
            super.addView(mapView = new MapView(getContext()));
            mapView.setZoom(6);
            ImageButton logoButton = new ImageButton(getContext());
            logoButton.setImageBitmap(IconProvider.getInstance(getContext()).getLogo());
            logoButton.setClickable(false);
            logoButton.setBackgroundResource(android.R.color.transparent);
            logoButton.setFocusable(false);
            // Converts 24 dp to pixels: at density 2.0, dp_24 is 48, giving a 48 px tall logo with
            // a 32 px bottom margin (48 * 2 / 3) and a 24 px right margin.
            float density = getResources().getDisplayMetrics().density;
            int dp_24 = (int) (24 * density);
            RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    dp_24
                    );
            logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            logoParams.bottomMargin = dp_24 * 2 / 3;
            logoParams.rightMargin = dp_24 / 2;
            super.addView(logoButton, logoParams);

            // rp pins the zoom group to the right edge at vertical centre; buttonParams is shared
            // by both zoom buttons inside the vertical LinearLayout.
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            rp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

            Button zoomIn = new Button(getContext());
            zoomIn.setText("zoomIn");
            zoomIn.setId(ZOOM_IN_VIEW_ID);
            zoomIn.setLayoutParams(buttonParams);

            Button zoomOut = new Button(getContext());
            zoomOut.setText("zoomOut");
            zoomOut.setId(ZOOM_OUT_VIEW_ID);
            zoomOut.setLayoutParams(buttonParams);

            LinearLayout zoomGroup = new LinearLayout(getContext());
            zoomGroup.setOrientation(LinearLayout.VERTICAL);
            zoomGroup.setId(ZOOM_GROUP_VIEWS_ID);
            zoomGroup.addView(zoomIn);
            zoomGroup.addView(zoomOut);
            super.addView(zoomGroup, rp);
            RelativeLayout.LayoutParams currentLocationParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            currentLocationParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            // The top margin is in raw pixels, not dp; the BELOW rule reads the zoom group's id,
            // so the group must get its id before this rule is added.
            currentLocationParams.topMargin = 40;
            currentLocationParams.addRule(RelativeLayout.BELOW, zoomGroup.getId());
            Button currentLocation = new Button(getContext());
            currentLocation.setText("CL");
            currentLocation.setId(CURRENT_LOCATION_VIEW_ID);
            super.addView(currentLocation, currentLocationParams);
            // All three buttons share this view as listener; onClick tells them apart by id.
            zoomIn.setOnClickListener(this);
            zoomOut.setOnClickListener(this);
            currentLocation.setOnClickListener(this);
            // Both controls start GONE; findViewById can find them here only because they were
            // just added.
            showCurrentLocationButton(false);
            showZoomButtons(false);
            // The listener detaches itself on its first layout pass, so onMapReady runs at most
            // once per init.
            ViewTreeObserver viewTreeObserver = mapView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new MapReadyListener(this));
        }
    }

    public interface OnMapReadyCallback {
        void onMapReady();
    }

    /**
     * Replaces any earlier callback; setting null before the first layout means no ready
     * notification is sent.
     */
    public void setOnMapReadyCallback(OnMapReadyCallback listener){
        mapReadyCallback = listener;
    }

    public OnMapReadyCallback getOnMapReadyCallback() {
        return mapReadyCallback;
    }

    /**
     * Calls onDetach and drops the map before the superclass detaches; a later reattach does not
     * rebuild the map, since init runs only from the constructors.
     */
    @Override
    public void onDetachedFromWindow() {
        if (mapView != null) {
            mapView.onDetach();
            mapView = null;
        }
        Runtime.getRuntime().gc();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Returns the {@link MapView} contained in this view.
     */
    public MapView getMapView() {
        return mapView;
    }


    /**
     * Shows, hides zoom buttons
     *
     * @param visible
     */
    public void showZoomButtons(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden group takes no layout space.
        findViewById(ZOOM_GROUP_VIEWS_ID).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the zoom "in" {@link Button} contained in this view.
     */
    public Button getZoomInButton() {
        return (Button) findViewById(ZOOM_IN_VIEW_ID);
    }

    /**
     * Returns the zoom "out" {@link Button} contained in this view.
     */
    public Button getZoomOutButton() {
        return (Button) findViewById(ZOOM_OUT_VIEW_ID);
    }

    /**
     * With removal ignored, lookups by the fixed ids keep finding the buttons for the life of the
     * view.
     */
    @Override
    public void removeView(View v) { /* child views are fixed; removal is ignored */ }

    @Override
    public void removeViewAt(int index) { /* child views are fixed; removal is ignored */ }

    @Override
    public void removeViews(int start, int count) { /* child views are fixed; removal is ignored */ }

    @Override
    public void removeAllViews() { /* child views are fixed; removal is ignored */ }

    /**
     * Each zoom click changes one level and then sets both buttons' enabled state from canZoomIn
     * and canZoomOut, so a button greys out at its limit and the opposite one comes back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ZOOM_IN_VIEW_ID:
                if (mapView != null) {
                    mapView.zoomIn();
                    v.setEnabled(mapView.canZoomIn());
                    findViewById(ZOOM_OUT_VIEW_ID).setEnabled(mapView.canZoomOut());
                }
                break;
            case ZOOM_OUT_VIEW_ID:
                if (mapView != null) {
                    mapView.zoomOut();
                    v.setEnabled(mapView.canZoomOut());
                    findViewById(ZOOM_IN_VIEW_ID).setEnabled(mapView.canZoomIn());
                }
                break;
            // Recentres only when location tracking is on, a fix exists and it lies inside
            // BoundingBoxE6.COVERAGE_AREA; otherwise the click does nothing. Every
            // UserLocationOverlay on the map is checked, in list order.
            case CURRENT_LOCATION_VIEW_ID:
                if (mapView != null) {
                    for (Overlay ol : mapView.getOverlays()) {
                        if (ol instanceof UserLocationOverlay) {
                            UserLocationOverlay userLocationOverlay = (UserLocationOverlay) ol;
                            boolean contains =
                                    userLocationOverlay.isMyLocationEnabled() && userLocationOverlay.getMyLocation() != null && BoundingBoxE6.COVERAGE_AREA.contains(userLocationOverlay.getMyLocation());
                            if (contains) {
                                mapView.setCenter(userLocationOverlay.getMyLocation());
                            }
                        }
                    }
                }

                break;
        }

    }

    /**
     * shows, hides current location button
     * @param visible
     */
    public void showCurrentLocationButton(boolean visible) {
        findViewById(CURRENT_LOCATION_VIEW_ID).setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Returns the current location button {@link Button} contained in this view.
     */
    public Button getCurrentLocationButton() {
        return (Button) findViewById(CURRENT_LOCATION_VIEW_ID);
    }
}
