/*
 * Wraps a ConstraintLayout-rooted tree in an object holding fourteen required descendants, one of
 * them the included native-ad layout exposed through its own nested binding. Two similarly named
 * views are kept apart by type: toolbar is an appcompat Toolbar while notificationToolbar is a
 * ConstraintLayout. Both inflate overloads delegate to bind, which is the only code that calls the
 * private constructor. bind looks up every id in constructor order and throws a
 * NullPointerException for the first one absent, so callers can use any field without a null
 * check. The references are final and stay fixed for the object's lifetime.
 */
package com.valvonix.typing.easyarabictext.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyNotification;

  @NonNull
  public final AppCompatImageView emptyNotificationIcon;

  @NonNull
  public final TextView emptyNotificationText;

  /**
   * A Guideline is a View, so bind requires it exactly like the text and image views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView notificationBodyTv;

  /**
   * A ConstraintLayout nested inside the root, distinct from the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ImageView notificationIv;

  /**
   * The only nested binding in this class; callers reach the ad layout's children through it.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding notificationNativeAd;

  @NonNull
  public final TextView notificationTitleTv;

  /**
   * Declared as a ConstraintLayout, not a Toolbar, although the name suggests one; bind casts it
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout notificationToolbar;

  @NonNull
  public final AppCompatImageView shareNotification;

  /**
   * The appcompat Toolbar, a different view from notificationToolbar even though the names
   * overlap.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarText;

  /**
   * Parameter order matches the lookup order in bind, which is also the order in which absent ids
   * are discovered.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyNotification,
      @NonNull AppCompatImageView emptyNotificationIcon, @NonNull TextView emptyNotificationText,
      @NonNull Guideline guideline2, @NonNull TextView notificationBodyTv,
      @NonNull ConstraintLayout notificationContainer, @NonNull ImageView notificationIv,
      @NonNull IncludeLargeNativeAdLayoutBinding notificationNativeAd,
      @NonNull TextView notificationTitleTv, @NonNull ConstraintLayout notificationToolbar,
      @NonNull AppCompatImageView shareNotification, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.copyNotification = copyNotification;
    this.emptyNotificationIcon = emptyNotificationIcon;
    this.emptyNotificationText = emptyNotificationText;
    this.guideline2 = guideline2;
    this.notificationBodyTv = notificationBodyTv;
    this.notificationContainer = notificationContainer;
    this.notificationIv = notificationIv;
    this.notificationNativeAd = notificationNativeAd;
    this.notificationTitleTv = notificationTitleTv;
    this.notificationToolbar = notificationToolbar;
    this.shareNotification = shareNotification;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is added manually below so that bind always
    // receives the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.copyNotification;
      AppCompatImageView copyNotification = ViewBindings.findChildViewById(rootView, id);
      if (copyNotification == null) {
        break missingId;
      }

      id = R.id.emptyNotificationIcon;
      AppCompatImageView emptyNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationIcon == null) {
        break missingId;
      }

      id = R.id.emptyNotificationText;
      TextView emptyNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationText == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The cast to Guideline happens through findChildViewById's generic return, so a view of
      // another type here throws ClassCastException, not the missing-view error.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.notificationBodyTv;
      TextView notificationBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationBodyTv == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationIv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.notificationNativeAd;
      View notificationNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeAd == null) {
        break missingId;
      }
      // The ad layout is wrapped as soon as it is found; if a later lookup fails, this nested
      // binding is discarded with everything else.
      IncludeLargeNativeAdLayoutBinding binding_notificationNativeAd = IncludeLargeNativeAdLayoutBinding.bind(notificationNativeAd);

      id = R.id.notificationTitleTv;
      TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      // The result is assigned to ConstraintLayout, so the view under notificationToolbar must be
      // one, whatever its name suggests.
      ConstraintLayout notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      id = R.id.shareNotification;
      AppCompatImageView shareNotification = ViewBindings.findChildViewById(rootView, id);
      if (shareNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up separately from notificationToolbar; both must be present for bind to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the cast of rootView is the
      // last step that can throw.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, copyNotification,
          emptyNotificationIcon, emptyNotificationText, guideline2, notificationBodyTv,
          notificationContainer, notificationIv, binding_notificationNativeAd, notificationTitleTv,
          notificationToolbar, shareNotification, toolbar, toolbarBack, toolbarText);
    }
    // If toolbar and toolbarText were both absent, toolbar is checked first, so only toolbar is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
