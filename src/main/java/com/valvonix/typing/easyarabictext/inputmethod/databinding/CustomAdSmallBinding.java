/*
 * Maps the custom_ad_small layout, whose root is a NativeAdView from the Google Mobile Ads
 * library, to typed fields for its ad parts: app icon, body, call-to-action button, headline,
 * media view and star rating, plus two containers. inflate creates the tree and passes it to bind.
 * bind looks up eight children one after another and returns a binding only when none is missing.
 * bind only looks the views up; nothing here connects them to the NativeAdView.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * Unlike the other bindings here, getRoot returns a NativeAdView rather than a ConstraintLayout.
 */
public final class CustomAdSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView is the Google Mobile Ads view type for an ad's main image or video; it is stored
   * here like any other child.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private; bind is the sole caller, after each of the eight children has been found non-null.
   */
  private CustomAdSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull MaterialButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull ConstraintLayout constraintLayout7, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.constraintLayout7 = constraintLayout7;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the NativeAdView root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the optional addView below does the attaching; a true flag
    // with a null parent would fail at parent.addView.
    View root = inflater.inflate(R.layout.custom_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The label marks the one error exit: every failed lookup breaks to the code after the block,
    // where id names the view that was missing.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      // ad_stars must exist in the layout even if a caller later hides it, or bind throws here.
      if (adStars == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NativeAdView; a layout with another root type
      // throws ClassCastException here after all lookups pass.
      return new CustomAdSmallBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, adStars, constraintLayout7, linearLayout2);
    }
    // For example, if ad_media is missing, the loop stops at that step and the message carries the
    // full resource name for R.id.ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
