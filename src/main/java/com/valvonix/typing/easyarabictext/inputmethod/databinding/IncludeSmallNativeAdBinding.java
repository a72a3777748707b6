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
 * Represents a ViewBinding class for the 'include_small_native_ad' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class IncludeSmallNativeAdBinding implements ViewBinding {

  /**
   * Root ConstraintLayout of the ad container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout containing the small ad components.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  /**
   * ConstraintLayout containing small ad content.
   */
  @NonNull
  public final ConstraintLayout adContainerSmall;

  /**
   * CardView for the small ad.
   */
  @NonNull
  public final CardView cardView;

  /**
   * FrameLayout for the small ad container.
   */
  @NonNull
  public final FrameLayout frameLayoutSmall;

  /**
   * ShimmerFrameLayout for the small ad with shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  /**
   * Private constructor to prevent external instantiation.
   */
  private IncludeSmallNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull ConstraintLayout adContainerSmall,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayoutSmall,
      @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerSmall = adContainerSmall;
    this.cardView = cardView;
    this.frameLayoutSmall = frameLayoutSmall;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'include_small_native_ad' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static IncludeSmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'include_small_native_ad' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static IncludeSmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root. parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_small_native_ad, parent, false);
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
  public static IncludeSmallNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break names the first missing view.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.adContainerSmall;
      ConstraintLayout adContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSmall == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayoutSmall;
      FrameLayout frameLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSmall == null) {
        break missingId;
      }

      id = R.id.shimmerContainerSmall;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      // root is passed twice, so rootView and adContainer always refer to the same view.
      return new IncludeSmallNativeAdBinding(root, root, adContainerSmall, cardView,
          frameLayoutSmall, shimmerContainerSmall);
    }
    // Reached only through a break. The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
