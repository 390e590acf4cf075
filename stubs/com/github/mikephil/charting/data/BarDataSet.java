// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): a bar series.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
