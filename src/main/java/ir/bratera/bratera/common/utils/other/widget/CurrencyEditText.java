/*
 * Reformats numeric input with comma grouping as the user types, shows an optional leading prefix,
 * and reports the bare number to a listener. The constructor installs a text watcher and a length
 * filter. After each edit the watcher strips the prefix and commas, formats the digits again, and
 * writes them back with itself detached so the write does not trigger it again. It then moves the
 * caret to the end and notifies the listener. Focus changes add or remove a prefix-only text, and
 * selection changes keep the caret from landing inside the prefix.
 */
package ir.bratera.bratera.common.utils.other.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import ir.bratera.bratera.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * This custom view for display currencies
 */
public class CurrencyEditText extends AppCompatEditText {

    //region variables
    final private static int MAX_LENGTH = 15;
    /**
     * Caps the number of digits after the decimal point that getDecimalPattern will allow.
     */
    final private static int MAX_DECIMAL = 0;
    final private CurrencyTextWatcher currencyTextWatcher;
    /**
     * Static, so all instances share this one value; each watcher copies it into its own field
     * when it is built.
     */
    private static String prefix = "";
    //endregion variables

    //region methods

    /**
     * This constructor get context of appliaction
     *
     * @param context context of application
     */
    public CurrencyEditText(Context context) {
        this(context, null);
    }

    /**
     * This constructor get context of application and attribute set
     *
     * @param context context of application
     * @param attrs   attributes set
     */
    public CurrencyEditText(Context context, AttributeSet attrs) {
        // Passes the platform's default EditText style attribute, so this view looks like a
        // standard EditText unless attrs override it.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * This constructor get context of application and attribute and deff style set
     *
     * @param context      context of application
     * @param attrs        attributes set
     * @param defStyleAttr def style
     */
    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Asks for a numeric keyboard that also offers a decimal point key.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setHint(context.getString(R.string.enter_your_amount));
        currencyTextWatcher = new CurrencyTextWatcher(this, prefix);
        addTextChangedListener(currencyTextWatcher);
        // The filter counts the formatted characters, commas included; for example,
        // "123,456,789,012" already fills all 15 characters with only 12 digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    //endregion methods

    //region embedded type

    /**
     * This class used for watching text in edit text that transform this text to currency textian
     */
    private class CurrencyTextWatcher implements TextWatcher {

        //region variables
        private final EditText editText;
        private String previousCleanString;
        private String prefix;
        //endregion variables

        //region methods

        /**
         * This constructor initialize text watcher based on entered text
         *
         * @param editText edit text for watching
         */
        CurrencyTextWatcher(EditText editText, String prefix) {
            this.editText = editText;
            this.prefix = prefix;
        }

        /**
         * A lone "." is answered directly because new BigDecimal(".") would throw. Otherwise the
         * pattern keeps at most the allowed fraction digits, and RoundingMode.DOWN truncates any
         * extra digits instead of rounding them.
         */
        private String formatDecimal(String str) {
            if (str.equals(".")) {
                return prefix + ".";
            }

            BigDecimal parsed = new BigDecimal(str);
            DecimalFormat formatter = new DecimalFormat(prefix + "#,###." + getDecimalPattern(str), new DecimalFormatSymbols(Locale.US));
            formatter.setRoundingMode(RoundingMode.DOWN);
            return formatter.format(parsed);
        }

        /**
         * Groups the digits in threes after the prefix, for example "1234567" becomes "1,234,567".
         * An empty or non-numeric string makes BigDecimal throw, and afterTextChanged catches
         * that.
         */
        private String formatInteger(String str) {
            BigDecimal parsed = new BigDecimal(str);
            DecimalFormat formatter = new DecimalFormat(prefix + "#,###", new DecimalFormatSymbols(Locale.US));
            return formatter.format(parsed);
        }

        /**
         * Counts the characters after the first point, for example "12.345" gives 6 - 1 - 2 = 3,
         * then caps that count at MAX_DECIMAL and emits one "#" per digit kept.
         */
        private String getDecimalPattern(String str) {
            int decimalCount = str.length() - 1 - str.indexOf(".");
            StringBuilder decimalPattern = new StringBuilder();
            if (decimalCount > MAX_DECIMAL)
                decimalCount = MAX_DECIMAL;
            for (int i = 0; i < decimalCount; i++) {
                decimalPattern.append("#");
            }
            return decimalPattern.toString();
        }

        /**
         * Puts the caret at the end of the text, but never past MAX_LENGTH.
         */
        private void handleSelection() {
            if (editText.getText().length() <= MAX_LENGTH) {
                editText.setSelection(editText.getText().length());
            } else {
                editText.setSelection(MAX_LENGTH);
            }
        }

        //endregion methods

        //region override methods
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            // When the text has no inner spaces, any trimmed form of the prefix is swapped for the
            // full prefix, which restores the prefix if its trailing whitespace was deleted.
            if (!str.trim().contains(" ")) {
                str = str.replace(prefix.trim(), prefix);
            }
            // Text that is only the prefix is rewritten to prefix + "0". That setText call runs
            // while the watcher is still attached, so this method runs again, takes the next
            // branch and returns.
            if (str.length() <= prefix.length() && str.contains(prefix)) {
                editText.setText(prefix + "0");
                editText.setSelection(prefix.length() + 1);
                if (listener != null) {
                    listener.textChanged("0");
                }
                return;
            } else if (str.equals(prefix) || str.equals(prefix + "0")) {
                if (listener != null) {
                    listener.textChanged("0");
                }
                return;
            }
            // Leaves only digits and any point, for example "1,234" becomes "1234".
            str = str.replace(prefix, "");
            str = str.replaceAll("[,]", "");
            // Detached before setText so that the rewrite does not call this method again; it is
            // attached again at the end.
            editText.removeTextChangedListener(currencyTextWatcher);
            previousCleanString = str;
            String formattedString;

            try {
                if (str.contains(".")) {
                    formattedString = formatInteger(str.replace(".", ""));
                } else {
                    formattedString = formatInteger(str);
                }
            } catch (Exception e) {
                // Any parse failure, such as an empty string left after stripping, shows prefix +
                // "0" instead of the input.
                formattedString = prefix + "0";
                str = "0";
            }
            editText.setText(formattedString);
            handleSelection();
            if (listener != null) {
                // The listener gets the displayed text without the prefix and commas, for example
                // "1,234" is reported as "1234".
                listener.textChanged(editText.getText().toString().replace(prefix, "").replaceAll("[,]", ""));
            }
            editText.addTextChangedListener(currencyTextWatcher);
        }
        //endregion override methods

    }

    /**
     * When the field gains focus and is empty, it shows the prefix; when it loses focus holding
     * only the prefix, it is cleared so the hint shows. The watcher is detached so these writes
     * neither reformat the text nor notify the listener.
     */
    private void handleCaseCurrencyEmpty(boolean hasFocus) {
        removeTextChangedListener(currencyTextWatcher);
        if (hasFocus) {
            if (getText().toString().isEmpty())
                setText(prefix);
        } else {
            if (getText().toString().equals(prefix))
                setText("");
        }
        addTextChangedListener(currencyTextWatcher);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        handleCaseCurrencyEmpty(focused);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A caret placed inside the prefix is pushed to the end of the text.
        if (selStart < prefix.length()) {
            setSelection(getText().length());
        }
    }
    //endregion embedded type

    /**
     * This interface needs to be implemented before being passed to setListener of CurrencyEditText.
     */
    public interface ICurrencyEditText {
        /**
         * Receives the unformatted number as a string, or "0" when only the prefix or a zero
         * remains.
         */
        void textChanged(String s);
    }

    /**
     * Null until setListener is called; the watcher checks for null before each call.
     */
    public ICurrencyEditText listener;

    public void setListener(ICurrencyEditText listener) {
        this.listener = listener;
    }
}
