/*
 * Binds the exit_bottom_sheet_ad layout: a cancel button, an exit button, a features container, a
 * title text and an included large native ad layout. The include gets its own binding object, made
 * by passing the found child view to IncludeLargeNativeAdLayoutBinding.bind. inflate produces the
 * tree and delegates to bind. bind returns a binding only when all five children are present and
 * throws otherwise.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class ExitBottomSheetAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final ConstraintLayout features;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout's children
   * through homeNativeAd's own fields.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding homeNativeAd;

  @NonNull
  public final TextView kbTitle;

  private ExitBottomSheetAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton exitBtn,
      @NonNull ConstraintLayout features,
      @NonNull IncludeLargeNativeAdLayoutBinding homeNativeAd, @NonNull TextView kbTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.features = features;
    this.homeNativeAd = homeNativeAd;
    this.kbTitle = kbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomSheetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomSheetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the root is attached, if at all, by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_bottom_sheet_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomSheetAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Lookups stop at the first missing child; id keeps that child's id for the message after the
    // block.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.homeNativeAd;
      // Found as a plain View, because its concrete type belongs to the included layout and is
      // handled by that layout's binding.
      View homeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeAd == null) {
        break missingId;
      }
      // This runs before kbTitle is checked, so any exception from the nested bind is thrown ahead
      // of a missing kbTitle.
      IncludeLargeNativeAdLayoutBinding binding_homeNativeAd = IncludeLargeNativeAdLayoutBinding.bind(homeNativeAd);

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ExitBottomSheetAdBinding((ConstraintLayout) rootView, cancelBtn, exitBtn, features,
          binding_homeNativeAd, kbTitle);
    }
    // Builds the message from the resource name of the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
