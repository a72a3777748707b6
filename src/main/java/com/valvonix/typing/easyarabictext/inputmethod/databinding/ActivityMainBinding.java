/*
 * Binds a ConstraintLayout-rooted tree to twelve required descendants: buttons, image views, text
 * views, a Guideline, and two included layouts wrapped in nested bindings. Inflation and binding
 * are separate steps; each inflate overload builds the tree and passes its root to bind, which
 * also works on trees built elsewhere. bind checks ids one at a time in constructor order, and a
 * single absent id aborts the whole binding with a NullPointerException naming that id. The result
 * is built once and keeps its references for as long as the caller holds it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerSetting;

  @NonNull
  public final FrameLayout adviewSetting;

  @NonNull
  public final MaterialButton btn;

  /**
   * dot1, dot2 and dot3 are looked up under the ids dot_1, dot_2 and dot_3, so an error message
   * names the underscored form, not the field name.
   */
  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final ToolbarLayoutBinding enableKbToolbar;

  /**
   * A nested binding, not a view; its children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding enableKeyboardNativeAd;

  @NonNull
  public final TextView instructionArabic;

  @NonNull
  public final TextView instructionEng;

  @NonNull
  public final AppCompatImageView keyboardIcon;

  /**
   * Guideline is itself a View, so it is found and checked for null the same way as the visible
   * views.
   */
  @NonNull
  public final Guideline lines;

  /**
   * Thirteen parameters in the fixed order that bind passes them; adding a view means changing
   * this constructor, the fields and bind together.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerSetting, @NonNull FrameLayout adviewSetting,
      @NonNull MaterialButton btn, @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
      @NonNull AppCompatImageView dot3, @NonNull ToolbarLayoutBinding enableKbToolbar,
      @NonNull IncludeLargeNativeAdLayoutBinding enableKeyboardNativeAd,
      @NonNull TextView instructionArabic, @NonNull TextView instructionEng,
      @NonNull AppCompatImageView keyboardIcon, @NonNull Guideline lines) {
    this.rootView = rootView;
    this.adContainerSetting = adContainerSetting;
    this.adviewSetting = adviewSetting;
    this.btn = btn;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.enableKbToolbar = enableKbToolbar;
    this.enableKeyboardNativeAd = enableKeyboardNativeAd;
    this.instructionArabic = instructionArabic;
    this.instructionEng = instructionEng;
    this.keyboardIcon = keyboardIcon;
    this.lines = lines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment is done below,
    // and with attachToParent true a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.adContainerSetting;
      FrameLayout adContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSetting == null) {
        break missingId;
      }

      id = R.id.adviewSetting;
      FrameLayout adviewSetting = ViewBindings.findChildViewById(rootView, id);
      if (adviewSetting == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The id name differs from the field name here, and this id is what the error message
      // reports.
      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.enableKbToolbar;
      View enableKbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (enableKbToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, so a later absent id discards this nested
      // binding along with the partial results.
      ToolbarLayoutBinding binding_enableKbToolbar = ToolbarLayoutBinding.bind(enableKbToolbar);

      id = R.id.enableKeyboardNativeAd;
      View enableKeyboardNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboardNativeAd == null) {
        break missingId;
      }
      // The second nested binding; unlike enableKbToolbar it wraps the included native-ad layout
      // under its own binding type.
      IncludeLargeNativeAdLayoutBinding binding_enableKeyboardNativeAd = IncludeLargeNativeAdLayoutBinding.bind(enableKeyboardNativeAd);

      id = R.id.instructionArabic;
      TextView instructionArabic = ViewBindings.findChildViewById(rootView, id);
      if (instructionArabic == null) {
        break missingId;
      }

      id = R.id.instructionEng;
      TextView instructionEng = ViewBindings.findChildViewById(rootView, id);
      if (instructionEng == null) {
        break missingId;
      }

      id = R.id.keyboardIcon;
      AppCompatImageView keyboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardIcon == null) {
        break missingId;
      }

      id = R.id.lines;
      // Cast to Guideline through findChildViewById's generic return; a view of another type under
      // this id throws ClassCastException, not the missing-view error.
      Guideline lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root must still be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, adContainerSetting, adviewSetting,
          btn, dot1, dot2, dot3, binding_enableKbToolbar, binding_enableKeyboardNativeAd,
          instructionArabic, instructionEng, keyboardIcon, lines);
    }
    // With dot_2 and keyboardIcon both absent, lookups stop at dot_2, so only dot_2 is reported
    // and keyboardIcon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
