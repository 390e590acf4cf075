/*
 * Binds the view_authentication_bank_info_type layout: a RelativeLayout root containing an image,
 * a nested RelativeLayout, a Spinner and two text views. Both inflate methods end in bind, which
 * checks the five children in the order ivVersions, rlVersions, spTypes, tvHint, tvTitle. It
 * builds the binding only if all five are present. The root field is not looked up but is the root
 * view itself, so root and getRoot() refer to the same object. A missing child ends binding with a
 * NullPointerException that names the first absent id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewAuthenticationBankInfoTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVersions;

  @NonNull
  public final RelativeLayout rlVersions;

  /**
   * This is the outer layout, distinct from rlVersions, which is a child found by id. It is the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Spinner spTypes;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ViewAuthenticationBankInfoTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVersions, @NonNull RelativeLayout rlVersions,
      @NonNull RelativeLayout root, @NonNull Spinner spTypes, @NonNull AppCompatTextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVersions = ivVersions;
    this.rlVersions = rlVersions;
    this.root = root;
    this.spTypes = spTypes;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationBankInfoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationBankInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attachment is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_bank_info_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationBankInfoTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivVersions;
      ImageView ivVersions = ViewBindings.findChildViewById(rootView, id);
      if (ivVersions == null) {
        break missingId;
      }

      id = R.id.rlVersions;
      RelativeLayout rlVersions = ViewBindings.findChildViewById(rootView, id);
      if (rlVersions == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of the wrong type throws a ClassCastException
      // before spTypes is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.spTypes;
      Spinner spTypes = ViewBindings.findChildViewById(rootView, id);
      if (spTypes == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAuthenticationBankInfoTypeBinding((RelativeLayout) rootView, ivVersions,
          rlVersions, root, spTypes, tvHint, tvTitle);
    }
    // For example, with ivVersions and rlVersions present but no spTypes, id holds R.id.spTypes
    // and the message names it. tvHint and tvTitle are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
