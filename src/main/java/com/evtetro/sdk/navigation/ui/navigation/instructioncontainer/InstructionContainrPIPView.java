package com.evtetro.sdk.navigation.ui.navigation.instructioncontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The small instruction banner shown while the navigation screen is in picture-in-picture: the
 * short instruction of the step being driven towards.
 */
public class InstructionContainrPIPView extends LinearLayout {
    public final TextView instructionText;
    public InstructionUpdate instruction;

    public InstructionContainrPIPView(Context context) {
        this(context, null);
    }

    public InstructionContainrPIPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        instructionText = new TextView(context);
        addView(instructionText);
    }

    public void setAdviseInfo(InstructionUpdate instruction) {
        this.instruction = instruction;
        if (instruction != null && instruction.step != null) {
            instructionText.setText(instruction.step.getShortInstruction());
        }
    }
}
