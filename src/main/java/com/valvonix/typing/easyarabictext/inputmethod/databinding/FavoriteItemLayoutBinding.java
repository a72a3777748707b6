/*
 * Gives typed access to the views of one favorite entry from favorite_item_layout: a card
 * container, input and output texts, a lines image, a speak icon and a favorite icon. Each inflate
 * overload creates the view tree and ends in bind. bind checks six children in order and creates
 * the binding only when all are present. If one is absent, bind throws a NullPointerException
 * naming it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Final fields only, so a binding always refers to the same views it was created with.
 */
public final class FavoriteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView favInputText;

  @NonNull
  public final AppCompatImageView favLines;

  @NonNull
  public final TextView favOutPutText;

  @NonNull
  public final AppCompatImageView favSpeak;

  @NonNull
  public final AppCompatImageView favorite;

  /**
   * Private; bind calls it after every argument has been confirmed non-null.
   */
  private FavoriteItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull TextView favInputText,
      @NonNull AppCompatImageView favLines, @NonNull TextView favOutPutText,
      @NonNull AppCompatImageView favSpeak, @NonNull AppCompatImageView favorite) {
    this.rootView = rootView;
    this.container = container;
    this.favInputText = favInputText;
    this.favLines = favLines;
    this.favOutPutText = favOutPutText;
    this.favSpeak = favSpeak;
    this.favorite = favorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, is left to the addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each step sets id before the lookup, so a break at any step leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.favInputText;
      TextView favInputText = ViewBindings.findChildViewById(rootView, id);
      if (favInputText == null) {
        break missingId;
      }

      id = R.id.favLines;
      AppCompatImageView favLines = ViewBindings.findChildViewById(rootView, id);
      if (favLines == null) {
        break missingId;
      }

      id = R.id.favOutPutText;
      TextView favOutPutText = ViewBindings.findChildViewById(rootView, id);
      if (favOutPutText == null) {
        break missingId;
      }

      id = R.id.favSpeak;
      AppCompatImageView favSpeak = ViewBindings.findChildViewById(rootView, id);
      if (favSpeak == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        // Reaching past this check means all six lookups returned views.
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FavoriteItemLayoutBinding((ConstraintLayout) rootView, container, favInputText,
          favLines, favOutPutText, favSpeak, favorite);
    }
    // For instance, a layout without favSpeak breaks with id equal to R.id.favSpeak, and the
    // message names it; favorite is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
