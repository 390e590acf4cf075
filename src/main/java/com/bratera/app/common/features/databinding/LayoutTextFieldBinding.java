/*
 * Binds the views of the text-field layout so callers can reach each one by a typed, final field
 * instead of looking it up by id. Either inflate() builds the layout and passes its root to
 * bind(), or a caller hands bind() a root that already exists. bind() looks up each required child
 * in a fixed order and stops at the first one it cannot find. In that case it throws an exception
 * that names the missing resource id, so a caller never receives an object with null fields. After
 * construction the object only holds references and adds no further behaviour.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.bratera.app.common.features.old.uikit.textview.body.BodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.body.BodyRegularTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyBoldTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class LayoutTextFieldBinding implements ViewBinding {
  /**
   * The top-level view that bind() received. It is the same object that getRoot() and layoutRoot
   * return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivMessage2Dot;

  @NonNull
  public final AppCompatImageView ivMessage3Dot;

  @NonNull
  public final AppCompatImageView ivMessageDot;

  @NonNull
  public final AppCompatImageView ivMessageIcon;

  @NonNull
  public final AppCompatImageView ivReadOnlyIcon;

  @NonNull
  public final AppCompatImageView ivSideIcon;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutInput;

  /**
   * This field is not looked up by id. bind() casts the root itself into it, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final BodyMediumTextView tvHeader;

  @NonNull
  public final ExtendBodyRegularTextView tvHint;

  @NonNull
  public final CaptionMediumTextView tvLength;

  @NonNull
  public final CaptionMediumTextView tvMessage;

  @NonNull
  public final CaptionMediumTextView tvMessage2;

  @NonNull
  public final CaptionMediumTextView tvMessage3;

  @NonNull
  public final BodyMediumTextView tvOptional;

  @NonNull
  public final ExtendBodyBoldTextView tvReadOnlyText;

  @NonNull
  public final ExtendBodyRegularTextView tvRequired;

  @NonNull
  public final BodyRegularTextView tvSideText;

  @NonNull
  public final BodyRegularTextView tvSideUrl;

  @NonNull
  public final View viewSideSeparator;

  private LayoutTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivMessage2Dot,
      @NonNull AppCompatImageView ivMessage3Dot, @NonNull AppCompatImageView ivMessageDot,
      @NonNull AppCompatImageView ivMessageIcon, @NonNull AppCompatImageView ivReadOnlyIcon,
      @NonNull AppCompatImageView ivSideIcon, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutRoot,
      @NonNull BodyMediumTextView tvHeader, @NonNull ExtendBodyRegularTextView tvHint,
      @NonNull CaptionMediumTextView tvLength, @NonNull CaptionMediumTextView tvMessage,
      @NonNull CaptionMediumTextView tvMessage2, @NonNull CaptionMediumTextView tvMessage3,
      @NonNull BodyMediumTextView tvOptional, @NonNull ExtendBodyBoldTextView tvReadOnlyText,
      @NonNull ExtendBodyRegularTextView tvRequired, @NonNull BodyRegularTextView tvSideText,
      @NonNull BodyRegularTextView tvSideUrl, @NonNull View viewSideSeparator) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivMessage2Dot = ivMessage2Dot;
    this.ivMessage3Dot = ivMessage3Dot;
    this.ivMessageDot = ivMessageDot;
    this.ivMessageIcon = ivMessageIcon;
    this.ivReadOnlyIcon = ivReadOnlyIcon;
    this.ivSideIcon = ivSideIcon;
    this.layoutHeader = layoutHeader;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
    this.tvLength = tvLength;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvOptional = tvOptional;
    this.tvReadOnlyText = tvReadOnlyText;
    this.tvRequired = tvRequired;
    this.tvSideText = tvSideText;
    this.tvSideUrl = tvSideUrl;
    this.viewSideSeparator = viewSideSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root. Whoever later adds the root to a parent must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent still supplies LayoutParams
    // for the root without adding it yet. Adding it happens on the next step, under the caller's
    // flag.
    View root = inflater.inflate(R.layout.features_layout_text_field, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding. If a child is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Each lookup sets id first, so when any break fires, id names the view that was not found.
    // The checks run in the order the fields are declared, which makes the reported id the first
    // missing one in that order.
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The result is assigned to a typed local, so a view of a different
      // class fails with a ClassCastException rather than a break.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivMessage2Dot;
      AppCompatImageView ivMessage2Dot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage2Dot == null) {
        break missingId;
      }

      id = R.id.ivMessage3Dot;
      AppCompatImageView ivMessage3Dot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage3Dot == null) {
        break missingId;
      }

      id = R.id.ivMessageDot;
      AppCompatImageView ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      AppCompatImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ivReadOnlyIcon;
      AppCompatImageView ivReadOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReadOnlyIcon == null) {
        break missingId;
      }

      id = R.id.ivSideIcon;
      AppCompatImageView ivSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSideIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws a ClassCastException if rootView is not a
      // ConstraintLayout, and that would happen before tvHeader is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHint;
      ExtendBodyRegularTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLength;
      CaptionMediumTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CaptionMediumTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      CaptionMediumTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      CaptionMediumTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      BodyMediumTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvReadOnlyText;
      ExtendBodyBoldTextView tvReadOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyText == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ExtendBodyRegularTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvSideText;
      BodyRegularTextView tvSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvSideText == null) {
        break missingId;
      }

      id = R.id.tvSideUrl;
      BodyRegularTextView tvSideUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSideUrl == null) {
        break missingId;
      }

      id = R.id.viewSideSeparator;
      View viewSideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSideSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The same cast is repeated here
      // for the private rootView field.
      return new LayoutTextFieldBinding((ConstraintLayout) rootView, etInput, ivMessage2Dot,
          ivMessage3Dot, ivMessageDot, ivMessageIcon, ivReadOnlyIcon, ivSideIcon, layoutHeader,
          layoutInput, layoutRoot, tvHeader, tvHint, tvLength, tvMessage, tvMessage2, tvMessage3,
          tvOptional, tvReadOnlyText, tvRequired, tvSideText, tvSideUrl, viewSideSeparator);
    }
    // Runs only after a break. For example, if tvHint and tvLength are both absent, the tvHint
    // check breaks first and getResourceName returns a name of the form package:id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    // The problem is reported as a NullPointerException with the resource name appended. Callers
    // never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
