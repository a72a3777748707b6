/*
 * Binds small_native_ad_placeholders, a NativeAdView root whose six children are held only as
 * plain View references. The layout may therefore use any view class for them. bind still requires
 * every id to be present. inflate inflates the layout detached and passes its top view to bind.
 * bind checks the ids in a fixed order, throws naming the first one missing, and otherwise casts
 * the root to NativeAdView.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdPlaceholdersBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Like every child field here it is a plain View, so no ClassCastException can arise from its
   * class; only its absence fails bind.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  @NonNull
  public final View adMedia;

  private SmallNativeAdPlaceholdersBinding(@NonNull NativeAdView rootView,
      @NonNull View adAdvertiser, @NonNull View adAppIcon, @NonNull View adCallToAction,
      @NonNull View adHeadline, @NonNull View adLabel, @NonNull View adMedia) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdPlaceholdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdPlaceholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NativeAdView itself. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.small_native_ad_placeholders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdPlaceholdersBinding bind(@NonNull View rootView) {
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

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when all five earlier ids were found.
      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root cast is the only typed check in this bind, and fails with ClassCastException for
      // a non-NativeAdView top element.
      return new SmallNativeAdPlaceholdersBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adLabel, adMedia);
    }
    // id holds the lookup that failed, turned into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
