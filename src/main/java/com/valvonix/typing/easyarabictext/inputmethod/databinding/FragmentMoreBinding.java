package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Represents a ViewBinding class for the 'fragment_more' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class FragmentMoreBinding implements ViewBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView representing the English title.
   */
  @NonNull
  public final TextView engTitle;

  /**
   * TextView representing the English fonts title.
   */
  @NonNull
  public final TextView engTitleFonts;

  /**
   * TextView representing the English themes title.
   */
  @NonNull
  public final TextView engTitleThemes;

  /**
   * TextView representing the English backgrounds title.
   */
  @NonNull
  public final TextView engTitlebackgrounds;

  /**
   * CardView representing the favorites section.
   */
  @NonNull
  public final CardView favoritesCardView;

  /**
   * CardView representing the history section.
   */
  @NonNull
  public final CardView historyCardView;

  /**
   * View representing a large native ad layout.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding moreFragmentNativeAd;

  /**
   * CardView representing the notification section.
   */
  @NonNull
  public final CardView notificationCardView;

  /**
   * CardView representing the text translation section.
   */
  @NonNull
  public final CardView textTranslationCardView;

  /**
   * Private constructor to prevent external instantiation.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView engTitle,
      @NonNull TextView engTitleFonts, @NonNull TextView engTitleThemes,
      @NonNull TextView engTitlebackgrounds, @NonNull CardView favoritesCardView,
      @NonNull CardView historyCardView,
      @NonNull IncludeLargeNativeAdLayoutBinding moreFragmentNativeAd,
      @NonNull CardView notificationCardView, @NonNull CardView textTranslationCardView) {
    // Only bind() calls this, after checking every view, so each @NonNull field holds a real view
    // in every instance.
    this.rootView = rootView;
    this.engTitle = engTitle;
    this.engTitleFonts = engTitleFonts;
    this.engTitleThemes = engTitleThemes;
    this.engTitlebackgrounds = engTitlebackgrounds;
    this.favoritesCardView = favoritesCardView;
    this.historyCardView = historyCardView;
    this.moreFragmentNativeAd = moreFragmentNativeAd;
    this.notificationCardView = notificationCardView;
    this.textTranslationCardView = textTranslationCardView;
  }

  /**
   * Returns the same view that bind() received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'fragment_more' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_width and layout_height are ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'fragment_more' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root instead of parent. When
    // parent is given, it only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to this class. Locates the views within the root view and returns a
   * new instance of this class that references those views.
   *
   * @param rootView The root view of the layout.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. Views are
    // checked in this order, and none after the first failure is looked up.
    missingId: {
      id = R.id.engTitle;
      TextView engTitle = ViewBindings.findChildViewById(rootView, id);
      if (engTitle == null) {
        break missingId;
      }

      id = R.id.engTitleFonts;
      TextView engTitleFonts = ViewBindings.findChildViewById(rootView, id);
      if (engTitleFonts == null) {
        break missingId;
      }

      id = R.id.engTitleThemes;
      TextView engTitleThemes = ViewBindings.findChildViewById(rootView, id);
      if (engTitleThemes == null) {
        break missingId;
      }

      id = R.id.engTitlebackgrounds;
      TextView engTitlebackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (engTitlebackgrounds == null) {
        break missingId;
      }

      id = R.id.favoritesCardView;
      CardView favoritesCardView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCardView == null) {
        break missingId;
      }

      id = R.id.historyCardView;
      CardView historyCardView = ViewBindings.findChildViewById(rootView, id);
      if (historyCardView == null) {
        break missingId;
      }

      id = R.id.moreFragmentNativeAd;
      // Looked up as a plain View because it is the root of an included layout. Its own binding is
      // built from it next.
      View moreFragmentNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (moreFragmentNativeAd == null) {
        break missingId;
      }
      // The nested bind runs before notificationCardView is checked. A view missing inside the
      // included ad layout therefore throws from there, naming the inner id.
      IncludeLargeNativeAdLayoutBinding binding_moreFragmentNativeAd = IncludeLargeNativeAdLayoutBinding.bind(moreFragmentNativeAd);

      id = R.id.notificationCardView;
      CardView notificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCardView == null) {
        break missingId;
      }

      id = R.id.textTranslationCardView;
      CardView textTranslationCardView = ViewBindings.findChildViewById(rootView, id);
      if (textTranslationCardView == null) {
        break missingId;
      }

      // The root is cast only after every view is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, engTitle, engTitleFonts,
          engTitleThemes, engTitlebackgrounds, favoritesCardView, historyCardView,
          binding_moreFragmentNativeAd, notificationCardView, textTranslationCardView);
    }
    // Reached only through a break. The id becomes its resource name, such as
    // "<package>:id/engTitle", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
