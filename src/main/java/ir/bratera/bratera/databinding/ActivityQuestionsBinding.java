/*
 * Gives typed, non-null references to the views of the activity_questions layout, so callers need
 * no findViewById calls of their own. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up seven child views by ID in a fixed order and creates the holder only when
 * all of them are found; a caller that already has an inflated tree can call bind directly. All
 * fields are final and set once, so a binding stays tied to the tree it came from, and getRoot
 * returns the ConstraintLayout to show or attach.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.signupjourney.presention.widget.CaptionToolbarView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ActivityQuestionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object that was passed to bind, reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFragmentQuestionRegister;

  @NonNull
  public final MaterialButton buttonFragmentQuestionReject;

  @NonNull
  public final CardView cardFragmentProductFilterBottom;

  @NonNull
  public final CaptionToolbarView ctv;

  @NonNull
  public final LinearLayout layoutSurvey;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BoldTextView textQuestionSubject;

  private ActivityQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFragmentQuestionRegister,
      @NonNull MaterialButton buttonFragmentQuestionReject,
      @NonNull CardView cardFragmentProductFilterBottom, @NonNull CaptionToolbarView ctv,
      @NonNull LinearLayout layoutSurvey, @NonNull ProgressBar progressBar,
      @NonNull BoldTextView textQuestionSubject) {
    this.rootView = rootView;
    this.buttonFragmentQuestionRegister = buttonFragmentQuestionRegister;
    this.buttonFragmentQuestionReject = buttonFragmentQuestionReject;
    this.cardFragmentProductFilterBottom = cardFragmentProductFilterBottom;
    this.ctv = ctv;
    this.layoutSurvey = layoutSurvey;
    this.progressBar = progressBar;
    this.textQuestionSubject = textQuestionSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create LayoutParams that
    // suit parent without adding the view, and the addView call below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.button_FragmentQuestion_register;
      MaterialButton buttonFragmentQuestionRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentQuestionRegister == null) {
        break missingId;
      }

      id = R.id.button_FragmentQuestion_reject;
      MaterialButton buttonFragmentQuestionReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentQuestionReject == null) {
        break missingId;
      }

      id = R.id.card_FragmentProductFilter_bottom;
      CardView cardFragmentProductFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentProductFilterBottom == null) {
        break missingId;
      }

      id = R.id.ctv;
      CaptionToolbarView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.layout_survey;
      LinearLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textQuestionSubject;
      BoldTextView textQuestionSubject = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionSubject == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityQuestionsBinding((ConstraintLayout) rootView,
          buttonFragmentQuestionRegister, buttonFragmentQuestionReject,
          cardFragmentProductFilterBottom, ctv, layoutSurvey, progressBar, textQuestionSubject);
    }
    // Turns the numeric ID of the first view not found into its resource name for the message. For
    // example, if the first three lookups succeed but R.id.ctv finds nothing, the message ends
    // with "id/ctv" and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
