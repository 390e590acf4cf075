/*
 * Binds the views of the fragment_print_post_invoice layout to typed, final fields. inflate builds
 * the view tree and hands its root to bind, which looks up each required child by ID, casts it,
 * and passes everything to the private constructor. The first missing ID stops binding with a
 * NullPointerException naming that ID. The toolbar is bound through LayoutBaseToolbarBinding, and
 * a RelativeLayout root is required.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

/**
 * Binding class for print post invoice fragment.
 */
public final class FragmentPrintPostInvoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonPrintPostInvoice;

    /**
     * Holds a nested binding, not a View, so the toolbar's own children are reached through this
     * object.
     */
    @NonNull
    public final LayoutBaseToolbarBinding orderToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The constructor is private, so instances come only from bind, directly or through inflate.
     */
    private FragmentPrintPostInvoiceBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton buttonPrintPostInvoice,
            @NonNull LayoutBaseToolbarBinding orderToolbar,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.buttonPrintPostInvoice = buttonPrintPostInvoice;
        this.orderToolbar = orderToolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintPostInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintPostInvoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent, when present, only shapes
        // layout parameters; attaching happens separately below.
        android.view.View root = inflater.inflate(
                R.layout.fragment_print_post_invoice,
                parent,
                false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintPostInvoiceBinding bind(@NonNull android.view.View view) {
        // buttonPrintPostInvoice
        int id = R.id.buttonPrintPostInvoice;
        // The search runs over the root's descendants, not the root itself, and yields null when
        // no view has this ID.
        View buttonPrintPostInvoiceView = ViewBindings.findChildViewById(view, id);
        if (buttonPrintPostInvoiceView == null) {
            // The message carries the full resource name of the ID, for example
            // "...:id/buttonPrintPostInvoice". The shared id variable is reassigned before each
            // lookup, so the name is always the ID that failed.
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the view under this ID is not a MaterialButton or a
        // subclass of it.
        MaterialButton buttonPrintPostInvoice = (MaterialButton) buttonPrintPostInvoiceView;

        // orderToolbar
        id = R.id.order_toolbar;
        View orderToolbarView = ViewBindings.findChildViewById(view, id);
        if (orderToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The included toolbar view is handed to the nested binding, which applies its own
        // lookups; a failure there propagates out of this bind call.
        LayoutBaseToolbarBinding orderToolbar = LayoutBaseToolbarBinding.bind(orderToolbarView);

        // progressBar
        id = R.id.progressBar;
        View progressBarView = ViewBindings.findChildViewById(view, id);
        if (progressBarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        ProgressBar progressBar = (ProgressBar) progressBarView;

        // webView
        id = R.id.webView;
        View webViewView = ViewBindings.findChildViewById(view, id);
        if (webViewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // A view of any other class under webView fails this cast with ClassCastException.
        WebView webView = (WebView) webViewView;

        // The root is cast only after every child lookup succeeds. A root that is not a
        // RelativeLayout therefore throws ClassCastException only once all four IDs are found.
        RelativeLayout rootView = (RelativeLayout) view;
        return new FragmentPrintPostInvoiceBinding(
                rootView,
                buttonPrintPostInvoice,
                orderToolbar,
                progressBar,
                webView);
    }
}
