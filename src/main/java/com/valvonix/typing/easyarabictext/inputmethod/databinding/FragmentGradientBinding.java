/*
 * Wraps the fragment_gradient layout, whose only required child is a list found under
 * gradientThemeRV; inflate and bind give callers that list and the ConstraintLayout root as typed
 * fields.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class FragmentGradientBinding
implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView gradientThemeRV;

    private FragmentGradientBinding(ConstraintLayout rootView, RecyclerView gradientThemeRV) {
        this.rootView = rootView;
        this.gradientThemeRV = gradientThemeRV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGradientBinding inflate(LayoutInflater layoutInflater) {
        return FragmentGradientBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentGradientBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so that bind gets the root; a null parent with
        // attachToParent true fails in addView.
        View view = layoutInflater.inflate(R.layout.fragment_gradient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentGradientBinding.bind(view);
    }

    /**
     * With only one child to find, the id is used directly instead of being tracked in a variable.
     * If the list is absent, the NullPointerException names that id; a root that is not a
     * ConstraintLayout fails the cast with ClassCastException.
     */
    public static FragmentGradientBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.gradientThemeRV);
        if (recyclerView != null) {
            return new FragmentGradientBinding((ConstraintLayout)view, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(R.id.gradientThemeRV);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
