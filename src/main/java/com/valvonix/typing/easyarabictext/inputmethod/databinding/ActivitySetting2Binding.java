/*
 * Wraps the activity_setting2 layout, whose root must be a ConstraintLayout, in a binding that
 * exposes only that root; each inflate overload builds the view tree and hands it to bind, which
 * checks it and casts it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySetting2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater give the root layout params from
    // parent; attaching is done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySetting2Binding((ConstraintLayout) rootView);
  }
}
