/*
 * Serializable coupon record holding discount rules, usage limits and validity dates, with a diff
 * callback for RecyclerView list adapters. The full constructor also works out epoch-second
 * timestamps and an expired flag from the date strings. The shorter constructor stores only the
 * listed values, so its coupons keep id null, both timestamps 0 and expired false.
 */
package ir.bratera.bratera.data.model.entity;

import androidx.recyclerview.widget.DiffUtil;

import ir.bratera.bratera.misc.Utils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Coupon implements Serializable {

    /**
     * Items match by id and count as unchanged while their code matches, so a change to any other
     * field alone does not redraw a row. Every coupon given to a diffed list needs a non-null id,
     * or areItemsTheSame throws.
     */
    public static DiffUtil.ItemCallback<Coupon> DIFF_CALLBACK = new DiffUtil.ItemCallback<Coupon>() {
        @Override
        public boolean areItemsTheSame(Coupon oldItem, Coupon newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(Coupon oldItem, Coupon newItem) {
            return oldItem.code.equals(newItem.code);
        }
    };

    private String title;
    private String code;
    private long usageCount;
    private boolean disposable;
    private boolean isActive;
    private String startDate;
    private String expiryDate;
    /**
     * Seconds since the epoch, 0 when the matching date string was null or could not be parsed.
     */
    private long startDateTimestamp;
    private long expiryDateTimestamp;
    private boolean isDisposableForEveryPerson;
    private boolean followerCanSeeCoupon;
    private String limitUsageCount;
    /**
     * Set once, from the expiry date compared with the clock when the object is built; it does not
     * change as time passes.
     */
    private boolean expired;
    /**
     * These counts and amounts are kept as strings and are never parsed here.
     */
    private String minimumProductOrderCount;
    private String minimumValueOrder;
    private String productDiscountPercent;
    private String productMaximumValueDiscount;
    private String productValueDiscount;
    private String shippingDiscountPercent;
    private String minimumShoppingAmountForProductDiscount;
    private String id;

    /**
     * Assigns every field it takes, then derives the two timestamps.
     * minimumShoppingAmountForProductDiscount is not among its parameters and stays null.
     */
    public Coupon(String id, String title, String code, long usageCount, String startDate, String expiryDate, boolean disposable, boolean isActive, String limitUsageCount, boolean isDisposableForEveryPerson, String minimumProductOrderCount, String minimumValueOrder, String productDiscountPercent, String productMaximumValueDiscount, String productValueDiscount, String shippingDiscountPercent, boolean followerCanSeeCoupon) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.usageCount = usageCount;
        this.startDate = startDate;
        this.disposable = disposable;
        this.isActive = isActive;
        this.expiryDate = expiryDate;
        this.limitUsageCount = limitUsageCount;
        this.isDisposableForEveryPerson = isDisposableForEveryPerson;
        this.minimumProductOrderCount = minimumProductOrderCount;
        this.minimumValueOrder = minimumValueOrder;
        this.productDiscountPercent = productDiscountPercent;
        this.productMaximumValueDiscount = productMaximumValueDiscount;
        this.productValueDiscount = productValueDiscount;
        this.shippingDiscountPercent = shippingDiscountPercent;
        this.followerCanSeeCoupon = followerCanSeeCoupon;
        if (startDate != null) {
            // The start timestamp depends on Utils, whose parsing is not part of this class.
            this.startDateTimestamp = Utils.getTimestampFromDateAndTime(startDate);
        }
        if (expiryDate != null) {
            // The pattern is read in the device's default time zone, so the same text can give a
            // different instant on another device.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date expiryDateObj = format.parse(expiryDate);
                // Milliseconds are cut to whole seconds: a parsed instant of 1,700,000,000,500 ms
                // is stored as 1,700,000,000.
                this.expiryDateTimestamp = expiryDateObj.getTime() / 1000;
                this.expired = expiryDateObj.before(new Date());
            } catch (ParseException e) {
                // On a parse failure only the trace is printed; expiryDateTimestamp stays 0 and
                // expired stays false, so a coupon with a malformed date is shown as not expired.
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaves id, startDate, the activity and disposability flags and the timestamps at their
     * defaults. expired is false here even when expiryDate has passed.
     */
    public Coupon(String title, String code, long usageCount, boolean followerCanSeeCoupon, String expiryDate, String productDiscountPercent, String minimumShoppingAmountForProductDiscount, String shippingDiscountPercent) {
        this.title = title;
        this.code = code;
        this.usageCount = usageCount;
        this.followerCanSeeCoupon = followerCanSeeCoupon;
        this.expiryDate = expiryDate;
        this.productDiscountPercent = productDiscountPercent;
        this.minimumShoppingAmountForProductDiscount = minimumShoppingAmountForProductDiscount;
        this.shippingDiscountPercent = shippingDiscountPercent;
    }

    public String getCode() {
        return code;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Set only by the full constructor; 0 for coupons built with the short one.
     */
    public long getExpiryDateTimestamp() {
        return expiryDateTimestamp;
    }

    public String getId() {
        return id;
    }

    public String getLimitUsageCount() {
        return limitUsageCount;
    }

    public String getMinimumProductOrderCount() {
        return minimumProductOrderCount;
    }

    public String getMinimumShoppingAmountForProductDiscount() {
        return minimumShoppingAmountForProductDiscount;
    }

    public String getMinimumValueOrder() {
        return minimumValueOrder;
    }

    public String getProductDiscountPercent() {
        return productDiscountPercent;
    }

    public String getProductMaximumValueDiscount() {
        return productMaximumValueDiscount;
    }

    public String getProductValueDiscount() {
        return productValueDiscount;
    }

    public String getShippingDiscountPercent() {
        return shippingDiscountPercent;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getStartDateTimestamp() {
        return startDateTimestamp;
    }

    public String getTitle() {
        return title;
    }

    public long getUsageCount() {
        return usageCount;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDisposable() {
        return disposable;
    }

    public boolean isDisposableForEveryPerson() {
        return isDisposableForEveryPerson;
    }

    /**
     * Reports the state at construction time, not at the moment of the call.
     */
    public boolean isExpired() {
        return expired;
    }

    public boolean isFollowerCanSeeCoupon() {
        return followerCanSeeCoupon;
    }
}
