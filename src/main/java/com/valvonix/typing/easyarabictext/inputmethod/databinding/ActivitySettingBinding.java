/*
 * Gives typed access to the activity_setting layout: a ConstraintLayout root, three FrameLayout
 * containers, and two included layouts, each held by its own binding. Both inflate overloads build
 * the tree and pass it to bind, which looks up every required child under the root and creates the
 * instance only when all of them are present. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the view tree it was bound from.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerKbSetting;

  @NonNull
  public final FrameLayout adviewKbSetting;

  @NonNull
  public final FrameLayout keyboardPrefContainers;

  /**
   * Binding for the included view with ID settingNativeAd, built by
   * IncludeLargeNativeAdLayoutBinding.bind from that view.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding settingNativeAd;

  @NonNull
  public final ToolbarLayoutBinding settingToolbar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerKbSetting, @NonNull FrameLayout adviewKbSetting,
      @NonNull FrameLayout keyboardPrefContainers,
      @NonNull IncludeLargeNativeAdLayoutBinding settingNativeAd,
      @NonNull ToolbarLayoutBinding settingToolbar) {
    this.rootView = rootView;
    this.adContainerKbSetting = adContainerKbSetting;
    this.adviewKbSetting = adviewKbSetting;
    this.keyboardPrefContainers = keyboardPrefContainers;
    this.settingNativeAd = settingNativeAd;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried; only a
    // full success reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.adContainerKbSetting;
      FrameLayout adContainerKbSetting = ViewBindings.findChildViewById(rootView, id);
      if (adContainerKbSetting == null) {
        break missingId;
      }

      id = R.id.adviewKbSetting;
      FrameLayout adviewKbSetting = ViewBindings.findChildViewById(rootView, id);
      if (adviewKbSetting == null) {
        break missingId;
      }

      id = R.id.keyboardPrefContainers;
      FrameLayout keyboardPrefContainers = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPrefContainers == null) {
        break missingId;
      }

      id = R.id.settingNativeAd;
      View settingNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeAd == null) {
        break missingId;
      }
      // The included layout's root carries the settingNativeAd ID, so it is found as a plain View
      // and handed to the nested binding's bind.
      IncludeLargeNativeAdLayoutBinding binding_settingNativeAd = IncludeLargeNativeAdLayoutBinding.bind(settingNativeAd);

      id = R.id.settingToolbar;
      View settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_settingToolbar = ToolbarLayoutBinding.bind(settingToolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((ConstraintLayout) rootView, adContainerKbSetting,
          adviewKbSetting, keyboardPrefContainers, binding_settingNativeAd, binding_settingToolbar);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing
    // keyboardPrefContainers is reported under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
