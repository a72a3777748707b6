/*
 * Gives typed access to one conversation entry from the conversation_item_layout resource: its
 * input and output texts, the lines image, the card container and five action icons for copy,
 * delete, favorite, share and speak. inflate builds the tree and always ends in bind. bind checks
 * nine required children in a fixed order and builds the binding only if all are found. Otherwise
 * it throws, naming the first absent id. The fields are final and public, so callers set listeners
 * and text on them directly once bind has returned.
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
 * Immutable holder; a new instance is made per bound tree, so each inflated item has its own set
 * of references.
 */
public final class ConversationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView conversationCopy;

  @NonNull
  public final AppCompatImageView conversationDelete;

  @NonNull
  public final AppCompatImageView conversationFavorite;

  /**
   * The card sits below the root ConstraintLayout and is looked up like the other children, not
   * used as the root.
   */
  @NonNull
  public final CardView conversationItemContainer;

  @NonNull
  public final AppCompatImageView conversationShare;

  @NonNull
  public final AppCompatImageView conversationSpeak;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final AppCompatImageView lines;

  @NonNull
  public final TextView outPutText;

  /**
   * Private, so only bind builds an instance; each argument has been checked for null by then.
   */
  private ConversationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView conversationCopy,
      @NonNull AppCompatImageView conversationDelete,
      @NonNull AppCompatImageView conversationFavorite,
      @NonNull CardView conversationItemContainer,
      @NonNull AppCompatImageView conversationShare,
      @NonNull AppCompatImageView conversationSpeak, @NonNull TextView inputText,
      @NonNull AppCompatImageView lines, @NonNull TextView outPutText) {
    this.rootView = rootView;
    this.conversationCopy = conversationCopy;
    this.conversationDelete = conversationDelete;
    this.conversationFavorite = conversationFavorite;
    this.conversationItemContainer = conversationItemContainer;
    this.conversationShare = conversationShare;
    this.conversationSpeak = conversationSpeak;
    this.inputText = inputText;
    this.lines = lines;
    this.outPutText = outPutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the returned root is detached and
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true, the root is added by the
    // addView below instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.conversation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The lookups run in the order the fields are declared; the first null one breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.conversationCopy;
      AppCompatImageView conversationCopy = ViewBindings.findChildViewById(rootView, id);
      if (conversationCopy == null) {
        // Breaking here skips all later lookups, so a tree lacking both conversationCopy and lines
        // reports only conversationCopy.
        break missingId;
      }

      id = R.id.conversationDelete;
      AppCompatImageView conversationDelete = ViewBindings.findChildViewById(rootView, id);
      if (conversationDelete == null) {
        break missingId;
      }

      id = R.id.conversationFavorite;
      AppCompatImageView conversationFavorite = ViewBindings.findChildViewById(rootView, id);
      if (conversationFavorite == null) {
        break missingId;
      }

      id = R.id.conversationItemContainer;
      CardView conversationItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationItemContainer == null) {
        break missingId;
      }

      id = R.id.conversationShare;
      AppCompatImageView conversationShare = ViewBindings.findChildViewById(rootView, id);
      if (conversationShare == null) {
        break missingId;
      }

      id = R.id.conversationSpeak;
      AppCompatImageView conversationSpeak = ViewBindings.findChildViewById(rootView, id);
      if (conversationSpeak == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.lines;
      AppCompatImageView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.outPutText;
      TextView outPutText = ViewBindings.findChildViewById(rootView, id);
      if (outPutText == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the layout's root to be a ConstraintLayout,
      // or a ClassCastException is thrown.
      return new ConversationItemLayoutBinding((ConstraintLayout) rootView, conversationCopy,
          conversationDelete, conversationFavorite, conversationItemContainer, conversationShare,
          conversationSpeak, inputText, lines, outPutText);
    }
    // getResourceName turns the int id kept from the failed step into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
