/*
 * Gives typed access to a ConstraintLayout root and six descendants, among them a ViewPager2, a
 * TabLayout and an appcompat Toolbar. None of them is wrapped in a nested binding; each is stored
 * exactly as found. Callers get an instance only through inflate or bind, and inflate hands its
 * result to bind. bind throws instead of returning when any of the six ids is absent, so every
 * public field is non-null.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The public fields are final and set once in the constructor, so code holding this object always
 * sees the same view instances.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout themesTabLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adview, @NonNull Toolbar mainToolbar,
      @NonNull ViewPager2 pager, @NonNull TabLayout themesTabLayout,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adview = adview;
    this.mainToolbar = mainToolbar;
    this.pager = pager;
    this.themesTabLayout = themesTabLayout;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value the inflated root
    // whether or not the caller asked to attach.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      // The expected type is the appcompat Toolbar; a view of another type under this id throws
      // ClassCastException instead of breaking to the error below.
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.themesTabLayout;
      TabLayout themesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesTabLayout == null) {
        break missingId;
      }

      id = R.id.topContainer;
      // topContainer is a nested ConstraintLayout, distinct from the root returned by getRoot.
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // All six references were checked non-null above, so the only remaining failure is the root
      // cast.
      return new ActivityMain2Binding((ConstraintLayout) rootView, adContainer, adview, mainToolbar,
          pager, themesTabLayout, topContainer);
    }
    // Only the first absent id is named: with both pager and topContainer absent, the message
    // reports pager because lookups run in constructor order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
