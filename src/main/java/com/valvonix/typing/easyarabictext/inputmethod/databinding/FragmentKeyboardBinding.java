/*
 * Holds typed references to the views of the fragment_keyboard layout: four cards, four titles,
 * and an included ad block wrapped as its own IncludeLargeNativeAdLayoutBinding. The inflate
 * overloads inflate the layout without attaching it during inflation and hand the root to bind,
 * which can also take a root inflated elsewhere. bind checks the nine required ids in field order
 * and constructs the instance only when all are found; otherwise the first missing id is reported
 * in a NullPointerException.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class FragmentKeyboardBinding
implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout only after all nine lookups succeed, so a root of
     * another type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final CardView enableKbCardView;
    public final TextView engTitle;
    public final TextView engTitleFonts;
    public final TextView engTitleThemes;
    public final TextView engTitlebackgrounds;
    public final CardView fontsCardView;
    /**
     * Binding for the included ad layout, built in bind from the child found under
     * keyboardFragmentNativeAd.
     */
    public final IncludeLargeNativeAdLayoutBinding keyboardFragmentNativeAd;
    public final CardView settingCardView;
    public final CardView themesCardView;

    /**
     * Private, so an instance comes only from bind once every child is known to be non-null.
     */
    private FragmentKeyboardBinding(ConstraintLayout rootView, CardView enableKbCardView, TextView engTitle, TextView engTitleFonts, TextView engTitleThemes, TextView engTitlebackgrounds, CardView fontsCardView, IncludeLargeNativeAdLayoutBinding keyboardFragmentNativeAd, CardView settingCardView, CardView themesCardView) {
        this.rootView = rootView;
        this.enableKbCardView = enableKbCardView;
        this.engTitle = engTitle;
        this.engTitleFonts = engTitleFonts;
        this.engTitleThemes = engTitleThemes;
        this.engTitlebackgrounds = engTitlebackgrounds;
        this.fontsCardView = fontsCardView;
        this.keyboardFragmentNativeAd = keyboardFragmentNativeAd;
        this.settingCardView = settingCardView;
        this.themesCardView = themesCardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentKeyboardBinding inflate(LayoutInflater layoutInflater) {
        return FragmentKeyboardBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent after inflation, so parent must
        // then be non-null; bind always receives the layout root.
        View view = layoutInflater.inflate(R.layout.fragment_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentKeyboardBinding.bind(view);
    }

    public static FragmentKeyboardBinding bind(View view) {
        // missingId holds the id of the lookup in progress, so any failed check drops to the
        // single throw with that id; for example, with the fonts card present but the ad block
        // absent, the message names keyboardFragmentNativeAd.
        int missingId = R.id.enableKbCardView;
        CardView enableCard = (CardView)ViewBindings.findChildViewById(view, missingId);
        if (enableCard != null) {
            missingId = R.id.engTitle;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, missingId);
            if (titleText != null) {
                missingId = R.id.engTitleFonts;
                TextView fontsTitle = (TextView)ViewBindings.findChildViewById(view, missingId);
                if (fontsTitle != null) {
                    missingId = R.id.engTitleThemes;
                    TextView themesTitle = (TextView)ViewBindings.findChildViewById(view, missingId);
                    if (themesTitle != null) {
                        missingId = R.id.engTitlebackgrounds;
                        TextView backgroundsTitle = (TextView)ViewBindings.findChildViewById(view, missingId);
                        if (backgroundsTitle != null) {
                            missingId = R.id.fontsCardView;
                            CardView fontsCard = (CardView)ViewBindings.findChildViewById(view, missingId);
                            if (fontsCard != null) {
                                missingId = R.id.keyboardFragmentNativeAd;
                                // Fetched as a plain View since it only feeds the included
                                // layout's binding.
                                View nativeAdView = ViewBindings.findChildViewById(view, missingId);
                                if (nativeAdView != null) {
                                    IncludeLargeNativeAdLayoutBinding nativeAdBinding = IncludeLargeNativeAdLayoutBinding.bind(nativeAdView);
                                    missingId = R.id.settingCardView;
                                    CardView settingCard = (CardView)ViewBindings.findChildViewById(view, missingId);
                                    if (settingCard != null) {
                                        missingId = R.id.themesCardView;
                                        CardView themesCard = (CardView)ViewBindings.findChildViewById(view, missingId);
                                        if (themesCard != null) {
                                            // All nine references are passed in declaration order;
                                            // several share the CardView or TextView type, so
                                            // swapping two would still compile but would put views
                                            // in the wrong fields.
                                            return new FragmentKeyboardBinding((ConstraintLayout)view, enableCard, titleText, fontsTitle, themesTitle, backgroundsTitle, fontsCard, nativeAdBinding, settingCard, themesCard);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An id the resources do not know makes getResourceName throw Resources.NotFoundException
        // before the NullPointerException is built.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
