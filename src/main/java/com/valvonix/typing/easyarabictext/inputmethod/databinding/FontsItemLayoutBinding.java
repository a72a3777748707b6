/*
 * Binds the fonts_item_layout views for one font choice: a title, a body text, a card and a radio
 * button. inflate creates the tree and passes it to bind. bind fetches the four children by id in
 * order and returns a binding only when each exists. The private constructor keeps bind as the
 * single entry point.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class FontsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontBody;

  @NonNull
  public final CardView fontItemCardView;

  @NonNull
  public final AppCompatRadioButton fontRadioBtn;

  @NonNull
  public final TextView fontTitle;

  /**
   * Stores the four views bind found; none can be null here.
   */
  private FontsItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fontBody,
      @NonNull CardView fontItemCardView, @NonNull AppCompatRadioButton fontRadioBtn,
      @NonNull TextView fontTitle) {
    this.rootView = rootView;
    this.fontBody = fontBody;
    this.fontItemCardView = fontItemCardView;
    this.fontRadioBtn = fontRadioBtn;
    this.fontTitle = fontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below does it when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fonts_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Any null lookup breaks out of the block with id set to that child's id, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.fontBody;
      TextView fontBody = ViewBindings.findChildViewById(rootView, id);
      if (fontBody == null) {
        break missingId;
      }

      id = R.id.fontItemCardView;
      CardView fontItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (fontItemCardView == null) {
        break missingId;
      }

      id = R.id.fontRadioBtn;
      AppCompatRadioButton fontRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontRadioBtn == null) {
        break missingId;
      }

      id = R.id.fontTitle;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FontsItemLayoutBinding((ConstraintLayout) rootView, fontBody, fontItemCardView,
          fontRadioBtn, fontTitle);
    }
    // If fontRadioBtn is missing, id is R.id.fontRadioBtn at this point, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
