/*
 * Binds the bottom_sheet_no_cashable_credit layout to a ConstraintLayout root with four TextView
 * children and one CustomButtonLayout. The one-argument inflate delegates to the three-argument
 * form, which inflates and then calls bind. bind resolves the five children in a fixed order and
 * builds the instance only when all exist; the first missing one produces a NullPointerException
 * naming its id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;

public final class BottomSheetNoCashableCreditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fragmentNoCashableCreditMinimumTextview;

    @NonNull
    public final TextView fragmentNoCashableCreditYourCashableCreditTextview;

    /**
     * Declared as a TextView, so the lookup below casts the layout's view with id line to
     * TextView. A view of another class there would throw ClassCastException.
     */
    @NonNull
    public final TextView line;

    @NonNull
    public final CustomButtonLayout noCashableBottomSheetBtn;

    @NonNull
    public final TextView txtCashCredit;

    private BottomSheetNoCashableCreditBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fragmentNoCashableCreditMinimumTextview,
            @NonNull TextView fragmentNoCashableCreditYourCashableCreditTextview,
            @NonNull TextView line, @NonNull CustomButtonLayout noCashableBottomSheetBtn,
            @NonNull TextView txtCashCredit) {
        this.rootView = rootView;
        this.fragmentNoCashableCreditMinimumTextview = fragmentNoCashableCreditMinimumTextview;
        this.fragmentNoCashableCreditYourCashableCreditTextview = fragmentNoCashableCreditYourCashableCreditTextview;
        this.line = line;
        this.noCashableBottomSheetBtn = noCashableBottomSheetBtn;
        this.txtCashCredit = txtCashCredit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetNoCashableCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with null and false, leaving the returned view detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetNoCashableCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view through the inflater. When attachToParent is true the
        // view is added explicitly, and that step throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.bottom_sheet_no_cashable_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetNoCashableCreditBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id, so after a break the error path knows which one failed.
        // If the minimum text view is present but the cashable-credit text view is missing, id
        // ends as R.id.fragment_no_cashable_credit_your_cashable_credit_textview.
        missingId: {
            id = R.id.fragment_no_cashable_credit_minimum_textview;
            TextView fragmentNoCashableCreditMinimumTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoCashableCreditMinimumTextview == null) {
                break missingId;
            }

            id = R.id.fragment_no_cashable_credit_your_cashable_credit_textview;
            TextView fragmentNoCashableCreditYourCashableCreditTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoCashableCreditYourCashableCreditTextview == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.no_cashable_bottom_sheet_btn;
            CustomButtonLayout noCashableBottomSheetBtn = ViewBindings.findChildViewById(rootView, id);
            if (noCashableBottomSheetBtn == null) {
                break missingId;
            }

            id = R.id.txt_cash_credit;
            TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
            if (txtCashCredit == null) {
                break missingId;
            }

            // Runs only once all five children are confirmed non-null. The cast requires the root
            // to be a ConstraintLayout.
            return new BottomSheetNoCashableCreditBinding((ConstraintLayout) rootView,
                    fragmentNoCashableCreditMinimumTextview,
                    fragmentNoCashableCreditYourCashableCreditTextview, line,
                    noCashableBottomSheetBtn, txtCashCredit);
        }
        // getResourceName gives the package:type/entry form of id, which the message appends after
        // its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
