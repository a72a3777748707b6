/*
 * Wraps a view tree in an object holding typed references to its ConstraintLayout root and five
 * required descendants, two of which are wrapped in nested binding objects. Both inflate overloads
 * end in bind, and bind can also take a tree the caller already has. bind looks up every id in
 * constructor order and throws on the first one it can't find, so a returned object never has an
 * absent reference. The fields are final, so they point at the same views for the object's whole
 * life.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class ActivityFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerKbFont;

  @NonNull
  public final FrameLayout adviewKbFont;

  @NonNull
  public final RecyclerView fontsRV;

  @NonNull
  public final IncludeSmallNativeAdBinding fontsSmallNativeAd;

  @NonNull
  public final ToolbarLayoutBinding fontsToolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerKbFont, @NonNull FrameLayout adviewKbFont,
      @NonNull RecyclerView fontsRV, @NonNull IncludeSmallNativeAdBinding fontsSmallNativeAd,
      @NonNull ToolbarLayoutBinding fontsToolbar) {
    this.rootView = rootView;
    this.adContainerKbFont = adContainerKbFont;
    this.adviewKbFont = adviewKbFont;
    this.fontsRV = fontsRV;
    this.fontsSmallNativeAd = fontsSmallNativeAd;
    this.fontsToolbar = fontsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and the root
   * is added here instead; attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.adContainerKbFont;
      FrameLayout adContainerKbFont = ViewBindings.findChildViewById(rootView, id);
      if (adContainerKbFont == null) {
        break missingId;
      }

      id = R.id.adviewKbFont;
      FrameLayout adviewKbFont = ViewBindings.findChildViewById(rootView, id);
      if (adviewKbFont == null) {
        break missingId;
      }

      id = R.id.fontsRV;
      RecyclerView fontsRV = ViewBindings.findChildViewById(rootView, id);
      if (fontsRV == null) {
        break missingId;
      }

      id = R.id.fontsSmallNativeAd;
      View fontsSmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (fontsSmallNativeAd == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, so callers reach its children
      // through fontsSmallNativeAd.
      IncludeSmallNativeAdBinding binding_fontsSmallNativeAd = IncludeSmallNativeAdBinding.bind(fontsSmallNativeAd);

      id = R.id.fontsToolbar;
      View fontsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fontsToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_fontsToolbar = ToolbarLayoutBinding.bind(fontsToolbar);

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every id was found.
      return new ActivityFontsBinding((ConstraintLayout) rootView, adContainerKbFont, adviewKbFont,
          fontsRV, binding_fontsSmallNativeAd, binding_fontsToolbar);
    }
    // Lookups stop at the first null, so if fontsRV and fontsToolbar are both absent, only fontsRV
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
