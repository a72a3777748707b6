/*
 * Holds typed references to the views of the fragment_dictionary layout, including three separate
 * lists, an edit field and two included ad blocks, each block exposed as its own binding. Either
 * inflate overload inflates the layout and passes the root to bind, which can also be called on a
 * root inflated elsewhere. bind checks sixteen required ids in field order and constructs the
 * instance only once all of them are found. The first absent id ends the search in a
 * NullPointerException that carries that id's resource name. The large and small ad blocks are
 * wrapped at the point they are found, in the middle of the lookup sequence.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class FragmentDictionaryBinding
implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout only after
     * all sixteen lookups succeed.
     */
    private final ConstraintLayout rootView;
    /**
     * Looked up under the layout id data_rv rather than an id matching this field name, so
     * searching the layout for dataRv will not find it.
     */
    public final RecyclerView dataRv;
    public final EditText dictionaryET;
    public final ImageView dictionaryFlag;
    /**
     * Binding for the large included ad, built from the child with the dictionaryFragmentNativeAd
     * id; it is separate from dictionarySmallFragmentNativeAd, which wraps a different binding
     * type.
     */
    public final IncludeLargeNativeAdLayoutBinding dictionaryFragmentNativeAd;
    public final AppCompatImageView dictionaryMic;
    public final ProgressBar dictionaryProgressbar;
    public final AppCompatImageView dictionarySearch;
    public final IncludeSmallNativeAdBinding dictionarySmallFragmentNativeAd;
    public final Spinner dictionarySpinner;
    /**
     * Looked up under the id dots_rv; as with dataRv, the field name does not match the id's
     * spelling.
     */
    public final RecyclerView dotsRv;
    public final AppCompatImageView emptyDictionaryIcon;
    public final TextView emptyDictionaryText;
    public final LinearLayout recyclerLayout;
    public final RecyclerView recyclerViewAttributes;
    public final CardView searchCardView;
    public final ConstraintLayout spinnerContainer;

    /**
     * Private, so an instance exists only after bind has found every child; the parameters follow
     * field order and are stored as given.
     */
    private FragmentDictionaryBinding(ConstraintLayout rootView, RecyclerView dataRv, EditText dictionaryET, ImageView dictionaryFlag, IncludeLargeNativeAdLayoutBinding dictionaryFragmentNativeAd, AppCompatImageView dictionaryMic, ProgressBar dictionaryProgressbar, AppCompatImageView dictionarySearch, IncludeSmallNativeAdBinding dictionarySmallFragmentNativeAd, Spinner dictionarySpinner, RecyclerView dotsRv, AppCompatImageView emptyDictionaryIcon, TextView emptyDictionaryText, LinearLayout recyclerLayout, RecyclerView recyclerViewAttributes, CardView searchCardView, ConstraintLayout spinnerContainer) {
        this.rootView = rootView;
        this.dataRv = dataRv;
        this.dictionaryET = dictionaryET;
        this.dictionaryFlag = dictionaryFlag;
        this.dictionaryFragmentNativeAd = dictionaryFragmentNativeAd;
        this.dictionaryMic = dictionaryMic;
        this.dictionaryProgressbar = dictionaryProgressbar;
        this.dictionarySearch = dictionarySearch;
        this.dictionarySmallFragmentNativeAd = dictionarySmallFragmentNativeAd;
        this.dictionarySpinner = dictionarySpinner;
        this.dotsRv = dotsRv;
        this.emptyDictionaryIcon = emptyDictionaryIcon;
        this.emptyDictionaryText = emptyDictionaryText;
        this.recyclerLayout = recyclerLayout;
        this.recyclerViewAttributes = recyclerViewAttributes;
        this.searchCardView = searchCardView;
        this.spinnerContainer = spinnerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's XML layout params are not
     * resolved against any container.
     */
    public static FragmentDictionaryBinding inflate(LayoutInflater layoutInflater) {
        return FragmentDictionaryBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentDictionaryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation, so the root and not the parent comes back
        // for bind. When attachToParent is true, the root is added afterwards, which requires a
        // non-null parent.
        View view = layoutInflater.inflate(R.layout.fragment_dictionary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentDictionaryBinding.bind(view);
    }

    public static FragmentDictionaryBinding bind(View view) {
        // missingId tracks the id under test, so each failed null check falls through to the one
        // throw after the nest; for example, if dictionaryMic is present but dictionaryProgressbar
        // is absent, the exception reports dictionaryProgressbar.
        int missingId = R.id.data_rv;
        // Each cast assumes the found view has the declared class; a view of another class raises
        // ClassCastException instead of the missing-view error.
        RecyclerView dataRecycler = (RecyclerView)ViewBindings.findChildViewById(view, missingId);
        if (dataRecycler != null) {
            missingId = R.id.dictionaryET;
            EditText editText = (EditText)ViewBindings.findChildViewById(view, missingId);
            if (editText != null) {
                missingId = R.id.dictionaryFlag;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, missingId);
                if (imageView != null) {
                    missingId = R.id.dictionaryFragmentNativeAd;
                    // Fetched as a plain View because it is handed straight to the included
                    // layout's binding and is not kept itself.
                    View largeAdView = ViewBindings.findChildViewById(view, missingId);
                    if (largeAdView != null) {
                        IncludeLargeNativeAdLayoutBinding largeAdBinding = IncludeLargeNativeAdLayoutBinding.bind(largeAdView);
                        missingId = R.id.dictionaryMic;
                        AppCompatImageView micIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
                        if (micIcon != null) {
                            missingId = R.id.dictionaryProgressbar;
                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, missingId);
                            if (progressBar != null) {
                                missingId = R.id.dictionarySearch;
                                AppCompatImageView searchIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
                                if (searchIcon != null) {
                                    missingId = R.id.dictionarySmallFragmentNativeAd;
                                    View smallAdView = ViewBindings.findChildViewById(view, missingId);
                                    if (smallAdView != null) {
                                        // The small ad block is wrapped with
                                        // IncludeSmallNativeAdBinding, not the large-ad binding
                                        // used above.
                                        IncludeSmallNativeAdBinding smallAdBinding = IncludeSmallNativeAdBinding.bind(smallAdView);
                                        missingId = R.id.dictionarySpinner;
                                        Spinner spinner = (Spinner)ViewBindings.findChildViewById(view, missingId);
                                        if (spinner != null) {
                                            missingId = R.id.dots_rv;
                                            RecyclerView dotsRecycler = (RecyclerView)ViewBindings.findChildViewById(view, missingId);
                                            if (dotsRecycler != null) {
                                                missingId = R.id.emptyDictionaryIcon;
                                                AppCompatImageView emptyIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
                                                if (emptyIcon != null) {
                                                    missingId = R.id.emptyDictionaryText;
                                                    TextView textView = (TextView)ViewBindings.findChildViewById(view, missingId);
                                                    if (textView != null) {
                                                        missingId = R.id.recyclerLayout;
                                                        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, missingId);
                                                        if (linearLayout != null) {
                                                            missingId = R.id.recyclerViewAttributes;
                                                            RecyclerView attributesRecycler = (RecyclerView)ViewBindings.findChildViewById(view, missingId);
                                                            if (attributesRecycler != null) {
                                                                missingId = R.id.searchCardView;
                                                                CardView cardView = (CardView)ViewBindings.findChildViewById(view, missingId);
                                                                if (cardView != null) {
                                                                    missingId = R.id.spinnerContainer;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, missingId);
                                                                    if (constraintLayout != null) {
                                                                        // Reached only when all sixteen children were found.
                                                                        // Several parameters share a type, such as three
                                                                        // RecyclerViews and three AppCompatImageViews, so a
                                                                        // swapped argument would still compile but would
                                                                        // bind views to the wrong fields.
                                                                        return new FragmentDictionaryBinding((ConstraintLayout)view, dataRecycler, editText, imageView, largeAdBinding, micIcon, progressBar, searchIcon, smallAdBinding, spinner, dotsRecycler, emptyIcon, textView, linearLayout, attributesRecycler, cardView, constraintLayout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of whichever id failed; an id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
