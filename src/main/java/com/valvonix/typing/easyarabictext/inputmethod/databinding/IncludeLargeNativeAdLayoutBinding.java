package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Represents a ViewBinding class for the 'include_large_native_ad_layout' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class IncludeLargeNativeAdLayoutBinding implements ViewBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView representing the advertisement container.
   */
  @NonNull
  public final CardView adCardView;

  /**
   * ConstraintLayout representing the advertisement container.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  /**
   * FrameLayout representing the advertisement frame.
   */
  @NonNull
  public final FrameLayout adFrame;

  /**
   * FrameLayout representing the advertisement frame layout.
   */
  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * ShimmerFrameLayout representing the shimmer effect for ad loading.
   */
  @NonNull
  public final ShimmerFrameLayout adShimmerLayout;

  /**
   * ConstraintLayout representing the root layout for the ad.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private constructor to prevent external instantiation.
   */
  private IncludeLargeNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCardView, @NonNull ConstraintLayout adContainer,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout adFrameLayout,
      @NonNull ShimmerFrameLayout adShimmerLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.adFrameLayout = adFrameLayout;
    this.adShimmerLayout = adShimmerLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'include_large_native_ad_layout' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static IncludeLargeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'include_large_native_ad_layout' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static IncludeLargeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_large_native_ad_layout, parent, false);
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
  public static IncludeLargeNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first view not found.
    missingId: {
      id = R.id.adCardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      // adContainer is the root itself, not a looked-up child. This cast runs after adCardView is
      // found but before the other lookups, so a wrong root type throws ClassCastException at that
      // point.
      ConstraintLayout adContainer = (ConstraintLayout) rootView;

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.adShimmerLayout;
      ShimmerFrameLayout adShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adShimmerLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so rootLayout is a descendant and never
      // the root itself. If several descendants share this id, the first one in child order is
      // returned.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // rootView and adContainer are the same object.
      return new IncludeLargeNativeAdLayoutBinding((ConstraintLayout) rootView, adCardView,
          adContainer, adFrame, adFrameLayout, adShimmerLayout, rootLayout);
    }
    // Reached only through a break. The message names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
