/*
 * Binds seven child views of the fragment_notices layout to typed, non-null fields under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind resolves each id in
 * order, stopping at the first absent one to throw, and constructs the binding only when all seven
 * views are found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentNoticesBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final MaterialButton buttonTryAgain;

	@NonNull
	public final ProgressBar progressBarLoading;

	@NonNull
	public final RecyclerView recyclerNotices;

	/**
	 * A second RelativeLayout, separate from rootView; bind finds it by its own id under the root.
	 */
	@NonNull
	public final RelativeLayout relativeLayoutNoConnection;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayoutNotices;

	@NonNull
	public final MaterialTextView textNoConnection;

	@NonNull
	public final MaterialTextView textNoNotices;

	/**
	 * Called only from bind, which guarantees every argument is non-null.
	 */
	private FragmentNoticesBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton buttonTryAgain,
			@NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerNotices,
			@NonNull RelativeLayout relativeLayoutNoConnection,
			@NonNull SwipeRefreshLayout swipeRefreshLayoutNotices, @NonNull MaterialTextView textNoConnection,
			@NonNull MaterialTextView textNoNotices) {
		this.rootView = rootView;
		this.buttonTryAgain = buttonTryAgain;
		this.progressBarLoading = progressBarLoading;
		this.recyclerNotices = recyclerNotices;
		this.relativeLayoutNoConnection = relativeLayoutNoConnection;
		this.swipeRefreshLayoutNotices = swipeRefreshLayoutNotices;
		this.textNoConnection = textNoConnection;
		this.textNoNotices = textNoNotices;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
		// here.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// false keeps the inflater from attaching, so it returns the layout root that bind
		// expects; the parent only supplies LayoutParams.
		View root = inflater.inflate(R.layout.fragment_notices, parent, false);
		// attachToParent true requires a non-null parent, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentNoticesBinding bind(@NonNull View rootView) {
		// Each lookup breaks out with the id of the first missing view, which is reported below.
		int id;
		// Example: with buttonTryAgain and progressBarLoading present but recyclerNotices absent,
		// the third check breaks out and id still holds R.id.recyclerNotices.
		missingId: {
			id = R.id.buttonTryAgain;
			MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
			if (buttonTryAgain == null) {
				break missingId;
			}

			id = R.id.progressBarLoading;
			ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
			if (progressBarLoading == null) {
				break missingId;
			}

			id = R.id.recyclerNotices;
			RecyclerView recyclerNotices = ViewBindings.findChildViewById(rootView, id);
			if (recyclerNotices == null) {
				break missingId;
			}

			id = R.id.relativeLayoutNoConnection;
			RelativeLayout relativeLayoutNoConnection = ViewBindings.findChildViewById(rootView, id);
			if (relativeLayoutNoConnection == null) {
				break missingId;
			}

			id = R.id.swipeRefreshLayoutNotices;
			SwipeRefreshLayout swipeRefreshLayoutNotices = ViewBindings.findChildViewById(rootView, id);
			if (swipeRefreshLayoutNotices == null) {
				break missingId;
			}

			id = R.id.textNoConnection;
			MaterialTextView textNoConnection = ViewBindings.findChildViewById(rootView, id);
			if (textNoConnection == null) {
				break missingId;
			}

			id = R.id.textNoNotices;
			MaterialTextView textNoNotices = ViewBindings.findChildViewById(rootView, id);
			if (textNoNotices == null) {
				break missingId;
			}

			// The root cast runs last; a root that is not a RelativeLayout throws
			// ClassCastException rather than the missing-view exception.
			return new FragmentNoticesBinding((RelativeLayout) rootView, buttonTryAgain, progressBarLoading,
					recyclerNotices, relativeLayoutNoConnection, swipeRefreshLayoutNotices, textNoConnection,
					textNoNotices);
		}
		// Only reached through a break, so id is always the first id that was not found;
		// getResourceName gives its package:type/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
