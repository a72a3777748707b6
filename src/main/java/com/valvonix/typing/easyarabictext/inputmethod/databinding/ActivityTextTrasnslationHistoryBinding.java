/*
 * Binds the activity_text_trasnslation_history layout: an empty-state icon and text, a Guideline,
 * a RecyclerView, and two included layouts, a native ad and a toolbar, each wrapped in its own
 * binding. inflate creates the view tree and passes it to bind. bind finds every child by ID under
 * the ConstraintLayout root, in a fixed order, and either returns a complete binding or throws
 * naming the first ID it could not find. The binding's fields are final and are never reassigned
 * after construction.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class ActivityTextTrasnslationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyHistoryIcon;

  @NonNull
  public final TextView emptyHistoryText;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet it is still a required
   * lookup, so taking it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final IncludeLargeNativeAdLayoutBinding historyNativeAd;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final ToolbarLayoutBinding historyToolbar;

  private ActivityTextTrasnslationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyHistoryIcon, @NonNull TextView emptyHistoryText,
      @NonNull Guideline guideline5, @NonNull IncludeLargeNativeAdLayoutBinding historyNativeAd,
      @NonNull RecyclerView historyRV, @NonNull ToolbarLayoutBinding historyToolbar) {
    this.rootView = rootView;
    this.emptyHistoryIcon = emptyHistoryIcon;
    this.emptyHistoryText = emptyHistoryText;
    this.guideline5 = guideline5;
    this.historyNativeAd = historyNativeAd;
    this.historyRV = historyRV;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTrasnslationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTrasnslationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_trasnslation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTrasnslationHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the ID just tried; only the return inside the
    // block leaves on success, so what follows the block runs only when a child is missing.
    missingId: {
      id = R.id.emptyHistoryIcon;
      AppCompatImageView emptyHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryIcon == null) {
        break missingId;
      }

      id = R.id.emptyHistoryText;
      TextView emptyHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryText == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.historyNativeAd;
      View historyNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (historyNativeAd == null) {
        break missingId;
      }
      // Bound as soon as it is found, before historyRV is checked, so anything thrown by the
      // nested bind appears ahead of later missing children.
      IncludeLargeNativeAdLayoutBinding binding_historyNativeAd = IncludeLargeNativeAdLayoutBinding.bind(historyNativeAd);

      id = R.id.historyRV;
      RecyclerView historyRV = ViewBindings.findChildViewById(rootView, id);
      if (historyRV == null) {
        break missingId;
      }

      id = R.id.historyToolbar;
      View historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_historyToolbar = ToolbarLayoutBinding.bind(historyToolbar);

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // before the binding exists.
      return new ActivityTextTrasnslationHistoryBinding((ConstraintLayout) rootView,
          emptyHistoryIcon, emptyHistoryText, guideline5, binding_historyNativeAd, historyRV,
          binding_historyToolbar);
    }
    // With both historyRV and historyToolbar absent, the break at historyRV fires first, so the
    // message names historyRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
