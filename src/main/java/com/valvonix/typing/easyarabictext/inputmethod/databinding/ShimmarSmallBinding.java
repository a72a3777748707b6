/*
 * Binds the children of shimmar_small, whose root is a Google Mobile Ads NativeAdView. Most
 * references are typed as plain View, so the layout may use any view class for them. Only the
 * choices container must be a LinearLayout and the layout card a CardView. inflate inflates the
 * layout detached and passes its top view to bind. bind resolves eight children in a fixed order,
 * throws on the first one missing, and casts the root to NativeAdView.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ShimmarSmallBinding implements ViewBinding {
  /**
   * Private root; getRoot narrows the return type to NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  /**
   * Bound from ad_call_to_actions, with a trailing s, unlike the ad_call_to_action id the other ad
   * bindings here use. The layout must declare this exact id or bind throws.
   */
  @NonNull
  public final View adCallToActions;

  /**
   * One of only two fields with a concrete widget type; a view of another class at this id throws
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  /**
   * Must be a CardView in the layout, for the same reason as the choices container.
   */
  @NonNull
  public final CardView adLayout;

  @NonNull
  public final View adMedia;

  private ShimmarSmallBinding(@NonNull NativeAdView rootView, @NonNull View adAdvertiser,
      @NonNull View adAppIcon, @NonNull View adCallToActions,
      @NonNull LinearLayout adChoicesContainer, @NonNull View adHeadline, @NonNull View adLabel,
      @NonNull CardView adLayout, @NonNull View adMedia) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToActions = adCallToActions;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adLayout = adLayout;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params until the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NativeAdView itself, which bind casts. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmarSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actions;
      View adCallToActions = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActions == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours use underscores, and each must match the layout
      // exactly.
      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // If the layout's top element is not a NativeAdView, this cast throws ClassCastException
      // even though every child was found.
      return new ShimmarSmallBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToActions, adChoicesContainer, adHeadline, adLabel, adLayout, adMedia);
    }
    // id still holds the lookup that failed, so the message names that one child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
