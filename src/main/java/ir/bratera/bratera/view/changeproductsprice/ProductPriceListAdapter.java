/*
 * Shows product prices as editable rows and writes every edit straight back into the row's
 * ProductPrice. Pages are appended to one list, which the activity reads back with getItems to
 * submit. Each holder gets its two text watchers once, when it is created; bind only swaps the
 * item the watchers write to. The watchers reformat the typed digits, keep the discount below the
 * price and tint each field according to whether its value is in range.
 */
package ir.bratera.bratera.view.changeproductsprice;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ProductPrice;
import ir.bratera.bratera.misc.MaxValueInputFilter;
import ir.bratera.bratera.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceListAdapter extends RecyclerView.Adapter<ProductPriceListAdapter.ProductPriceHolder> {
    /**
     * The list is created empty and is only ever appended to. getItems returns this same list, so
     * edits made in the rows are visible to the caller.
     */
    private List<ProductPrice> items = new ArrayList<>();

    ProductPriceListAdapter() {}

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Duplicates are not filtered out. notifyDataSetChanged rebinds every visible row, not just
     * the new ones.
     */
    void addItems(List<ProductPrice> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<ProductPrice> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ProductPriceHolder holder, int position) {
        ProductPrice item = items.get(position);
        holder.bind(item);
    }

    @Override
    public ProductPriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558718, parent, false);
        // The row is shared with the newer price screen: its views come first, this screen's second.
        ((ViewGroup) view).getChildAt(0).setVisibility(View.GONE);
        ((ViewGroup) view).getChildAt(1).setVisibility(View.VISIBLE);
        ProductPriceHolder priceHolder = new ProductPriceHolder(view);
        // The watchers are attached once per holder rather than in bind. If they were attached in
        // bind, recycled holders would collect extra listeners.
        priceHolder.setupPriceEditText();
        priceHolder.setupDiscountedPriceEditText();
        return priceHolder;
    }

    class ProductPriceHolder extends RecyclerView.ViewHolder {
        private ProductPrice item;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.et_product_price)
        EditText etProductPrice;
        @BindView(R.id.et_discounted_price)
        EditText etDiscountedProductPrice;

        private ProductPriceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(ProductPrice item) {
            // The item must be set before the setText calls below. Those calls fire the watchers,
            // and the watchers would otherwise write this row's values into the previously bound
            // item.
            this.item = item;
            this.tvProductName.setText(item.getProductName());
            this.etProductPrice.setText(ir.bratera.bratera.misc.Utils.getFormattedPrice((item.getPrice())));
            if (item.getDiscountedPrice() != null) {
                this.etDiscountedProductPrice.setText(ir.bratera.bratera.misc.Utils.getFormattedPrice(item.getDiscountedPrice()));
            } else {
                // Clearing the field fires the discount watcher. Its parse of the empty text
                // fails, so the item's discount is set to null and the strike-through is removed.
                this.etDiscountedProductPrice.setText(null);
            }
        }

        /**
         * Tints the field's background according to its value. Values from 1000 to 200000000
         * inclusive get the normal color, and anything outside that range gets the error color. An
         * empty field gets the error color only when the value is required.
         */
        private void checkPrice(EditText editText, boolean isRequireParam) {
            int errorColor = itemView.getContext().getResources().getColor(2131099956);
            int normalColor = itemView.getContext().getResources().getColor(2131099825);

            // Formatted text contains commas, so they are removed before the text is parsed as a
            // number.
            String price = editText.getText().toString().replace(",", "");

            if (!price.isEmpty()) {
                int priceInt = Integer.parseInt(price);
                if (priceInt < 1000 || priceInt > 200000000) {
                    // mutate gives this field its own drawable state, so the tint does not spread
                    // to other fields that share the same background.
                    editText.getBackground().mutate().setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
                } else {
                    editText.getBackground().mutate().setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);

                }
            } else {
                if (isRequireParam)
                    editText.getBackground().mutate().setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
                else
                    editText.getBackground().mutate().setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
            }
        }

        /**
         * Returns the discount formatted for display and forces it below the price. With a price
         * of 5000 and a discount of 60000, for example, a toast is shown and the discount is cut
         * to 6000 and then to 600, which is returned formatted. A discount that is already lower
         * than the price is returned unchanged.
         */
        private String compareAndCheckDiscountPrice(long discountPrice, long price) {
            if (discountPrice >= price) {
                // The row is inflated with the parent's context, which is cast here so the toast
                // can be shown.
                BaseActivity activity = (BaseActivity) etDiscountedProductPrice.getContext();
                if (activity != null) {
                    activity.showToast(2131886395);
                }
                // Drop trailing digits until the discount stays below the price
                String number = String.valueOf(discountPrice);
                // The toast is shown once, before this loop, however many digits the loop removes.
                while (discountPrice >= price) {
                    number = number.substring(0, number.length() - 1);
                    discountPrice = Long.parseLong(number);
                }
            }
            return ir.bratera.bratera.misc.Utils.getFormattedPrice((discountPrice));
        }

        private void setupDiscountedPriceEditText() {
            etDiscountedProductPrice.setFilters(new InputFilter[]{new MaxValueInputFilter(Integer.MAX_VALUE)});

            etDiscountedProductPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                    // The listener removes itself so that its own setText calls below do not run
                    // it again. It is added back at the end.
                    etDiscountedProductPrice.removeTextChangedListener(this);


                    try {

                        // An empty discount makes parseLong throw, which jumps past this block
                        // and the catch clears the item's discount.
                        long discountPrice = Long.parseLong(etDiscountedProductPrice.getText().toString().replace(",", ""));

                        // If the price is empty, the discount is still reformatted but is not
                        // stored on the item.
                        String productPriceString = etProductPrice.getText().toString().replace(",", "");
                        if (productPriceString != null && productPriceString.length() > 0) {
                            long price = Long.parseLong(productPriceString);
                            String formattedDiscountPrice = compareAndCheckDiscountPrice(discountPrice, price);
                            etDiscountedProductPrice.setText(formattedDiscountPrice);
                           // The item stores the value after capping, so it matches what the field
                           // shows.
                           item.setDiscountedPrice(Long.parseLong(formattedDiscountPrice.replace(",", "")));

                        } else {
                            etDiscountedProductPrice.setText(ir.bratera.bratera.misc.Utils.getFormattedPrice(discountPrice));
                            item.setDiscountedPrice(null);
                        }
                        // setText moves the cursor, so the cursor is put back at the end of the
                        // text to let typing continue.
                        etDiscountedProductPrice.setSelection(etDiscountedProductPrice.getText().length());

                    } catch (Exception e) {
                        e.printStackTrace();
                        item.setDiscountedPrice(null);
                    }

                    // The discount is optional, so an empty field keeps the normal color.
                    checkPrice(etDiscountedProductPrice, false);

                    etDiscountedProductPrice.addTextChangedListener(this);

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Strike through the original price while a discounted price is entered
                    if (s.length() > 0) {
                        etProductPrice.setPaintFlags(etProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        etProductPrice.setPaintFlags(etProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            });
        }


        private void setupPriceEditText() {
            etProductPrice.setFilters(new InputFilter[]{new MaxValueInputFilter(Integer.MAX_VALUE)});
            etProductPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                    // The listener is detached while it reformats the text, so the setText call
                    // does not trigger it again.
                    etProductPrice.removeTextChangedListener(this);

                    try {
                        String currentText = etProductPrice.getText().toString().replace(",", "");
                        // An empty or unparsable price throws here. The exception is caught and
                        // the text is left as it was.
                        etProductPrice.setText(ir.bratera.bratera.misc.Utils.getFormattedPrice(Long.parseLong(currentText)));
                        etProductPrice.setSelection(etProductPrice.getText().length());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The price is required, so an empty field is tinted with the error color.
                    checkPrice(etProductPrice, true);

                    // Empty text leaves the item's previous price in place, although the field is
                    // marked as an error.
                    String number = s.toString().replace(",", "");
                    if (number.length() > 0) {
                        long price = Long.parseLong(number);
                        item.setPrice(price);
                    }
                    etProductPrice.addTextChangedListener(this);
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // A discount can only be entered while the price field has text.
                    etDiscountedProductPrice.setEnabled(s.length() != 0);

                }
            });
        }


    }

}
