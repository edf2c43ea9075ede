package androidx.core.view.inputmethod;

import android.view.View;

import com.github.xizzhu.simpletooltip.ToolTipView;

/**
 * The app's own tooltip tap handler (not androidx's): a tap on a tooltip closes it and clears the
 * anchor's reference to it.
 */
public final class a_2 implements ToolTipView.OnToolTipClickedListener {
    private final View anchor;

    public a_2(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onToolTipClicked(ToolTipView toolTipView) {
        anchor.setTag(null);
        toolTipView.remove();
    }
}
