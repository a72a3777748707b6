package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Represents a ViewBinding class for the 'gradient_item_layout' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class GradientItemLayoutBinding implements ViewBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView for gradient selector.
   */
  @NonNull
  public final ImageView gradientSelector;

  /**
   * CardView for gradient theme.
   */
  @NonNull
  public final CardView gradientThemeCardView;

  /**
   * ImageView for gradient theme item.
   */
  @NonNull
  public final ImageView gradientThemeItem;

  /**
   * ImageView for keyboard view.
   */
  @NonNull
  public final ImageView keyboardView;

  /**
   * Private constructor to prevent external instantiation.
   */
  private GradientItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradientSelector, @NonNull CardView gradientThemeCardView,
      @NonNull ImageView gradientThemeItem, @NonNull ImageView keyboardView) {
    // Every argument has already been null-checked by bind(), which is the only caller.
    this.rootView = rootView;
    this.gradientSelector = gradientSelector;
    this.gradientThemeCardView = gradientThemeCardView;
    this.gradientThemeItem = gradientThemeItem;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'gradient_item_layout' and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static GradientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'gradient_item_layout' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static GradientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root. parent only provides
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.gradient_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to this class. Locates the views within the root view and returns a
   * new instance of this class that references those views.
   *
   * @param rootView The root view of the layout.
   */
  @NonNull
  public static GradientItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the first missing one in id.
    // Lookups stop at that first failure.
    missingId: {
      id = R.id.gradientSelector;
      ImageView gradientSelector = ViewBindings.findChildViewById(rootView, id);
      if (gradientSelector == null) {
        break missingId;
      }

      id = R.id.gradientThemeCardView;
      CardView gradientThemeCardView = ViewBindings.findChildViewById(rootView, id);
      if (gradientThemeCardView == null) {
        break missingId;
      }

      id = R.id.gradientThemeItem;
      ImageView gradientThemeItem = ViewBindings.findChildViewById(rootView, id);
      if (gradientThemeItem == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      ImageView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The root is cast only after all four views are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new GradientItemLayoutBinding((ConstraintLayout) rootView, gradientSelector,
          gradientThemeCardView, gradientThemeItem, keyboardView);
    }
    // Reached only by a break. The message names the first missing view by resource name, such as
    // "<package>:id/gradientSelector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
