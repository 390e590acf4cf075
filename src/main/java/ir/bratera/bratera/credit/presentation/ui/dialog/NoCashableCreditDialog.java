package ir.bratera.bratera.credit.presentation.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.R;
import ir.bratera.bratera.common.utils.other.PriceUtils;

@AndroidEntryPoint(DialogFragment.class)
public class NoCashableCreditDialog extends Hilt_NoCashableCreditDialog {

    public static final String TAG = "noCashableCreditFragment";

    private static final String ARG_CASHABLE_CREDIT = "cashable_credit";


    @BindView(R.id.fragment_no_cashable_credit_minimum_textview)
    TextView minimumCashableCredit;

    @BindView(R.id.fragment_no_cashable_credit_your_cashable_credit_textview)
    TextView yourCashableCredit;


    /**
     * Amount shown in the second text. It is read from the arguments, so a dialog that Android
     * recreates (after a rotation or a restore) still shows it.
     */
    long cashableCredit;


    private View view;


    public NoCashableCreditDialog() {
    }

    private void initMinimumCashText() {
        String fiveThousandsToman = getResources().getString(R.string.fiveThousandsToman);
        String wholeString = getContext().getResources().getString(R.string.minimum_cashable_credit, fiveThousandsToman);

        SpannableStringBuilder str =
                new SpannableStringBuilder(wholeString);
        // Bolds only the first occurrence of the amount text inside the formatted sentence.
        str.setSpan(new StyleSpan(Typeface.BOLD), wholeString.indexOf(fiveThousandsToman), wholeString.indexOf(fiveThousandsToman) + fiveThousandsToman.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        minimumCashableCredit.setText(str);

    }

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_no_cashable_credit_dialog, container, false);
        // Dialog settings are applied on each inflation, that is once for each dialog (the view is released with it).
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept until the dialog's view is destroyed, so inflation, window setup and
        // binding run once for each dialog. Both texts are refreshed on every call.
        if (view == null)
            initView(inflater, container);
        initMinimumCashText();
        inityourCashableCreditText();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view stays with the dialog that showed it; the next dialog inflates its own.
        view = null;
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public NoCashableCreditDialog(Long cashableCredit) {
        Bundle arguments = new Bundle();
        arguments.putLong(ARG_CASHABLE_CREDIT, cashableCredit);
        setArguments(arguments);
    }

    private void inityourCashableCreditText() {
        cashableCredit = requireArguments().getLong(ARG_CASHABLE_CREDIT);
        yourCashableCredit.setText(getString(R.string.your_cashable_credit, PriceUtils.getCurrencyPriceString(cashableCredit, PriceUtils.DEFAULT_CURRENCY)));
    }

    @OnClick(R.id.fragment_no_cashable_credit_dialog_close_imageview)
    public void close() {
        dismiss();
    }

    /**
     * The return row and the close icon both just dismiss the dialog.
     */
    @OnClick(R.id.fragment_no_cashable_credit_dialog_return_linearLayout)
    public void dissmiss() {
        dismiss();
    }
}
