/*
 * Assigns a contact row's photo, checkbox, name and phone-number views to the holder's fields by
 * id lookup; the ButterKnife.bind call in ContactViewHolder's constructor leads here. Any missing
 * id or wrong view type throws at that point.
 */
package ir.bratera.bratera.view.referral;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public class ContactListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    public ContactListAdapter$ContactViewHolder_ViewBinding(ContactListAdapter.ContactViewHolder contactViewHolder, View view) {
        contactViewHolder.srivContactPhoto = Utils.findRequiredViewAsType(view, R.id.srivContactPhoto, "field 'srivContactPhoto'", SelectableRoundedImageView.class);
        contactViewHolder.cbSelectContact = Utils.findRequiredViewAsType(view, R.id.cbSelectContact, "field 'cbSelectContact'", CheckBox.class);
        contactViewHolder.tvContactFullName = Utils.findRequiredViewAsType(view, R.id.tvContactFullName, "field 'tvContactFullName'", TextView.class);
        contactViewHolder.tvContactPhoneNumber = Utils.findRequiredViewAsType(view, R.id.tvContactPhoneNumber, "field 'tvContactPhoneNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
