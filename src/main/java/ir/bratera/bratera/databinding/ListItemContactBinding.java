/*
 * Binds an inflated list_item_contact row, rooted in a RelativeLayout, to typed fields for the
 * contact's name text, phone text, rounded photo view and selection CheckBox. Callers get a
 * binding either by inflating the layout or by passing an existing root to bind. In both cases
 * bind checks that all four children are present before constructing it, so the public fields are
 * never null on a returned binding. A row missing any of them produces a NullPointerException
 * naming the first id not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

/**
 * A ViewBinding for {@code R.layout.list_item_contact}.
 */
public final class ListItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactFullNameTextview;

  @NonNull
  public final TextView contactPhoneNumberTextview;

  @NonNull
  public final SelectableRoundedImageView contactPhotoSelectableroundedimageview;

  @NonNull
  public final CheckBox selectContactCheckbox;

  /**
   * Reached only from bind, so each argument has already been found under rootView.
   */
  private ListItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactFullNameTextview, @NonNull TextView contactPhoneNumberTextview,
      @NonNull SelectableRoundedImageView contactPhotoSelectableroundedimageview,
      @NonNull CheckBox selectContactCheckbox) {
    this.rootView = rootView;
    this.contactFullNameTextview = contactFullNameTextview;
    this.contactPhoneNumberTextview = contactPhoneNumberTextview;
    this.contactPhotoSelectableroundedimageview = contactPhotoSelectableroundedimageview;
    this.selectContactCheckbox = selectContactCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root but attachment is deferred, so the root
    // is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed; for example, with the name and phone
    // views present but no photo view, the message carries the resource name for
    // R.id.contact_photo_selectableroundedimageview.
    missingId: {
      id = R.id.contact_full_name_textview;
      TextView contactFullNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactFullNameTextview == null) {
        break missingId;
      }

      id = R.id.contact_phone_number_textview;
      TextView contactPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.contact_photo_selectableroundedimageview;
      SelectableRoundedImageView contactPhotoSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (contactPhotoSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.select_contact_checkbox;
      CheckBox selectContactCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectContactCheckbox == null) {
        break missingId;
      }

      return new ListItemContactBinding((RelativeLayout) rootView, contactFullNameTextview,
          contactPhoneNumberTextview, contactPhotoSelectableroundedimageview, selectContactCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
