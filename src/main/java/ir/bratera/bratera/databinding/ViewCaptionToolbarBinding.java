/*
 * Binds the caption-toolbar layout, whose top view is a CardView holding a BoldTextView title, an
 * AppCompatImageButton and a MaterialTextView caption. bind looks up the three ids in the order
 * btvTitle, ibBack, tvCaption and stops at the first missing one with a NullPointerException
 * naming it. It casts the root to CardView only after all three lookups succeed. No separate root
 * field is kept, so callers reach the CardView through getRoot().
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ViewCaptionToolbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldTextView btvTitle;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final MaterialTextView tvCaption;

  private ViewCaptionToolbarBinding(@NonNull CardView rootView, @NonNull BoldTextView btvTitle,
      @NonNull AppCompatImageButton ibBack, @NonNull MaterialTextView tvCaption) {
    this.rootView = rootView;
    this.btvTitle = btvTitle;
    this.ibBack = ibBack;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaptionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated view its layout params. Attaching is a separate step taken
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaptionToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both btvTitle and tvCaption are absent, this check fails first, so only btvTitle
      // appears in the message.
      BoldTextView btvTitle = ViewBindings.findChildViewById(rootView, R.id.btvTitle);
      if (btvTitle == null) {
        id = R.id.btvTitle;
        break missingId;
      }

      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, R.id.ibBack);
      if (ibBack == null) {
        id = R.id.ibBack;
        break missingId;
      }

      MaterialTextView tvCaption = ViewBindings.findChildViewById(rootView, R.id.tvCaption);
      if (tvCaption == null) {
        id = R.id.tvCaption;
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CardView, even though all
      // three children were found.
      return new ViewCaptionToolbarBinding((CardView) rootView, btvTitle, ibBack, tvCaption);
    }
    // Converts the id stored before the break into its resource name so that the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
