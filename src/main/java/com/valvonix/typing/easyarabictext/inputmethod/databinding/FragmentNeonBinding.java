package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Represents a ViewBinding class for the 'fragment_neon' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class FragmentNeonBinding implements ViewBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView to display Neon themes.
   */
  @NonNull
  public final RecyclerView neonThemeRV;

  /**
   * Private constructor to prevent external instantiation.
   */
  private FragmentNeonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView neonThemeRV) {
    this.rootView = rootView;
    this.neonThemeRV = neonThemeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'fragment_neon' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static FragmentNeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'fragment_neon' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static FragmentNeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_neon, parent, false);
    // parent must be non-null when attachToParent is true.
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
  public static FragmentNeonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that a break reports neonThemeRV.
    missingId: {
      id = R.id.neonThemeRV;
      RecyclerView neonThemeRV = ViewBindings.findChildViewById(rootView, id);
      if (neonThemeRV == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNeonBinding((ConstraintLayout) rootView, neonThemeRV);
    }
    // Reached only when the RecyclerView is missing. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
