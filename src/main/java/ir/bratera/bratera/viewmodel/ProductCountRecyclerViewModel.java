/*
 * Backs one product row in a stock-count list with observable fields for data binding: the product
 * name, the stock as text, and drawables for the increase and decrease buttons. The plus and minus
 * clicks change only the stock text, with a floor of 0. onTextChanged parses that text, writes the
 * number back to the ProductCount and swaps the button drawables. Drawables are loaded only when a
 * Resources object was passed to the constructor. Without one, every drawable update is skipped.
 */
package ir.bratera.bratera.viewmodel;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import ir.bratera.bratera.R;
import ir.bratera.bratera.product.data.model.ProductCount;

import org.jsoup.helper.StringUtil;

public class ProductCountRecyclerViewModel extends ViewModel {
    private ProductCount productCount;
    /**
     * Stock is held as text so it can be bound to an editable field; clicks and text changes both
     * parse it back to a long.
     */
    public ObservableField<String> stock = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<Drawable> backgroundIncrease = new ObservableField<>();
    public ObservableField<Drawable> imageIncrease = new ObservableField<>();
    public ObservableField<Drawable> backgroundDecrease = new ObservableField<>();
    public ObservableField<Drawable> imageDecrease = new ObservableField<>();

    private Resources resources;

    /**
     * With this constructor resources stays null, so the drawable fields stay empty and no
     * drawable is loaded later.
     */
    public ProductCountRecyclerViewModel(ProductCount productCount) {
        setDataFinally(productCount);
    }

    public ProductCountRecyclerViewModel(ProductCount productCount, Resources resources) {
        setDataFinally(productCount);
        this.resources = resources;
        backgroundIncrease.set(resources.getDrawable(R.drawable.rectangle_background_right));
        imageIncrease.set(resources.getDrawable(R.drawable.ic_add_green));
        backgroundDecrease.set(resources.getDrawable(R.drawable.rectangle_background_left));
        imageDecrease.set(resources.getDrawable(R.drawable.ic_minus_green));
    }
    public void setData(ProductCount productCount){
        setDataFinally(productCount);
    }
    /**
     * The count is converted with string concatenation, so a stock of 12 is shown as "12".
     */
    private void setDataFinally(ProductCount productCount){
        this.productCount = productCount;
        this.productName.set(productCount.getProductName());
        this.stock.set("" + productCount.getStock());
    }

    /**
     * Stops at 0: "1" becomes "0", and a further click on "0" changes nothing. Text that is empty
     * or not numeric is left as is.
     */
    public void onClickDecrease(View view){
        if (isValidNumber(stock.get())) {
            long stockNumber = Long.parseLong(stock.get());
            if (stockNumber > 0) {
                stockNumber -= 1;
                stock.set("" + stockNumber);
            }
        }
    }
    public void onClickIncrease(View view){
        if (isValidNumber(stock.get())) {
            long stockNumber = Long.parseLong(stock.get());
            stockNumber += 1;
            stock.set("" + stockNumber);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing value fails before the numeric
     * check runs.
     */
    private boolean isValidNumber(String edtChecking) {
        return !TextUtils.isEmpty(edtChecking) && StringUtil.isNumeric(edtChecking);

    }

    /**
     * Parses the new text and, for a non-negative number, rewrites the field in normalised form,
     * so "007" becomes "7", and stores the number in the ProductCount. A NumberFormatException,
     * such as for a digit string beyond the long range, ends the method without changes.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (isValidNumber(text.toString())) {
            long number;
            try {
                number = Long.parseLong(text.toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (number > 0) {
                stock.set(number + "");
                productCount.setStock(number);

                setBackgroundIncrease();
                setBackgroundDecrease();
            } else if (number == 0) {
                stock.set(number + "");

                productCount.setStock(number);
                setBackgroundIncrease();

                backgroundDecrease.set(null);
                if (resources != null) {
                    imageDecrease.set(resources.getDrawable(R.drawable.ic_minus_green_disable));
                }

            }
        }
    }

    /**
     * Loads the drawables only when none is set yet, so repeated text changes do not reload the
     * same drawable each time.
     */
    private void setBackgroundIncrease() {
        if (resources != null && this.backgroundIncrease.get() == null) {
            this.backgroundIncrease.set(resources.getDrawable(R.drawable.rectangle_background_right));
            this.imageIncrease.set(resources.getDrawable(R.drawable.ic_add_green));
        }
    }

    private void setBackgroundDecrease() {
        if (resources != null && this.backgroundDecrease.get() == null) {
            this.backgroundDecrease.set(resources.getDrawable(R.drawable.rectangle_background_left));
            this.imageDecrease.set(resources.getDrawable(R.drawable.ic_minus_green));
        }
    }
}
