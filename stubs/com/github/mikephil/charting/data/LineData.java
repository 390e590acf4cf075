// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): the data of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
