/*
 * Binds the favorites screen to typed fields: a ConstraintLayout holding a RecyclerView, an icon,
 * a text view, a guideline, an included toolbar and an included native ad layout. inflate builds
 * the view tree and hands it to bind. bind finds all six children by id in declaration order,
 * wraps the two included layouts in their own bindings, and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyFavoriteIcon;

  @NonNull
  public final TextView emptyFavoriteText;

  /**
   * Holds the binding of an included layout, not a plain view; its fields reach the ad layout's
   * own children.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding favoriteNativeAd;

  @NonNull
  public final RecyclerView favoriteRV;

  @NonNull
  public final ToolbarLayoutBinding favoriteToolbar;

  /**
   * A Guideline only positions other views, yet it is required like any other child, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyFavoriteIcon, @NonNull TextView emptyFavoriteText,
      @NonNull IncludeLargeNativeAdLayoutBinding favoriteNativeAd,
      @NonNull RecyclerView favoriteRV, @NonNull ToolbarLayoutBinding favoriteToolbar,
      @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.emptyFavoriteIcon = emptyFavoriteIcon;
    this.emptyFavoriteText = emptyFavoriteText;
    this.favoriteNativeAd = favoriteNativeAd;
    this.favoriteRV = favoriteRV;
    this.favoriteToolbar = favoriteToolbar;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added when requested. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. Each one stores its id before searching,
    // so after a break id identifies exactly the first child not found.
    missingId: {
      id = R.id.emptyFavoriteIcon;
      AppCompatImageView emptyFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.emptyFavoriteText;
      TextView emptyFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteText == null) {
        break missingId;
      }

      id = R.id.favoriteNativeAd;
      View favoriteNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNativeAd == null) {
        break missingId;
      }
      // The ad layout's bind runs here, before favoriteRV is looked up, so a problem inside the ad
      // layout surfaces before any later child is checked.
      IncludeLargeNativeAdLayoutBinding binding_favoriteNativeAd = IncludeLargeNativeAdLayoutBinding.bind(favoriteNativeAd);

      id = R.id.favoriteRV;
      RecyclerView favoriteRV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRV == null) {
        break missingId;
      }

      id = R.id.favoriteToolbar;
      View favoriteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_favoriteToolbar = ToolbarLayoutBinding.bind(favoriteToolbar);

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, emptyFavoriteIcon,
          emptyFavoriteText, binding_favoriteNativeAd, favoriteRV, binding_favoriteToolbar,
          guideline4);
    }
    // The numeric id is converted to its resource name so the message says which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
