/*
 * Binds the backgrounds screen layout, a ConstraintLayout holding a RecyclerView and an included
 * toolbar, to typed fields. Callers either inflate the layout, which binds it in the same step, or
 * call bind on a view already inflated from that layout. bind looks up each child by id and throws
 * if any of them is absent.
 */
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

public final class ActivityBackgroundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backgroundRV;

  @NonNull
  public final ToolbarLayoutBinding backgroundsToolbar;

  private ActivityBackgroundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backgroundRV, @NonNull ToolbarLayoutBinding backgroundsToolbar) {
    this.rootView = rootView;
    this.backgroundRV = backgroundRV;
    this.backgroundsToolbar = backgroundsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the parent still supplies its
    // layout params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_backgrounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // child not found, and the exception below turns that id into a resource name.
    missingId: {
      id = R.id.backgroundRV;
      RecyclerView backgroundRV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRV == null) {
        break missingId;
      }

      id = R.id.backgroundsToolbar;
      View backgroundsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout. It is found as a plain View and then wrapped by its own
      // binding, whose bind can throw for children missing inside it.
      ToolbarLayoutBinding binding_backgroundsToolbar = ToolbarLayoutBinding.bind(backgroundsToolbar);

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityBackgroundsBinding((ConstraintLayout) rootView, backgroundRV,
          binding_backgroundsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
