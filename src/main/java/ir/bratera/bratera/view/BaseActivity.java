/*
 * Base for the app's activities. attachBaseContext wraps the context for ViewPump first. onCreate
 * then inflates the layout that each subclass names through getLayoutResId, binds ButterKnife
 * views and swaps the back button's image, so the views exist before they are touched. The
 * injected exception handler turns API exceptions into toast text. The remaining helpers show
 * toasts, right-to-left snackbars, one-button dialogs and a toolbar title in whatever layout is in
 * place, and onPause and onResume tie the YandexMetrica session to the activity being in the
 * foreground.
 */
package ir.bratera.bratera.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.yandex.metrica.YandexMetrica;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.bratera.bratera.R;
import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.misc.Utils;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Written from outside by BaseActivity_MembersInjector, or by the activity component for
     * subclasses; handleApiException needs it set before it runs.
     */
    @Inject
    BaseExceptionHandler baseExceptionHandler;

    /**
     * Runs after setContentView and ButterKnife.bind, so the lookup sees the inflated layout;
     * layouts without an ImageButton with id imageBackButton are left as they are. The icon drawn
     * is the Material md_arrow_forward in black at action bar size.
     */
    private void setupBackButton() {
        if (findViewById(R.id.imageBackButton) != null && findViewById(R.id.imageBackButton) instanceof ImageButton) {

            ((ImageButton) findViewById(R.id.imageBackButton)).setImageDrawable(
                    new IconDrawable(this, MaterialIcons.md_arrow_forward)
                            .colorRes(R.color.black).actionBarSize());

        }
    }

    /**
     * A null or empty message from the handler means nothing is shown; any other text appears as
     * the custom toast.
     */
    public void handleApiException(Exception exception) {
        String result = baseExceptionHandler.handleException(exception);
        if (result != null && !result.equals("")) {
            showToast(result);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the layout must be set before ButterKnife.bind looks up bound views and
        // before setupBackButton searches for the button.
        setContentView(getLayoutResId());

        ButterKnife.bind(this);

        setupBackButton();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with resumeSession in onResume; subclasses that override either method must call
        // super, or the analytics session goes out of step with the screen.
        YandexMetrica.pauseSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        YandexMetrica.resumeSession(this);
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected void setToolbarTitle(@StringRes int title) {
        // Layouts without a textToolbarTitle TextView are skipped silently.
        View textToolbarTitle = findViewById(R.id.textToolbarTitle);
        if (textToolbarTitle instanceof TextView)
            ((TextView) textToolbarTitle).setText(title);
    }

    /**
     * view is where Snackbar.make starts looking for a parent, and a non-null anchorView makes the
     * bar appear above that view. The bar is forced right-to-left with a dark grey background and
     * white text, and the cast expects the Material snackbar_text view to be a TextView.
     */
    protected void showSnackbar(View view, String message, View anchorView) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbarView.setBackgroundColor(getResources().getColor(R.color.darkGrey));

        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.white));

        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }

        snackbar.show();
    }

    /**
     * Resolves the resource and passes the text on, so both overloads end in the same custom
     * toast.
     */
    public void showToast(@StringRes int message) {
        showToast(getString(message));
    }

    protected void showToast(String message) {
        Utils.showCustomToast(this, message);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any layout is inflated, lets ViewPump take part in inflation for
        // every view this activity creates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /** A message with one button that closes it. */
    protected void showSimpleDialog(@StringRes int message, @StringRes int textButton) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(getString(message))
                .setNeutralButton(getString(textButton), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** A titled message with one button that closes it. */
    protected void showSimpleDialog(String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
