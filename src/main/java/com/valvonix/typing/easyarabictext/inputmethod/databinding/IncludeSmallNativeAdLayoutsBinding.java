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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Represents a ViewBinding class for the 'include_small_native_ad_layouts' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class IncludeSmallNativeAdLayoutsBinding implements ViewBinding {

  /**
   * Root ConstraintLayout of the small native ad layouts container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout for the ad frame.
   */
  @NonNull
  public final FrameLayout adFrame;

  /**
   * FrameLayout for the small native ad container.
   */
  @NonNull
  public final FrameLayout nativeAdContainerView;

  /**
   * ConstraintLayout that represents the root of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ShimmerFrameLayout for the splash screen shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  /**
   * Private constructor to prevent external instantiation.
   */
  private IncludeSmallNativeAdLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout nativeAdContainerView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.nativeAdContainerView = nativeAdContainerView;
    this.rootLayout = rootLayout;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'include_small_native_ad_layouts' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static IncludeSmallNativeAdLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'include_small_native_ad_layouts' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static IncludeSmallNativeAdLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. parent, when present, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_small_native_ad_layouts, parent, false);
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
  public static IncludeSmallNativeAdLayoutsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, with id left holding that view's id.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The resource id is native_adContainerView while the field is nativeAdContainerView.
      // Renaming the id in the layout changes this lookup.
      id = R.id.native_adContainerView;
      FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so rootLayout is a child view,
      // never the root itself.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      // The cast happens after every lookup succeeds. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new IncludeSmallNativeAdLayoutsBinding((ConstraintLayout) rootView, adFrame,
          nativeAdContainerView, rootLayout, splashShimmer);
    }
    // Reached only via a break. The message names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
