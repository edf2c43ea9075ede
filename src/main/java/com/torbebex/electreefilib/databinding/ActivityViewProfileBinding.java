/*
 * Binds the six required views of the profile layout, including a tab strip, a view pager and a
 * circular image view from a third-party library, into one holder. inflate creates the tree from
 * activity_view_profile and calls bind, which finds each view by id and passes them to the
 * constructor. If any lookup fails, bind throws instead of returning a partial holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView edituser;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ImageView uploadUserPicture;

  /**
   * If the userImages element in the layout is of a class other than CircleImageView, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userImages;

  @NonNull
  public final TextView username;

  /**
   * Nothing in this class links slidingTabs to viewpager; both are only stored.
   */
  @NonNull
  public final ViewPager viewpager;

  public ActivityViewProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView edituser,
      @NonNull TabLayout slidingTabs, @NonNull ImageView uploadUserPicture,
      @NonNull CircleImageView userImages, @NonNull TextView username,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.edituser = edituser;
    this.slidingTabs = slidingTabs;
    this.uploadUserPicture = uploadUserPicture;
    this.userImages = userImages;
    this.username = username;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be
    // non-null, since the view is then added to it directly.
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order edituser, sliding_tabs, uploadUserPicture, userImages,
    // username, viewpager; if, say, both userImages and viewpager are missing, the block breaks at
    // userImages and only that name appears in the message.
    missingId: {
      id = R.id.edituser;
      TextView edituser = ViewBindings.findChildViewById(rootView, id);
      if (edituser == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.uploadUserPicture;
      ImageView uploadUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserPicture == null) {
        break missingId;
      }

      id = R.id.userImages;
      CircleImageView userImages = ViewBindings.findChildViewById(rootView, id);
      if (userImages == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityViewProfileBinding((LinearLayout) rootView, edituser, slidingTabs,
          uploadUserPicture, userImages, username, viewpager);
    }
    // getResourceName gives the full resource name for id, and the exception message carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
