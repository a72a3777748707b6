/*
 * Binds the views of the check_enable_keyboard_layout resource to typed fields, so callers reach
 * the two buttons, the features container, the icon and the two text views without their own id
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind looks up all
 * six children by id and builds an instance only when every one exists. bind can also be called
 * alone on a tree that is already inflated, and getRoot returns the root it was bound from.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field has
 * passed bind's null checks.
 */
public final class CheckEnableKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton enableBtn;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kbBody;

  @NonNull
  public final TextView kbTitle;

  private CheckEnableKeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton enableBtn,
      @NonNull ConstraintLayout features, @NonNull ImageView icon, @NonNull TextView kbBody,
      @NonNull TextView kbTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.enableBtn = enableBtn;
    this.features = features;
    this.icon = icon;
    this.kbBody = kbBody;
    this.kbTitle = kbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false here; attaching, when asked, is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.check_enable_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path while id
    // still holds the id that was being looked up.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.enableBtn;
      AppCompatButton enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kbBody;
      TextView kbBody = ViewBindings.findChildViewById(rootView, id);
      if (kbBody == null) {
        break missingId;
      }

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new CheckEnableKeyboardLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          enableBtn, features, icon, kbBody, kbTitle);
    }
    // If kbBody is absent, the block is left with id set to R.id.kbBody, so the message names that
    // entry; any views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
