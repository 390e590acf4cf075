/*
 * Fills one product row from a SimpleProductData entry and turns the row's taps, option spinner
 * choices and checkbox changes into calls on the adapter's listener. bind runs a fixed sequence of
 * setters, and most of them handle both the present and the absent value, because a recycled
 * holder keeps whatever the previous entry left in its views. The selectMode and selectAll flags
 * come from the adapter on each bind and are captured by the listeners installed then, so a row
 * reflects a flag change only after it is bound again. Checkbox changes are written straight into
 * the data entry, which is where the adapter reads the selected items from.
 */
package ir.bratera.bratera.view.productlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.R;
import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.misc.Utils;

class ProductListItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Supplied by the adapter; every user action in the row ends in one of its callbacks.
     */
    private ProductListAdapter.ProductListListener listener;
    /**
     * Reset to false on each setupOptionsMenu call. The first onItemSelected call only sets it to
     * true, so the spinner's own first selection triggers no action.
     */
    private boolean shouldHandleSpinnerItemSelection;
    /**
     * Taken from the item view once; used for strings, colours and the toast.
     */
    private Context context;

    /**
     * The view fields below are filled by ButterKnife.bind in the constructor and are null until
     * then.
     */
    @BindView(2131363001)
    ConstraintLayout clProductListContainer;
    @BindView(2131363052)
    RelativeLayout rlProductRevisionStatus;
    @BindView(2131363053)
    TextView tvProductRevisionStatus;
    @BindView(2131363006)
    FrameLayout productListItemOptionsContainer;
    @BindView(2131363005)
    Spinner spProductListItemOptions;
    @BindView(2131363004)
    ImageView ivProductListItemOptions;
    @BindView(2131363066)
    ImageView ivProductThumbnail;
    @BindView(2131363019)
    TextView tvProductName;
    @BindView(2131363000)
    TextView tvProductId;
    @BindView(2131363043)
    TextView tvProductPrice;
    @BindView(2131362995)
    TextView tvPrimaryPrice;
    @BindView(2131363047)
    TextView tvProductQuantity;
    @BindView(2131363062)
    TextView tvProductStatus;
    @BindView(2131363070)
    TextView tvProductViewCount;
    @BindView(2131363054)
    TextView tvProductSaleCount;
    @BindView(2131363049)
    TextView tvProductRating;
    @BindView(2131363048)
    TextView tvProductRatingCount;
    @BindView(2131362044)
    CardView cardViewProductItem;
    @BindView(2131362091)
    MaterialCheckBox checkboxProduct;

    ProductListItemViewHolder(View itemView, ProductListAdapter.ProductListListener listener) {
        super(itemView);
        // Must run before any bind call, or every view field below is still null.
        ButterKnife.bind(this, itemView);
        this.listener = listener;

        context = itemView.getContext();
    }

    /**
     * The banner shows only for entries under review. A non-null rejection time picks one text and
     * a colour resource; otherwise the other text is shown in black.
     */
    private void setRevision(SimpleProductData data) {
        if (data.isUnderReview()) {
            rlProductRevisionStatus.setVisibility(View.VISIBLE);
            if (data.getRejectedAt() != null) {
                tvProductRevisionStatus.setText(2131886950);
                tvProductRevisionStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099737));
            } else {
                tvProductRevisionStatus.setText(2131886949);
                tvProductRevisionStatus.setTextColor(Color.BLACK);
            }
        } else {
            rlProductRevisionStatus.setVisibility(View.GONE);
        }
    }

    /**
     * With no URL, any pending Glide load into this view is cleared and the drawable removed, so a
     * recycled row neither keeps the previous image nor receives it late.
     */
    private void setImage(SimpleProductData data) {
        // product image
        if (data.getThumbnailUrl() != null) {
            Glide.with(itemView.getContext())
                    .load(data.getThumbnailUrl())
                    .placeholder(2131230978)
                    .into(ivProductThumbnail);
        } else {
            Glide.with(itemView.getContext()).clear(ivProductThumbnail);
            ivProductThumbnail.setImageDrawable(null);
        }
    }

    private void setProductIdAndName(SimpleProductData data) {
        // product name
        String productName = data.getName();
        // Names longer than 70 characters keep their first 70 and gain "...", so a 75-character
        // name shows as 73 characters; a null name is passed to setText as is.
        int maxLengthOfProductName = 70;

        if (productName != null && productName.length() > maxLengthOfProductName)
            productName = productName.substring(0, maxLengthOfProductName) + "...";
        tvProductName.setText(productName);

        // product id
        tvProductId.setText(context.getString(2131886882,
                data.getId()));
    }

    /**
     * The current price is formatted from its int value as given, while the primary price passes
     * through Utils.rialToToman before formatting; a missing current price clears the text.
     */
    private void setPrice(SimpleProductData data) {
        // product price
        if (data.getPriceByToman() != null)
            tvProductPrice.setText(Utils.getFormattedPrice(data.getPriceByToman().intValue()));
        else
            tvProductPrice.setText("");

        if (data.getPrimaryPrice() != null) {
            tvPrimaryPrice.setVisibility(View.VISIBLE);
            tvPrimaryPrice.setText(Utils.getFormattedPrice(Utils.rialToToman(data.getPrimaryPrice().intValue())));
            // The strike-through flag is added to the existing paint flags and never removed here;
            // when there is no primary price the view is hidden instead.
            tvPrimaryPrice.setPaintFlags(tvPrimaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvPrimaryPrice.setVisibility(View.GONE);
        }

    }

    private void setQuantity(SimpleProductData data) {
        // product quantity
        if (data.getQuantity() != null) {
            // Unboxed only after the null check above.
            int quantity = data.getQuantity();
            String quantityText = context.getString(2131886940, quantity);
            tvProductQuantity.setText(quantityText);
            // Quantities of 5 or less, including 0 and negatives, get the teaberry colour: 5 is
            // teaberry, 6 gets the other colour. The null branch clears the text but leaves the
            // previous colour.
            if (quantity <= 5)
                tvProductQuantity.setTextColor(ContextCompat.getColor(context, R.color.teaberry));
            else
                tvProductQuantity.setTextColor(ContextCompat.getColor(context, 2131099872));
        } else {
            tvProductQuantity.setText("");
        }
    }

    private void showProductStatus(SimpleProductData data) {
        // product status
        final int STATUS_ID_OUT_OF_STOCK = 2977;
        final int STATUS_ID_ARCHIVED = 2978;

        // Checked in order: out-of-stock id, archived id, unpublished, then the default. Ids are
        // compared as strings, so "2977" matches but " 2977" does not, and a status of "2978" with
        // published false gets the archived style because that test comes first. A null published
        // value never counts as unpublished.
        if (data.getStatusTitle() != null && data.getStatusId() != null) {
            String productStatusTitle = data.getStatusTitle();
            String productStatus = data.getStatusId();
            boolean isUnpublished = data.getPublished() != null && !data.getPublished();

            if (productStatus.equals(String.valueOf(STATUS_ID_OUT_OF_STOCK))) {
                tvProductStatus.setText(productStatusTitle);
                tvProductStatus.setTextColor(ContextCompat.getColor(context, R.color.vendorBlue));
                tvProductStatus.setBackgroundResource(R.drawable.background_vendorbluelight);
            } else if (productStatus.equals(String.valueOf(STATUS_ID_ARCHIVED))) {
                tvProductStatus.setText(productStatusTitle);
                tvProductStatus.setTextColor(ContextCompat.getColor(context, R.color.teaberry));
                tvProductStatus.setBackgroundResource(R.drawable.background_teaberrylight);
            } else if (isUnpublished) {
                tvProductStatus.setText(2131887261);
                tvProductStatus.setTextColor(ContextCompat.getColor(context, 2131099838));
                tvProductStatus.setBackgroundResource(R.drawable.drawable_order_status_gray_background);
            } else {
                tvProductStatus.setText(2131886134);
                tvProductStatus.setTextColor(ContextCompat.getColor(context, R.color.persianGreenDark));
                tvProductStatus.setBackgroundResource(R.drawable.background_persiangreen100);
            }
        } else {
            // A missing title or id falls back to the same default style as the last branch above.
            tvProductStatus.setText(2131886134);
            tvProductStatus.setTextColor(ContextCompat.getColor(context, R.color.persianGreenDark));
            tvProductStatus.setBackgroundResource(R.drawable.background_persiangreen100);
        }

    }

    /**
     * Both rating views fall back to "0" when their value is null; a present rating count goes
     * through a format string instead.
     */
    private void showStats(SimpleProductData data) {
        // stats
        tvProductViewCount.setText(String.valueOf(data.getViewCount()));
        tvProductSaleCount.setText(String.valueOf(data.getSaleCount()));
        if(data.getRatingValue() != null)
            tvProductRating.setText(String.valueOf(data.getRatingValue()));
        else
            tvProductRating.setText(String.valueOf(0));

        if(data.getRatingCount() != null)
            tvProductRatingCount.setText(context.getString(2131886908, data.getRatingCount()));
        else
            tvProductRatingCount.setText(String.valueOf(0));
    }

    /**
     * The options container is hidden in selection mode, but the spinner is still set up. The
     * option array depends on the published state; with a null state the listener and adapter are
     * removed, so actions captured for an earlier product cannot fire.
     */
    private void setupOptionsMenu(Context context, SimpleProductData product, boolean selectMode) {
        shouldHandleSpinnerItemSelection = false;
        productListItemOptionsContainer.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        if (product.getPublished() != null) {
            int optionsArrayId = product.getPublished() ? 2130903053 : 2130903054;
            // Create an ArrayAdapter using the string array; the selected item view itself stays hidden
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, 2131558648, context.getResources().getStringArray(optionsArrayId)) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    v.setVisibility(View.GONE);
                    return v;
                }
            };

            // Apply the adapter to the spinner
            spProductListItemOptions.setAdapter(arrayAdapter);
            spProductListItemOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // the first selection is the initial one made by the spinner itself
                    if (!shouldHandleSpinnerItemSelection) {
                        shouldHandleSpinnerItemSelection = true;
                    } else {
                        // Position 0 toggles publishing, 1 duplicates and 2 shares; any other
                        // position does nothing.
                        switch (position) {
                            case 0:
                                // Sends the inverse of the published value of the product captured
                                // at bind time; the else branch above guarantees that value is not
                                // null.
                                listener.onChangeProductPublishStatus(product.getId(), !product.getPublished());
                                break;
                            case 1:
                                listener.onDuplicateProductButtonClick(product.getId());
                                break;
                            case 2:
                                listener.onShareProductButtonClick(product);
                                break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            spProductListItemOptions.setOnItemSelectedListener(null);
            spProductListItemOptions.setAdapter(null);
        }
    }

    /**
     * The listener is installed before the setChecked calls below. CompoundButton notifies only on
     * a real change, so it fires there whenever the box's state differs from the entry's.
     */
    private void setupSelectionMode(SimpleProductData data, int position, boolean selectMode, boolean selectAll) {
        // handle selection
        checkboxProduct.setOnCheckedChangeListener((compoundButton, b) -> {
            // Under select-all or outside selection mode a toggle changes nothing. Otherwise the
            // new state is written to the entry, the adapter's listener is told, and the card
            // colour follows the box.
            if (!selectAll && selectMode) {
                data.setChecked(b);
                listener.onCheckedChange();
                if (b)
                    cardViewProductItem.setCardBackgroundColor(itemView.getContext().getResources().getColor(2131099990));
                else
                    cardViewProductItem.setCardBackgroundColor(itemView.getContext().getResources().getColor(2131099995));
            }
        });


        // Select-all shows a checked, disabled box and the highlighted card. The setChecked(true)
        // call reaches the listener only when the box was unchecked, and its guard then leaves the
        // entry untouched.
        if (selectAll) {
            checkboxProduct.setChecked(true);
            checkboxProduct.setEnabled(false);
            checkboxProduct.setVisibility(View.VISIBLE);
            cardViewProductItem.setCardBackgroundColor(itemView.getContext().getResources().getColor(2131099990));
        } else {
            checkboxProduct.setEnabled(true);
            if (selectMode) {
                checkboxProduct.setVisibility(View.VISIBLE);
                // When this differs from the box's current state the listener above writes the
                // same value back, calls onCheckedChange and recolours the card; when it matches,
                // the card keeps its previous colour.
                checkboxProduct.setChecked(data.isChecked());
            } else {
                // Outside selection mode the box is hidden and the card reset, but the box's
                // checked state is left as it was.
                checkboxProduct.setVisibility(View.GONE);
                cardViewProductItem.setCardBackgroundColor(itemView.getContext().getResources().getColor(2131099995));
            }
        }

        // A tap toggles the box in selection mode, which goes through the checkbox listener.
        // Otherwise it opens the product, or under select-all it only shows a toast.
        itemView.setOnClickListener(view -> {
            if (!selectAll) {
                if (selectMode) {
                    checkboxProduct.setChecked(!checkboxProduct.isChecked());
                } else {
                    // Uses the position passed at bind time; it is not read again when the tap
                    // happens.
                    listener.onProductClick(data.getId(), position);
                }
            } else {
                Toast.makeText(context, 2131886914, Toast.LENGTH_SHORT).show();
            }

        });

    }


    /**
     * Called for every bind, including recycled holders; each step overwrites what the previous
     * entry set in its area. The options menu and the selection mode setup both depend on
     * selectMode.
     */
    void bind(SimpleProductData data, int position, boolean selectMode, boolean selectAll) {
        setRevision(data);
        setImage(data);
        setProductIdAndName(data);
        setPrice(data);
        setQuantity(data);
        showProductStatus(data);
        showStats(data);
        setupOptionsMenu(context, data, selectMode);
        setupSelectionMode(data, position, selectMode, selectAll);
    }
}
