/*
 * Wraps one review list item whose root is a CardView, and holds a final reference to each of its
 * twenty-three required child views so callers can reach them without repeated lookups. Either
 * inflate overload builds the view tree from the list_item_product_review layout and hands the
 * root to bind. bind finds every child by id in a fixed order, and only when all of them are
 * present does it call the private constructor. The first absent id stops bind with a
 * NullPointerException that names that id. The fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ListItemProductReviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by id whatever its visibility, so it is non-null even while hidden; showing or hiding it
   * is up to the caller.
   */
  @NonNull
  public final ConstraintLayout answeredLayout;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet it is required like the others:
   * bind fails if its id is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAnswer;

  @NonNull
  public final MaterialButton buttonCancelReview;

  @NonNull
  public final MaterialButton buttonSubmitAnswer;

  @NonNull
  public final View divider12;

  @NonNull
  public final AppCompatEditText editTextReviewText;

  @NonNull
  public final ProgressBar loadingSubmitAnswer;

  @NonNull
  public final ConstraintLayout openOrderFragmentConstraintLayout;

  @NonNull
  public final TextView orderIdTextview;

  @NonNull
  public final TextView reviewDateTextview;

  @NonNull
  public final RatingBar reviewStarsRatingbar;

  @NonNull
  public final TextView reviewTextTextview;

  @NonNull
  public final TextView reviewedProductNameTextview;

  @NonNull
  public final SelectableRoundedImageView reviewedProductPictureSelectableroundedimageview;

  @NonNull
  public final ImageView reviewerAvatarImageview;

  @NonNull
  public final TextView reviewerNameTextview;

  @NonNull
  public final ImageButton shareReviewButton;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final AppCompatTextView txtAnswer;

  @NonNull
  public final AppCompatTextView txtYourAnswerHeader;

  @NonNull
  public final AppCompatTextView txtYourAnsweredHeader;

  @NonNull
  public final ConstraintLayout writeAnswerLayout;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has checked every argument for null before this runs.
   */
  private ListItemProductReviewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout answeredLayout, @NonNull Barrier barrier,
      @NonNull MaterialButton btnAnswer, @NonNull MaterialButton buttonCancelReview,
      @NonNull MaterialButton buttonSubmitAnswer, @NonNull View divider12,
      @NonNull AppCompatEditText editTextReviewText, @NonNull ProgressBar loadingSubmitAnswer,
      @NonNull ConstraintLayout openOrderFragmentConstraintLayout, @NonNull TextView orderIdTextview,
      @NonNull TextView reviewDateTextview, @NonNull RatingBar reviewStarsRatingbar,
      @NonNull TextView reviewTextTextview, @NonNull TextView reviewedProductNameTextview,
      @NonNull SelectableRoundedImageView reviewedProductPictureSelectableroundedimageview,
      @NonNull ImageView reviewerAvatarImageview, @NonNull TextView reviewerNameTextview,
      @NonNull ImageButton shareReviewButton, @NonNull TextView textView136,
      @NonNull AppCompatTextView txtAnswer, @NonNull AppCompatTextView txtYourAnswerHeader,
      @NonNull AppCompatTextView txtYourAnsweredHeader, @NonNull ConstraintLayout writeAnswerLayout) {
    // Each field is final and assigned only here, so a binding can never be pointed at a different
    // view afterwards.
    this.rootView = rootView;
    this.answeredLayout = answeredLayout;
    this.barrier = barrier;
    this.btnAnswer = btnAnswer;
    this.buttonCancelReview = buttonCancelReview;
    this.buttonSubmitAnswer = buttonSubmitAnswer;
    this.divider12 = divider12;
    this.editTextReviewText = editTextReviewText;
    this.loadingSubmitAnswer = loadingSubmitAnswer;
    this.openOrderFragmentConstraintLayout = openOrderFragmentConstraintLayout;
    this.orderIdTextview = orderIdTextview;
    this.reviewDateTextview = reviewDateTextview;
    this.reviewStarsRatingbar = reviewStarsRatingbar;
    this.reviewTextTextview = reviewTextTextview;
    this.reviewedProductNameTextview = reviewedProductNameTextview;
    this.reviewedProductPictureSelectableroundedimageview = reviewedProductPictureSelectableroundedimageview;
    this.reviewerAvatarImageview = reviewerAvatarImageview;
    this.reviewerNameTextview = reviewerNameTextview;
    this.shareReviewButton = shareReviewButton;
    this.textView136 = textView136;
    this.txtAnswer = txtAnswer;
    this.txtYourAnswerHeader = txtYourAnswerHeader;
    this.txtYourAnsweredHeader = txtYourAnsweredHeader;
    this.writeAnswerLayout = writeAnswerLayout;
  }

  /**
   * Returns the same CardView instance every time; this is the view to place in the hierarchy, and
   * every child field lives inside it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static ListItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent still lets the
    // inflater build layout params, and inflate returns the item's own root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.list_item_product_review, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws a
      // NullPointerException even though the parameter is marked @Nullable.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as that view is itself a CardView and every
   * required id appears among its descendants.
   */
  @NonNull
  public static ListItemProductReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that was just tried. For example, if answeredLayout is found but barrier
    // is not, id equals R.id.barrier when control leaves the block.
    missingId: {
      id = R.id.answeredLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type here, so a view with this id but a different class
      // throws ClassCastException instead of being treated as missing.
      ConstraintLayout answeredLayout = ViewBindings.findChildViewById(rootView, id);
      if (answeredLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAnswer;
      MaterialButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.buttonCancelReview;
      MaterialButton buttonCancelReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelReview == null) {
        break missingId;
      }

      id = R.id.buttonSubmitAnswer;
      MaterialButton buttonSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.editTextReviewText;
      AppCompatEditText editTextReviewText = ViewBindings.findChildViewById(rootView, id);
      if (editTextReviewText == null) {
        break missingId;
      }

      id = R.id.loadingSubmitAnswer;
      ProgressBar loadingSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (loadingSubmitAnswer == null) {
        break missingId;
      }

      // Snake_case layout ids map to camelCase field names, e.g.
      // open_order_fragment_constraintLayout becomes openOrderFragmentConstraintLayout; the error
      // message shows the id, not the field name.
      id = R.id.open_order_fragment_constraintLayout;
      ConstraintLayout openOrderFragmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (openOrderFragmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.order_id_textview;
      TextView orderIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextview == null) {
        break missingId;
      }

      id = R.id.review_date_textview;
      TextView reviewDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateTextview == null) {
        break missingId;
      }

      id = R.id.review_stars_ratingbar;
      RatingBar reviewStarsRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStarsRatingbar == null) {
        break missingId;
      }

      id = R.id.review_text_textview;
      TextView reviewTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTextview == null) {
        break missingId;
      }

      id = R.id.reviewed_product_name_textview;
      TextView reviewedProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewedProductNameTextview == null) {
        break missingId;
      }

      id = R.id.reviewed_product_picture_selectableroundedimageview;
      // The layout must declare this exact class or a subclass at this id, or the cast on
      // assignment fails.
      SelectableRoundedImageView reviewedProductPictureSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewedProductPictureSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.reviewer_avatar_imageview;
      ImageView reviewerAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewerAvatarImageview == null) {
        break missingId;
      }

      id = R.id.reviewer_name_textview;
      TextView reviewerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNameTextview == null) {
        break missingId;
      }

      id = R.id.share_review_button;
      ImageButton shareReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (shareReviewButton == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      AppCompatTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtYourAnswerHeader;
      AppCompatTextView txtYourAnswerHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtYourAnswerHeader == null) {
        break missingId;
      }

      id = R.id.txtYourAnsweredHeader;
      AppCompatTextView txtYourAnsweredHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtYourAnsweredHeader == null) {
        break missingId;
      }

      id = R.id.writeAnswerLayout;
      ConstraintLayout writeAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeAnswerLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast assumes the root element is
      // a CardView; any other root type throws ClassCastException here, after every child was
      // found.
      return new ListItemProductReviewBinding((CardView) rootView, answeredLayout, barrier,
          btnAnswer, buttonCancelReview, buttonSubmitAnswer, divider12, editTextReviewText,
          loadingSubmitAnswer, openOrderFragmentConstraintLayout, orderIdTextview, reviewDateTextview,
          reviewStarsRatingbar, reviewTextTextview, reviewedProductNameTextview,
          reviewedProductPictureSelectableroundedimageview, reviewerAvatarImageview,
          reviewerNameTextview, shareReviewButton, textView136, txtAnswer, txtYourAnswerHeader,
          txtYourAnsweredHeader, writeAnswerLayout);
    }
    // getResourceName turns the int id back into its full name, of the form package:id/entry; in
    // the example above it ends in id/barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and a missing view fails at
    // bind time rather than leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
