/*
 * Dialog that lets the user pick one of three courier methods and reports the choice only when it
 * differs from the method it opened with. newInstance puts the starting method and a flag in the
 * arguments. onViewCreated binds the views, reveals the option buttons and checks the starting
 * one, and the checked-change handlers keep courierMethod in step with the radio buttons. Ok
 * compares courierMethod with defaultCourierMethod and calls the listener set through setListener
 * before dismissing; close and cancel dismiss without calling it.
 */
package ir.bratera.bratera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.viewmodel.orders.CourierMethod;

public class ChangeCourierMethodDialogFragment extends AppCompatDialogFragment {

    /**
     * Receives the newly chosen method from the Ok button and is not called when the choice equals
     * the starting method.
     */
    public interface CourierMethodChangeListener {
        void onCourierMethodChanged (CourierMethod courierMethod);
    }

    /**
     * The fields are package-visible so the binding class in this package can assign them directly
     * during ButterKnife.bind.
     */
    @BindView(R.id.imageButtonChangeCourierMethodClose)
    ImageButton imageButtonChangeCourierMethodClose;
    @BindView(R.id.radioButtonChangeCourierMethodRequestParcelCollection)
    RadioButton radioButtonChangeCourierMethodRequestParcelCollection;
    @BindView(R.id.radioButtonChangeCourierMethodSendByPost)
    RadioButton radioButtonChangeCourierMethodSendByPost;
    @BindView(R.id.radioButtonChangeCourierMethodSendByTipax)
    RadioButton radioButtonChangeCourierMethodSendByTipax;
    @BindView(R.id.buttonChangeCourierMethodOk)
    Button buttonChangeCourierMethodOk;
    @BindView(R.id.buttonChangeCourierMethodCancel)
    Button buttonChangeCourierMethodCancel;

    /**
     * Current selection, written only by the checked-change handlers; it stays null until a radio
     * button becomes checked.
     */
    private CourierMethod courierMethod;
    /**
     * Read from the arguments in onViewCreated and used as the baseline for the Ok comparison.
     */
    private CourierMethod defaultCourierMethod;
    /**
     * Held only in this field and not in the arguments, so a fragment the system recreates has no
     * listener until setListener is called again.
     */
    private CourierMethodChangeListener listener;

    public static ChangeCourierMethodDialogFragment newInstance (CourierMethod courierMethod, boolean shouldEnableRequestParcelCollection) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("courierMethod", courierMethod);
        // The boolean is boxed and stored as a Serializable, and onViewCreated reads it back with
        // getBoolean.
        bundle.putSerializable("shouldEnableRequestParcelCollection", shouldEnableRequestParcelCollection);

        ChangeCourierMethodDialogFragment changeCourierMethodDialogFragment = new ChangeCourierMethodDialogFragment();
        changeCourierMethodDialogFragment.setArguments(bundle);

        return changeCourierMethodDialogFragment;
    }

    @OnClick(R.id.buttonChangeCourierMethodCancel)
    void onButtonChangeCourierMethodCancelClick () {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.buttonChangeCourierMethodOk)
    void onButtonChangeCourierMethodOkClick () {

        // Enum constants are singletons, so != compares them correctly. Checking the starting
        // button in onViewCreated runs its handler, so an untouched dialog has courierMethod equal
        // to defaultCourierMethod and Ok sends nothing. Starting on parcel collection and picking
        // post sends SEND_BY_POST.
        if (courierMethod != defaultCourierMethod && listener != null) {
            listener.onCourierMethodChanged(courierMethod);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_courier_method_dialog, container, false);
    }

    @OnClick(R.id.imageButtonChangeCourierMethodClose)
    void onImageButtonChangeCourierMethodCloseClick () {
        dismissAllowingStateLoss();
    }

    @OnCheckedChanged(R.id.radioButtonChangeCourierMethodRequestParcelCollection)
    void onRadioButtonChangeCourierMethodRequestParcelCollectionCheckedChange () {
        // Checked-change fires on unchecking as well as checking, so only the button that became
        // checked updates courierMethod; the other two handlers follow the same rule.
        if (radioButtonChangeCourierMethodRequestParcelCollection.isChecked()) {
            courierMethod = CourierMethod.REQUEST_PARCEL_COLLECTION;
        }
    }

    @OnCheckedChanged(R.id.radioButtonChangeCourierMethodSendByPost)
    void onRadioButtonChangeCourierMethodSendByPostCheckedChange () {
        if (radioButtonChangeCourierMethodSendByPost.isChecked()) {
            courierMethod = CourierMethod.SEND_BY_POST;
        }
    }

    @OnCheckedChanged(R.id.radioButtonChangeCourierMethodSendByTipax)
    void onRadioButtonChangeCourierMethodSendByTipaxCheckedChange () {
        if (radioButtonChangeCourierMethodSendByTipax.isChecked()) {
            courierMethod = CourierMethod.SEND_BY_TIPAX;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Stretches the dialog window to full width and content height, done in onStart
            // because the window exists by then.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the setChecked calls below so their checked-change handlers run
        // and set courierMethod.
        ButterKnife.bind(this, view);
        // Its own methods: the layout, shared with the newer sheet, starts them gone.
        radioButtonChangeCourierMethodSendByPost.setVisibility(View.VISIBLE);
        radioButtonChangeCourierMethodSendByTipax.setVisibility(View.VISIBLE);

        if (getArguments() != null) {

            // Without the flag, or with no arguments at all, the parcel collection button keeps
            // the visibility its layout gives it.
            if (getArguments().getBoolean("shouldEnableRequestParcelCollection")) {
                radioButtonChangeCourierMethodRequestParcelCollection.setVisibility(View.VISIBLE);
            }

            // A missing key yields null, which leaves every button unchecked and courierMethod
            // null.
            defaultCourierMethod = (CourierMethod) getArguments().get("courierMethod");

            if (defaultCourierMethod != null) {
                switch (defaultCourierMethod) {
                    case REQUEST_PARCEL_COLLECTION: {
                        radioButtonChangeCourierMethodRequestParcelCollection.setChecked(true);
                        break;
                    }
                    case SEND_BY_POST: {
                        radioButtonChangeCourierMethodSendByPost.setChecked(true);
                        break;
                    }
                    case SEND_BY_TIPAX: {
                        radioButtonChangeCourierMethodSendByTipax.setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Call this before the dialog is shown; with no listener set, Ok only dismisses.
     */
    public void setListener(CourierMethodChangeListener listener) {
        this.listener = listener;
    }
}
