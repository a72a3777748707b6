/*
 * Binds the activity_splash_screen layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a ProgressBar, a MaterialButton, a TextView and an included native-ad layout
 * with its own binding. inflate creates the tree and delegates to bind, which resolves each child
 * by ID under the root and throws if any is absent, naming the first one it cannot find.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncludeLargeNativeAdLayoutBinding splashNativeAd;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView tv;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar progressBar,
      @NonNull IncludeLargeNativeAdLayoutBinding splashNativeAd, @NonNull MaterialButton startBtn,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.progressBar = progressBar;
    this.splashNativeAd = splashNativeAd;
    this.startBtn = startBtn;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported: if both progressBar and tv are absent,
    // the break at progressBar fires first, so the message names progressBar.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashNativeAd;
      View splashNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (splashNativeAd == null) {
        break missingId;
      }
      // Bound right after its lookup and before startBtn is checked, so anything thrown by the
      // nested bind comes before the later children are examined.
      IncludeLargeNativeAdLayoutBinding binding_splashNativeAd = IncludeLargeNativeAdLayoutBinding.bind(splashNativeAd);

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, constraintLayout2,
          progressBar, binding_splashNativeAd, startBtn, tv);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
