package scrolling;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.WearableLinearLayoutManager;

/**
 * Curves the watch menu: an item shrinks the further it is from the middle of the round screen,
 * by up to the given percent at the edge.
 */
public class ScrollAdjuster extends WearableLinearLayoutManager.LayoutCallback {
    private final int edgeShrinkPercent;

    public ScrollAdjuster(int edgeShrinkPercent) {
        this.edgeShrinkPercent = edgeShrinkPercent;
    }

    @Override
    public void onLayoutFinished(View child, RecyclerView parent) {
        if (parent.getHeight() == 0) {
            return;
        }
        float centerOffset = (child.getHeight() / 2.0f) / parent.getHeight();
        float yRelative = (child.getY() / parent.getHeight()) + centerOffset;
        float distance = Math.min(1f, Math.abs(0.5f - yRelative) * 2f);
        float scale = 1f - distance * edgeShrinkPercent / 100f;
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
