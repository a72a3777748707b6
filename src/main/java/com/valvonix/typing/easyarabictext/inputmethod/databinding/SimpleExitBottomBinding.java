/*
 * Binds the children of simple_exit_bottom, whose root is a CoordinatorLayout holding two buttons,
 * an image, a text and a FrameLayout sheet. inflate inflates the layout detached, adds it to a
 * parent only on request, and hands the top view to bind. bind resolves the five children in a
 * fixed order. It fails with NullPointerException naming the first child missing.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class SimpleExitBottomBinding implements ViewBinding {
  /**
   * Private root returned through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final ImageView exitScreenIV;

  @NonNull
  public final TextView exitScreenTV;

  /**
   * findChildViewById searches below the root through each direct child, so the sheet need not sit
   * directly under the coordinator to be found.
   */
  @NonNull
  public final FrameLayout sheet;

  private SimpleExitBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton exit,
      @NonNull ImageView exitScreenIV, @NonNull TextView exitScreenTV,
      @NonNull FrameLayout sheet) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.exitScreenIV = exitScreenIV;
    this.exitScreenTV = exitScreenTV;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root has no parent layout params until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleExitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the CoordinatorLayout rather than the parent. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.simple_exit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleExitBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitScreenIV;
      ImageView exitScreenIV = ViewBindings.findChildViewById(rootView, id);
      if (exitScreenIV == null) {
        break missingId;
      }

      id = R.id.exitScreenTV;
      TextView exitScreenTV = ViewBindings.findChildViewById(rootView, id);
      if (exitScreenTV == null) {
        break missingId;
      }

      // Checked last, so if it and an earlier view are both missing, the error names the earlier
      // one.
      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // A layout with a different top-level class throws ClassCastException at this cast.
      return new SimpleExitBottomBinding((CoordinatorLayout) rootView, cancel, exit, exitScreenIV,
          exitScreenTV, sheet);
    }
    // Turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
