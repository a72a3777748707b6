/*
 * Holds typed references to the views of the fragment_conversation layout, so callers reach each
 * required child through a final field instead of repeated id lookups. Both inflate overloads end
 * in bind, and a caller that already has an inflated root can call bind directly. bind searches
 * the root's descendants for each required id in the order the fields are declared. It builds an
 * instance only when every id is found; the first absent id stops the search and is reported in a
 * NullPointerException. The included ad block is exposed as its own
 * IncludeLargeNativeAdLayoutBinding, so its inner views are reached through that object.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class FragmentConversationBinding
implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given view to that type, which happens only
     * after all child lookups succeed.
     */
    private final ConstraintLayout rootView;
    /**
     * Holds a binding for the included ad layout rather than the raw view; it is built from the
     * child found under the conversationFragmentNativeAd id.
     */
    public final IncludeLargeNativeAdLayoutBinding conversationFragmentNativeAd;
    public final AppCompatImageView conversationMic;
    public final ProgressBar conversationProgressBar;
    public final RecyclerView conversationRV;
    public final AppCompatImageView emptyConversationIcon;
    public final TextView emptyConversationText;
    public final Guideline guideline6;
    public final ConstraintLayout spinnerContainer;
    public final Spinner spinnerInput;
    public final Spinner spinnerOutput;
    public final AppCompatImageView swapLng;

    /**
     * Private, so an instance comes only from bind, which passes each argument only after its
     * lookup returned non-null.
     */
    private FragmentConversationBinding(ConstraintLayout rootView, IncludeLargeNativeAdLayoutBinding conversationFragmentNativeAd, AppCompatImageView conversationMic, ProgressBar conversationProgressBar, RecyclerView conversationRV, AppCompatImageView emptyConversationIcon, TextView emptyConversationText, Guideline guideline6, ConstraintLayout spinnerContainer, Spinner spinnerInput, Spinner spinnerOutput, AppCompatImageView swapLng) {
        this.rootView = rootView;
        this.conversationFragmentNativeAd = conversationFragmentNativeAd;
        this.conversationMic = conversationMic;
        this.conversationProgressBar = conversationProgressBar;
        this.conversationRV = conversationRV;
        this.emptyConversationIcon = emptyConversationIcon;
        this.emptyConversationText = emptyConversationText;
        this.guideline6 = guideline6;
        this.spinnerContainer = spinnerContainer;
        this.spinnerInput = spinnerInput;
        this.spinnerOutput = spinnerOutput;
        this.swapLng = swapLng;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root's own layout params from the XML have no container to be
     * resolved against, and nothing is attached.
     */
    public static FragmentConversationBinding inflate(LayoutInflater layoutInflater) {
        return FragmentConversationBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout root itself and not
        // the parent that LayoutInflater returns when it attaches; bind relies on getting that
        // root. parent must be non-null when attachToParent is true, since addView is then called
        // on it.
        View view = layoutInflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentConversationBinding.bind(view);
    }

    public static FragmentConversationBinding bind(View view) {
        // missingId always holds the id being looked up when a check fails, so every failed branch
        // falls through to the single throw below; for example, if the mic is found but
        // conversationProgressBar is not, the message names the progress bar's resource.
        int missingId = R.id.conversationFragmentNativeAd;
        View nativeAdView = ViewBindings.findChildViewById(view, missingId);
        if (nativeAdView != null) {
            // The ad child is wrapped as soon as it is found, before the remaining lookups run.
            IncludeLargeNativeAdLayoutBinding nativeAdBinding = IncludeLargeNativeAdLayoutBinding.bind(nativeAdView);
            missingId = R.id.conversationMic;
            // Each cast assumes the view under that id has the declared type; a view of another
            // type fails with ClassCastException rather than the missing-view message.
            AppCompatImageView conversationMic = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
            if (conversationMic != null) {
                missingId = R.id.conversationProgressBar;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, missingId);
                if (progressBar != null) {
                    missingId = R.id.conversationRV;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = R.id.emptyConversationIcon;
                        AppCompatImageView emptyIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
                        if (emptyIcon != null) {
                            missingId = R.id.emptyConversationText;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, missingId);
                            if (textView != null) {
                                missingId = R.id.guideline6;
                                Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, missingId);
                                if (guideline != null) {
                                    missingId = R.id.spinnerContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, missingId);
                                    if (constraintLayout != null) {
                                        missingId = R.id.spinnerInput;
                                        Spinner inputSpinner = (Spinner)ViewBindings.findChildViewById(view, missingId);
                                        if (inputSpinner != null) {
                                            missingId = R.id.spinnerOutput;
                                            Spinner outputSpinner = (Spinner)ViewBindings.findChildViewById(view, missingId);
                                            if (outputSpinner != null) {
                                                missingId = R.id.swapLng;
                                                AppCompatImageView swapIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
                                                if (swapIcon != null) {
                                                    // Reached only when all eleven children were found;
                                                    // the cast of the root here is the first check on
                                                    // the root's type.
                                                    return new FragmentConversationBinding((ConstraintLayout)view, nativeAdBinding, conversationMic, progressBar, recyclerView, emptyIcon, textView, guideline, constraintLayout, inputSpinner, outputSpinner, swapIcon);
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
        // getResourceName turns the numeric id into its package:type/name form for the message; an
        // id these resources do not know makes it throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
