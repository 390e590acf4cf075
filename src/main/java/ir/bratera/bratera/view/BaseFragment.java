package ir.bratera.bratera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.viewmodel.TrackersViewModel;

// fragments which are extended from this class have XML as their layouts and use ButterKnife and MVVM.
public abstract class BaseFragment extends ir.bratera.bratera.common.base.BaseFragment {
    protected boolean isNew;
    private View view;
    public TrackersViewModel trackersViewModel;

    private BaseExceptionHandler baseExceptionHandler;


    @LayoutRes
    protected abstract int getLayoutResId();

    @Override
    public void handleApiException(Exception e) {
        // The handler is created only in onCreate, so this relies on onCreate having run. Only a
        // non-empty message is shown as a toast.
        String error = baseExceptionHandler.handleException((e));
        if (!error.equals("")) {
            showToast(error);
        }
    }

    @Override
    public void logEvent(String event, @Nullable String productId) {
        // trackersViewModel is assigned only in onViewCreated while an activity is attached, so
        // events logged before then are dropped.
        if (trackersViewModel != null)
            trackersViewModel.logEventWithID(event, productId);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseExceptionHandler = new BaseExceptionHandler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // the view is inflated and bound only once and reused afterwards
        isNew = view == null;
        // Subclasses can read isNew to skip one-time setup when the cached view is handed back
        // again, for example on return from the back stack.
        if (isNew) {
            view = inflater.inflate(getLayoutResId(), container, false);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each fragment gets its own TrackersViewModel.
        if (getActivity() != null)
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
    }

    @Override
    protected void setToolbarTitle(@StringRes int toolbarTitleResId) {
        setToolbarTitle(getString(toolbarTitleResId));
    }

    @Override
    protected void showToast(@StringRes int messageResId) {
        showToast(getString(messageResId));
    }

    @Override
    protected void setToolbarTitle(String title) {
        // Before the first onCreateView, or when the layout has no textToolbarTitle, nothing is
        // set. A view with that id that is not a TextView is ignored.
        if (view == null)
            return;
        if (view.findViewById(R.id.textToolbarTitle) == null)
            return;
        View textViewToolbarTitle = view.findViewById(R.id.textToolbarTitle);
        if (textViewToolbarTitle instanceof TextView)
            ((TextView) textViewToolbarTitle).setText(title);
    }


    @Override
    public void showToast(String title) {
        // No toast is shown while the fragment is detached.
        if (getActivity() != null)
            Utils.showCustomToast(getActivity(), title);
    }


    /** A long snackbar on this fragment's view; nothing while it has no view. */
    protected void showSnackbar(String message) {
        if (getView() != null)
            com.google.android.material.snackbar.Snackbar.make(getView(), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }
}
