/*
 * Looks up each of the dialog fragment's five view fields inside the inflated view and assigns it.
 * findRequiredViewAsType fails with an exception if the id is absent or the view has the wrong
 * type, and the quoted description names the field in that error. unbind does nothing, so the
 * fields keep their views after unbinding.
 */
package ir.bratera.bratera.view.referral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.google.android.material.tabs.TabLayout;

public class ReferredUsersDialogFragment_ViewBinding implements Unbinder {

    /**
     * All fields are filled in the constructor, so the target is ready as soon as binding returns.
     * The description strings are used only in error messages.
     */
    public ReferredUsersDialogFragment_ViewBinding(ReferredUsersDialogFragment target, View source) {
        target.llReferredUsersDialogContainer =
                Utils.findRequiredViewAsType(source,
                        R.id.ll_referredUsers_dialog_container,
                        "field 'llReferredUsersDialogContainer'",
                        LinearLayout.class);
        target.llReferredUsersDialogEmptyViewContainer =
                Utils.findRequiredViewAsType(source,
                        R.id.ll_referredUsers_dialog_emptyView_container,
                        "field 'llReferredUsersDialogEmptyViewContainer'",
                        LinearLayout.class);
        target.tvTotalReferredUsersCount =
                Utils.findRequiredViewAsType(source,
                        R.id.tv_referredUsers_referred_count,
                        "field 'tvTotalReferredUsersCount'",
                        TextView.class);
        target.tlReferredUsersTabs =
                Utils.findRequiredViewAsType(source,
                        R.id.tl_referredUsers_tabs,
                        "field 'tlReferredUsersTabs'",
                        TabLayout.class);
        target.vpReferredUsersTabs =
                Utils.findRequiredViewAsType(source,
                        R.id.vp_referredUsers_tabs,
                        "field 'vpReferredUsersTabs'",
                        ViewPager.class);
    }

    /**
     * Empty, so no field is reset to null and the views stay referenced by the fragment.
     */
    @Override
    @UiThread
    public void unbind() {
    }

}
