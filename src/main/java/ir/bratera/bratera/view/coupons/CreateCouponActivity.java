/*
 * Form that collects a coupon's title, product and shipping discounts, minimum purchase, expiry,
 * flags and code, checks them, and sends them through CreateCouponViewModel. onCreate prepares the
 * form: it ties the minimum-amount field to the discount field, fills the shipping spinner and
 * pre-fills a random code. The expiry is picked in two dialogs, a Jalali date turned into a
 * Gregorian "yyyy-MM-dd" string and then a 24-hour time, and the result is kept in
 * couponExpiryDate. The create button reads the fields, validates them in a fixed order and builds
 * a Coupon, while the button is swapped for a progress view. A successful create sets RESULT_OK
 * and finishes, which is the signal CouponListFragment waits for before it reloads.
 */
package ir.bratera.bratera.view.coupons;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import dagger.hilt.android.AndroidEntryPoint;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.misc.JalaliCalendar;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.coupons.CreateCouponViewModel;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

/**
 * Extends BaseActivity through Hilt_CreateCouponActivity, as given in the annotation, so that Hilt
 * can inject into the activity.
 */
@AndroidEntryPoint(BaseActivity.class)
public class CreateCouponActivity extends Hilt_CreateCouponActivity {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.etCouponTitle)
    EditText etCouponTitle;
    @BindView(R.id.etProductDiscountPercent)
    EditText etProductDiscountPercent;
    @BindView(R.id.etMinimumShoppingAmountForProductDiscount)
    EditText etMinimumShoppingAmountForProductDiscount;
    @BindView(R.id.spShippingDiscountPercent)
    Spinner spShippingDiscountPercent;
    @BindView(R.id.tvCouponExpiryDate)
    TextView tvCouponExpiryDate;
    @BindView(R.id.scDisposableCoupon)
    SwitchCompat scDisposableCoupon;
    @BindView(R.id.scFollowerCanSeeCoupon)
    SwitchCompat scFollowerCanSeeCoupon;
    @BindView(R.id.etCouponCode)
    EditText etCouponCode;
    @BindView(R.id.cbAcceptCouponRules)
    CheckBox cbAcceptCouponRules;
    @BindView(R.id.btnCreateCoupon)
    Button btnCreateCoupon;
    @BindView(R.id.cpvCreateCouponProgressbar)
    CircularProgressView cpvCreateCouponProgressbar;
    private CreateCouponViewModel viewModel;
    /**
     * Null until a time is chosen in showTimePickerDialog, and isInputValid refuses to create
     * while it is null. The text is the date and the time joined by a space, for example the date
     * followed by "09:05:00".
     */
    private String couponExpiryDate;

    @OnClick(R.id.ibBack)
    void back() {
        // Finishes without setting a result, so the coupon list does not reload.
        finish();
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.create_coupon);
        viewModel = ViewModelProviders.of(this).get(CreateCouponViewModel.class);

        setupMinimumShoppingAmountForProductDiscountEditText();
        setupShippingDiscountPercentSpinner();
        // Pre-fills the code field, so the form starts with a code that already passes validation.
        onGenerateRandomCouponCodeButtonClick();
    }

    @OnClick(R.id.btnCreateCoupon)
    void onCreateCouponButtonClick() {
        String title = etCouponTitle.getText().toString().trim();
        String productDiscountPercent = etProductDiscountPercent.getText().toString().trim();
        // The minimum amount goes through Utils.tomanToRial even when empty, which it is whenever
        // no product discount is entered, since that field is cleared then.
        String minimumShoppingAmountForProductDiscount = Utils.tomanToRial(etMinimumShoppingAmountForProductDiscount.getText().toString().trim());
        // Spinner position 1 gives "50" and position 2 gives "100"; position 0 or any other gives
        // "", meaning no shipping discount.
        String shippingDiscountPercent = spShippingDiscountPercent.getSelectedItemPosition() == 1 ? "50" : spShippingDiscountPercent.getSelectedItemPosition() == 2 ? "100" : "";
        // Lower-cased and trimmed, so "AB12CD " becomes "ab12cd" before the length check.
        String couponCode = etCouponCode.getText().toString().toLowerCase().trim();
        boolean isDisposableCoupon = scDisposableCoupon.isChecked();
        boolean followerCanSeeCoupon = scFollowerCanSeeCoupon.isChecked();
        boolean acceptCouponRules = cbAcceptCouponRules.isChecked();

        // Nothing is built or sent unless every check passes; the first failing check shows its
        // toast.
        if (isInputValid(title, productDiscountPercent, shippingDiscountPercent, couponCode, acceptCouponRules)) {
            // The disposable switch is sent as 1L or 0L, while the follower flag is sent as a
            // boolean.
            Coupon couponForCreate = new Coupon(title, couponCode, isDisposableCoupon ? 1L : 0L, followerCanSeeCoupon, couponExpiryDate, productDiscountPercent, minimumShoppingAmountForProductDiscount, shippingDiscountPercent);
            createCoupon(couponForCreate);
        }
    }

    @OnClick(R.id.ibGenerateRandomCouponCode)
    void onGenerateRandomCouponCodeButtonClick() {
        etCouponCode.setText(generateRandomCouponCode());
    }

    @OnClick(R.id.btnSetCouponExpiryDate)
    void onSetCouponExpiryDateButtonClick() {
        // The callback's year, month and day are treated as a Jalali date, converted to Gregorian
        // and formatted by getDate. The expiry is stored only after a time is also picked.
        DatePicker miladiDatePicker = new DatePicker.Builder().build((id, calendar, day, month, year) -> {
            String jalaliDay = year + "/" + month + "/" + day;
            JalaliCalendar jalaliCalendar = new JalaliCalendar(year, month, day);
            GregorianCalendar gregorianCalendar = jalaliCalendar.toGregorian();
            String gregorianDate = getDate(gregorianCalendar);

            // If the time dialog is cancelled, couponExpiryDate keeps its previous value.
            showTimePickerDialog(gregorianDate);
        });
        miladiDatePicker.show(getSupportFragmentManager(), null);
    }

    @OnClick(R.id.ibShowCouponHelp)
    void onShowCouponCreationHelpButtonClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(R.string.coupon_help);
        alertDialog.setNeutralButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @OnClick(R.id.ibShowCouponRules)
    void onShowCouponCreationRulesButtonClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(R.string.coupon_rules);
        alertDialog.setNeutralButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    private void createCoupon(Coupon coupon) {
        toggleProgressbarVisibility(true);
        viewModel.createCoupon(coupon).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                toggleProgressbarVisibility(false);
                // RESULT_OK is what makes CouponListFragment.onActivityResult reload the list.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onException(Exception e) {
                toggleProgressbarVisibility(false);
                // On failure the activity stays open and the form keeps its values, so the user
                // can retry.
                handleApiException(e);
            }
        }));
    }

    @SuppressLint("DefaultLocale")
    private String generateRandomCouponCode() {
        String source = "0123456789abcdefghijklmnopqrstuvwxyz";
        // Ten characters drawn from 36 lowercase letters and digits, so a generated code always
        // passes the six-character minimum and is unchanged by lower-casing.
        int couponLength = 10;
        StringBuilder couponCode = new StringBuilder();
        Random random = new Random();
        for (int index = 0;
             index < couponLength; index++) {
            // nextInt's bound is exclusive, so the index runs from 0 to 35 and always stays inside
            // source.
            int number = random.nextInt(source.length());
            char letter = source.charAt(number);
            couponCode.append(letter);
        }
        return couponCode.toString();
    }

    private String getDate(GregorianCalendar calender) {
        String dd;
        String mm;
        int year = calender.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1.
        int month = calender.get(Calendar.MONTH) + 1;
        int day = calender.get(Calendar.DAY_OF_MONTH);
        dd = String.valueOf(year) + "-";
        mm = String.valueOf(month) + "-";
        // Pads both parts to two digits: month 3 and day 5 give "<year>-03-05".
        if (month < 10) {
            mm = "0" + mm;
        }
        String dt = String.valueOf(day);
        if (day < 10) {
            dt = "0" + dt;
        }
        return dd + mm + dt;
    }

    private boolean isInputValid(String title, String productDiscountPercent, String shippingDiscountPercent, String couponCode, boolean acceptCouponRules) {
        if (title.isEmpty()) {
            showToast(R.string.enter_coupon_title);
            return false;
        }

        // Either discount is enough, but at least one of the product percent and the shipping
        // percent is required.
        if (productDiscountPercent.isEmpty() && shippingDiscountPercent.isEmpty()) {
            showToast(R.string.select_min_shipping_discount);
            return false;
        }

        if (couponExpiryDate == null) {
            showToast(R.string.select_coupon_expiration_date);
            return false;
        }

        if (couponCode.isEmpty()) {
            showToast(R.string.enter_coupon_code);
            return false;
        }

        // The length is counted after trimming, so a five-character code fails here.
        if (couponCode.length() < 6) {
            showToast(R.string.coupon_code_lenght);
            return false;
        }

        if (!acceptCouponRules) {
            showToast(R.string.confirm_coupon_rules);
            return false;
        }

        return true;
    }

    private void setupMinimumShoppingAmountForProductDiscountEditText() {
        etProductDiscountPercent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The minimum-amount field is usable only while a product discount is typed.
                if (s.length() > 0) {
                    etMinimumShoppingAmountForProductDiscount.setEnabled(true);
                } else {
                    // Clearing the field keeps a stale minimum from being sent once the product
                    // discount is removed.
                    etMinimumShoppingAmountForProductDiscount.setText(null);
                    etMinimumShoppingAmountForProductDiscount.setEnabled(false);
                }
            }
        });
    }

    private void setupShippingDiscountPercentSpinner() {
        // The order of the entries in shipping_discount_percents must match the position mapping
        // in onCreateCouponButtonClick.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_text_view, getResources().getStringArray(R.array.shipping_discount_percents));
        spShippingDiscountPercent.setAdapter(arrayAdapter);
    }

    private void showTimePickerDialog(String gregorianDate) {
        Calendar json = Calendar.getInstance();
        // The dialog opens at the current time, in 24-hour mode as set by the last constructor
        // argument.
        int hour = json.get(Calendar.HOUR_OF_DAY);
        int min = json.get(Calendar.MINUTE);

        TimePickerDialog tpd = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            String hod = String.valueOf(hourOfDay);
            String minuteText = String.valueOf(minute);
            // Pads to two digits: 9:05 becomes "09:05:00".
            if (hourOfDay < 10) {
                hod = "0" + hod;
            }
            if (minute < 10) {
                minuteText = "0" + minuteText;
            }
            String timeText = String.format("%s:%s:00", hod, minuteText);

            couponExpiryDate = String.format("%s %s", gregorianDate, timeText);

            tvCouponExpiryDate.setText(couponExpiryDate);

        }, hour, min, true);
        // The dialog's buttons exist only after show(), so they are relabelled and recoloured
        // afterwards.
        tpd.show();
        tpd.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).setText(R.string.ok_button_title);
        tpd.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(CreateCouponActivity.this, R.color.wazeColor));
        tpd.getButton(android.app.DatePickerDialog.BUTTON_NEGATIVE).setText(R.string.cancel_button_title);
    }

    private void toggleProgressbarVisibility(boolean show) {
        // INVISIBLE keeps the layout space, so nothing shifts, and a hidden button cannot be
        // tapped again while the request runs.
        btnCreateCoupon.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        cpvCreateCouponProgressbar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_coupon;
    }
}
