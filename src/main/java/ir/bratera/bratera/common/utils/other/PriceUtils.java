package ir.bratera.bratera.common.utils.other;

import ir.bratera.bratera.App;
import ir.bratera.bratera.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * This class provides methods for the conversion of currencies.
 */
public class PriceUtils {
    //region variables

    /**
     * Default currency of the application
     */
    public final static PriceUtils.Currency DEFAULT_CURRENCY = PriceUtils.Currency.Toman;
    //endregion variables

    //region methods

    /**
     * This method convert price to correct currency.
     *
     * @param price the price for converting
     * @return converted price
     */
    public static int getCorrectPrice(int price) {
        // Prices are taken in Rial: the Toman branch divides by 10 with integer truncation, e.g.
        // 12345 becomes 1234, while the Rial branch passes the value through.
        if (DEFAULT_CURRENCY == PriceUtils.Currency.Toman)
            return price / 10;
        else if (DEFAULT_CURRENCY == PriceUtils.Currency.Rial)
            return price;
        return price;
    }

    /**
     * This method convert price to correct currency.
     *
     * @param price the price for converting
     * @return converted price
     */
    public static String getCorrectPriceString(long price) {
        if (DEFAULT_CURRENCY == PriceUtils.Currency.Toman)
            return priceDivider(price / 10);
        else if (DEFAULT_CURRENCY == PriceUtils.Currency.Rial)
            return priceDivider(price);
        return String.valueOf(price);
    }

    public static String priceDivider(BigDecimal price) {
        // Locale.US gives ASCII digits and a comma grouping separator, e.g. 1234567 becomes
        // "1,234,567". The pattern has no fraction part, so any fraction is rounded away.
        final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("#,###,###,###,###");
        return decimalFormat.format(price);
    }

    /**
     * This method convert price to correct currency.
     *
     * @param price the price for converting
     * @return converted price
     */
    public static String getCurrencyPriceString(long price, PriceUtils.Currency currency) {
        // Same Rial-to-Toman division as getCorrectPriceString, but the grouped number is placed
        // into a localized string resource for the chosen currency.
        if (currency == PriceUtils.Currency.Toman)
            return App.getContext().getString(R.string.params_toman, priceDivider(price / 10));
        else if (currency == PriceUtils.Currency.Rial)
            return App.getContext().getString(R.string.params_rial, priceDivider(price));
        return String.valueOf(price);
    }

    /**
     * This method convert price to correct currency.
     *
     * @param price the price for converting
     * @return converted price
     */
    public static String getCurrencyPriceStringInThousands(long price, PriceUtils.Currency currency) {
        // Both currencies divide by 1000 with truncation, e.g. 250999 gives "250".
        if (currency == PriceUtils.Currency.Toman)
            return App.getContext().getString(R.string.thousand_toman, priceDivider(price / 1000));
        else if (currency == PriceUtils.Currency.Rial)
            return App.getContext().getString(R.string.thousand_rial, priceDivider(price / 1000));
        return String.valueOf(price);
    }
    public static String priceDivider(int price) {
        final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("#,###,###,###,###");
        return decimalFormat.format(price);
    }

    /**
     * This method convert price to correct currency.
     *
     * @param price the price for converting
     * @return converted price
     */
    public static String getCorrectPriceString(Integer price) {
        // A null price is treated as zero, so the result is the formatted zero instead of an
        // exception.
        if(price == null ){
            price = 0;
        }
        if (DEFAULT_CURRENCY == PriceUtils.Currency.Toman)
            return priceDivider(price / 10);
        else if (DEFAULT_CURRENCY == PriceUtils.Currency.Rial)
            return priceDivider(price);
        return String.valueOf(price);
    }


    public static String priceDivider(long price) {
        final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("#,###,###,###,###");
        return decimalFormat.format(price);
    }

    /**
     * Returns "" for null. A string that Long.parseLong rejects, such as "12.5" or "12a", comes
     * back unchanged rather than grouped.
     */
    public static String priceDivider(String stringPrice) {
        if(stringPrice == null )
        return "";
        try{
            long price   = Long.parseLong(stringPrice);
            final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            decimalFormat.applyPattern("#,###,###,###,###");
            return decimalFormat.format(price);
        }catch (Exception e){
            return stringPrice;
        }
    }

    /**
     * Percent off relative to lastPrice, truncated toward zero, e.g. (2000, 1500) gives 500 / 20 =
     * 25. A price above lastPrice gives a negative result. A zero lastPrice does not throw: the
     * float division yields infinity or NaN, and the cast turns that into an int extreme or 0.
     */
    public static int getOffPercent(int lastPrice, int price) {
        return (int) ((int) (float) (lastPrice - price) / (lastPrice / 100.0F));
    }
    /**
     * The difference is a long here and is narrowed to float, so very large values lose precision
     * before dividing.
     */
    public static int getOffPercent(int lastPrice, long price) {
        return (int) ((int) (float) (lastPrice - price) / (lastPrice / 100.0F));
    }

    //endregion methods

    //region embedded type

    /**
     * This enum provides the types of currencies.
     */
    public enum Currency {
        /**
         * getCurrency returns this label, not a localized name.
         */
        Rial("Rial"),
        Toman("Toman");

        String currency;

        Currency(String currency) {
            this.currency = currency;
        }

        public String getCurrency() {
            return currency;
        }
    }
    //endregion embedded type
}
