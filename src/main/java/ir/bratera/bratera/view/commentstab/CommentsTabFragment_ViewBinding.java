/*
 * Assigns the fragment's tab strip and pager fields by looking up each id in the inflated view and
 * casting the view to the field's type. A missing id or a wrong type throws IllegalStateException
 * naming the field.
 */
package ir.bratera.bratera.view.commentstab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;

public class CommentsTabFragment_ViewBinding implements Unbinder {
  public CommentsTabFragment_ViewBinding(CommentsTabFragment target, View source) {
    target.tlCommentsTabSections = Utils.findRequiredViewAsType(source, R.id.tl_comments_tab_sections, "field 'tlCommentsTabSections'", TabLayout.class);
    target.vpCommentsTabSections = Utils.findRequiredViewAsType(source, R.id.vp_comments_tab_sections, "field 'vpCommentsTabSections'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
