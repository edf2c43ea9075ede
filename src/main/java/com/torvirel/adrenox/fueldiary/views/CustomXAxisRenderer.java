/*
 * Changes how the chart draws its x-axis labels. Before each label is handed to the base renderer,
 * it paints a filled rectangle in the app's blue colour. The rectangle starts at the label's x and
 * covers the strip below the chart content. The label's x position is also recorded.
 */
package com.torvirel.adrenox.fueldiary.views;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;

import java.util.ArrayList;

public class CustomXAxisRenderer extends XAxisRenderer {
    /**
     * Gains one x value per label on every redraw and is never cleared here, so it builds up
     * values from all past draws.
     */
    public final ArrayList<Float> labelXValues = new ArrayList<>();
    private ArrayList<Float> selMonthList = new ArrayList<>();


    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans)
    {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * Fills the area below the chart content from the label position before drawing the label
     */
    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        labelXValues.add(x);
        // A new Paint and a new colour lookup, through the application's view-model factory, are
        // made for every label drawn.
        Paint pnt = new Paint();
        pnt.setColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(MahindraApplication.getAppContext(), R.color.blue));
        pnt.setStyle(Paint.Style.FILL);
                int sx2 = (int) mViewPortHandler.contentBottom();
                // The rectangle runs from the bottom of the content area down to the full chart
                // height. It is drawn before the label so the text stays on top.
                c.drawRect(x, sx2, 1000, mViewPortHandler.getChartHeight(), pnt);
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
    }

    public void drawhighlitesforselectedmonth()
    {

    }
}
