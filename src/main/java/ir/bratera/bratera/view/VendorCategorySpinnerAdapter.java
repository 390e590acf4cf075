/*
 * Spinner adapter that shows each VendorCategory's title in a simple spinner item, serving items
 * and count from the list passed in rather than ArrayAdapter's own storage, and maps a category id
 * back to its index.
 */
package ir.bratera.bratera.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.VendorCategory;

import java.util.List;

public class VendorCategorySpinnerAdapter extends ArrayAdapter<VendorCategory> {

    private List<VendorCategory> vendorCategories;


    public VendorCategorySpinnerAdapter(Context context, List<VendorCategory> vendorCategories) {
        super(context, R.layout.callmeyab_simple_spinner_item);
        this.vendorCategories = vendorCategories;
    }

    /**
     * Linear search by id: with ids [a, b, c], "b" gives 1, while null or an unknown id like "z"
     * gives 0, so the spinner falls back to the first category. Every entry's id is dereferenced,
     * so ids must be non-null.
     */
    public int getCategoryPosition(String categoryId) {
        if (categoryId != null) {
            for (int i = 0; i < vendorCategories.size(); i++) {
                if (vendorCategories.get(i).getId().equals(categoryId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * getItem and getCount read the passed list because the list given to super through this
     * constructor is empty.
     */
    @Override
    public VendorCategory getItem(int position) {
        return vendorCategories.get(position);
    }

    @Override
    public int getCount() {
        return vendorCategories.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Both branches set the title, so a recycled view is always updated for the new position;
        // getView below does the same for the closed spinner.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.callmeyab_simple_spinner_item, parent, false);
            TextView textView = (TextView) convertView;
            textView.setText(vendorCategories.get(position).getTitle());
        } else {
            TextView textView = (TextView) convertView;
            textView.setText(vendorCategories.get(position).getTitle());
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.callmeyab_simple_spinner_item, parent, false);
            TextView textView = (TextView) convertView;
            textView.setText(vendorCategories.get(position).getTitle());
        } else {
            TextView textView = (TextView) convertView;
            textView.setText(vendorCategories.get(position).getTitle());
        }
        return convertView;
    }
}
