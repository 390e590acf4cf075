/*
 * Shows and hides the soft keyboard through InputMethodManager, and makes long TextView text
 * collapsible. Text over 180 characters is cut and followed by an ellipsis and a clickable more
 * link. Tapping the more link shows the full text with a less link, and tapping that collapses it
 * again. The static makeEllipsisSpan and makeLess call each other to do this. The instance pair
 * does the same and also reports each tap to an onTextViewListener. Every tap rebuilds the text
 * from the full string captured when the span was made.
 */
package com.bratera.app.common.features.old.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bratera.app.common.features.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UIUtils {

    /**
     * Text of 180 characters or fewer is shown whole; a 200-character text keeps only its first
     * 180 characters before the ellipsis and more link.
     */
    private static final int ELLIPSIS_THRESHOLD = 180;

    /**
     * Any failure, such as a null view or a null context rejected by requireNonNull, is swallowed,
     * so the call quietly does nothing instead of crashing.
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(view.getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Whitespace-only text counts as empty, so "  " returns true just as null does.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void makeEllipsisSpan(TextView textView, @Nullable String text) {
        // Blank text clears the view rather than leaving its earlier content; text is non-null
        // past this check.
        if (isEmpty(text)) {
            textView.setText("");
            return;
        }
        if (text.length() <= ELLIPSIS_THRESHOLD)
            textView.setText(text);
        else {
            // Without LinkMovementMethod the ClickableSpan is drawn, but taps on it never reach
            // onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder ssb = new SpannableStringBuilder(text.substring(0, ELLIPSIS_THRESHOLD));
            ssb.append(textView.getResources().getString(R.string.triple_dot));
            ssb.append(textView.getResources().getString(R.string.space));
            ssb.append(textView.getResources().getString(R.string.more));
            // The span starts at the builder length minus the length of the more string, so only
            // that trailing word is clickable, not the ellipsis or the cut text.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    // Passes the captured full text, not the truncated builder, so expanding
                    // restores every character.
                    makeLess(textView, text);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(textView.getResources().getColor(R.color.link_blue));
                }
            }, ssb.length() - textView.getResources().getString(R.string.more).length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(ssb);
        }
    }

    /**
     * Shows the full text with a trailing less link. Its tap first fires
     * onDescriptionLessClickListener if a listener is set, then collapses through the instance
     * makeEllipsisSpan with the same listener, so later taps keep reporting.
     */
    private void makeLess(TextView textView, String text, onTextViewListener onTextViewListener) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.append(textView.getResources().getString(R.string.space));
        ssb.append(textView.getResources().getString(R.string.less));
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                if (onTextViewListener != null)
                    onTextViewListener.onDescriptionLessClickListener();
                makeEllipsisSpan(textView, text, onTextViewListener);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(textView.getResources().getColor(R.color.link_blue));
            }
        }, ssb.length() - textView.getResources().getString(R.string.less).length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ssb);
    }


    /**
     * Unlike hideKeyboard(View), this is not wrapped in a try, so a null context throws from
     * requireNonNull.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(view.getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Uses the focused view's window token; with nothing focused, a new View stands in so there is
     * still a view to read a token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput flips the keyboard state instead of targeting a view, so calling this while
     * the keyboard is up can hide it.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * An Activity goes through hideKeyboard(Activity) and its window token; any other context
     * falls back to a toggle with HIDE_IMPLICIT_ONLY.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
            return;
        }
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Listener-free counterpart of the private makeLess; its less link collapses through the
     * static makeEllipsisSpan.
     */
    private static void makeLess(TextView textView, String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.append(textView.getResources().getString(R.string.space));
        ssb.append(textView.getResources().getString(R.string.less));
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                makeEllipsisSpan(textView, text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(textView.getResources().getColor(R.color.link_blue));
            }
        }, ssb.length() - textView.getResources().getString(R.string.less).length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ssb);
    }


    /**
     * The more callback fires after the text has expanded; the less callback fires before it
     * collapses.
     */
    public interface onTextViewListener {
        void onDescriptionMoreClickListener();

        void onDescriptionLessClickListener();

    }

    /**
     * Truncates the same way as the static version, but needs a UIUtils instance and accepts a
     * null listener. On blank text it returns without touching the view, so earlier text stays.
     */
    public void makeEllipsisSpan(TextView textView, @Nullable String text, onTextViewListener onTextViewListener) {
        if (isEmpty(text)) {
            return;
        }
        if (text.length() <= ELLIPSIS_THRESHOLD)
            textView.setText(text);
        else {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder ssb = new SpannableStringBuilder(text.substring(0, ELLIPSIS_THRESHOLD));
            ssb.append(textView.getResources().getString(R.string.triple_dot));
            ssb.append(textView.getResources().getString(R.string.space));
            ssb.append(textView.getResources().getString(R.string.more));
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    // The text expands before the callback fires, so the listener already sees the
                    // full text on the view.
                    makeLess(textView, text, onTextViewListener);
                    if (onTextViewListener != null)
                        onTextViewListener.onDescriptionMoreClickListener();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(textView.getResources().getColor(R.color.link_blue));
                }
            }, ssb.length() - textView.getResources().getString(R.string.more).length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(ssb);
        }
    }


}
