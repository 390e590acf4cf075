/*
 * Groups whole amounts with commas in the US locale and computes discount percentages. Every
 * priceDivider overload applies the same digit-only pattern, so no decimals are shown.
 */
package com.bratera.app.common.features.old.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceUtils {

    public enum Currency {
        Rial("Rial") , Toman("Toman");
        String currency;
        Currency( String currency ){
            this.currency = currency;
        }
    }

    /**
     * Setting this to Rial makes getCorrectPriceString group the amount without dividing it.
     */
    public static final Currency DEFAULT_CURRENCY = Currency.Toman;

    /**
     * With DEFAULT_CURRENCY at Toman, the amount is divided by 10 first, which drops the last
     * digit: 1234569 shows as 123,456.
     */
    public static String getCorrectPriceString(long price) {
        if (DEFAULT_CURRENCY == Currency.Toman)
            return PriceUtils.priceDivider(price / 10);
        else if (DEFAULT_CURRENCY == Currency.Rial)
            return PriceUtils.priceDivider(price);

        return String.valueOf(price);
    }

    /**
     * Percent by which price lies below offFrs, truncated: offFrs 250000 and price 200000 give
     * 50000 / 2500 = 20. A price above offFrs gives a negative result.
     */
    public static int getOffPercent(int offFrs, long price){
        float diff = (int) (float) (offFrs - price);

        float dividedWithPercent = offFrs/ 100.0f;

        return (int) (diff / dividedWithPercent);
    }

    /**
     * Same calculation in double for long amounts.
     */
    public static int getOffPercent(long offFrs, long price) {
        double diff = offFrs - price;

        double dividedWithPercent = offFrs / 100.0f;
        return (int) (diff / dividedWithPercent);
    }

    /**
     * Any fraction of the BigDecimal is rounded away by the digit-only pattern.
     */
    public static String priceDivider(BigDecimal number){
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        DecimalFormat df = (DecimalFormat)formatter;
        df.applyPattern("#,###,###,###,###");

        return df.format(number);
    }

    public static String priceDivider(int  number){
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        DecimalFormat df = (DecimalFormat)formatter;
        df.applyPattern("#,###,###,###,###");
        return df.format(number);
    }

    /**
     * A null price counts as 0.
     */
    public static String getCorrectPriceString(Integer price) {

        price = price == null ? 0 : price;

        if (DEFAULT_CURRENCY == Currency.Toman)
            return PriceUtils.priceDivider(price / 10);
        else if (DEFAULT_CURRENCY == Currency.Rial)
            return PriceUtils.priceDivider(price);

        return String.valueOf(price);
    }

    public static String priceDivider(long number){
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        DecimalFormat df = (DecimalFormat)formatter;
        df.applyPattern("#,###,###,###,###");
        return df.format(number);
    }

    /**
     * Null gives an empty string, and text that Long.valueOf rejects, such as "12.5", comes back
     * unchanged.
     */
    public static String priceDivider(String price){
        try {
            if (price == null)return "";
            NumberFormat formatter = NumberFormat.getInstance(Locale.US);
            DecimalFormat df = (DecimalFormat)formatter;
            df.applyPattern("#,###,###,###,###");
            price = df.format(Long.valueOf(price));
        } catch (Exception e){ }
        return price;
    }

}
