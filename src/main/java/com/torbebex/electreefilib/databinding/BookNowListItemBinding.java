/*
 * Binds the book_now_list_item layout: a LinearLayout root with seventeen required children,
 * namely ten TextViews, four LinearLayouts, two Buttons and one ImageView. inflate creates the
 * tree and passes it to bind. bind finds each child by id and stops at the first one that is
 * absent; otherwise it hands all of them to the constructor, which keeps them in public final
 * fields. Because the constructor takes the views as one flat list, bind's return statement and
 * the constructor signature must keep the same order.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class BookNowListItemBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot; every child field is a view found
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView availableConnectorCount;

  @NonNull
  public final LinearLayout availableConnectorsLL;

  @NonNull
  public final TextView availableConnectorsTxt;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final TextView chargerCapacity;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final TextView chargerType;

  @NonNull
  public final TextView conectorPriceRange;

  @NonNull
  public final ImageView connectorTpeImg;

  @NonNull
  public final TextView estPrice;

  @NonNull
  public final TextView estUnits;

  @NonNull
  public final LinearLayout estimatePriceLL;

  @NonNull
  public final LinearLayout estimateUnitLL;

  @NonNull
  public final TextView estimatedPriceTxt;

  @NonNull
  public final TextView estimatedUnitTxt;

  @NonNull
  public final LinearLayout priceRangeLL;

  @NonNull
  public final Button viewSchedule;

  /**
   * Seventeen child parameters in field order; ten share the type TextView, so the compiler cannot
   * catch two of them being swapped at a call site.
   */
  public BookNowListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableConnectorCount, @NonNull LinearLayout availableConnectorsLL,
      @NonNull TextView availableConnectorsTxt, @NonNull Button bookNow,
      @NonNull TextView chargerCapacity, @NonNull TextView chargerCode,
      @NonNull TextView chargerType, @NonNull TextView conectorPriceRange,
      @NonNull ImageView connectorTpeImg, @NonNull TextView estPrice, @NonNull TextView estUnits,
      @NonNull LinearLayout estimatePriceLL, @NonNull LinearLayout estimateUnitLL,
      @NonNull TextView estimatedPriceTxt, @NonNull TextView estimatedUnitTxt,
      @NonNull LinearLayout priceRangeLL, @NonNull Button viewSchedule) {
    this.rootView = rootView;
    this.availableConnectorCount = availableConnectorCount;
    this.availableConnectorsLL = availableConnectorsLL;
    this.availableConnectorsTxt = availableConnectorsTxt;
    this.bookNow = bookNow;
    this.chargerCapacity = chargerCapacity;
    this.chargerCode = chargerCode;
    this.chargerType = chargerType;
    this.conectorPriceRange = conectorPriceRange;
    this.connectorTpeImg = connectorTpeImg;
    this.estPrice = estPrice;
    this.estUnits = estUnits;
    this.estimatePriceLL = estimatePriceLL;
    this.estimateUnitLL = estimateUnitLL;
    this.estimatedPriceTxt = estimatedPriceTxt;
    this.estimatedUnitTxt = estimatedUnitTxt;
    this.priceRangeLL = priceRangeLL;
    this.viewSchedule = viewSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookNowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookNowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent and
    // still be the returned view; a true attachToParent adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.book_now_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookNowListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The seventeen lookups run in field order, and id always holds the id of the lookup that just
    // failed. For example, a layout lacking both book_now and view_schedule reports book_now, the
    // earlier one.
    missingId: {
      // Ids do not always match field names: available_connectorCount here binds to
      // availableConnectorCount, so renaming the id in the layout means renaming it in this lookup
      // too.
      id = R.id.available_connectorCount;
      TextView availableConnectorCount = ViewBindings.findChildViewById(rootView, id);
      if (availableConnectorCount == null) {
        break missingId;
      }

      id = R.id.availableConnectorsLL;
      LinearLayout availableConnectorsLL = ViewBindings.findChildViewById(rootView, id);
      if (availableConnectorsLL == null) {
        break missingId;
      }

      id = R.id.available_connectors_txt;
      TextView availableConnectorsTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableConnectorsTxt == null) {
        break missingId;
      }

      id = R.id.book_now;
      Button bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.chargerCapacity;
      TextView chargerCapacity = ViewBindings.findChildViewById(rootView, id);
      if (chargerCapacity == null) {
        break missingId;
      }

      id = R.id.chargerCode;
      TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
      if (chargerCode == null) {
        break missingId;
      }

      id = R.id.chargerType;
      TextView chargerType = ViewBindings.findChildViewById(rootView, id);
      if (chargerType == null) {
        break missingId;
      }

      id = R.id.conector_priceRange;
      TextView conectorPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (conectorPriceRange == null) {
        break missingId;
      }

      // connectorTpeImg and view_schedule are also used as ids by the quick-charge item binding;
      // that causes no clash, because each lookup searches only under this binding's own rootView.
      id = R.id.connectorTpeImg;
      ImageView connectorTpeImg = ViewBindings.findChildViewById(rootView, id);
      if (connectorTpeImg == null) {
        break missingId;
      }

      id = R.id.estPrice;
      TextView estPrice = ViewBindings.findChildViewById(rootView, id);
      if (estPrice == null) {
        break missingId;
      }

      id = R.id.estUnits;
      TextView estUnits = ViewBindings.findChildViewById(rootView, id);
      if (estUnits == null) {
        break missingId;
      }

      id = R.id.estimatePriceLL;
      LinearLayout estimatePriceLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceLL == null) {
        break missingId;
      }

      id = R.id.estimateUnitLL;
      LinearLayout estimateUnitLL = ViewBindings.findChildViewById(rootView, id);
      if (estimateUnitLL == null) {
        break missingId;
      }

      id = R.id.estimated_price_txt;
      TextView estimatedPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceTxt == null) {
        break missingId;
      }

      id = R.id.estimated_unit_txt;
      TextView estimatedUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUnitTxt == null) {
        break missingId;
      }

      id = R.id.priceRangeLL;
      LinearLayout priceRangeLL = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLL == null) {
        break missingId;
      }

      id = R.id.view_schedule;
      Button viewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewSchedule == null) {
        break missingId;
      }

      // Passing the root as a LinearLayout needs the layout root to be one; any other root type
      // throws ClassCastException before the binding exists.
      return new BookNowListItemBinding((LinearLayout) rootView, availableConnectorCount,
          availableConnectorsLL, availableConnectorsTxt, bookNow, chargerCapacity, chargerCode,
          chargerType, conectorPriceRange, connectorTpeImg, estPrice, estUnits, estimatePriceLL,
          estimateUnitLL, estimatedPriceTxt, estimatedUnitTxt, priceRangeLL, viewSchedule);
    }
    // Reached only through a break above; the message carries the resource name of the first
    // absent id, for example one ending in ":id/estPrice" when estPrice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
