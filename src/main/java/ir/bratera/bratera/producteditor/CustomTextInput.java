/*
 * A compound text field that inflates a layout holding a Material text input, an underline view, a
 * message line, a character counter and a help button, and sets them up from XML attributes. The
 * constructor reads the attributes and applies the length limit, hint and input type. It then
 * installs a focus listener and, when enabled, the counter and a help-dialog click handler. Focus
 * changes recolor the underline, show or clear the focus message and toggle the help button, then
 * pass the event on to any listener the caller set. setErrorMessage and reset switch the underline
 * and message between the error color and neutral colors.
 */
package ir.bratera.bratera.producteditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.repository.TrackersRepository;

public class CustomTextInput extends RelativeLayout {

    private TextInputLayout textInputLayout;
    private TextInputEditText editText;

    private ImageButton button;

    private TextView tvMessage;

    /**
     * Field initializers run after super(), so getContext() already returns the context here; the
     * color is looked up once per instance.
     */
    private int errorColor = ContextCompat.getColor(getContext(), R.color.errorRed);

    /**
     * When this is 0, the counter shows only the current length and adds no length filter.
     */
    private int counterMaxVal;

    private TextView tvCounter;

    private String focusMessage;

    private View vLine;

    /**
     * Holds the caller's listener; the inner EditText keeps its own listener and forwards focus
     * events to this one.
     */
    private View.OnFocusChangeListener onFocusChangeListener;

    private String helpText;

    public CustomTextInput(Context context) {
        this(context, null);
    }

    public CustomTextInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before the attributes are applied, because every later step uses the views it
        // looks up.
        setupView();
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomTextInput, defStyleAttr, 0);
        // Attribute indices within R.styleable.CustomTextInput
        int maxLengthVal = typedArray.getInt(6, 0);
        String hint = typedArray.getString(4);
        focusMessage = typedArray.getString(1);
        int inputType = typedArray.getInt(5, 0);
        int helpInputEventType = typedArray.getInt(3, 0);
        boolean showCounter = typedArray.getBoolean(7, false);
        counterMaxVal = typedArray.getInt(0, 0);
        helpText = typedArray.getString(2);
        typedArray.recycle();
        // The attribute defaults to 0, which means no limit is applied.
        if (maxLengthVal > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthVal)});
        }
        textInputLayout.setHint(hint);
        // Only values 0 and 1 are handled; any other value keeps the input type from the inflated
        // layout.
        switch (inputType) {
            case 0:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        setupFocusChangeListener();
        // setFilters replaces the whole filter array, so a positive counter limit replaces the
        // limit set above.
        if (showCounter) setupCharCounter();
        // With no help text the button gets no click handler, and the focus listener also never
        // shows it.
        if (helpText != null) {
            button.setOnClickListener(v -> {
                logEvent(helpInputEventType);
                TextView messageTextView = new AlertDialog.Builder(context)
                        .setMessage(helpText)
                        .setNeutralButton(R.string.all_right, (dialog, which) -> dialog.dismiss())
                        .show()
                        .findViewById(android.R.id.message);
                // The message view is looked up on the already shown dialog and may be null, so
                // the 1.5 line-spacing multiplier is applied only when it is found.
                if (messageTextView != null) messageTextView.setLineSpacing(0, 1.5f);
            });
        }
    }

    /**
     * Maps the help event type from the attributes to a tracker event name; 0 (the default) or any
     * value outside 1 to 5 logs nothing.
     */
    private void logEvent(int eventType) {
        switch (eventType) {
            case 1:
                TrackersRepository.logEventProductHelpInput("productNameInputHelpClick");
                break;
            case 2:
                TrackersRepository.logEventProductHelpInput("productDescriptionInputHelpClick");
                break;
            case 3:
                TrackersRepository.logEventProductHelpInput("productReadyTimeInputHelpClick");
                break;
            case 4:
                TrackersRepository.logEventProductHelpInput("productWeightInputHelpClick");
                break;
            case 5:
                TrackersRepository.logEventProductHelpInput("productWeightPackInputHelpClick");
                break;
        }
    }

    private void setupCharCounter() {
        tvCounter.setVisibility(VISIBLE);
        if (counterMaxVal > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(counterMaxVal)});
        }
        // Renders the count once for text that is already present, since the watcher fires only on
        // later edits.
        updateCounter(editText.getText().toString());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCounter(editable.toString());
            }
        });
    }

    private void setupView() {
        View parent = inflate(getContext(), R.layout.layout_custom_text_input, this);
        textInputLayout = parent.findViewById(R.id.text_input_textinputlayout);
        editText = parent.findViewById(R.id.text_input_edittext);
        vLine = parent.findViewById(R.id.text_input_line_view);
        tvMessage = parent.findViewById(R.id.text_input_message_textview);
        tvCounter = parent.findViewById(R.id.text_input_character_counter_textview);
        button = parent.findViewById(R.id.text_input_button);
    }

    private void showErrorStyle() {
        vLine.setBackgroundColor(errorColor);
        tvMessage.setTextColor(errorColor);
    }

    /**
     * Example: with counterMaxVal 50 and text "abc" the counter reads "50 / 3"; with counterMaxVal
     * 0 it reads "3".
     */
    private void updateCounter(String text) {
        if (counterMaxVal > 0) {
            tvCounter.setText(String.format("%d / %d", counterMaxVal, text.length()));
        } else {
            tvCounter.setText(String.valueOf(text.length()));
        }
    }

    /**
     * Restores the neutral underline and message colors and clears the message text; focus state
     * and the counter are left as they are.
     */
    public void reset() {
        vLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disableAndLightText));
        tvMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.mediumGrey));
        tvMessage.setText(null);
    }

    public void setErrorMessage(String message) {
        tvMessage.setText(message);
        showErrorStyle();
    }

    public void setErrorMessage(@StringRes int message) {
        tvMessage.setText(message);
        showErrorStyle();
    }

    public void setHint(String text) {
        textInputLayout.setHint(text);
    }

    /**
     * Besides storing the limit, this makes the counter visible, replaces the input filters and
     * adds a text watcher.
     */
    public void setMaxLength(int maxLength) {
        counterMaxVal = maxLength;
        setupCharCounter();
    }

    /**
     * The string is resolved now, but it is shown only on the next focus gain.
     */
    public void setFocusMessage(@StringRes int message) {
        focusMessage = getContext().getString(message);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    private void setupFocusChangeListener() {
        // b is true when the field gains focus and false when it loses it.
        editText.setOnFocusChangeListener((view, b) -> {
            // When no focus message is set, the message text is left alone, so an error message
            // stays through focus changes.
            if (focusMessage != null) tvMessage.setText(b ? focusMessage : null);
            vLine.setBackgroundColor(ContextCompat.getColor(getContext(), b ? R.color.linkAndInfoBlue : R.color.disableAndLightText));
            // Only gaining focus changes the message color; on losing focus the current color,
            // such as the error color, is kept.
            if (b) tvMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.disableAndLightText));
            if (helpText != null) button.setVisibility(b ? View.VISIBLE : View.GONE);
            if (onFocusChangeListener != null) onFocusChangeListener.onFocusChange(view, b);
        });
    }

    /**
     * Stores the listener instead of calling super, so this layout itself never gets a focus
     * listener and events come only from the inner EditText.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Returns trimmed text, so "  ab " gives "ab" and input made only of spaces gives an empty
     * string.
     */
    public String getText() {
        return editText.getText().toString().trim();
    }
}
