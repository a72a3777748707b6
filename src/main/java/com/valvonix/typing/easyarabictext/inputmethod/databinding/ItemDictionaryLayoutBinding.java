/*
 * Binds the ten child views of one dictionary item layout to typed fields, so callers reach them
 * without looking up ids. inflate builds the view tree and hands it to bind. bind looks up each
 * required id under the root and either returns a binding holding all ten views or throws, naming
 * the first id it could not find. The fields are final and set once in the private constructor, so
 * a binding is only made through inflate or bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvonix.typing.easyarabictext.inputmethod.R;

/**
 * Holds the views of item_dictionary_layout, one dictionary meaning page.
 */
public final class ItemDictionaryLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyDic;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleHeading;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final TextView rightSyno;

  @NonNull
  public final AppCompatImageView shareDic;

  @NonNull
  public final AppCompatImageView speakerExample;

  @NonNull
  public final AppCompatImageView speakerHeading;

  @NonNull
  public final TextView synonymsHeading;

  private ItemDictionaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyDic,
      @NonNull TextView definition,
      @NonNull TextView example,
      @NonNull TextView exampleHeading,
      @NonNull TextView leftSyno,
      @NonNull TextView rightSyno,
      @NonNull AppCompatImageView shareDic,
      @NonNull AppCompatImageView speakerExample,
      @NonNull AppCompatImageView speakerHeading,
      @NonNull TextView synonymsHeading) {
    this.rootView = rootView;
    this.copyDic = copyDic;
    this.definition = definition;
    this.example = example;
    this.exampleHeading = exampleHeading;
    this.leftSyno = leftSyno;
    this.rightSyno = rightSyno;
    this.shareDic = shareDic;
    this.speakerExample = speakerExample;
    this.speakerHeading = speakerHeading;
    this.synonymsHeading = synonymsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dictionary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block; the return inside it runs only when all ten
    // views are found.
    missingId: {
      id = R.id.copyDic;
      // findChildViewById searches the views under the root for the id and returns null when none
      // matches.
      AppCompatImageView copyDic = ViewBindings.findChildViewById(rootView, id);
      if (copyDic == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_heading;
      TextView exampleHeading = ViewBindings.findChildViewById(rootView, id);
      if (exampleHeading == null) {
        break missingId;
      }

      id = R.id.left_syno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.right_syno;
      TextView rightSyno = ViewBindings.findChildViewById(rootView, id);
      if (rightSyno == null) {
        break missingId;
      }

      id = R.id.shareDic;
      AppCompatImageView shareDic = ViewBindings.findChildViewById(rootView, id);
      if (shareDic == null) {
        break missingId;
      }

      id = R.id.speakerExample;
      AppCompatImageView speakerExample = ViewBindings.findChildViewById(rootView, id);
      if (speakerExample == null) {
        break missingId;
      }

      id = R.id.speakerHeading;
      AppCompatImageView speakerHeading = ViewBindings.findChildViewById(rootView, id);
      if (speakerHeading == null) {
        break missingId;
      }

      id = R.id.synonyms_heading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemDictionaryLayoutBinding((ConstraintLayout) rootView, copyDic, definition, example, exampleHeading, leftSyno, rightSyno, shareDic, speakerExample, speakerHeading, synonymsHeading);
    }
    // getResourceName turns the numeric id into its full resource name, for copyDic one ending in
    // id/copyDic, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
