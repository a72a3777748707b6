/*
 * Binds the conversation result screen to typed fields: a ConstraintLayout with a card, input and
 * output text views, four image views, an included toolbar and an included native ad layout.
 * inflate creates the view tree and passes it to bind. bind resolves the nine children in
 * declaration order and builds the binding only when all of them are present. The two included
 * layouts are wrapped through their own bind methods, so a child missing inside them makes those
 * calls fail.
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

public final class ActivityConversationResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The public fields give access to the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the binding of an included layout rather than a view; that layout's root carries the id
   * conResultNativeAd.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding conResultNativeAd;

  @NonNull
  public final ToolbarLayoutBinding conversationResultToolbar;

  @NonNull
  public final AppCompatImageView copyConResult;

  @NonNull
  public final TextView inputTextConResult;

  @NonNull
  public final AppCompatImageView linesConResult;

  @NonNull
  public final TextView outPutTextConResult;

  @NonNull
  public final AppCompatImageView shareConResult;

  @NonNull
  public final AppCompatImageView speakConResult;

  private ActivityConversationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull IncludeLargeNativeAdLayoutBinding conResultNativeAd,
      @NonNull ToolbarLayoutBinding conversationResultToolbar,
      @NonNull AppCompatImageView copyConResult, @NonNull TextView inputTextConResult,
      @NonNull AppCompatImageView linesConResult, @NonNull TextView outPutTextConResult,
      @NonNull AppCompatImageView shareConResult, @NonNull AppCompatImageView speakConResult) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.conResultNativeAd = conResultNativeAd;
    this.conversationResultToolbar = conversationResultToolbar;
    this.copyConResult = copyConResult;
    this.inputTextConResult = inputTextConResult;
    this.linesConResult = linesConResult;
    this.outPutTextConResult = outPutTextConResult;
    this.shareConResult = shareConResult;
    this.speakConResult = speakConResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand when requested, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_conversation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup finds nothing, the break skips construction and leaves id holding the missing
    // child's id for the message below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conResultNativeAd;
      View conResultNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (conResultNativeAd == null) {
        break missingId;
      }
      // The ad layout is bound before the toolbar is looked up. A failure inside the ad layout
      // therefore throws before the toolbar or any later child is checked.
      IncludeLargeNativeAdLayoutBinding binding_conResultNativeAd = IncludeLargeNativeAdLayoutBinding.bind(conResultNativeAd);

      id = R.id.conversationResultToolbar;
      View conversationResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conversationResultToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_conversationResultToolbar = ToolbarLayoutBinding.bind(conversationResultToolbar);

      id = R.id.copyConResult;
      AppCompatImageView copyConResult = ViewBindings.findChildViewById(rootView, id);
      if (copyConResult == null) {
        break missingId;
      }

      id = R.id.inputTextConResult;
      TextView inputTextConResult = ViewBindings.findChildViewById(rootView, id);
      if (inputTextConResult == null) {
        break missingId;
      }

      id = R.id.linesConResult;
      AppCompatImageView linesConResult = ViewBindings.findChildViewById(rootView, id);
      if (linesConResult == null) {
        break missingId;
      }

      id = R.id.outPutTextConResult;
      TextView outPutTextConResult = ViewBindings.findChildViewById(rootView, id);
      if (outPutTextConResult == null) {
        break missingId;
      }

      id = R.id.shareConResult;
      AppCompatImageView shareConResult = ViewBindings.findChildViewById(rootView, id);
      if (shareConResult == null) {
        break missingId;
      }

      id = R.id.speakConResult;
      AppCompatImageView speakConResult = ViewBindings.findChildViewById(rootView, id);
      if (speakConResult == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityConversationResultBinding((ConstraintLayout) rootView, cardView,
          binding_conResultNativeAd, binding_conversationResultToolbar, copyConResult,
          inputTextConResult, linesConResult, outPutTextConResult, shareConResult,
          speakConResult);
    }
    // getResourceName turns the numeric id into its full resource name. For example, an absent
    // share icon reports the name of its shareConResult id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
