/*
 * Holds the immutable styling and behaviour settings of the geofence view: which controls are
 * shown, drawable resource ids, ARGB colors, pixel widths, the radius range and the polygon
 * creation mode. Values enter through one of two paths: builder() seeds every non-null property
 * with literal defaults for code callers, and createFromAttributes starts from that builder and
 * overwrites each property from the matching styled XML attribute, falling back to literals or
 * library resources. The Builder collects the values and build() freezes them, and implementing
 * Parcelable lets an instance be written into a Parcel. The five Bitmap properties are set by
 * neither path and stay null unless a caller supplies them.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.auto.value.AutoValue;
import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;

@AutoValue
@Keep
public abstract class GeoFenceOptions implements Parcelable {

    /**
     * createFromAttributes can turn this off through showUI even when its own attribute is true.
     */
    public @NonNull
    abstract Boolean showSeekBar();

    public @NonNull
    abstract Boolean showToolsButton();

    public @NonNull
    abstract Boolean showActionButton();

    /**
     * Unlike the tools, action and seek bar flags, showUI leaves this one alone, so the delete
     * button follows only its own setting.
     */
    public @NonNull
    abstract Boolean showDeleteButton();

    /**
     * Stores a drawable resource id, as read by getResourceId or taken from R.drawable, not a
     * loaded drawable.
     */
    public @NonNull
    abstract Integer circleButtonDrawable();

    public @NonNull
    abstract Integer polygonButtonDrawable();

    public @NonNull
    abstract Integer actionButtonDrawable();

    public @NonNull
    abstract Integer deleteButtonDrawable();

    public @NonNull
    abstract Integer seekbarThumbDrawable();

    /**
     * Holds a resolved ARGB color int rather than a color resource id: builder() parses hex
     * strings and createFromAttributes resolves colors through getColor.
     */
    public @NonNull
    abstract Integer seekbarPrimaryColor();

    public @NonNull
    abstract Integer seekbarSecondaryColor();

    /**
     * In pixels: getDimension converts an XML dimension such as 4dp to pixels for the current
     * density, while builder() stores 0f directly.
     */
    public @NonNull
    abstract Float seekbarCornerRadius();

    /**
     * Width in pixels; the 1f fallback is used unscaled on every density, since getDimension
     * returns its default value as given.
     */
    public @NonNull
    abstract Float circleOutlineWidth();

    public @NonNull
    abstract Integer circleFillColor();

    public @NonNull
    abstract Integer circleFillOutlineColor();

    public @NonNull
    abstract Integer circleCentreDrawable();

    public @NonNull
    abstract Integer polygonFillColor();

    public @NonNull
    abstract Integer polylineColor();

    public @NonNull
    abstract Integer polygonFillOutlineColor();

    public @NonNull
    abstract Integer polygonEdgeDrawable();

    public @NonNull
    abstract Integer polygonMidPointDrawable();

    public @NonNull
    abstract Integer polygonIntersectionDrawable();

    public @NonNull
    abstract Integer polygonCentreDrawable();

    public @NonNull
    abstract Boolean showPolygonMidPointIcon();

    public @NonNull
    abstract Boolean showPolygonCentreIcon();

    /**
     * The builder default #58000000 is black at alpha 0x58, that is 88 of 255, about 35% opaque.
     */
    public @NonNull
    abstract Integer polygonDrawingBackgroundColor();

    public @NonNull
    abstract Integer draggingLineColor();

    public @NonNull
    abstract Integer polygonDrawingLineColor();

    public @NonNull
    abstract Float polygonOutlineWidth();

    public @NonNull
    abstract Float polylineWidth();

    /**
     * The five Bitmap properties are optional: neither builder() nor createFromAttributes sets
     * them, so they read as null unless a caller passes a bitmap to the matching Builder setter.
     */
    public @Nullable
    abstract Bitmap polygonMidPointBitmap();

    public @Nullable
    abstract Bitmap polygonIntersectionBitmap();

    public @Nullable
    abstract Bitmap circleCentreBitmap();

    public @Nullable
    abstract Bitmap polygonEdgeBitmap();

    public @Nullable
    abstract Bitmap polygonCentreBitmap();

    /**
     * minRadius, maxRadius and radiusInterval default to 25, 1000 and 25 on both paths; build()
     * accepts any non-null integers, so callers must keep minRadius no greater than maxRadius
     * themselves.
     */
    public @NonNull
    abstract Integer minRadius();

    public @NonNull
    abstract Integer maxRadius();

    public @NonNull
    abstract Integer radiusInterval();

    public @NonNull
    abstract Boolean showMap();

    public @NonNull
    abstract Boolean enableCircleDrag();

    /**
     * Set from an integer XML attribute through PolygonCreationMode.fromId, or directly from code;
     * builder() defaults to POLYGON_CREATION_MODE_DRAW.
     */
    public @NonNull
    abstract PolygonCreationMode polygonCreationMode();

    /**
     * Builds options from a view's XML attributes against the evtetro_geofence styleable. It
     * starts from builder() and sets each property from its attribute when present, otherwise from
     * a fallback: booleans, widths and radii fall back to literals, colors and the seek bar radius
     * to library resources. The builder() literals therefore only seed the builder; the XML
     * fallbacks can differ from them, for example the seek bar corner radius falls back to a
     * dimension resource here but is 0f in builder().
     */
    public static GeoFenceOptions createFromAttributes(Context context, AttributeSet attrs) {
        // Passing 0 for both defStyleAttr and defStyleRes means no default style is applied to the
        // lookup.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.evtetro_geofence, 0, 0);
        // Seeding from builder() gives a builder that already has every non-null property set
        // before any attribute is read.
        Builder builder = builder();
        builder.showSeekBar(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showSeekbar, true));
        builder.showToolsButton(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showToolView, true));
        builder.showActionButton(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showActionButton, true));
        builder.showDeleteButton(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showDeleteButton, true));
        // showUI must come after the three individual flags: when the attribute is false it forces
        // the tool view, action button and seek bar off, overriding what was read above, while
        // true leaves those three as read. Moving it earlier would let the individual attributes
        // turn them back on.
        builder.showUI(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showUI, true));
        builder.circleButtonDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_circleButtonDrawable, R.drawable.evtetro_geofence_circle_icon_selector));
        builder.polygonButtonDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_polygonButtonDrawable, R.drawable.evtetro_geofence_polygon_icon_selector));
        builder.actionButtonDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_handToolDrawable, R.drawable.evtetro_geofence_hand_icon_selector));
        builder.deleteButtonDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_deleteButtonDrawable, R.drawable.evtetro_geofence_trash_can));
        builder.seekbarThumbDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_seekBarThumbDrawable, R.drawable.evtetro_geofence_seek_bar_thumb));
        builder.seekbarPrimaryColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_seekBarProgressPrimaryColor, ContextCompat.getColor(context, R.color.evtetro_geofence_seek_bar_progress_primary_color)));
        builder.seekbarSecondaryColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_seekBarProgressSecondaryColor, ContextCompat.getColor(context, R.color.evtetro_geofence_seek_bar_progress_secondary_color)));
        // getDimension returns pixels scaled from the XML unit, and the resource fallback is also
        // read in pixels, unlike the 0f literal in builder().
        builder.seekbarCornerRadius(typedArray.getDimension(R.styleable.evtetro_geofence_evtetro_geoFence_seekBarProgressRadius, context.getResources().getDimension(R.dimen.evtetro_geofence_seek_bar_radius)));
        builder.circleFillColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_circleFillColor, ContextCompat.getColor(context, R.color.evtetro_geofence_circle_fill_color)));
        builder.circleFillOutlineColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_circleFillOutlineColor, ContextCompat.getColor(context, R.color.evtetro_geofence_circle_fill_outline_color)));
        builder.circleCentreDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_circleCenterDrawable, R.drawable.evtetro_geofence_white_circle));

        // Polygon Drawables
        builder.polygonFillColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_polygonFillColor, ContextCompat.getColor(context, R.color.evtetro_geofence_circle_fill_color)));
        // Polygon colors fall back to the circle color resources, so with no attributes polygons
        // and circles share fill and outline colors.
        builder.polylineColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_polylineColor, ContextCompat.getColor(context, R.color.evtetro_geofence_circle_fill_outline_color)));
        builder.polygonFillOutlineColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_polygonFillOutlineColor, ContextCompat.getColor(context, R.color.evtetro_geofence_circle_fill_outline_color)));
        builder.polygonEdgeDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_polygonEdgeDrawable, R.drawable.evtetro_geofence_white_circle));
        builder.polygonCentreDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_polygonCentreDrawable, R.drawable.evtetro_geofence_white_circle));
        builder.polygonMidPointDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_polygonMidPointDrawable, R.drawable.evtetro_geofence_polygon_mid_point));
        builder.polygonIntersectionDrawable(typedArray.getResourceId(R.styleable.evtetro_geofence_evtetro_geoFence_polygonIntersectionDrawable, R.drawable.evtetro_geofence_polygon_intersection_circle));

        builder.showPolygonMidPointIcon(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showPolygonMidPointIcon, true));
        // The centre icon is the only show flag here whose fallback is false, matching
        // showPolygonCentreIcon(false) in builder().
        builder.showPolygonCentreIcon(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showPolygonCentreIcon, false));
        builder.polygonDrawingBackgroundColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_polygonDrawingBackgroundColor, ContextCompat.getColor(context, R.color.evtetro_geofence_drawing_board_background)));
        // The 1f and 3f fallbacks are already pixels and are returned unscaled, whereas an
        // attribute such as 2dp becomes 2 times the display density, for example 6 pixels at
        // density 3.
        builder.polygonOutlineWidth(typedArray.getDimension(R.styleable.evtetro_geofence_evtetro_geoFence_polygonOutlineWidth, 1f));
        builder.circleOutlineWidth(typedArray.getDimension(R.styleable.evtetro_geofence_evtetro_geoFence_circleOutlineWidth, 1f));
        builder.polylineWidth(typedArray.getDimension(R.styleable.evtetro_geofence_evtetro_geoFence_polylineWidth, 3f));
        builder.polygonDrawingLineColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_polygonDrawingLineColor, ContextCompat.getColor(context, R.color.evtetro_geofence_drawing_board_line)));
        builder.draggingLineColor(typedArray.getColor(R.styleable.evtetro_geofence_evtetro_geoFence_draggingLineColor, ContextCompat.getColor(context, R.color.evtetro_geofence_drawing_board_line)));
        // Read with getInteger, so the attribute must be a plain integer; the fallbacks 25, 1000
        // and 25 match builder().
        builder.minRadius(typedArray.getInteger(R.styleable.evtetro_geofence_evtetro_geoFence_minRadius, 25));
        builder.maxRadius(typedArray.getInteger(R.styleable.evtetro_geofence_evtetro_geoFence_maxRadius, 1000));
        builder.radiusInterval(typedArray.getInteger(R.styleable.evtetro_geofence_evtetro_geoFence_radiusInterval, 25));
        builder.showMap(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_showMap, true));
        builder.enableCircleDrag(typedArray.getBoolean(R.styleable.evtetro_geofence_evtetro_geoFence_enableCircleDrag, true));
        // getInt reads the mode as an integer and fromId maps it to a PolygonCreationMode; when
        // the attribute is absent the id passed is 0.
        builder.polygonCreationMode(PolygonCreationMode.fromId(typedArray.getInt(R.styleable.evtetro_geofence_evtetro_geoFence_polygonCreationMode, 0)));
        return builder.build();
    }

    @Keep
    public static Builder builder() {

        // Each setter returns the Builder, so the whole chain configures one instance;
        // seekbarCornerRadius 0f and the widths 1f and 3f are stored as pixels.
        return new GeoFenceOptionsBuilderImpl()
                .showToolsButton(true)
                .showActionButton(true)
                .showSeekBar(true)
                .showDeleteButton(true)
                .circleButtonDrawable(R.drawable.evtetro_geofence_circle_icon_selector)
                .polygonButtonDrawable(R.drawable.evtetro_geofence_polygon_icon_selector)
                .actionButtonDrawable(R.drawable.evtetro_geofence_hand_icon_selector)
                .seekbarThumbDrawable(R.drawable.evtetro_geofence_seek_bar_thumb)
                .deleteButtonDrawable(R.drawable.evtetro_geofence_trash_can)
                .seekbarPrimaryColor(Color.parseColor("#26389A"))
                .seekbarSecondaryColor(Color.parseColor("#FFFFFF"))
                .seekbarCornerRadius(0f)
                .circleOutlineWidth(1f)
                .circleFillColor(Color.parseColor("#D81B60"))
                .circleFillOutlineColor(Color.parseColor("#511050"))
                .circleCentreDrawable(R.drawable.evtetro_geofence_white_circle)
                .polygonFillColor(Color.parseColor("#D81B60"))
                .polylineColor(Color.parseColor("#511050"))
                .polygonFillOutlineColor(Color.parseColor("#511050"))
                .polygonEdgeDrawable(R.drawable.evtetro_geofence_white_circle)
                .polygonMidPointDrawable(R.drawable.evtetro_geofence_polygon_mid_point)
                .polygonCentreDrawable(R.drawable.evtetro_geofence_white_circle)
                .showPolygonCentreIcon(false)
                .polygonIntersectionDrawable(R.drawable.evtetro_geofence_polygon_intersection_circle)
                .polygonDrawingBackgroundColor(Color.parseColor("#58000000"))
                .polygonDrawingLineColor(Color.parseColor("#000000"))
                .draggingLineColor(Color.parseColor("#000000"))
                .polygonOutlineWidth(1f)
                .polylineWidth(3f)
                .maxRadius(1000)
                .minRadius(25)
                .showMap(true)
                .radiusInterval(25)
                .enableCircleDrag(true)
                .showPolygonMidPointIcon(true)
                .polygonCreationMode(PolygonCreationMode.POLYGON_CREATION_MODE_DRAW);
    }

    /**
     * Collects property values for GeoFenceOptions; each abstract setter matches the accessor of
     * the same name, and build() returns the immutable value.
     */
    @AutoValue.Builder
    @Keep
    public static abstract class Builder {

        /**
         * Freezes the collected values; under AutoValue an unset non-null property makes it throw
         * IllegalStateException.
         */
        public abstract GeoFenceOptions build();

        public @NonNull
        abstract Builder showSeekBar(Boolean show);

        public @NonNull
        abstract Builder showToolsButton(Boolean show);

        public @NonNull
        abstract Builder showActionButton(Boolean show);

        public @NonNull
        abstract Builder showDeleteButton(Boolean show);

        /**
         * A switch over three flags, not a stored property: false sets showToolsButton,
         * showActionButton and showSeekBar to false and returns the chained builder, true returns
         * this untouched so earlier settings stand. The delete button is not affected, and a null
         * argument throws NullPointerException on unboxing. Example:
         * showToolsButton(true).showUI(false) leaves the tools hidden, but
         * showUI(false).showToolsButton(true) shows them.
         */
        public Builder showUI(final Boolean show) {
            if (show)
                return this;
            return showToolsButton(show)
                    .showActionButton(show)
                    .showSeekBar(show);

        }

        public abstract @NonNull
        Builder circleButtonDrawable(final Integer resId);

        public abstract @NonNull
        Builder polygonButtonDrawable(final Integer resId);

        public abstract @NonNull
        Builder actionButtonDrawable(final Integer resId);

        public abstract @NonNull
        Builder deleteButtonDrawable(final Integer resId);

        public abstract @NonNull
        Builder seekbarThumbDrawable(final Integer resId);

        /**
         * The resId argument holds an ARGB color int here, as both factories pass, and the same
         * holds for the other color setters.
         */
        public abstract @NonNull
        Builder seekbarPrimaryColor(final Integer resId);

        public abstract @NonNull
        Builder seekbarSecondaryColor(final Integer resId);

        public abstract @NonNull
        Builder seekbarCornerRadius(final Float aFloat);

        public abstract @NonNull
        Builder circleOutlineWidth(final Float aFloat);

        public abstract @NonNull
        Builder circleFillColor(final Integer resId);

        public abstract @NonNull
        Builder circleFillOutlineColor(final Integer resId);

        /**
         * The Bitmap setters accept null, which leaves the property empty; neither builder() nor
         * createFromAttributes calls them.
         */
        public abstract Builder circleCentreBitmap(@Nullable Bitmap circleCentreBitmap);

        public abstract Builder circleCentreDrawable(@NonNull final Integer resId);

        public abstract @NonNull
        Builder polygonFillColor(final Integer resId);

        public abstract @NonNull
        Builder polylineColor(final Integer resId);

        public abstract @NonNull
        Builder polygonFillOutlineColor(final Integer resId);

        public abstract Builder polygonEdgeBitmap(Bitmap polygonEdgeBitmap);

        public abstract @NonNull
        Builder polygonEdgeDrawable(final Integer resId);

        public abstract Builder polygonMidPointBitmap(@Nullable Bitmap polygonMidPointBitmap);

        public abstract @NonNull
        Builder polygonMidPointDrawable(final Integer resId);

        public abstract Builder polygonIntersectionBitmap(@Nullable Bitmap polygonIntersectionBitmap);

        public abstract @NonNull
        Builder polygonIntersectionDrawable(final Integer resId);

        public abstract Builder polygonCentreBitmap(Bitmap polygonCentreBitmap);

        public abstract @NonNull
        Builder polygonCentreDrawable(final Integer resId);

        public abstract @NonNull
        Builder showPolygonMidPointIcon(Boolean show);

        public abstract @NonNull
        Builder showPolygonCentreIcon(Boolean show);

        public abstract @NonNull
        Builder polygonDrawingBackgroundColor(final Integer resId);

        public abstract @NonNull
        Builder polygonDrawingLineColor(final Integer resId);

        public abstract @NonNull
        Builder draggingLineColor(final Integer resId);

        public abstract @NonNull
        Builder polygonOutlineWidth(Float aFloat);

        public abstract @NonNull
        Builder polylineWidth(Float aFloat);

        public abstract @NonNull
        Builder minRadius(Integer minRadius);

        public abstract @NonNull
        Builder maxRadius(Integer maxRadius);

        public abstract @NonNull
        Builder radiusInterval(Integer interval);

        public abstract @NonNull
        Builder showMap(Boolean show);

        public abstract @NonNull
        Builder enableCircleDrag(Boolean enable);

        /**
         * Replaces the builder() default POLYGON_CREATION_MODE_DRAW.
         */
        public abstract @NonNull
        Builder polygonCreationMode(final PolygonCreationMode polygonType);

    }
}
