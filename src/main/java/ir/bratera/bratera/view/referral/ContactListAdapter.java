/*
 * Lists contacts with a checkbox on each row and keeps the list of checked contacts. After every
 * change it reports the total and selected counts to the listener. selectAllContacts and
 * unSelectAllContacts rebuild or empty the selection and rebind all rows. Individual rows change
 * the selection only when the user causes the checkbox change. The holders are inner instances, so
 * they read and write the adapter's selection directly.
 */
package ir.bratera.bratera.view.referral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.Contact;
import ir.bratera.bratera.misc.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder> {
    interface Listener {
        /**
         * all is the number of contacts and selected is the size of the selection; 10 contacts
         * with 3 checked gives (10, 3).
         */
        void onContactCheckBoxCheckChanged(int all, int selected);
    }

    private List<Contact> contacts;
    private Listener listener;
    /**
     * Membership is checked with contains and remove, so it relies on Contact.equals.
     */
    private List<Contact> selectedContacts;

    ContactListAdapter(List<Contact> contacts, Listener listener) {
        this.contacts = contacts;
        this.listener = listener;
        selectedContacts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Returns the live list. selectAllContacts later swaps in a new list that an earlier reference
     * won't see, while unSelectAllContacts empties the same list in place.
     */
    List<Contact> getSelectedContacts() {
        return selectedContacts;
    }

    void selectAllContacts() {
        // Copies every contact into a new list, so the selection doesn't share the contacts list
        // object.
        selectedContacts = new ArrayList<>(contacts);
        // Rebinds every row so each checkbox matches the new selection before the counts are
        // reported.
        notifyDataSetChanged();
        listener.onContactCheckBoxCheckChanged(contacts.size(), selectedContacts.size());
    }

    void unSelectAllContacts() {
        selectedContacts.clear();
        notifyDataSetChanged();
        listener.onContactCheckBoxCheckChanged(contacts.size(), selectedContacts.size());
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(contacts.get(position));
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(itemView);
    }

    /**
     * Non-static, so each holder reaches the adapter's contacts, selectedContacts and listener.
     */
    class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.srivContactPhoto)
        SelectableRoundedImageView srivContactPhoto;

        @BindView(R.id.cbSelectContact)
        CheckBox cbSelectContact;

        @BindView(R.id.tvContactFullName)
        TextView tvContactFullName;

        @BindView(R.id.tvContactPhoneNumber)
        TextView tvContactPhoneNumber;

        private void bind(Contact contact) {
            // The photo is loaded only when Utils.isValidContextForGlide accepts the row's
            // context. Otherwise the recycled image view keeps what it showed before.
            if (Utils.isValidContextForGlide(itemView.getContext())) {
                Glide.with(itemView.getContext())
                        .load(contact.getPhotoUri())
                        .placeholder(2131231393)
                        .into(srivContactPhoto);
            }
            // Runs while the previous bind's listener is still attached. The pressed check inside
            // that listener keeps this programmatic change from altering the selection.
            cbSelectContact.setChecked(selectedContacts.contains(contact));
            cbSelectContact.setOnCheckedChangeListener((contactCheckBox, isChecked) -> {
                // Only changes that come while the checkbox or the whole row is pressed update the
                // selection. Changes made through setChecked during bind or notifyDataSetChanged
                // are ignored.
                if(contactCheckBox.isPressed() || ContactViewHolder.this.itemView.isPressed()) {
                    if (isChecked)
                        selectedContacts.add(contact);
                    else
                        selectedContacts.remove(contact);
                    listener.onContactCheckBoxCheckChanged(contacts.size(), selectedContacts.size());
                }
            });

            tvContactFullName.setText(contact.getName());
            tvContactPhoneNumber.setText(contact.getPhoneNumber());

            // A tap on the row toggles the checkbox, which goes through the same listener and its
            // pressed check.
            ContactViewHolder.this.itemView.setOnClickListener(v -> cbSelectContact.setChecked(!cbSelectContact.isChecked()));
        }

        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
