/*
 * Holds the route's steps and shows the short instruction of the step indexed by the progress's
 * position. setRouteDirections should be called first, because progress that arrives before the
 * steps finds an empty list and leaves the text unchanged.
 */
package com.evtetro.sdk.navigation.ui.navigation.instructioncontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.navigation.routing.NavigationStep;

import java.util.ArrayList;
import java.util.List;

/**
 * The instruction banner of the navigation screen: the short instruction of the step the progress
 * points at, among the route's steps.
 */
public class InstructionContainerView extends LinearLayout {
    public final TextView instructionText;
    public List<NavigationStep> steps = new ArrayList<>();
    public AdviseInfo adviseInfo;

    public InstructionContainerView(Context context) {
        this(context, null);
    }

    public InstructionContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        instructionText = new TextView(context);
        addView(instructionText);
    }

    public void setRouteDirections(List<NavigationStep> steps) {
        // Null becomes an empty list, so setAdviseInfo can call size() without a null check.
        this.steps = steps != null ? steps : new ArrayList<>();
    }

    public void setAdviseInfo(AdviseInfo adviseInfo) {
        this.adviseInfo = adviseInfo;
        // A null progress is stored, but the instruction on screen stays as it was.
        if (adviseInfo == null) {
            return;
        }
        // Position indexes the steps: with five steps, position 2 shows the third step, while 5 or
        // -1 leaves the previous text.
        int position = adviseInfo.getPosition();
        if (position >= 0 && position < steps.size()) {
            instructionText.setText(steps.get(position).getShortInstruction());
        }
    }
}
