/*
 * Represents one chart point made of a day, a count and a month name, compared by value.
 */
package ir.bratera.bratera.data.model.dashboard;

public class VendorStatsChartItem {
    private int day;
    private int count;
    private String month;

    public VendorStatsChartItem(int day, int count, String month) {
        this.day = day;
        this.count = count;
        this.month = month;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality requires an item of this class with the same day and count, plus a non-null
        // month on the other item that equals this month.
        if (obj instanceof VendorStatsChartItem && ((VendorStatsChartItem) obj).day == day && ((VendorStatsChartItem) obj).count == count) {
            if (((VendorStatsChartItem) obj).month != null && ((VendorStatsChartItem) obj).month.equals(month)) {
                return true;
            }
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Equal items share all three fields, so their hashes match. For example, day 3, count 4
        // and month "May" give 3*4*3 = 36, and a zero day or count gives 0.
        return day * count * (month != null ? month.length() : 1);
    }

    public int getCount() {
        return count;
    }

    public int getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }
}
