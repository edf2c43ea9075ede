/*
 * Click handler for one of three time-limit buttons. Each instance holds all three buttons and an
 * option index. On click it stores a duration string in the activity's timeLimit field, then
 * paints the chosen button with the selected background and the other two with the unselected one.
 * If one instance is attached to each button with options 0, 1 and 2, the buttons behave like a
 * radio group.
 */
package com.torvirel.adrenox.sharecarlocation.activity;

import android.view.View;
import android.widget.Button;

import com.torvirel.adrenox.R;

public final class TimeLimitClickListener implements View.OnClickListener {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ShareLocationActivity activity;
    public final int option;

    /**
     * Each instance must receive the same three buttons in the same order, because the option
     * index picks a button by position: 0 highlights firstButton, 1 secondButton, and anything
     * else thirdButton.
     */
    public TimeLimitClickListener(
            ShareLocationActivity activity,
            Button firstButton,
            Button secondButton,
            Button thirdButton,
            int option) {
        this.option = option;
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public void onClick(View v) {
        // Option 0 stores "15" and option 1 stores "60". Any other value, such as 2, 5 or -1,
        // falls to default and stores "480".
        switch (option) {
            case 0:
                activity.timeLimit = "15";
                firstButton.setBackgroundResource(R.drawable.ic_selected_76_36);
                secondButton.setBackgroundResource(R.drawable.ic_unselected_76_36);
                thirdButton.setBackgroundResource(R.drawable.ic_unselected_76_36);
                break;

            case 1:
                activity.timeLimit = "60";
                firstButton.setBackgroundResource(R.drawable.ic_unselected_76_36);
                secondButton.setBackgroundResource(R.drawable.ic_selected_76_36);
                thirdButton.setBackgroundResource(R.drawable.ic_unselected_76_36);
                break;

            default:
                firstButton.setBackgroundResource(R.drawable.ic_unselected_76_36);
                secondButton.setBackgroundResource(R.drawable.ic_unselected_76_36);
                thirdButton.setBackgroundResource(R.drawable.ic_selected_76_36);
                activity.timeLimit = "480";
                break;
        }
    }

}
