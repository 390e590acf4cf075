/*
 * Binds the fragment_step_date layout, a LinearLayoutCompat root with two row layouts and two
 * BoldTextViews for end and start times. bind resolves them in the order end row, start row, end
 * text, start text, and builds a binding only when all four are present. inflate creates the tree
 * and forwards its root to bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentStepDateBinding implements ViewBinding {
  /**
   * Root layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutEndTime;

  @NonNull
  public final LinearLayoutCompat linearLayoutStartTime;

  @NonNull
  public final BoldTextView textEndTime;

  @NonNull
  public final BoldTextView textStartTime;

  /**
   * Private: instances are built only by bind once every child has been found.
   */
  private FragmentStepDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutEndTime,
      @NonNull LinearLayoutCompat linearLayoutStartTime, @NonNull BoldTextView textEndTime,
      @NonNull BoldTextView textStartTime) {
    this.rootView = rootView;
    this.linearLayoutEndTime = linearLayoutEndTime;
    this.linearLayoutStartTime = linearLayoutStartTime;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_step_date, parent, false);
    // A null parent combined with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // After a failed check, id still holds that lookup's id. For example, if only textStartTime is
    // absent, the other three lookups succeed and the error names textStartTime.
    missingId: {
      id = R.id.linearLayoutEndTime;
      LinearLayoutCompat linearLayoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEndTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutStartTime;
      LinearLayoutCompat linearLayoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStartTime == null) {
        break missingId;
      }

      id = R.id.textEndTime;
      BoldTextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.textStartTime;
      BoldTextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast.
      return new FragmentStepDateBinding((LinearLayoutCompat) rootView, linearLayoutEndTime,
          linearLayoutStartTime, textEndTime, textStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
