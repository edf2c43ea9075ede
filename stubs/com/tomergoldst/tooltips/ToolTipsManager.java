// Stand-in for com.tomergoldst.tooltips.ToolTipsManager (tomergoldst tooltips; not served by a
// registry): shows each tip's text in a popup next to its anchor, one tip per anchor.
package com.tomergoldst.tooltips;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class ToolTipsManager {
    private final TipListener listener;
    private final Map<View, PopupWindow> shown = new HashMap<>();

    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }

    public ToolTipsManager(TipListener listener) {
        this.listener = listener;
    }

    public View show(ToolTip toolTip) {
        View anchor = toolTip.anchorView;
        findAndDismiss(anchor);
        TextView text = new TextView(toolTip.context);
        if (toolTip.textAppearance != 0) {
            text.setTextAppearance(toolTip.textAppearance);
        }
        text.setText(toolTip.message);
        text.setBackgroundColor(toolTip.backgroundColor);
        text.setGravity(toolTip.gravity);
        if (toolTip.typeface != null) {
            text.setTypeface(toolTip.typeface);
        }
        if (toolTip.maxWidth > 0) {
            text.setMaxWidth(toolTip.maxWidth);
        }
        int pad = Math.round(8 * toolTip.context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setOnClickListener(v -> dismiss(anchor, true));

        // The library draws the tip as a view added to the given root layout; this stub opens a
        // PopupWindow at screen coordinates instead, clamped at zero, over the anchor's root view
        // when no root is given.
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int tipWidth = text.getMeasuredWidth();
        int tipHeight = text.getMeasuredHeight();
        int x;
        int y;
        switch (toolTip.position) {
            case ToolTip.POSITION_LEFT_TO:
                x = at[0] - tipWidth;
                y = at[1] + (anchor.getHeight() - tipHeight) / 2;
                break;
            case ToolTip.POSITION_RIGHT_TO:
                x = at[0] + anchor.getWidth();
                y = at[1] + (anchor.getHeight() - tipHeight) / 2;
                break;
            default:
                if (toolTip.align == ToolTip.ALIGN_LEFT) {
                    x = at[0];
                } else if (toolTip.align == ToolTip.ALIGN_RIGHT) {
                    x = at[0] + anchor.getWidth() - tipWidth;
                } else {
                    x = at[0] + (anchor.getWidth() - tipWidth) / 2;
                }
                y = toolTip.position == ToolTip.POSITION_BELOW ? at[1] + anchor.getHeight() : at[1] - tipHeight;
                break;
        }
        View parent = toolTip.rootView != null ? toolTip.rootView : anchor.getRootView();
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        shown.put(anchor, popup);
        return text;
    }

    /** Dismisses the tip shown on the anchor; false when it has none. */
    public boolean findAndDismiss(View anchorView) {
        return dismiss(anchorView, false);
    }

    /** Dismisses every tip shown. */
    public void dismissAll() {
        for (View anchor : new java.util.ArrayList<>(shown.keySet())) {
            dismiss(anchor, false);
        }
    }

    private boolean dismiss(View anchorView, boolean byUser) {
        PopupWindow popup = shown.remove(anchorView);
        if (popup == null) {
            return false;
        }
        popup.dismiss();
        if (listener != null) {
            listener.onTipDismissed(anchorView, anchorView.getId(), byUser);
        }
        return true;
    }
}
