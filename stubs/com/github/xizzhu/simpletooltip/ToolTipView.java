// Stand-in for com.github.xizzhu.simpletooltip.ToolTipView (simple-tool-tip; not served by a
// registry): shows the tip's text in a popup on the given side of the anchor.
package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ToolTipView {
    private final View anchorView;
    private final int gravity;
    private final TextView textView;
    private final PopupWindow popup;
    private OnToolTipClickedListener listener;

    public interface OnToolTipClickedListener {
        void onToolTipClicked(ToolTipView toolTipView);
    }

    private ToolTipView(Context context, View anchorView, ToolTip toolTip, int gravity) {
        this.anchorView = anchorView;
        this.gravity = gravity;
        textView = new TextView(context);
        textView.setText(toolTip.text);
        textView.setTextColor(toolTip.textColor);
        if (toolTip.textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolTip.textSize);
        }
        textView.setBackgroundColor(toolTip.backgroundColor);
        textView.setPadding(toolTip.leftPadding, toolTip.topPadding, toolTip.rightPadding, toolTip.bottomPadding);
        if (toolTip.typeface != null) {
            textView.setTypeface(toolTip.typeface);
        }
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToolTipClicked(this);
            }
        });
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnToolTipClickedListener(OnToolTipClickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] at = new int[2];
        anchorView.getLocationOnScreen(at);
        int x = at[0] + (anchorView.getWidth() - width) / 2;
        int y = at[1] + (anchorView.getHeight() - height) / 2;
        switch (gravity) {
            case Gravity.BOTTOM:
                y = at[1] + anchorView.getHeight();
                break;
            case Gravity.START:
            case Gravity.LEFT:
                x = at[0] - width;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                x = at[0] + anchorView.getWidth();
                break;
            default:
                y = at[1] - height;
                break;
        }
        popup.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void remove() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private ToolTip toolTip;
        private int gravity = Gravity.TOP;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build() {
            return new ToolTipView(context, anchorView, toolTip, gravity);
        }
    }
}
