/*
 * Binds the ad row layout of the theme grids, whose only required child is an included small
 * native ad layout. inflate inflates the row and passes it to bind. bind finds the include's root
 * by id and wraps it with IncludeSmallNativeAdLayoutsBinding.bind, so the ad views are reached
 * through that nested binding. If the id is absent, bind throws, naming it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Holds the views of themes_native_ad_layout, the ad row of the theme grids.
 */
public final class ThemesNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An included layout, exposed as its own binding rather than as a View.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutsBinding smallAdLayout;

  private ThemesNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutsBinding smallAdLayout) {
    this.rootView = rootView;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.themes_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smallAdLayout;
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The nested binding is built from the include's own root view, not from the row.
      IncludeSmallNativeAdLayoutsBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutsBinding.bind(smallAdLayout);

      return new ThemesNativeAdLayoutBinding((ConstraintLayout) rootView, binding_smallAdLayout);
    }
    // smallAdLayout is the only lookup, so when this line is reached the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
