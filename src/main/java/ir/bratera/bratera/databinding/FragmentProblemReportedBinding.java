/*
 * Binds the views of the fragment_problem_reported layout to typed, final fields: text views,
 * image views, buttons, a progress bar, a spinner, ConstraintLayout containers, a barrier and a
 * nested toolbar binding. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by ID in alphabetical order, casts it, and hands all of them to the private
 * constructor. The first missing ID throws NullPointerException naming it, and a view of the wrong
 * class throws ClassCastException. Once built, the object only holds references and keeps no other
 * state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.CustomMaterialSpinner;
import ir.bratera.bratera.view.widget.BrateraEditText;

/**
 * Binding class for problem reported fragment.
 */
public final class FragmentProblemReportedBinding implements ViewBinding {
    /**
     * Declared as LinearLayout, which is why bind casts the inflated root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every field is public final and non-null: the reference is fixed at construction, while the
     * view it points to stays mutable.
     */
    @NonNull
    public final MaterialButton conversationButton;

    @NonNull
    public final AppCompatEditText conversationWithCustomerEdit;

    @NonNull
    public final AppCompatTextView conversationWithCustomerTitle;

    /**
     * Typed as plain View, so any widget class under this ID is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView enterRefundAmountText;

    /**
     * Holds the ConstraintLayout found under price_layout; the two price title and value pairs are
     * bound as separate fields.
     */
    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final TextView productPriceTitle;

    @NonNull
    public final TextView productPriceValue;

    /**
     * Holds a project widget, so its type is checked by cast in bind like any library widget.
     */
    @NonNull
    public final BrateraEditText refundAmountEditText;

    @NonNull
    public final ConstraintLayout refundContainer;

    /**
     * Holds a ConstraintLayout Barrier, a helper that sits in the tree like any view, so it is
     * found by ID and required like the rest.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier refundHelpBoxBarrier;

    @NonNull
    public final AppCompatImageView refundHelper;

    @NonNull
    public final AppCompatTextView refundRequestAcceptedText;

    @NonNull
    public final AppCompatTextView refundRequestDeniedText;

    @NonNull
    public final AppCompatTextView refundRequestSentText;

    /**
     * Holds the project spinner type; any other class under refund_types_spinner fails bind with
     * ClassCastException.
     */
    @NonNull
    public final CustomMaterialSpinner refundTypesSpinner;

    @NonNull
    public final AppCompatTextView refundTypesTitle;

    @NonNull
    public final MaterialButton sendOfferToCustomerButton;

    /**
     * Holds the ProgressBar found under send_offer_to_customer_progress; showing or hiding it is
     * left to the caller.
     */
    @NonNull
    public final ProgressBar sendOfferToCustomerProgress;

    @NonNull
    public final TextView shippingPriceTitle;

    @NonNull
    public final TextView shippingPriceValue;

    /**
     * The three added-image fields are independent: each must exist, so a layout with only two of
     * these IDs fails at the third lookup.
     */
    @NonNull
    public final ShapeableImageView showProblemAddedImage1Shapeableimageview;

    @NonNull
    public final ShapeableImageView showProblemAddedImage2Shapeableimageview;

    @NonNull
    public final ShapeableImageView showProblemAddedImage3Shapeableimageview;

    @NonNull
    public final TextView showProblemImagesTitle;

    @NonNull
    public final TextView showProblemNameTextview;

    @NonNull
    public final TextView showProblemPriceTextview;

    @NonNull
    public final TextView showProblemQuantityTextview;

    @NonNull
    public final TextView showProblemReportedDescriptionTextTextview;

    @NonNull
    public final TextView showProblemReportedDescriptionTitleTextview;

    @NonNull
    public final TextView showProblemReportedProblemTextTextview;

    @NonNull
    public final TextView showProblemReportedProblemTitleTextview;

    @NonNull
    public final ShapeableImageView showProblemThumbnailShapeableimageview;

    /**
     * Holds a nested binding rather than a View, so the toolbar's children are reached through
     * this object's own fields.
     */
    @NonNull
    public final LayoutBaseToolbarBinding showProblemToolbar;

    /**
     * The constructor is private, so instances come only from bind, and parameters follow the same
     * order as the fields and the lookups.
     */
    private FragmentProblemReportedBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton conversationButton,
            @NonNull AppCompatEditText conversationWithCustomerEdit,
            @NonNull AppCompatTextView conversationWithCustomerTitle,
            @NonNull View divider,
            @NonNull AppCompatTextView enterRefundAmountText,
            @NonNull ConstraintLayout priceLayout,
            @NonNull TextView productPriceTitle,
            @NonNull TextView productPriceValue,
            @NonNull BrateraEditText refundAmountEditText,
            @NonNull ConstraintLayout refundContainer,
            @NonNull androidx.constraintlayout.widget.Barrier refundHelpBoxBarrier,
            @NonNull AppCompatImageView refundHelper,
            @NonNull AppCompatTextView refundRequestAcceptedText,
            @NonNull AppCompatTextView refundRequestDeniedText,
            @NonNull AppCompatTextView refundRequestSentText,
            @NonNull CustomMaterialSpinner refundTypesSpinner,
            @NonNull AppCompatTextView refundTypesTitle,
            @NonNull MaterialButton sendOfferToCustomerButton,
            @NonNull ProgressBar sendOfferToCustomerProgress,
            @NonNull TextView shippingPriceTitle,
            @NonNull TextView shippingPriceValue,
            @NonNull ShapeableImageView showProblemAddedImage1Shapeableimageview,
            @NonNull ShapeableImageView showProblemAddedImage2Shapeableimageview,
            @NonNull ShapeableImageView showProblemAddedImage3Shapeableimageview,
            @NonNull TextView showProblemImagesTitle,
            @NonNull TextView showProblemNameTextview,
            @NonNull TextView showProblemPriceTextview,
            @NonNull TextView showProblemQuantityTextview,
            @NonNull TextView showProblemReportedDescriptionTextTextview,
            @NonNull TextView showProblemReportedDescriptionTitleTextview,
            @NonNull TextView showProblemReportedProblemTextTextview,
            @NonNull TextView showProblemReportedProblemTitleTextview,
            @NonNull ShapeableImageView showProblemThumbnailShapeableimageview,
            @NonNull LayoutBaseToolbarBinding showProblemToolbar) {
        // Stores each argument unchanged; no copying, checking or view configuration happens at
        // construction.
        this.rootView = rootView;
        this.conversationButton = conversationButton;
        this.conversationWithCustomerEdit = conversationWithCustomerEdit;
        this.conversationWithCustomerTitle = conversationWithCustomerTitle;
        this.divider = divider;
        this.enterRefundAmountText = enterRefundAmountText;
        this.priceLayout = priceLayout;
        this.productPriceTitle = productPriceTitle;
        this.productPriceValue = productPriceValue;
        this.refundAmountEditText = refundAmountEditText;
        this.refundContainer = refundContainer;
        this.refundHelpBoxBarrier = refundHelpBoxBarrier;
        this.refundHelper = refundHelper;
        this.refundRequestAcceptedText = refundRequestAcceptedText;
        this.refundRequestDeniedText = refundRequestDeniedText;
        this.refundRequestSentText = refundRequestSentText;
        this.refundTypesSpinner = refundTypesSpinner;
        this.refundTypesTitle = refundTypesTitle;
        this.sendOfferToCustomerButton = sendOfferToCustomerButton;
        this.sendOfferToCustomerProgress = sendOfferToCustomerProgress;
        this.shippingPriceTitle = shippingPriceTitle;
        this.shippingPriceValue = shippingPriceValue;
        this.showProblemAddedImage1Shapeableimageview = showProblemAddedImage1Shapeableimageview;
        this.showProblemAddedImage2Shapeableimageview = showProblemAddedImage2Shapeableimageview;
        this.showProblemAddedImage3Shapeableimageview = showProblemAddedImage3Shapeableimageview;
        this.showProblemImagesTitle = showProblemImagesTitle;
        this.showProblemNameTextview = showProblemNameTextview;
        this.showProblemPriceTextview = showProblemPriceTextview;
        this.showProblemQuantityTextview = showProblemQuantityTextview;
        this.showProblemReportedDescriptionTextTextview = showProblemReportedDescriptionTextTextview;
        this.showProblemReportedDescriptionTitleTextview = showProblemReportedDescriptionTitleTextview;
        this.showProblemReportedProblemTextTextview = showProblemReportedProblemTextTextview;
        this.showProblemReportedProblemTitleTextview = showProblemReportedProblemTitleTextview;
        this.showProblemThumbnailShapeableimageview = showProblemThumbnailShapeableimageview;
        this.showProblemToolbar = showProblemToolbar;
    }

    /**
     * Returns the inflated root, the same view bind received, with its type narrowed from View to
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent
     * and no layout parameters taken from one.
     */
    @NonNull
    public static FragmentProblemReportedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given it is passed to the inflater as the root for layout parameters, but
     * attaching is done manually and only when attachToParent is true.
     */
    @NonNull
    public static FragmentProblemReportedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the inflater always returns the
        // layout's own root rather than the parent.
        android.view.View root = inflater.inflate(
                R.layout.fragment_problem_reported,
                parent,
                false);
        // attachToParent true needs a non-null parent; a null parent throws NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so a lookup failure still leaves the root added to
        // the parent.
        return bind(root);
    }

    /**
     * The view must be the root of this layout: lookups search its descendants, and the root
     * itself is cast to LinearLayout at the end.
     */
    @NonNull
    public static FragmentProblemReportedBinding bind(@NonNull android.view.View view) {
        // conversation_button
        int id = R.id.conversation_button;
        // findChildViewById walks the root's children and returns the first match found beneath
        // them, or null if none has this ID.
        View conversationButtonView = ViewBindings.findChildViewById(view, id);
        // Each ID is checked as soon as it is looked up, so binding stops at the first absent view
        // and later IDs are never searched.
        if (conversationButtonView == null) {
            // getResourceName turns the numeric ID into its full name, for example
            // "...:id/conversation_button". The shared id variable keeps the message tied to the
            // lookup that failed.
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Succeeds for a MaterialButton or any subclass of it; a plain Button under this ID throws
        // ClassCastException.
        MaterialButton conversationButton = (MaterialButton) conversationButtonView;

        // conversation_with_customer_edit
        id = R.id.conversation_with_customer_edit;
        View conversationWithCustomerEditView = ViewBindings.findChildViewById(view, id);
        if (conversationWithCustomerEditView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires an AppCompatEditText or subclass; an EditText that is not an AppCompat widget
        // fails this cast.
        AppCompatEditText conversationWithCustomerEdit = (AppCompatEditText) conversationWithCustomerEditView;

        // conversation_with_customer_title
        id = R.id.conversation_with_customer_title;
        View conversationWithCustomerTitleView = ViewBindings.findChildViewById(view, id);
        if (conversationWithCustomerTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires an AppCompatTextView or subclass; a plain TextView under this ID fails this
        // cast.
        AppCompatTextView conversationWithCustomerTitle = (AppCompatTextView) conversationWithCustomerTitleView;

        // divider
        id = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // This cast cannot fail because the lookup already returns a View, so only the null check
        // above guards divider.
        View divider = (View) dividerView;

        // enter_refund_amount_text
        id = R.id.enter_refund_amount_text;
        View enterRefundAmountTextView = ViewBindings.findChildViewById(view, id);
        if (enterRefundAmountTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Same AppCompatTextView requirement as the other AppCompat text fields.
        AppCompatTextView enterRefundAmountText = (AppCompatTextView) enterRefundAmountTextView;

        // price_layout
        id = R.id.price_layout;
        View priceLayoutView = ViewBindings.findChildViewById(view, id);
        if (priceLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires a ConstraintLayout or subclass; any other ViewGroup under price_layout fails
        // this cast.
        ConstraintLayout priceLayout = (ConstraintLayout) priceLayoutView;

        // product_price_title
        id = R.id.product_price_title;
        View productPriceTitleView = ViewBindings.findChildViewById(view, id);
        if (productPriceTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Casting to TextView accepts any subclass, including AppCompatTextView, Button and
        // EditText, so these fields are looser than the AppCompat ones.
        TextView productPriceTitle = (TextView) productPriceTitleView;

        // product_price_value
        id = R.id.product_price_value;
        View productPriceValueView = ViewBindings.findChildViewById(view, id);
        if (productPriceValueView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Looked up after product_price_title, so if both are missing only product_price_title is
        // reported.
        TextView productPriceValue = (TextView) productPriceValueView;

        // refund_amount_edit_text
        id = R.id.refund_amount_edit_text;
        View refundAmountEditTextView = ViewBindings.findChildViewById(view, id);
        if (refundAmountEditTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // BrateraEditText is a project widget; a view of any other class under this ID fails the
        // cast here.
        BrateraEditText refundAmountEditText = (BrateraEditText) refundAmountEditTextView;

        // refund_container
        id = R.id.refund_container;
        // Requires a ConstraintLayout or subclass; any other ViewGroup under refund_container
        // fails this cast.
        View refundContainerView = ViewBindings.findChildViewById(view, id);
        if (refundContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        ConstraintLayout refundContainer = (ConstraintLayout) refundContainerView;

        // refund_help_box_barrier
        id = R.id.refund_help_box_barrier;
        View refundHelpBoxBarrierView = ViewBindings.findChildViewById(view, id);
        if (refundHelpBoxBarrierView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires a Barrier, the ConstraintLayout helper class, under refund_help_box_barrier;
        // any other view under this ID fails this cast.
        androidx.constraintlayout.widget.Barrier refundHelpBoxBarrier = (androidx.constraintlayout.widget.Barrier) refundHelpBoxBarrierView;

        // refund_helper
        id = R.id.refund_helper;
        View refundHelperView = ViewBindings.findChildViewById(view, id);
        if (refundHelperView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires an AppCompatImageView or subclass; a plain ImageView under refund_helper fails
        // this cast.
        AppCompatImageView refundHelper = (AppCompatImageView) refundHelperView;

        // refund_request_accepted_text
        id = R.id.refund_request_accepted_text;
        View refundRequestAcceptedTextView = ViewBindings.findChildViewById(view, id);
        if (refundRequestAcceptedTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The accepted, denied and sent texts are three separate required views, all bound as
        // AppCompatTextView.
        AppCompatTextView refundRequestAcceptedText = (AppCompatTextView) refundRequestAcceptedTextView;

        // refund_request_denied_text
        id = R.id.refund_request_denied_text;
        View refundRequestDeniedTextView = ViewBindings.findChildViewById(view, id);
        if (refundRequestDeniedTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Looked up after the accepted text, so if both are missing only
        // refund_request_accepted_text is named.
        AppCompatTextView refundRequestDeniedText = (AppCompatTextView) refundRequestDeniedTextView;

        // refund_request_sent_text
        id = R.id.refund_request_sent_text;
        View refundRequestSentTextView = ViewBindings.findChildViewById(view, id);
        if (refundRequestSentTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The last of the three refund request texts; its lookup runs only when the accepted and
        // denied texts were both found.
        AppCompatTextView refundRequestSentText = (AppCompatTextView) refundRequestSentTextView;

        // refund_types_spinner
        id = R.id.refund_types_spinner;
        View refundTypesSpinnerView = ViewBindings.findChildViewById(view, id);
        if (refundTypesSpinnerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires the project spinner class or a subclass under refund_types_spinner.
        CustomMaterialSpinner refundTypesSpinner = (CustomMaterialSpinner) refundTypesSpinnerView;

        // refund_types_title
        id = R.id.refund_types_title;
        View refundTypesTitleView = ViewBindings.findChildViewById(view, id);
        if (refundTypesTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // refund_types_title follows refund_types_spinner because IDs are looked up in
        // alphabetical order.
        AppCompatTextView refundTypesTitle = (AppCompatTextView) refundTypesTitleView;

        // send_offer_to_customer_button
        id = R.id.send_offer_to_customer_button;
        View sendOfferToCustomerButtonView = ViewBindings.findChildViewById(view, id);
        if (sendOfferToCustomerButtonView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires a MaterialButton or subclass, like conversation_button.
        MaterialButton sendOfferToCustomerButton = (MaterialButton) sendOfferToCustomerButtonView;

        // send_offer_to_customer_progress
        id = R.id.send_offer_to_customer_progress;
        View sendOfferToCustomerProgressView = ViewBindings.findChildViewById(view, id);
        if (sendOfferToCustomerProgressView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Any ProgressBar subclass passes this cast.
        ProgressBar sendOfferToCustomerProgress = (ProgressBar) sendOfferToCustomerProgressView;

        // shipping_price_title
        id = R.id.shipping_price_title;
        View shippingPriceTitleView = ViewBindings.findChildViewById(view, id);
        if (shippingPriceTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // shipping_price_title and shipping_price_value are bound as TextView, so any TextView
        // subclass is accepted.
        TextView shippingPriceTitle = (TextView) shippingPriceTitleView;

        // shipping_price_value
        id = R.id.shipping_price_value;
        View shippingPriceValueView = ViewBindings.findChildViewById(view, id);
        if (shippingPriceValueView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Looked up after shipping_price_title, so if both are missing only shipping_price_title
        // is named in the exception.
        TextView shippingPriceValue = (TextView) shippingPriceValueView;

        // show_problem_added_image_1_shapeableimageview
        id = R.id.show_problem_added_image_1_shapeableimageview;
        // First of three numbered image lookups, run in order 1, 2, 3; a missing image 1 is
        // reported before images 2 and 3 are searched.
        View showProblemAddedImage1ShapeableimageviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemAddedImage1ShapeableimageviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires a ShapeableImageView or subclass; a plain ImageView under this ID throws
        // ClassCastException.
        ShapeableImageView showProblemAddedImage1Shapeableimageview =
                (ShapeableImageView) showProblemAddedImage1ShapeableimageviewView;

        // show_problem_added_image_2_shapeableimageview
        id = R.id.show_problem_added_image_2_shapeableimageview;
        View showProblemAddedImage2ShapeableimageviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemAddedImage2ShapeableimageviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Same cast rule as image 1; a plain ImageView under image 2 throws ClassCastException.
        ShapeableImageView showProblemAddedImage2Shapeableimageview =
                (ShapeableImageView) showProblemAddedImage2ShapeableimageviewView;

        // show_problem_added_image_3_shapeableimageview
        id = R.id.show_problem_added_image_3_shapeableimageview;
        View showProblemAddedImage3ShapeableimageviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemAddedImage3ShapeableimageviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Last numbered image; reaching this line means images 1 and 2 were both found and cast.
        ShapeableImageView showProblemAddedImage3Shapeableimageview =
                (ShapeableImageView) showProblemAddedImage3ShapeableimageviewView;

        // show_problem_images_title
        id = R.id.show_problem_images_title;
        View showProblemImagesTitleView = ViewBindings.findChildViewById(view, id);
        if (showProblemImagesTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The images title is looked up after the three images, because "added" sorts before
        // "images".
        TextView showProblemImagesTitle = (TextView) showProblemImagesTitleView;

        // show_problem_name_textview
        id = R.id.show_problem_name_textview;
        View showProblemNameTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemNameTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The name, price and quantity views are all bound as TextView and share its loose cast
        // rule.
        TextView showProblemNameTextview = (TextView) showProblemNameTextviewView;

        // show_problem_price_textview
        id = R.id.show_problem_price_textview;
        View showProblemPriceTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemPriceTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Looked up after the name view, so if both are missing only the name ID is named.
        TextView showProblemPriceTextview = (TextView) showProblemPriceTextviewView;

        // show_problem_quantity_textview
        id = R.id.show_problem_quantity_textview;
        View showProblemQuantityTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemQuantityTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Its lookup runs only when the name and price views were both found.
        TextView showProblemQuantityTextview = (TextView) showProblemQuantityTextviewView;

        // show_problem_reported_description_text_textview
        id = R.id.show_problem_reported_description_text_textview;
        View showProblemReportedDescriptionTextTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemReportedDescriptionTextTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The description and problem groups each bind a text view and a title view; "text" sorts
        // before "title", so each text is found before its title.
        TextView showProblemReportedDescriptionTextTextview =
                (TextView) showProblemReportedDescriptionTextTextviewView;

        // show_problem_reported_description_title_textview
        id = R.id.show_problem_reported_description_title_textview;
        View showProblemReportedDescriptionTitleTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemReportedDescriptionTitleTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Looked up after the description text, so a missing description text is reported before
        // this ID.
        TextView showProblemReportedDescriptionTitleTextview =
                (TextView) showProblemReportedDescriptionTitleTextviewView;

        // show_problem_reported_problem_text_textview
        id = R.id.show_problem_reported_problem_text_textview;
        View showProblemReportedProblemTextTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemReportedProblemTextTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Bound as TextView; any subclass under this ID passes the cast.
        TextView showProblemReportedProblemTextTextview =
                (TextView) showProblemReportedProblemTextTextviewView;

        // show_problem_reported_problem_title_textview
        id = R.id.show_problem_reported_problem_title_textview;
        View showProblemReportedProblemTitleTextviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemReportedProblemTitleTextviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Looked up after the problem text, so if both are missing only
        // show_problem_reported_problem_text_textview is named.
        TextView showProblemReportedProblemTitleTextview =
                (TextView) showProblemReportedProblemTitleTextviewView;

        // show_problem_thumbnail_shapeableimageview
        id = R.id.show_problem_thumbnail_shapeableimageview;
        View showProblemThumbnailShapeableimageviewView = ViewBindings.findChildViewById(view, id);
        if (showProblemThumbnailShapeableimageviewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // Requires a ShapeableImageView or subclass, like the three added images.
        ShapeableImageView showProblemThumbnailShapeableimageview =
                (ShapeableImageView) showProblemThumbnailShapeableimageviewView;

        // show_problem_toolbar
        id = R.id.show_problem_toolbar;
        // Last child lookup; a missing toolbar is reported only when every other required ID was
        // found.
        View showProblemToolbarView = ViewBindings.findChildViewById(view, id);
        if (showProblemToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The found view is passed to LayoutBaseToolbarBinding.bind, so its own required views are
        // checked there and any failure propagates out of this bind call.
        LayoutBaseToolbarBinding showProblemToolbar =
                LayoutBaseToolbarBinding.bind(showProblemToolbarView);

        // The root is cast only after all child lookups succeed, so a root that is not a
        // LinearLayout throws ClassCastException only once every ID is found.
        LinearLayout rootView = (LinearLayout) view;
        // Arguments are passed in the constructor's parameter order, which matches the field and
        // lookup order.
        return new FragmentProblemReportedBinding(
                rootView,
                conversationButton,
                conversationWithCustomerEdit,
                conversationWithCustomerTitle,
                divider,
                enterRefundAmountText,
                priceLayout,
                productPriceTitle,
                productPriceValue,
                refundAmountEditText,
                refundContainer,
                refundHelpBoxBarrier,
                refundHelper,
                refundRequestAcceptedText,
                refundRequestDeniedText,
                refundRequestSentText,
                refundTypesSpinner,
                refundTypesTitle,
                sendOfferToCustomerButton,
                sendOfferToCustomerProgress,
                shippingPriceTitle,
                shippingPriceValue,
                showProblemAddedImage1Shapeableimageview,
                showProblemAddedImage2Shapeableimageview,
                showProblemAddedImage3Shapeableimageview,
                showProblemImagesTitle,
                showProblemNameTextview,
                showProblemPriceTextview,
                showProblemQuantityTextview,
                showProblemReportedDescriptionTextTextview,
                showProblemReportedDescriptionTitleTextview,
                showProblemReportedProblemTextTextview,
                showProblemReportedProblemTitleTextview,
                showProblemThumbnailShapeableimageview,
                showProblemToolbar);
    }
}
