/*
 * Binds a ConstraintLayout-rooted tree to seven required descendants, so callers use typed fields
 * instead of repeated findViewById calls. gradientThemeToolbar is the only one exposed as a nested
 * binding; the other six are plain views cast to their declared types. Control always passes
 * through bind, whether the tree was just inflated here or built elsewhere. bind throws a
 * NullPointerException naming the first id it can't find, which turns a layout mismatch into an
 * immediate failure instead of a later null dereference.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGradientThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerTheme;

  @NonNull
  public final FrameLayout adviewTheme;

  @NonNull
  public final ToolbarLayoutBinding gradientThemeToolbar;

  @NonNull
  public final EditText kbThemesEt;

  @NonNull
  public final TabLayout themesTabLayout;

  /**
   * A second ConstraintLayout, separate from rootView, found by its own id under the root.
   */
  @NonNull
  public final ConstraintLayout themesTabLayoutContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Instances are built only by bind, after all seven lookups have succeeded.
   */
  private ActivityGradientThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerTheme, @NonNull FrameLayout adviewTheme,
      @NonNull ToolbarLayoutBinding gradientThemeToolbar, @NonNull EditText kbThemesEt,
      @NonNull TabLayout themesTabLayout, @NonNull ConstraintLayout themesTabLayoutContainer,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adContainerTheme = adContainerTheme;
    this.adviewTheme = adviewTheme;
    this.gradientThemeToolbar = gradientThemeToolbar;
    this.kbThemesEt = kbThemesEt;
    this.themesTabLayout = themesTabLayout;
    this.themesTabLayoutContainer = themesTabLayoutContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradientThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_gradient_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradientThemesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.adContainerTheme;
      FrameLayout adContainerTheme = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTheme == null) {
        break missingId;
      }

      id = R.id.adviewTheme;
      FrameLayout adviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (adviewTheme == null) {
        break missingId;
      }

      id = R.id.gradientThemeToolbar;
      View gradientThemeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gradientThemeToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at this point, before the remaining lookups, so its nested
      // binding is built even if a later id then turns out to be absent.
      ToolbarLayoutBinding binding_gradientThemeToolbar = ToolbarLayoutBinding.bind(gradientThemeToolbar);

      id = R.id.kbThemesEt;
      EditText kbThemesEt = ViewBindings.findChildViewById(rootView, id);
      if (kbThemesEt == null) {
        break missingId;
      }

      id = R.id.themesTabLayout;
      TabLayout themesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesTabLayout == null) {
        break missingId;
      }

      id = R.id.themesTabLayoutContainer;
      // The generic return of findChildViewById is assigned straight to ConstraintLayout; a view
      // of another type with this id would throw ClassCastException here.
      ConstraintLayout themesTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (themesTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast is the last thing
      // that can fail.
      return new ActivityGradientThemesBinding((ConstraintLayout) rootView, adContainerTheme,
          adviewTheme, binding_gradientThemeToolbar, kbThemesEt, themesTabLayout,
          themesTabLayoutContainer, viewpager);
    }
    // Because id is reassigned before each lookup, it holds the failing id here; getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
