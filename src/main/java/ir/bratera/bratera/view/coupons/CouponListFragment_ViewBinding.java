/*
 * Binds CouponListFragment's eight view fields from its inflated layout. It also routes clicks on
 * the back button and the create button to back() and onCreateCouponFabClick(). The constructor
 * does all lookups at once, and unbind() reverses them. The two clickable views are kept in fields
 * so that their listeners can be removed later.
 */
package ir.bratera.bratera.view.coupons;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;

/**
 * Implements Unbinder so the bindings can be released through unbind().
 */
public class CouponListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is what makes a second unbind() return early.
     */
    private CouponListFragment target;

    private View viewIbBack;

    private View viewFabCreateCoupon;

    public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error built from the description string if the layout
        // lacks this id, so the layout and the fragment fields must stay in step.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'back'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener ignores clicks that follow a previous one too quickly, so a
        // fast double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // findRequiredViewAsType also checks the view's class and names the field in its error if
        // the class does not match.
        target.srlCouponList = Utils.findRequiredViewAsType(source, R.id.srlCouponList, "field 'srlCouponList'", SwipeRefreshLayout.class);
        target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.rvCouponList, "field 'rvCouponList'", RecyclerView.class);
        target.pbCouponListLoadingProgress = Utils.findRequiredViewAsType(source, R.id.pbCouponListLoadingProgress, "field 'pbCouponListLoadingProgress'", ProgressBar.class);
        target.llCouponListEmptyView = Utils.findRequiredViewAsType(source, R.id.llCouponListEmptyView, "field 'llCouponListEmptyView'", LinearLayout.class);
        target.itvEmptyViewIcon = Utils.findRequiredViewAsType(source, R.id.itvEmptyViewIcon, "field 'itvEmptyViewIcon'", IconTextView.class);
        target.tvEmptyViewMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewMessage, "field 'tvEmptyViewMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fabCreateCoupon, "field 'fabCreateCoupon' and method 'onCreateCouponFabClick'");
        target.fabCreateCoupon = Utils.castView(view, R.id.fabCreateCoupon, "field 'fabCreateCoupon'", FloatingActionButton.class);
        viewFabCreateCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateCouponFabClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListFragment target = this.target;
        // Guards against a second call, which would otherwise dereference the views already set to
        // null.
        if (target == null) return;
        this.target = null;

        // Clearing the fields leaves the fragment holding no references to the old view tree.
        target.ibBack = null;
        target.srlCouponList = null;
        target.rvCouponList = null;
        target.pbCouponListLoadingProgress = null;
        target.llCouponListEmptyView = null;
        target.itvEmptyViewIcon = null;
        target.tvEmptyViewMessage = null;
        target.fabCreateCoupon = null;

        // The listeners capture target, so they are detached before the views are dropped.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewFabCreateCoupon.setOnClickListener(null);
        viewFabCreateCoupon = null;
    }
}
