/*
 * Binds the children of select_keyboard_theme_layout, rooted at a ConstraintLayout, including a
 * Lottie animation and an included ad layout. inflate inflates the layout detached, adds it to a
 * parent only when asked, and hands the top view to bind. bind resolves seven children in
 * declaration order and stops at the first one missing. The included layout is wrapped in its own
 * binding during the same call, so its children are resolved here too.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class SelectKeyboardThemeLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a ConstraintLayout; the public fields hold only the
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView bottomSheetCardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button getThemes;

  @NonNull
  public final ImageView kbKeys;

  /**
   * Typed as the Lottie library's LottieAnimationView; any other class at this id fails with
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Holds the nested binding built from the included layout's top view, not that view itself.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding smallAdLayout;

  private SelectKeyboardThemeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull CardView bottomSheetCardView,
      @NonNull ImageView close, @NonNull Button getThemes, @NonNull ImageView kbKeys,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull IncludeSmallNativeAdBinding smallAdLayout) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bottomSheetCardView = bottomSheetCardView;
    this.close = close;
    this.getThemes = getThemes;
    this.kbKeys = kbKeys;
    this.loadingAnimation = loadingAnimation;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root is left without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // the parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.select_keyboard_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bottomSheetCardView;
      CardView bottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.getThemes;
      Button getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.kbKeys;
      ImageView kbKeys = ViewBindings.findChildViewById(rootView, id);
      if (kbKeys == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.smallAdLayout;
      // Fetched as a plain View because only its presence is checked here; its children are bound
      // on the next line.
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // Hands the included layout to its own binding class, so any failure inside it surfaces from
      // that bind call rather than through the missingId block here.
      IncludeSmallNativeAdBinding binding_smallAdLayout = IncludeSmallNativeAdBinding.bind(smallAdLayout);

      // Casts the root, so a non-ConstraintLayout top element throws ClassCastException even after
      // all lookups succeed.
      return new SelectKeyboardThemeLayoutBinding((ConstraintLayout) rootView, backgroundImg,
          bottomSheetCardView, close, getThemes, kbKeys, loadingAnimation, binding_smallAdLayout);
    }
    // id holds the id that failed, and getResourceName turns it into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
