/*
 * Wraps the fragment_language_list layout, which exposes no child views, so the binding carries
 * only its ConstraintLayout root; both inflate overloads end in bind.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvonix.typing.easyarabictext.inputmethod.R;

import java.util.Objects;

public final class FragmentLanguageListBinding
implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentLanguageListBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLanguageListBinding inflate(LayoutInflater layoutInflater) {
        return FragmentLanguageListBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentLanguageListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_language_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentLanguageListBinding.bind(view);
    }

    public static FragmentLanguageListBinding bind(View rootView) {
        // With no children to look up, the null check is the only validation: a null root fails
        // with a NullPointerException whose message is rootView, and a root of another type fails
        // the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentLanguageListBinding((ConstraintLayout)rootView);
    }
}
