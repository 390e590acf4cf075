/*
 * Shows product properties in a RecyclerView as editable text inputs, each hinted with the
 * property title. Typing writes the cleaned text back into the ProductProperty object, so
 * getProperties returns the edited values. setShouldShowErrorForEmptyFields rebinds every row,
 * marking required properties that are still empty with an inline error and a snackbar from the
 * owning fragment. Each row's input type and digit filter follow the property's acceptsNumber
 * flag.
 */
package ir.bratera.bratera.producteditor;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductPropertiesAdapter extends RecyclerView.Adapter<ProductPropertiesAdapter.ProductPropertyViewHolder> {
    private BaseFragment baseFragment;
    private List<ProductProperty> properties = new ArrayList<>();
    /**
     * Set to true by every text change after a row's watcher is attached.
     */
    private boolean contentModified;

    /**
     * When false, every row's error state is reset on bind.
     */
    private boolean shouldShowErrorForEmptyFields;

    public ProductPropertiesAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public int getItemCount() {
        return this.properties.size();
    }

    public List<ProductProperty> getProperties() {
        return this.properties;
    }

    /**
     * The list is stored by reference, so edits from the rows change the caller's ProductProperty
     * objects.
     */
    public void setProperties(List<ProductProperty> list) {
        this.properties = list;
        notifyDataSetChanged();
    }

    public void setShouldShowErrorForEmptyFields(boolean shouldShowErrorForEmptyFields) {
        this.shouldShowErrorForEmptyFields = shouldShowErrorForEmptyFields;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ProductPropertyViewHolder productPropertyViewHolder, int i) {
        productPropertyViewHolder.bind(this.properties.get(i));
    }

    public ProductPropertyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_property, viewGroup, false);
        return new ProductPropertyViewHolder(inflate);
    }

    class ProductPropertyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctiPropertyValue)
        CustomTextInput ctiValue;

        private void bind(ProductProperty productProperty) {
            this.ctiValue.setHint(productProperty.getTitle());
            // The text is set before this bind attaches its watcher, so setting it here does not
            // go through the watcher this bind adds.
            this.ctiValue.getEditText().setText(productProperty.getValue());


            if (shouldShowErrorForEmptyFields) {
                // A property counts as missing only when it is required and its stored value is
                // null or empty.
                if (productProperty.isRequired() && TextUtils.isEmpty(productProperty.getValue())) {
                    this.ctiValue.setErrorMessage(this.itemView.getContext().getString(R.string.property_is_required, productProperty.getTitle()));
                    // Every bound row with a missing value shows its own snackbar, so several
                    // empty required rows each trigger one.
                    baseFragment.showSnackbar(this.itemView.getContext().getString(R.string.property_is_required, productProperty.getTitle()));
                } else {
                    this.ctiValue.reset();
                }
            } else {
                this.ctiValue.reset();
            }

            setupPropertyValueEditTextInputType(productProperty);

            bindPropertyToEditText(productProperty);
        }

        private void bindPropertyToEditText(ProductProperty productProperty) {
            this.ctiValue.getEditText().addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // Mobile numbers are removed from the stored value only; the visible text is
                    // not changed, so the field can show text that differs from what is saved.
                    String removeMobileNumber = Utils.removeMobileNumber(editable.toString().trim());
                    productProperty.setValue(removeMobileNumber.trim());
                    contentModified = true;
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
        }

        private void setupPropertyValueEditTextInputType(ProductProperty productProperty) {

            if (productProperty.acceptsNumber()) {
                this.ctiValue.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
                // rejects any input that contains a non-digit character
                InputFilter inputFilter = (charSequence, i, end, spanned, i3, i4) -> {
                    while (i < end) {
                        if (!Character.isDigit(charSequence.charAt(i))) {
                            return "";
                        }
                        i++;
                    }
                    return null;
                };
                this.ctiValue.getEditText().setFilters(new InputFilter[]{inputFilter});
            } else {
                this.ctiValue.getEditText().setRawInputType(InputType.TYPE_CLASS_TEXT);
                // setFilters replaces the filter list, so the empty array removes a digit filter
                // left from an earlier binding.
                this.ctiValue.getEditText().setFilters(new InputFilter[]{});
            }

        }

        private ProductPropertyViewHolder(View view) {
            super(view);
            // Marks the holder so RecyclerView does not return it to the shared pool to show
            // another item.
            setIsRecyclable(false);
            ButterKnife.bind(this, view);
        }
    }
}
