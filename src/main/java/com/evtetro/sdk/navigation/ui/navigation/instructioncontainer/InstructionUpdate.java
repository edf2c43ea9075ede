package com.evtetro.sdk.navigation.ui.navigation.instructioncontainer;

import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.navigation.routing.NavigationStep;

/**
 * One instruction update of the navigation screen: the progress on the route and the step being
 * driven towards; getAdviseInfo() is the progress.
 */
public final class InstructionUpdate {
    public final AdviseInfo adviseInfo;
    public final NavigationStep step;

    public InstructionUpdate(AdviseInfo adviseInfo, NavigationStep step) {
        this.adviseInfo = adviseInfo;
        this.step = step;
    }

    public AdviseInfo getAdviseInfo() {
        return adviseInfo;
    }
}
