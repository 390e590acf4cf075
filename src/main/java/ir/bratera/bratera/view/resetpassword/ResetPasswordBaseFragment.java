/*
 * Shared base for the reset step fragments: inflates the layout each subclass names through
 * getLayoutResId, binds its annotated views, keeps a reference to the host activity and turns API
 * exceptions into toast messages. Subclasses call handleException from their failure callbacks and
 * showToast for validation errors, and use resetPasswordActivity to move between steps.
 */
package ir.bratera.bratera.view.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.source.remote.apiexception.AuthorizationException;
import ir.bratera.bratera.data.source.remote.apiexception.BusinessLogicException;
import ir.bratera.bratera.data.source.remote.apiexception.InternalServerErrorException;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.data.source.remote.apiexception.ValidationException;
import ir.bratera.bratera.misc.Utils;

public abstract class ResetPasswordBaseFragment extends Fragment {

    protected ResetPasswordActivity resetPasswordActivity;

    /**
     * Server-side and unknown failures get a generic message. Authorization and business-logic
     * errors show their own message, and validation errors list all their errors. Any other
     * exception type, or a null message, shows nothing.
     */
    protected void handleException(Exception e) {
        String exceptionMessage = null;
        if (e instanceof InternalServerErrorException || e instanceof UnknownApiException) {
            exceptionMessage = getString(R.string.operation_failed);
        } else if (e instanceof AuthorizationException) {
            exceptionMessage = e.getMessage();
        } else if (e instanceof ValidationException) {
            exceptionMessage = ((ValidationException) e).getAllErrorsAsString();
        } else if (e instanceof BusinessLogicException) {
            exceptionMessage = e.getMessage();
        }

        if (exceptionMessage != null) {
            showToast(exceptionMessage);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other activity throws, so resetPasswordActivity is set for as long as
        // the fragment is attached.
        if (context instanceof ResetPasswordActivity) {
            resetPasswordActivity = (ResetPasswordActivity) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // The step layouts are shared with the newer reset screen: its views come first, this screen's second.
        ((ViewGroup) rootView).getChildAt(0).setVisibility(View.GONE);
        ((ViewGroup) rootView).getChildAt(1).setVisibility(View.VISIBLE);
        // Binding happens after the visibility changes and before returning, so subclass fields
        // are ready by the time onViewCreated runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    protected void showToast(int stringId) {
        showToast(getString(stringId));
    }

    protected void showToast(String message) {
        // getActivity() is null once the fragment is detached, so a message that arrives after
        // detach is skipped.
        if (getActivity() != null) {
            Utils.showCustomToast(getActivity(), message);
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

}
