/*
 * Builds one filled blue line series, labelled with the sales caption, from a list of entries and
 * installs it on the given chart, with the x axis at the bottom and the chart description hidden.
 * All the work happens in the constructor: it configures the axis, styles the data set, wraps it
 * in LineData and sets it on the chart. Creating a new instance therefore replaces whatever data
 * the chart held.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.statistical;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

public class LineChartUtils {
    private ArrayList<Entry> list = new ArrayList<>();
    private LineDataSet set;
    LineChart lineChart;

    public LineChartUtils(ArrayList<Entry> list, LineChart lineChart) {
        // The caller's list is stored, and the same object is passed on to the data set in
        // setData.
        this.list = list;
        this.lineChart = lineChart;
        setData(list);
    }

    /**
     * 设置数据
     *
     * @param list 集合
     */
    private void setData(ArrayList<Entry> list) {

        XwangGe();//横坐标
        set = new LineDataSet(list, "销售额");
        setLine(set);//线条设置

        ArrayList<ILineDataSet> dataSet = new ArrayList<>();
        dataSet.add(set);

        LineData data = new LineData(dataSet);
        lineChart.setData(data);
        Description description = new Description();
        // A disabled Description stops the chart from drawing its default description text.
        description.setEnabled(false);
        lineChart.setDescription(description);

    }

    /**
     * 设置线条属性
     *
     * @param set dataSet
     */
    private void setLine(LineDataSet set) {
        set.setColor(Color.parseColor("#0484fa"));//线条颜色
        set.setCircleColor(Color.parseColor("#0484fa"));//圆圈颜色
        set.setDrawCircles(true);//是否绘制圆圈
        set.setLineWidth(1f);//线条宽度
        set.setCircleRadius(2f);//圆圈半径
        set.setDrawCircles(true);//是否绘制圆圈
        set.setValueTextColor(Color.parseColor("#0484fa"));//数值文字颜色
        set.setValueTextSize(10);//数值文字大小
        set.setFillColor(Color.parseColor("#0484fa"));//填充曲线下方区域
        set.setDrawFilled(true);//是否填充
    }

    /**
     * x轴坐标设置
     */
    private void XwangGe() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisMaximum(200f);//最大值
        xAxis.setAxisMinimum(0f);//最小值
        xAxis.resetAxisMaximum();//重置最大值
        xAxis.resetAxisMinimum();//重置最小值
        xAxis.setLabelCount(30);//要均匀绘制的最大标签数目
        // Granularity 1 keeps axis steps at whole numbers, which matches the 1-based day indices
        // StatisticalFragment uses as x values.
        xAxis.setGranularity(1f);//X轴两个刻度之间的间距（最小间距）
        xAxis.setAxisLineWidth(1);//边缘宽度
        xAxis.setAxisLineColor(Color.parseColor("#7F7575"));//边缘颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示位置，默认上面
    }
}
