/*
 * Common base for the wizard's step fragments. On attach it keeps a typed reference to the hosting
 * CreateVendorActivity. Once the view exists it obtains the activity-scoped CreateVendorViewModel,
 * so all steps share one instance and its state. It turns validation events and request exceptions
 * into toasts. Subclasses must call super.onViewCreated before touching viewModel.
 */
package ir.bratera.bratera.view.createvendor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.R;
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder;
import ir.bratera.bratera.data.source.remote.apiexception.AuthorizationException;
import ir.bratera.bratera.data.source.remote.apiexception.BusinessLogicException;
import ir.bratera.bratera.data.source.remote.apiexception.InternalServerErrorException;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.data.source.remote.apiexception.ValidationException;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.viewmodel.CreateVendorViewModel;

public class CreateVendorBaseFragment extends Fragment {

    protected CreateVendorViewModel viewModel;
    /**
     * Set in onAttach and used by subclasses to call goToStep.
     */
    CreateVendorActivity createVendorActivity;

    private void listenToValidationMessageEvent() {
        viewModel.getValidationMessageEvent().observe(this, (Event<Integer> event) -> {
            // Each step fragment observes the same activity-scoped event, and a null result here
            // shows nothing.
            Integer msgStringResource = event.getContentIfNotHandled();
            if(msgStringResource != null) {
                showToast(msgStringResource);
            }
        });
    }

    void handleException(Exception e) {
        // An exception of any other type leaves message null and shows no toast. So does a
        // matching exception whose getMessage returns null.
        String message = null;
        if (e instanceof InternalServerErrorException || e instanceof UnknownApiException) {
            message = getString(R.string.server_error);
        } else if (e instanceof AuthorizationException) {
            message = e.getMessage();
        } else if (e instanceof ValidationException) {
            message = ((ValidationException) e).getAllErrorsAsString();
        } else if(e instanceof BusinessLogicException || e instanceof DomainErrorHolder) {
            message = e.getMessage();
        }
        if(message != null) {
            showToast(message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host throws at once, so these fragments can only live inside
        // CreateVendorActivity.
        if(context instanceof CreateVendorActivity) {
            createVendorActivity = (CreateVendorActivity) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity instead of this fragment makes every step share one view model,
        // so its state outlives each step's replacement.
        viewModel = ViewModelProviders.of(getActivity()).get(CreateVendorViewModel.class);
        listenToValidationMessageEvent();
    }

    protected void showToast(@StringRes int messageResourceId) {
        showToast(getString(messageResourceId));
    }

    protected void showToast(String message) {
        // After detachment there is no activity to show the toast on, so the message is dropped.
        if(getActivity() != null) {
            Utils.showCustomToast(getActivity(), message);
        }
    }
}
