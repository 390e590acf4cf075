/*
 * Wraps a terms-of-use layout: a LinearLayout root with three BaseTextView children for the
 * report, rules and terms texts. bind finds those children and keeps them in final fields. inflate
 * creates the tree from the layout resource and calls bind, so both entry points end in the same
 * lookup. Either way the result is a fully populated binding or an exception.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class LayoutTermOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView txtReportFishing;

  @NonNull
  public final BaseTextView txtShowRules;

  @NonNull
  public final BaseTextView txtTerms;

  private LayoutTermOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView txtReportFishing, @NonNull BaseTextView txtShowRules,
      @NonNull BaseTextView txtTerms) {
    this.rootView = rootView;
    this.txtReportFishing = txtReportFishing;
    this.txtShowRules = txtShowRules;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, so the view is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.layout_term_of_use, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermOfUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is report, rules, terms, and id always holds the ID being searched for when
    // a break leaves the block.
    missingId: {
      id = R.id.txt_report_fishing;
      BaseTextView txtReportFishing = ViewBindings.findChildViewById(rootView, id);
      if (txtReportFishing == null) {
        break missingId;
      }

      id = R.id.txt_show_rules;
      BaseTextView txtShowRules = ViewBindings.findChildViewById(rootView, id);
      if (txtShowRules == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      BaseTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new LayoutTermOfUseBinding((LinearLayout) rootView, txtReportFishing, txtShowRules,
          txtTerms);
    }
    // For example, if txt_show_rules is absent, id equals R.id.txt_show_rules at the break, and
    // that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
