package androidx.core.view.inputmethod;

import android.view.View;

import com.github.xizzhu.simpletooltip.ToolTipView;

/**
 * Closes a tapped tooltip (the app's own code, not core's): the tooltip goes away and its anchor
 * lets go of the tag that held it.
 */
public final class ToolTipCloser implements ToolTipView.OnToolTipClickedListener {
    public final View anchor;

    public ToolTipCloser(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onToolTipClicked(ToolTipView toolTipView) {
        toolTipView.remove();
        anchor.setTag(null);
    }
}
