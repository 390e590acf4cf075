/*
 * Binds the five child views of the fragment_no_cashable_credit_dialog layout, whose root must be
 * a FrameLayout, to non-null final fields. inflate builds the tree and hands it to bind. bind
 * looks up each view by id in order and builds the binding only when all five are present;
 * otherwise it throws, naming the first absent id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentNoCashableCreditDialogBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView fragmentNoCashableCreditDialogCloseImageview;

	/**
	 * Typed as plain View, so any view class at this id is accepted.
	 */
	@NonNull
	public final View fragmentNoCashableCreditDialogLine;

	@NonNull
	public final LinearLayout fragmentNoCashableCreditDialogReturnLinearLayout;

	@NonNull
	public final TextView fragmentNoCashableCreditMinimumTextview;

	@NonNull
	public final TextView fragmentNoCashableCreditYourCashableCreditTextview;

	/**
	 * Called only from bind, once all five lookups have returned non-null.
	 */
	private FragmentNoCashableCreditDialogBinding(@NonNull FrameLayout rootView,
			@NonNull ImageView fragmentNoCashableCreditDialogCloseImageview,
			@NonNull View fragmentNoCashableCreditDialogLine,
			@NonNull LinearLayout fragmentNoCashableCreditDialogReturnLinearLayout,
			@NonNull TextView fragmentNoCashableCreditMinimumTextview,
			@NonNull TextView fragmentNoCashableCreditYourCashableCreditTextview) {
		this.rootView = rootView;
		this.fragmentNoCashableCreditDialogCloseImageview = fragmentNoCashableCreditDialogCloseImageview;
		this.fragmentNoCashableCreditDialogLine = fragmentNoCashableCreditDialogLine;
		this.fragmentNoCashableCreditDialogReturnLinearLayout = fragmentNoCashableCreditDialogReturnLinearLayout;
		this.fragmentNoCashableCreditMinimumTextview = fragmentNoCashableCreditMinimumTextview;
		this.fragmentNoCashableCreditYourCashableCreditTextview = fragmentNoCashableCreditYourCashableCreditTextview;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentNoCashableCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentNoCashableCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for LayoutParams; attaching happens below, and attachToParent
		// true with a null parent makes addView throw a NullPointerException.
		View root = inflater.inflate(R.layout.fragment_no_cashable_credit_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any addView, so a failed lookup leaves the root already attached.
		return bind(root);
	}

	@NonNull
	public static FragmentNoCashableCreditDialogBinding bind(@NonNull View rootView) {
		// Each lookup breaks out with the id of the first missing view, which is reported below.
		int id;
		// Example: if the close image view is found but the line view is not, id is left at
		// R.id.fragment_no_cashable_credit_dialog_line and the three later lookups are skipped.
		missingId: {
			id = R.id.fragment_no_cashable_credit_dialog_close_imageview;
			ImageView fragmentNoCashableCreditDialogCloseImageview = ViewBindings.findChildViewById(rootView, id);
			if (fragmentNoCashableCreditDialogCloseImageview == null) {
				break missingId;
			}

			id = R.id.fragment_no_cashable_credit_dialog_line;
			View fragmentNoCashableCreditDialogLine = ViewBindings.findChildViewById(rootView, id);
			if (fragmentNoCashableCreditDialogLine == null) {
				break missingId;
			}

			// This id mixes snake case with a capital letter, unlike the field name; it must match
			// the layout's id exactly.
			id = R.id.fragment_no_cashable_credit_dialog_return_linearLayout;
			LinearLayout fragmentNoCashableCreditDialogReturnLinearLayout = ViewBindings.findChildViewById(rootView, id);
			if (fragmentNoCashableCreditDialogReturnLinearLayout == null) {
				break missingId;
			}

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

			// A root that is not a FrameLayout throws ClassCastException here, after all lookups
			// have passed.
			return new FragmentNoCashableCreditDialogBinding((FrameLayout) rootView,
					fragmentNoCashableCreditDialogCloseImageview, fragmentNoCashableCreditDialogLine,
					fragmentNoCashableCreditDialogReturnLinearLayout, fragmentNoCashableCreditMinimumTextview,
					fragmentNoCashableCreditYourCashableCreditTextview);
		}
		// Converts the int id of the first missing view into its package:type/entry name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
