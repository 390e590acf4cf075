/*
 * Binds the activity_sms_sender layout to typed fields under a RelativeLayout root: a toolbar card
 * with a back button and title, a search field with its icon, two buttons, two separate progress
 * bars, a divider and a RecyclerView. The inflate overloads turn the layout resource into a tree
 * and pass its root to bind. bind checks eleven IDs in a fixed order and builds the holder only
 * when every one resolves; otherwise it throws, naming the first ID it could not find. Fields are
 * final, so the binding refers to one tree for its whole life, and getRoot gives that tree's root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivitySmsSenderBinding implements ViewBinding {
  /**
   * The root passed to bind, after the cast; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  /**
   * One of two distinct ProgressBar fields. This one is looked up under
   * R.id.contact_list_loading_progress_progressbar; the other is under
   * R.id.send_sms_to_contacts_progress_progressbar.
   */
  @NonNull
  public final ProgressBar contactListLoadingProgressProgressbar;

  @NonNull
  public final EditText contactsSearchEdittext;

  @NonNull
  public final ImageView contactsSearchIconImageview;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final Button selectAllContactsButton;

  @NonNull
  public final Button sendSmsToContactsButton;

  @NonNull
  public final ProgressBar sendSmsToContactsProgressProgressbar;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final RecyclerView userContactsRecyclerview;

  private ActivitySmsSenderBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull ProgressBar contactListLoadingProgressProgressbar,
      @NonNull EditText contactsSearchEdittext, @NonNull ImageView contactsSearchIconImageview,
      @NonNull View divider10, @NonNull ImageButton imageBackButton,
      @NonNull Button selectAllContactsButton, @NonNull Button sendSmsToContactsButton,
      @NonNull ProgressBar sendSmsToContactsProgressProgressbar, @NonNull TextView textToolbarTitle,
      @NonNull RecyclerView userContactsRecyclerview) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.contactListLoadingProgressProgressbar = contactListLoadingProgressProgressbar;
    this.contactsSearchEdittext = contactsSearchEdittext;
    this.contactsSearchIconImageview = contactsSearchIconImageview;
    this.divider10 = divider10;
    this.imageBackButton = imageBackButton;
    this.selectAllContactsButton = selectAllContactsButton;
    this.sendSmsToContactsButton = sendSmsToContactsButton;
    this.sendSmsToContactsProgressProgressbar = sendSmsToContactsProgressProgressbar;
    this.textToolbarTitle = textToolbarTitle;
    this.userContactsRecyclerview = userContactsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create LayoutParams of the right type without attaching, because
    // attachToRoot is false. The addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsSenderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first null result leaves
      // the block with id set to that view's ID, so only the first missing view is ever reported.
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.contact_list_loading_progress_progressbar;
      ProgressBar contactListLoadingProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contactListLoadingProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.contacts_search_edittext;
      EditText contactsSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearchEdittext == null) {
        break missingId;
      }

      id = R.id.contacts_search_icon_imageview;
      ImageView contactsSearchIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearchIconImageview == null) {
        break missingId;
      }

      id = R.id.divider10;
      // The result is accepted as any View type, so this check fails only when no child carries
      // R.id.divider10.
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.select_all_contacts_button;
      Button selectAllContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContactsButton == null) {
        break missingId;
      }

      id = R.id.send_sms_to_contacts_button;
      Button sendSmsToContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsToContactsButton == null) {
        break missingId;
      }

      id = R.id.send_sms_to_contacts_progress_progressbar;
      ProgressBar sendSmsToContactsProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsToContactsProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_contacts_recyclerview;
      RecyclerView userContactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userContactsRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivitySmsSenderBinding((RelativeLayout) rootView, cardView1,
          contactListLoadingProgressProgressbar, contactsSearchEdittext, contactsSearchIconImageview,
          divider10, imageBackButton, selectAllContactsButton, sendSmsToContactsButton,
          sendSmsToContactsProgressProgressbar, textToolbarTitle, userContactsRecyclerview);
    }
    // Converts the failing integer ID into its resource name for the message. For example, if
    // every lookup through send_sms_to_contacts_button succeeds but the next progress bar is
    // missing, the message ends with "id/send_sms_to_contacts_progress_progressbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
