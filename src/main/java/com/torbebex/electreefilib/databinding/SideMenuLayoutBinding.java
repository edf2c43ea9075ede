/*
 * Holds the side menu's views: a ConstraintLayout root and fifteen children, which are
 * LinearLayout rows with their image and title views for the menu entries. inflate builds the
 * tree, and bind searches each of the fifteen ids under the root in a fixed order. bind either
 * returns a holder with every field set or throws with the first id not found. All fields are
 * final, so a holder stays tied to the tree it was bound to and must be rebuilt for a new
 * inflation.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SideMenuLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; this is the view to place in a window or
   * parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chargingDetailLl;

  @NonNull
  public final ImageView chargingDetailMenuImg;

  @NonNull
  public final TextView chargingDetailMenuTitle;

  @NonNull
  public final ImageView faqMenuImg;

  @NonNull
  public final LinearLayout faqMenuLl;

  @NonNull
  public final TextView faqMenuTitle;

  @NonNull
  public final ImageView menuImg;

  /**
   * Typed narrower than the other images, so bind accepts only an AppCompatImageView or a subclass
   * under this id.
   */
  @NonNull
  public final AppCompatImageView menuImgTicket;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView menuTitleTicket;

  @NonNull
  public final LinearLayout qrscanLl;

  @NonNull
  public final LinearLayout raiseTicketLl;

  @NonNull
  public final ImageView walletMenuImg;

  @NonNull
  public final LinearLayout walletMenuLl;

  @NonNull
  public final TextView walletMenuTitle;

  /**
   * The constructor stores the views as given without checking them; bind is where each one is
   * verified present.
   */
  public SideMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chargingDetailLl, @NonNull ImageView chargingDetailMenuImg,
      @NonNull TextView chargingDetailMenuTitle, @NonNull ImageView faqMenuImg,
      @NonNull LinearLayout faqMenuLl, @NonNull TextView faqMenuTitle, @NonNull ImageView menuImg,
      @NonNull AppCompatImageView menuImgTicket, @NonNull TextView menuTitle,
      @NonNull TextView menuTitleTicket, @NonNull LinearLayout qrscanLl,
      @NonNull LinearLayout raiseTicketLl, @NonNull ImageView walletMenuImg,
      @NonNull LinearLayout walletMenuLl, @NonNull TextView walletMenuTitle) {
    this.rootView = rootView;
    this.chargingDetailLl = chargingDetailLl;
    this.chargingDetailMenuImg = chargingDetailMenuImg;
    this.chargingDetailMenuTitle = chargingDetailMenuTitle;
    this.faqMenuImg = faqMenuImg;
    this.faqMenuLl = faqMenuLl;
    this.faqMenuTitle = faqMenuTitle;
    this.menuImg = menuImg;
    this.menuImgTicket = menuImgTicket;
    this.menuTitle = menuTitle;
    this.menuTitleTicket = menuTitleTicket;
    this.qrscanLl = qrscanLl;
    this.raiseTicketLl = raiseTicketLl;
    this.walletMenuImg = walletMenuImg;
    this.walletMenuLl = walletMenuLl;
    this.walletMenuTitle = walletMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns the menu's own root
    // rather than the parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.side_menu_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below and stop at the first null. If both faq_menu_ll and
    // wallet_menu_ll are absent, only faq_menu_ll is reported and later ids are never searched.
    missingId: {
      id = R.id.charging_detail_ll;
      LinearLayout chargingDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (chargingDetailLl == null) {
        break missingId;
      }

      id = R.id.charging_detail_menuImg;
      ImageView chargingDetailMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (chargingDetailMenuImg == null) {
        break missingId;
      }

      id = R.id.charging_detail_menuTitle;
      TextView chargingDetailMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargingDetailMenuTitle == null) {
        break missingId;
      }

      id = R.id.faq_menuImg;
      ImageView faqMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (faqMenuImg == null) {
        break missingId;
      }

      id = R.id.faq_menu_ll;
      LinearLayout faqMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (faqMenuLl == null) {
        break missingId;
      }

      id = R.id.faq_menu_title;
      TextView faqMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqMenuTitle == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuImgTicket;
      // findChildViewById hands back its result as the type this variable asks for. A plain
      // ImageView under this id throws ClassCastException at this assignment instead of the
      // missing-id error.
      AppCompatImageView menuImgTicket = ViewBindings.findChildViewById(rootView, id);
      if (menuImgTicket == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.menuTitleTicket;
      TextView menuTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTicket == null) {
        break missingId;
      }

      id = R.id.qrscan_ll;
      LinearLayout qrscanLl = ViewBindings.findChildViewById(rootView, id);
      if (qrscanLl == null) {
        break missingId;
      }

      id = R.id.raise_ticket_ll;
      LinearLayout raiseTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (raiseTicketLl == null) {
        break missingId;
      }

      id = R.id.wallet_menuImg;
      ImageView walletMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (walletMenuImg == null) {
        break missingId;
      }

      id = R.id.wallet_menu_ll;
      LinearLayout walletMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (walletMenuLl == null) {
        break missingId;
      }

      id = R.id.wallet_menu_title;
      TextView walletMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletMenuTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. A layout with another root type can pass all
      // fifteen lookups yet fail here with ClassCastException.
      return new SideMenuLayoutBinding((ConstraintLayout) rootView, chargingDetailLl,
          chargingDetailMenuImg, chargingDetailMenuTitle, faqMenuImg, faqMenuLl, faqMenuTitle,
          menuImg, menuImgTicket, menuTitle, menuTitleTicket, qrscanLl, raiseTicketLl, walletMenuImg,
          walletMenuLl, walletMenuTitle);
    }
    // id still holds the lookup that came back null. getResourceName turns it into
    // package:id/entry text, so the message names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
