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
 * Represents a ViewBinding class for the 'fragment_wallpapers' layout file.
 * Provides a direct reference to the views in the layout, avoiding the need to use findViewById.
 *
 */
public final class FragmentWallpapersBinding implements ViewBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView to display wallpaper themes.
   */
  @NonNull
  public final RecyclerView wallpapersThemesRV;

  /**
   * Private constructor to prevent external instantiation.
   */
  private FragmentWallpapersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView wallpapersThemesRV) {
    this.rootView = rootView;
    this.wallpapersThemesRV = wallpapersThemesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the 'fragment_wallpapers' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the 'fragment_wallpapers' layout and bind it to the returned instance of this class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   */
  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallpapers, parent, false);
    // Attaching needs a non-null parent. Passing true with null parent calls addView on null.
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
  public static FragmentWallpapersBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return, leaving id as the one that failed.
    missingId: {
      id = R.id.wallpapersThemesRV;
      RecyclerView wallpapersThemesRV = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersThemesRV == null) {
        break missingId;
      }

      // The cast is applied only after the lookup succeeds. A root of another type fails with
      // ClassCastException.
      return new FragmentWallpapersBinding((ConstraintLayout) rootView, wallpapersThemesRV);
    }
    // Turns the missing id into its resource name, such as "<package>:id/wallpapersThemesRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
