/*
 * Gives typed access to the fragment_share_vendor_dialog layout, whose ScrollView root holds a
 * MaterialButton and an EditText. The inflate methods build the tree and pass it to bind, which
 * requires both views and throws naming the first one absent, checking the button before the text
 * field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

public final class FragmentShareVendorDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonShareVendor;

  @NonNull
  public final EditText edittextShareVendorText;

  private FragmentShareVendorDialogBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonShareVendor, @NonNull EditText edittextShareVendorText) {
    this.rootView = rootView;
    this.buttonShareVendor = buttonShareVendor;
    this.edittextShareVendorText = edittextShareVendorText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareVendorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareVendorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; attachToParent then adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_vendor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareVendorDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Checked before the EditText, so if both are missing the error names buttonShareVendor.
      id = R.id.buttonShareVendor;
      MaterialButton buttonShareVendor = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareVendor == null) {
        break missingId;
      }

      id = R.id.edittextShareVendorText;
      EditText edittextShareVendorText = ViewBindings.findChildViewById(rootView, id);
      if (edittextShareVendorText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView; any other type throws
      // ClassCastException.
      return new FragmentShareVendorDialogBinding((ScrollView) rootView, buttonShareVendor,
          edittextShareVendorText);
    }
    // The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
