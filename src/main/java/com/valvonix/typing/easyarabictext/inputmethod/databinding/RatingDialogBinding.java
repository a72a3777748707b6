/*
 * Gives typed references to the children of the rating_dialog layout so callers need no lookups of
 * their own. Either inflate overload inflates the layout and passes its top view to bind. bind
 * finds each required child by id in a fixed order and builds an immutable binding, or throws
 * naming the first child it could not find. Every field is set once in the private constructor.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView rateMsgText;

  /**
   * Comes from the MaterialRatingBar library; findChildViewById is generic, so a different view
   * class at this id throws ClassCastException when assigned in bind.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonNo,
      @NonNull AppCompatButton buttonYes, @NonNull TextView description,
      @NonNull TextView heading, @NonNull TextView rateMsgText,
      @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.description = description;
    this.heading = heading;
    this.rateMsgText = rateMsgText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own top view, which bind needs. A true attachToParent therefore requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast means a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here, even when every child was found.
      return new RatingDialogBinding((ConstraintLayout) rootView, buttonNo, buttonYes, description,
          heading, rateMsgText, ratingBar);
    }
    // Reached only through a break, with id still holding the last id tried. If heading and
    // ratingBar are both missing, heading is checked first, so the message ends in :id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
