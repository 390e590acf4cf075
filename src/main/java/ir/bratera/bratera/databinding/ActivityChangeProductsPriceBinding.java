/*
 * View binding for the activity_change_products_price layout. bind walks twelve child ids in a
 * fixed order, nesting each lookup so that it runs only when the previous one found its view. It
 * builds the binding only when all twelve are present, and otherwise throws naming the first
 * missing id. inflate wraps that with layout inflation, and getRoot hands back the top-level
 * RelativeLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconButton;

import ir.bratera.bratera.R;

public final class ActivityChangeProductsPriceBinding implements ViewBinding {
    @NonNull
    public final ImageView attentionImageview;
    @NonNull
    public final TextView attentionText;
    /**
     * An Iconify IconButton rather than a plain Android button.
     */
    @NonNull
    public final IconButton changeProductsPriceIconbutton;
    /**
     * Declared as TextView, so callers get TextView methods without a cast.
     */
    @NonNull
    public final TextView discountedProductPriceEdittext;
    @NonNull
    public final ConstraintLayout headerManagePriceConstraint;
    @NonNull
    public final ImageButton imageBackButton;
    @NonNull
    public final RelativeLayout manageProductsPriceHintRelativelayout;
    /**
     * A ProgressBar reference; this class never changes its visibility.
     */
    @NonNull
    public final ProgressBar productListLoadingProgressProgressbar;
    @NonNull
    public final TextView productNameTextview;
    /**
     * Also declared as TextView.
     */
    @NonNull
    public final TextView productPriceEdittext;
    /**
     * No adapter or layout manager is set here; callers must supply them.
     */
    @NonNull
    public final RecyclerView productPriceListRecyclerview;
    /**
     * The top-level view; bind casts the passed view to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView toolbar;

    /**
     * Private, so only bind calls it, after every lookup has returned non-null.
     */
    private ActivityChangeProductsPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attentionImageview, @NonNull TextView attentionText, @NonNull IconButton changeProductsPriceIconbutton, @NonNull TextView discountedProductPriceEdittext, @NonNull ConstraintLayout headerManagePriceConstraint, @NonNull ImageButton imageBackButton, @NonNull RelativeLayout manageProductsPriceHintRelativelayout, @NonNull ProgressBar productListLoadingProgressProgressbar, @NonNull TextView productNameTextview, @NonNull TextView productPriceEdittext, @NonNull RecyclerView productPriceListRecyclerview, @NonNull CardView toolbar) {
        this.rootView = rootView;
        this.attentionImageview = attentionImageview;
        this.attentionText = attentionText;
        this.changeProductsPriceIconbutton = changeProductsPriceIconbutton;
        this.discountedProductPriceEdittext = discountedProductPriceEdittext;
        this.headerManagePriceConstraint = headerManagePriceConstraint;
        this.imageBackButton = imageBackButton;
        this.manageProductsPriceHintRelativelayout = manageProductsPriceHintRelativelayout;
        this.productListLoadingProgressProgressbar = productListLoadingProgressProgressbar;
        this.productNameTextview = productNameTextview;
        this.productPriceEdittext = productPriceEdittext;
        this.productPriceListRecyclerview = productPriceListRecyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangeProductsPriceBinding bind(@NonNull View view) {
        // i is updated before each lookup, so on failure it still holds the id that was not found.
        int i = R.id.attention_imageview;
        ImageView attentionImageview = (ImageView) ViewBindings.findChildViewById(view, i);
        // Each nested if guards the next lookup; the first null stops the chain and skips straight
        // to the throw.
        if (attentionImageview != null) {
            i = R.id.attention_text;
            TextView attentionText = (TextView) ViewBindings.findChildViewById(view, i);
            if (attentionText != null) {
                i = R.id.change_products_price_iconbutton;
                IconButton changeProductsPriceIconbutton = (IconButton) ViewBindings.findChildViewById(view, i);
                if (changeProductsPriceIconbutton != null) {
                    i = R.id.discounted_product_price_edittext;
                    TextView discountedProductPriceEdittext = (TextView) ViewBindings.findChildViewById(view, i);
                    if (discountedProductPriceEdittext != null) {
                        i = R.id.header_manage_price_constraint;
                        ConstraintLayout headerManagePriceConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (headerManagePriceConstraint != null) {
                            i = R.id.imageBackButton;
                            ImageButton imageBackButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                            if (imageBackButton != null) {
                                i = R.id.manage_products_price_hint_relativelayout;
                                RelativeLayout manageProductsPriceHintRelativelayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (manageProductsPriceHintRelativelayout != null) {
                                    i = R.id.product_list_loading_progress_progressbar;
                                    ProgressBar productListLoadingProgressProgressbar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (productListLoadingProgressProgressbar != null) {
                                        i = R.id.product_name_textview;
                                        TextView productNameTextview = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (productNameTextview != null) {
                                            i = R.id.product_price_edittext;
                                            TextView productPriceEdittext = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (productPriceEdittext != null) {
                                                i = R.id.product_price_list_recyclerview;
                                                RecyclerView productPriceListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (productPriceListRecyclerview != null) {
                                                    // The last of the twelve lookups; toolbar is a
                                                    // CardView.
                                                    i = R.id.toolbar;
                                                    CardView toolbar = (CardView) ViewBindings.findChildViewById(view, i);
                                                    if (toolbar != null) {
                                                        // The cast requires the layout's top-level view to
                                                        // be a RelativeLayout, or it throws
                                                        // ClassCastException.
                                                        return new ActivityChangeProductsPriceBinding((RelativeLayout) view, attentionImageview, attentionText, changeProductsPriceIconbutton, discountedProductPriceEdittext, headerManagePriceConstraint, imageBackButton, manageProductsPriceHintRelativelayout, productListLoadingProgressProgressbar, productNameTextview, productPriceEdittext, productPriceListRecyclerview, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first missing id; for example, if every view up to imageBackButton
        // exists but manage_products_price_hint_relativelayout does not, i holds that id and the
        // later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityChangeProductsPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChangeProductsPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToParent false; attaching happens below so that bind gets the
        // inflated view itself, not the parent.
        View view = layoutInflater.inflate(R.layout.activity_change_products_price, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes this call throw a
            // NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return this.rootView;
    }
}
