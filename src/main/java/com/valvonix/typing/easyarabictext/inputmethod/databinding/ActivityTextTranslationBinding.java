/*
 * Binds the activity_text_translation layout and exposes its input field, output text, language
 * spinners and flags, action icons, progress bar, and three included layouts: a toolbar, a large
 * native ad and a small native ad, each held by its own binding. Both inflate overloads create the
 * tree and pass it to bind. bind resolves all twenty-three children by ID under the root in a
 * fixed order, binds each included layout as soon as it is found, and builds the instance only if
 * every lookup succeeds. A single missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final, non-null and set once by the private constructor, so instances come only
 * from inflate or bind and never change which views they hold.
 */
public final class ActivityTextTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerTranslation;

  @NonNull
  public final FrameLayout adviewKbTranslation;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final CardView outputCardView;

  @NonNull
  public final TextView selectedInputLanguage;

  @NonNull
  public final TextView selectedOutputLanguage;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView speak;

  @NonNull
  public final EditText textTranslationET;

  @NonNull
  public final CardView textTranslationInputContainer;

  @NonNull
  public final ProgressBar textTranslationProgressBar;

  /**
   * Binding for the included toolbar layout, built from the view that carries the
   * textTranslationToolbar ID.
   */
  @NonNull
  public final ToolbarLayoutBinding textTranslationToolbar;

  @NonNull
  public final MaterialButton translateBtn;

  @NonNull
  public final TextView translatedText;

  /**
   * Declared as a plain ImageView, unlike translationOutputFlag, so the element with this ID may
   * be any ImageView rather than an AppCompatImageView.
   */
  @NonNull
  public final ImageView translationInputFlag;

  @NonNull
  public final Spinner translationInputSpinner;

  /**
   * The screen holds two ad includes with different bindings: this large one and
   * translationSmallNativeAd below; each comes from its own ID.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding translationNativeAd;

  @NonNull
  public final AppCompatImageView translationOutputFlag;

  @NonNull
  public final Spinner translationOutputSpinner;

  @NonNull
  public final IncludeSmallNativeAdBinding translationSmallNativeAd;

  @NonNull
  public final ConstraintLayout translationSpinnerContainer;

  @NonNull
  public final AppCompatImageView translationSwapLng;

  /**
   * Parameter order must match the argument order in bind; several neighbours share a type (copy,
   * delete, share, speak), so swapping two of them still compiles but hands callers the wrong
   * views.
   */
  private ActivityTextTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerTranslation, @NonNull FrameLayout adviewKbTranslation,
      @NonNull AppCompatImageView copy, @NonNull AppCompatImageView delete,
      @NonNull CardView outputCardView, @NonNull TextView selectedInputLanguage,
      @NonNull TextView selectedOutputLanguage, @NonNull AppCompatImageView share,
      @NonNull AppCompatImageView speak, @NonNull EditText textTranslationET,
      @NonNull CardView textTranslationInputContainer,
      @NonNull ProgressBar textTranslationProgressBar,
      @NonNull ToolbarLayoutBinding textTranslationToolbar, @NonNull MaterialButton translateBtn,
      @NonNull TextView translatedText, @NonNull ImageView translationInputFlag,
      @NonNull Spinner translationInputSpinner,
      @NonNull IncludeLargeNativeAdLayoutBinding translationNativeAd,
      @NonNull AppCompatImageView translationOutputFlag, @NonNull Spinner translationOutputSpinner,
      @NonNull IncludeSmallNativeAdBinding translationSmallNativeAd,
      @NonNull ConstraintLayout translationSpinnerContainer,
      @NonNull AppCompatImageView translationSwapLng) {
    this.rootView = rootView;
    this.adContainerTranslation = adContainerTranslation;
    this.adviewKbTranslation = adviewKbTranslation;
    this.copy = copy;
    this.delete = delete;
    this.outputCardView = outputCardView;
    this.selectedInputLanguage = selectedInputLanguage;
    this.selectedOutputLanguage = selectedOutputLanguage;
    this.share = share;
    this.speak = speak;
    this.textTranslationET = textTranslationET;
    this.textTranslationInputContainer = textTranslationInputContainer;
    this.textTranslationProgressBar = textTranslationProgressBar;
    this.textTranslationToolbar = textTranslationToolbar;
    this.translateBtn = translateBtn;
    this.translatedText = translatedText;
    this.translationInputFlag = translationInputFlag;
    this.translationInputSpinner = translationInputSpinner;
    this.translationNativeAd = translationNativeAd;
    this.translationOutputFlag = translationOutputFlag;
    this.translationOutputSpinner = translationOutputSpinner;
    this.translationSmallNativeAd = translationSmallNativeAd;
    this.translationSpinnerContainer = translationSpinnerContainer;
    this.translationSwapLng = translationSwapLng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id holding the ID just tried; the return inside the block
    // is the only success path, so the code after the block handles failure only.
    missingId: {
      id = R.id.adContainerTranslation;
      // The lookup's return type is taken from the variable it is assigned to, so a view with this
      // ID but of a different class throws ClassCastException here instead of giving null.
      FrameLayout adContainerTranslation = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTranslation == null) {
        break missingId;
      }

      id = R.id.adviewKbTranslation;
      FrameLayout adviewKbTranslation = ViewBindings.findChildViewById(rootView, id);
      if (adviewKbTranslation == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.outputCardView;
      CardView outputCardView = ViewBindings.findChildViewById(rootView, id);
      if (outputCardView == null) {
        break missingId;
      }

      id = R.id.selectedInputLanguage;
      TextView selectedInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedInputLanguage == null) {
        break missingId;
      }

      id = R.id.selectedOutputLanguage;
      TextView selectedOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedOutputLanguage == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speak;
      AppCompatImageView speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.textTranslationET;
      EditText textTranslationET = ViewBindings.findChildViewById(rootView, id);
      if (textTranslationET == null) {
        break missingId;
      }

      id = R.id.textTranslationInputContainer;
      CardView textTranslationInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (textTranslationInputContainer == null) {
        break missingId;
      }

      id = R.id.textTranslationProgressBar;
      ProgressBar textTranslationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (textTranslationProgressBar == null) {
        break missingId;
      }

      id = R.id.textTranslationToolbar;
      // The included toolbar is looked up as a plain View because its binding, not this class,
      // knows its inner structure.
      View textTranslationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTranslationToolbar == null) {
        break missingId;
      }
      // Bound straight after its lookup, so anything thrown by ToolbarLayoutBinding.bind comes
      // before translateBtn and the later children are checked.
      ToolbarLayoutBinding binding_textTranslationToolbar = ToolbarLayoutBinding.bind(textTranslationToolbar);

      id = R.id.translateBtn;
      MaterialButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translatedText;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.translationInputFlag;
      ImageView translationInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (translationInputFlag == null) {
        break missingId;
      }

      id = R.id.translationInputSpinner;
      Spinner translationInputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (translationInputSpinner == null) {
        break missingId;
      }

      id = R.id.translationNativeAd;
      View translationNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (translationNativeAd == null) {
        break missingId;
      }
      // Wraps the included large ad view; done before translationOutputFlag is looked up, so its
      // bind runs even when a later child turns out to be missing.
      IncludeLargeNativeAdLayoutBinding binding_translationNativeAd = IncludeLargeNativeAdLayoutBinding.bind(translationNativeAd);

      id = R.id.translationOutputFlag;
      AppCompatImageView translationOutputFlag = ViewBindings.findChildViewById(rootView, id);
      if (translationOutputFlag == null) {
        break missingId;
      }

      id = R.id.translationOutputSpinner;
      Spinner translationOutputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (translationOutputSpinner == null) {
        break missingId;
      }

      id = R.id.translationSmallNativeAd;
      // The small ad include has its own ID and binding class, separate from the large ad above.
      View translationSmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (translationSmallNativeAd == null) {
        break missingId;
      }
      IncludeSmallNativeAdBinding binding_translationSmallNativeAd = IncludeSmallNativeAdBinding.bind(translationSmallNativeAd);

      id = R.id.translationSpinnerContainer;
      ConstraintLayout translationSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.translationSwapLng;
      AppCompatImageView translationSwapLng = ViewBindings.findChildViewById(rootView, id);
      if (translationSwapLng == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the three included layouts are passed as
      // their bindings, not as the raw views found above. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTextTranslationBinding((ConstraintLayout) rootView, adContainerTranslation,
          adviewKbTranslation, copy, delete, outputCardView, selectedInputLanguage,
          selectedOutputLanguage, share, speak, textTranslationET, textTranslationInputContainer,
          textTranslationProgressBar, binding_textTranslationToolbar, translateBtn, translatedText,
          translationInputFlag, translationInputSpinner, binding_translationNativeAd,
          translationOutputFlag, translationOutputSpinner, binding_translationSmallNativeAd,
          translationSpinnerContainer, translationSwapLng);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its resource
    // name, so for example a missing speak icon is reported as speak rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
