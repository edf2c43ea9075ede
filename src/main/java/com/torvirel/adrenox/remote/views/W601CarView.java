/*
 * Draws a vehicle from stacked ImageViews and switches each part between still images and frame
 * animations as door, hood, tailgate, light, tyre and climate states arrive through the public
 * update methods. The constructor inflates the layout and binds every part once. Each later call
 * picks a resource, and most resources have a _z101 variant that is chosen when Util.isZ101Model()
 * is true. Animations play as an ImageView background under a transparent foreground, while still
 * states set the foreground and drop the background. The AnimationDrawable fields are shared
 * state: before a new loop starts, restartRunningAnimations rewinds the running loops it tracks so
 * that all of them start together.
 */
package com.torvirel.adrenox.remote.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.model.ReadModel;

/**
 * Every method reads or writes views, so calls must come from the thread that owns this view, as
 * Android requires. Most update methods take Integer flags and compare them with ==, which unboxes
 * them, so a null flag that reaches a comparison throws NullPointerException.
 */
public class W601CarView extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Front tyre stills. Only the two front low-pressure methods change them, switching between a
     * normal image and a tirelow image.
     */
    public ImageView tyreFrontLeft;
    public ImageView tyreFrontRight;
    /**
     * Front door views. The plain and hazard open and close methods animate them, and
     * updateHazardOffView replaces any door animation with a still image.
     */
    public ImageView frontLeftDoor;
    public ImageView frontRightDoor;
    /**
     * Rear light views. The two backLight methods animate them, and the hazard-off, beam and
     * parking-lamp paths set on or off stills after clearBacklightAnimations.
     */
    public ImageView rearLeftLight;
    public ImageView rearRightLight;
    /**
     * Each of these views shows a rear door and its tyre together, so the rear door animations and
     * the rear low-pressure stills write to the same view, and the last write decides what is
     * shown.
     */
    public ImageView rearLeftDoorTyre;
    public ImageView rearRightDoorTyre;

    /**
     * Each field holds the animation most recently loaded on its view, so that
     * restartRunningAnimations, the clear helpers and updateHazardOffView can reach it later. A
     * field is overwritten whenever its view gets a new animated background, and it stays null
     * until the first such call.
     */
    public AnimationDrawable hoodAnimation;
    public AnimationDrawable rearLeftLightAnimation;
    public AnimationDrawable rearRightLightAnimation;
    public AnimationDrawable tailgateAnimation;
    /**
     * restartRunningAnimations does not rewind the two door animations; updateHazardOffView stops
     * them directly when it switches the doors to stills.
     */
    public AnimationDrawable frontLeftDoorAnimation;
    public AnimationDrawable frontRightDoorAnimation;
    public AnimationDrawable hoodLeftLightAnimation;
    public AnimationDrawable hoodRightLightAnimation;
    public AnimationDrawable acOnAnimation;
    // Kept so that updateHazardOffView can cancel a pending one-second door follow-up.
    private CountDownTimer frontLeftDoorTimer;
    /**
     * Right-door counterpart, set by openFrontRightDoorHzdOnAnimation and
     * closeFrontRightDoorHzdOnAnimation and cancelled in updateHazardOffView.
     */
    private CountDownTimer frontRightDoorTimer;

    /**
     * Hood body and its two light overlays. Many sequences animate all three, loading the overlays
     * first so that the hood loop starts last, just after the overlays have been rewound.
     */
    public ImageView hood;
    public ImageView hoodLeftLight;
    public ImageView hoodRightLight;

    /**
     * In updateHazardOffView and updateHazardOnView an Integer parameter is also named tailgate
     * and shadows this field inside those methods.
     */
    public ImageView tailgate;
    /**
     * AC indicator and seat temperature labels, driven only by the updateAc methods.
     */
    public ImageView acOnView;
    public TextView driverSeatTempText;
    public TextView passengerSeatTempText;

    /**
     * Both shorter constructors funnel into the three-argument one. That way initViews runs
     * exactly once on every construction path, and all view fields are bound before any other
     * method can be called.
     */
    public W601CarView(Context context) {
        this(context, null);
    }

    public W601CarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr goes straight to ConstraintLayout. The shorter constructors pass 0, so no
     * default style attribute is applied.
     */
    public W601CarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so that the layout can be inflated into this already initialised
        // parent.
        initViews();
    }

    /**
     * Starts the rear light flash used in the hazard state when any exterior light is on. It
     * blanks both foregrounds, loads the model's frames into the backgrounds, rewinds the other
     * running loops and then starts both sides, so left, right and every tracked loop begin on the
     * same frame.
     */
    public void backLightLeftRightBeamHzdlOnAnimation() {
        // A transparent foreground lets the background frames show, because an ImageView draws its
        // background beneath its image. Without this step the previous still would cover the
        // animation.
        rearLeftLight.setImageResource(android.R.color.transparent);
        rearRightLight.setImageResource(android.R.color.transparent);
        // Same pattern in every method below: the plain resource when Util.isZ101Model() is false,
        // the _z101 twin when it is true.
        if (!Util.isZ101Model()) {
            rearLeftLight.setBackgroundResource(R.drawable.backlight_left_hzd_bkl_on_animation);
            rearRightLight.setBackgroundResource(R.drawable.backlight_right_hzd_bkl_on_animation);
        } else {
            rearLeftLight.setBackgroundResource(R.drawable.backlight_left_hzd_bkl_on_animation_z101);
            rearRightLight.setBackgroundResource(R.drawable.backlight_right_hzd_bkl_on_animation_z101);
        }
        // Each loaded resource must inflate to an AnimationDrawable; otherwise the cast throws
        // ClassCastException.
        rearLeftLightAnimation = (AnimationDrawable) rearLeftLight.getBackground();
        rearRightLightAnimation = (AnimationDrawable) rearRightLight.getBackground();
        // If the loaded loop is already running, it is stopped first so that the start below
        // begins it anew instead of leaving it mid-cycle.
        if (rearLeftLightAnimation != null && rearLeftLightAnimation.isRunning()) {
            rearLeftLightAnimation.stop();
        }
        if (rearRightLightAnimation != null && rearRightLightAnimation.isRunning()) {
            rearRightLightAnimation.stop();
        }
        // The fields already point at the new drawables, which are not running, so this rewind
        // restarts only the other tracked loops. Running it just before the two starts means, for
        // example, that a hood loop four frames in goes back to frame zero together with the new
        // rear flash.
        restartRunningAnimations();
        // Started after the rewind, so both sides begin in step with each other and with the loops
        // just rewound.
        rearLeftLightAnimation.start();
        rearRightLightAnimation.start();
    }

    /**
     * Same flow as backLightLeftRightBeamHzdlOnAnimation, but it loads the rear flash used when no
     * exterior light is on. updateHazardOnView and several hazard branches choose between the two
     * depending on whether highbm, lowbm or prkl is 1.
     */
    public void backLightLeftRightHzdlOnAnimation() {
        rearLeftLight.setImageResource(android.R.color.transparent);
        rearRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearLeftLight.setBackgroundResource(R.drawable.backlight_left_hzd_on_animation);
            rearRightLight.setBackgroundResource(R.drawable.backlight_right_hzd_on_animation);
        } else {
            rearLeftLight.setBackgroundResource(R.drawable.backlight_left_hzd_on_animation_z101);
            rearRightLight.setBackgroundResource(R.drawable.backlight_right_hzd_on_animation_z101);
        }
        rearLeftLightAnimation = (AnimationDrawable) rearLeftLight.getBackground();
        rearRightLightAnimation = (AnimationDrawable) rearRightLight.getBackground();
        // No null test here, so the resources set above must produce a background drawable or this
        // call throws NullPointerException.
        if (rearLeftLightAnimation.isRunning()) {
            rearLeftLightAnimation.stop();
        }
        if (rearRightLightAnimation.isRunning()) {
            rearRightLightAnimation.stop();
        }
        restartRunningAnimations();
        rearLeftLightAnimation.start();
        rearRightLightAnimation.start();
    }

    /**
     * Closed-hood hazard state with no exterior light. The overlays start first and the hood body
     * second, so the rewind before the hood start also resets the overlays that began a moment
     * earlier.
     */
    public final void closedHoodAnimation() {
        // Called first because its own rewind and start must happen before the hood loop is
        // replaced; reversing the order would leave the hood starting before the overlays.
        closedHoodLeftRightHzdOnAnimation();
        // Clearing the hood foreground exposes the animated background; the still set by initViews
        // or a still branch would otherwise hide it.
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        // Rewinds the overlays, rear lights, tailgate and AC loops that are running, so the hood
        // frames start in step with them.
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Plain front left door closing frames, started in step with the running loops. The door loop
     * is stored in frontLeftDoorAnimation but is not part of the rewound set.
     */
    public void closeFrontLeftDoorAnimation(Integer mode) {
        frontLeftDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_close_animation);
        } else {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_close_animation_z101);
        }
        frontLeftDoorAnimation = (AnimationDrawable) frontLeftDoor.getBackground();
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        // Rewinds the tracked loops just before the door starts, so the door begins on the same
        // tick as them.
        restartRunningAnimations();
        frontLeftDoorAnimation.start();
    }

    /**
     * Hazard version of the left door close. After the frames start, it creates a
     * W601DelayedActionTimer with this view and code 2, starts it, and keeps it in
     * frontLeftDoorTimer so that updateHazardOffView can cancel it.
     */
    public void closeFrontLeftDoorHzdOnAnimation(Integer mode) {
        frontLeftDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_close_hzdl_animation);
        } else {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_close_hzdl_animation_z101);
        }
        frontLeftDoorAnimation = (AnimationDrawable) frontLeftDoor.getBackground();
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontLeftDoorAnimation.start();
        // Across the four door hazard methods the codes are: left open 0, right open 1, left close
        // 2, right close 3. Each call overwrites the field, so only the most recent left-door
        // timer stays reachable for cancel.
        frontLeftDoorTimer = new W601DelayedActionTimer(W601CarView.this, 2).start();
    }

    /**
     * Right-door counterpart of closeFrontLeftDoorAnimation, with the same steps and no timer.
     */
    public void closeFrontRightDoorAnimation(Integer mode) {
        frontRightDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_close_animation);
        } else {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_close_animation_z101);
        }
        frontRightDoorAnimation = (AnimationDrawable) frontRightDoor.getBackground();
        if (frontRightDoorAnimation != null && frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontRightDoorAnimation.start();
    }

    /**
     * Right-door hazard close, following the same steps as the left one.
     */
    public void closeFrontRightDoorHzdOnAnimation(Integer mode) {
        frontRightDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_close_hzdl_on_animation);
        } else {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_close_hzdl_on_animation_z101);
        }
        frontRightDoorAnimation = (AnimationDrawable) frontRightDoor.getBackground();
        if (frontRightDoorAnimation != null && frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontRightDoorAnimation.start();
        // Code 3 is the right-close slot; the returned CountDownTimer is kept in
        // frontRightDoorTimer for cancellation.
        frontRightDoorTimer = new W601DelayedActionTimer(W601CarView.this, 3).start();
    }

    /**
     * Rear doors follow a shorter path. No field keeps the drawable, there is no stop, and
     * restartRunningAnimations is not called. So this loop starts out of step with the others, and
     * neither restartRunningAnimations nor any clear helper can reach it afterwards.
     */
    public void closeRearLeftDoorAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_close_animation);
        } else {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_close_animation_z101);
        }
        // A local variable only. Once this method returns, the running loop is reachable only
        // through the view's background.
        AnimationDrawable animationDrawable = (AnimationDrawable) rearLeftDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Variant of closeRearLeftDoorAnimation that loads the tirelow frames instead, with the same
     * untracked start.
     */
    public void closeRearLeftDoorLtireAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_close_tirelow_animation);
        } else {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_close_tirelow_animation_z101);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) rearLeftDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Right rear counterpart of closeRearLeftDoorAnimation.
     */
    public void closeRearRightDoorAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_close_animation);
        } else {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_close_animation_z101);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) rearRightDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Right rear counterpart of closeRearLeftDoorLtireAnimation, loading the tirelow frames with
     * the same untracked start.
     */
    public void closeRearRightDoorLtireAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_close_tirelow_animation);
        } else {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_close_tirelow_animation_z101);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) rearRightDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Closed hood with high beam in the hazard state, staged as rear lights, then overlays, then
     * hood body. Each stage rewinds what the earlier stages started. When the hood loop finally
     * starts, the rear and overlay loops have just been reset as well, so all of them run from
     * frame zero together.
     */
    public void closedHoodHighbmHzdlOnAnimation() {
        // Rear flash first, so the overlay and hood stages that follow rewind it into step with
        // themselves.
        backLightLeftRightBeamHzdlOnAnimation();
        // Overlays second; their start also rewinds the rear flash begun a moment before.
        closedHoodLeftRightHighBeamHzdOnAnimation();
        // Hood body last, after both helpers have replaced their own views' frames.
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_close_highbm_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_close_highbm_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Loads the high-beam hazard frames into both closed-hood overlays and starts them in step
     * with anything already running. closedHoodHighbmHzdlOnAnimation calls it between the rear and
     * hood stages.
     */
    public void closedHoodLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_hgbm_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_hgbm_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_hgbm_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_hgbm_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        // No null test on either overlay, so both resources must produce AnimationDrawable
        // backgrounds.
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Plain hazard flash for the closed-hood overlays, used by closedHoodAnimation when no
     * exterior light is on.
     */
    public void closedHoodLeftRightHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Low-beam hazard frames for the closed-hood overlays, called from
     * closedHoodLowbmHzdlOnAnimation.
     */
    public void closedHoodLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_lowbeam_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_lowbeam_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_lowbeam_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_lowbeam_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Parking-lamp hazard frames for the closed-hood overlays. Used by
     * closedHoodPrkLampHzdlOnAnimation and by the hoodState 0x03, lowbm 1, prkl 1 path of
     * updateHighBmLowBmOffView.
     */
    public void closedHoodLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_prkl_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_prkl_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_prkl_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_prkl_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Low-beam counterpart of closedHoodHighbmHzdlOnAnimation, staged as rear lights, overlays and
     * hood body in that order, with each stage rewinding the earlier ones.
     */
    public void closedHoodLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation();
        closedHoodLeftRightLowBeamHzdOnAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_close_lwbm_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_close_lwbm_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Parking-lamp counterpart with the same three stages; the rear lights use the beam flash
     * because a light is on.
     */
    public void closedHoodPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation();
        closedHoodLeftRightPrkLampHzdOnAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Inflates the layout into this view and binds every part, then sets the resting stills: hood
     * and overlays unlit, doors closed, rear lights and tyres normal. Every still comes from one
     * model family, so the first picture is consistent before any update arrives.
     */
    public final void initViews() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this view passed as root, the inflated children are attached to this
        // ConstraintLayout and the returned view is this layout, so the lookups below search its
        // children.
        View view = inflater.inflate(R.layout.w601_car, this);
        hood = view.findViewById(R.id.w601_hood);
        hoodLeftLight = view.findViewById(R.id.w601_hood_left_light);
        hoodRightLight = view.findViewById(R.id.w601_hood_right_light);
        // frontInterior and vehicleMid stay local because no later method changes them; they get
        // their still once here.
        ImageView frontInterior = view.findViewById(R.id.w601_front_interior);
        ImageView vehicleMid = view.findViewById(R.id.w601_vehiclemid);
        tailgate = view.findViewById(R.id.w601_tailgate);
        tyreFrontLeft = view.findViewById(R.id.w601_front_left_tyre);
        tyreFrontRight = view.findViewById(R.id.w601_front_right_tyre);
        frontLeftDoor = view.findViewById(R.id.w601_front_left_door);
        frontRightDoor = view.findViewById(R.id.w601_front_right_door);
        rearLeftLight = view.findViewById(R.id.w601_rear_left_light);
        rearRightLight = view.findViewById(R.id.w601_rear_right_light);
        rearLeftDoorTyre = view.findViewById(R.id.w601_rear_left_door_tyre);
        rearRightDoorTyre = view.findViewById(R.id.w601_rear_right_door_tyre);

        // Model branch: each still has a _z101 twin, chosen when Util.isZ101Model() is true.
        if (!Util.isZ101Model()) {
            hood.setImageResource(R.drawable.hood_no_lights);
            // An exception inside the non-Z101 branch: when Util.isS220_W502Model() is true, the
            // left overlay uses the _z101 still while every other part keeps its plain image.
            if (Util.isS220_W502Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
            }
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            frontInterior.setImageResource(R.drawable.front_interior);
            vehicleMid.setImageResource(R.drawable.vehicle_mid);
            tailgate.setImageResource(R.drawable.tailgate);
            tyreFrontLeft.setImageResource(R.drawable.tyre_front_left);
            tyreFrontRight.setImageResource(R.drawable.tyre_front_right);
            frontLeftDoor.setImageResource(R.drawable.front_left_door_close);
            frontRightDoor.setImageResource(R.drawable.front_right_door_close);
            rearLeftLight.setImageResource(R.drawable.back_left_light);
            rearRightLight.setImageResource(R.drawable.back_right_light);
            rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre);
            rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre);
        } else {
            hood.setImageResource(R.drawable.hood_no_lights_z101);
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            frontInterior.setImageResource(R.drawable.front_interior_z101);
            vehicleMid.setImageResource(R.drawable.vehicle_mid_z101);
            tailgate.setImageResource(R.drawable.tailgate_z101);
            tyreFrontLeft.setImageResource(R.drawable.tyre_front_left_z101);
            tyreFrontRight.setImageResource(R.drawable.tyre_front_right_z101);
            frontLeftDoor.setImageResource(R.drawable.front_left_door_close_z101);
            frontRightDoor.setImageResource(R.drawable.front_right_door_close_z101);
            rearLeftLight.setImageResource(R.drawable.back_left_light_z101);
            rearRightLight.setImageResource(R.drawable.back_right_light_z101);
            rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre_z101);
            rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre_z101);
        }
        // Bound after the model branch because the AC views get no resting image here; they stay
        // as the layout defines them until updateAcOnView or updateAcOffView runs.
        acOnView = view.findViewById(R.id.iv_ac_on_view_w601);
        driverSeatTempText = view.findViewById(R.id.tv_ac_drv_saet_temp);
        passengerSeatTempText = view.findViewById(R.id.tv_ac_psg_seat_temp);
    }

    /**
     * Removes the overlays' animated backgrounds and stops their loops, so that a following still
     * shows alone.
     */
    public final void clearHoodLightAnimations() {
        // Removing the background takes the frames out of view but leaves the drawables in the
        // fields.
        hoodLeftLight.setBackgroundResource(0);
        hoodRightLight.setBackgroundResource(0);
        // The stops are still needed, because restartRunningAnimations checks the fields and would
        // otherwise keep restarting loops that are no longer attached.
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
    }

    /**
     * Rear light counterpart of clearHoodLightAnimations, called before every rear on or off still
     * is set.
     */
    public final void clearBacklightAnimations() {
        rearLeftLight.setBackgroundResource(0);
        rearRightLight.setBackgroundResource(0);
        if (rearLeftLightAnimation != null && rearLeftLightAnimation.isRunning()) {
            rearLeftLightAnimation.stop();
        }
        if (rearRightLightAnimation != null && rearRightLightAnimation.isRunning()) {
            rearRightLightAnimation.stop();
        }
    }

    // Restarts every animation that is currently running so they stay in step.
    public final void restartRunningAnimations() {
        // Checks the seven tracked fields: hood, both rear lights, tailgate, both overlays and AC.
        // The door animations and the untracked rear door loops are not rewound. stop followed by
        // start makes an AnimationDrawable begin again from its first frame. Loops that are null
        // or not running are skipped, so a stopped loop stays stopped.
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
            hoodAnimation.start();
        }
        // Callers assign a new drawable to a field before calling this, so the fresh loop on the
        // same view is not running and is skipped here. It starts only through the caller's own
        // start.
        if (rearLeftLightAnimation != null && rearLeftLightAnimation.isRunning()) {
            rearLeftLightAnimation.stop();
            rearLeftLightAnimation.start();
        }
        if (rearRightLightAnimation != null && rearRightLightAnimation.isRunning()) {
            rearRightLightAnimation.stop();
            rearRightLightAnimation.start();
        }
        if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
            tailgateAnimation.stop();
            tailgateAnimation.start();
        }
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
            hoodLeftLightAnimation.start();
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
            hoodRightLightAnimation.start();
        }
        // The AC loop is included, so any animated door, hood, light or tailgate update also
        // rewinds the AC indicator.
        if (acOnAnimation != null && acOnAnimation.isRunning()) {
            acOnAnimation.stop();
            acOnAnimation.start();
        }
    }

    /**
     * Stops the hood loop without removing its background. updateHighBeamView and
     * updateLowBeamView clear the background first and call this so the loop also leaves the
     * rewound set.
     */
    public final void stopHoodAnimation() {
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
    }

    /**
     * Plain front left door opening frames, started in step with the running loops, with no timer.
     */
    public void openFrontLeftDoorAnimation(Integer mode) {
        frontLeftDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_open_animation);
        } else {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_open_animation_z101);
        }
        frontLeftDoorAnimation = (AnimationDrawable) frontLeftDoor.getBackground();
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontLeftDoorAnimation.start();
    }

    /**
     * Hazard left door open. Like the hazard close, it starts the frames and then arms a
     * W601DelayedActionTimer.
     */
    public void openFrontLeftDoorHzdOnAnimation(Integer mode) {
        frontLeftDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_open_hzdl_on_animation);
        } else {
            frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_open_hzdl_on_animation_z101);
        }
        frontLeftDoorAnimation = (AnimationDrawable) frontLeftDoor.getBackground();
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontLeftDoorAnimation.start();
        // Code 0 is the left-open slot; the timer is stored so that updateHazardOffView can cancel
        // it.
        frontLeftDoorTimer = new W601DelayedActionTimer(W601CarView.this, 0).start();
    }

    /**
     * Right-door counterpart of openFrontLeftDoorAnimation.
     */
    public void openFrontRightDoorAnimation(Integer mode) {
        frontRightDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_open_animation);
        } else {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_open_animation_z101);
        }
        frontRightDoorAnimation = (AnimationDrawable) frontRightDoor.getBackground();
        if (frontRightDoorAnimation != null && frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontRightDoorAnimation.start();
    }

    /**
     * Right-door hazard open, with the same steps as the left one.
     */
    public void openFrontRightDoorHzdOnAnimation(Integer mode) {
        frontRightDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_open_hzdl_on_animation);
        } else {
            frontRightDoor.setBackgroundResource(R.drawable.door_front_right_open_hzdl_on_animation_z101);
        }
        frontRightDoorAnimation = (AnimationDrawable) frontRightDoor.getBackground();
        if (frontRightDoorAnimation != null && frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontRightDoorAnimation.start();
        // Code 1 is the right-open slot in frontRightDoorTimer.
        frontRightDoorTimer = new W601DelayedActionTimer(W601CarView.this, 1).start();
    }

    /**
     * Left rear door opening frames, started untracked and without rewinding the others, like the
     * rear close methods.
     */
    public void openRearLeftDoorAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_open_animation);
        } else {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_open_animation_z101);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) rearLeftDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Variant of openRearLeftDoorAnimation that loads the tirelow frames.
     */
    public void openRearLeftDoorLtireAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_open_tirelow_animation);
        } else {
            rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_open_tirelow_animation_z101);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) rearLeftDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Right rear counterpart of openRearLeftDoorAnimation.
     */
    public void openRearRightDoorAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_open_animation);
        } else {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_open_animation_z101);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) rearRightDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Right rear counterpart of openRearLeftDoorLtireAnimation, loading the tirelow frames.
     */
    public void openRearRightDoorLtireAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_open_tirelow_animation);
        } else {
            rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_open_tirelow_animation_z101);
        }

        AnimationDrawable animationDrawable = (AnimationDrawable) rearRightDoorTyre.getBackground();
        animationDrawable.start();
    }

    /**
     * Draws the front left door closed in the hazard state using its own hazard frames, with no
     * timer. updateHazardOnView calls it when frontLeftDoorState is 1.
     */
    public final void showFrontLeftDoorClosed() {
        frontLeftDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontLeftDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_left_close_animation);
        } else {
            frontLeftDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_left_close_animation_z101);
        }
        frontLeftDoorAnimation = (AnimationDrawable) frontLeftDoor.getBackground();
        if (frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontLeftDoorAnimation.start();
    }

    public final void showFrontLeftDoorOpen() {
        // This extra rewind runs before the new door background is loaded, and it is the only step
        // that differs from showFrontLeftDoorClosed. The rewind below repeats it, so the tracked
        // loops still restart together with the door.
        restartRunningAnimations();
        frontLeftDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontLeftDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_left_open_animation);
        } else {
            frontLeftDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_left_open_animation_z101);
        }
        frontLeftDoorAnimation = (AnimationDrawable) frontLeftDoor.getBackground();
        if (frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontLeftDoorAnimation.start();
    }

    /**
     * Right-door counterpart of showFrontLeftDoorClosed, used by updateHazardOnView when
     * frontRightDoorState is 1.
     */
    public final void showFrontRightDoorClosed() {
        frontRightDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontRightDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_right_close_animation);
        } else {
            frontRightDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_right_close_animation_z101);
        }
        frontRightDoorAnimation = (AnimationDrawable) frontRightDoor.getBackground();
        if (frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontRightDoorAnimation.start();
    }

    /**
     * Right-door hazard open frames, used by updateHazardOnView for any frontRightDoorState other
     * than 1.
     */
    public final void showFrontRightDoorOpen() {
        frontRightDoor.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            frontRightDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_right_open_animation);
        } else {
            frontRightDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_right_open_animation_z101);
        }
        frontRightDoorAnimation = (AnimationDrawable) frontRightDoor.getBackground();
        if (frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }
        restartRunningAnimations();
        frontRightDoorAnimation.start();
    }

    /**
     * Open-hood hazard state with no exterior light. The overlay hazard frames start first and the
     * hood body second, so the hood start rewinds the overlays into step.
     */
    public final void hoodOpenHazardAnimation() {
        // Replaces any overlay stills a caller has just set, since the helper blanks both overlay
        // foregrounds before loading frames.
        hoodOpenLeftRightHzdOnAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Plain hood opening frames. The overlays keep whatever they showed, so callers set the
     * overlay stills before calling this.
     */
    public void hoodOpenAnimation() {
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_door_open_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_door_open_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Open hood with high beam outside the hazard state. It loads the overlays' high-beam frames,
     * sets the rear lights to on stills, then starts the hood frames. The rear stills only replace
     * the foreground, so any rear background animation is left as it was.
     */
    public void hoodOpenHighbmHzdlOffAnimation() {
        // The overlays start before the hood so that the hood's rewind brings them into step.
        hoodOpenLeftRightHighBeamHzdOffAnimation();

        // On stills for the rear lights, because a light is on in this state.
        if (!Util.isZ101Model()) {
            rearLeftLight.setImageResource(R.drawable.backlight_on_left);
            rearRightLight.setImageResource(R.drawable.backlight_on_right);
        } else {
            rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
            rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
        }

        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_highbm_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_highbm_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Open hood, high beam, hazard state, staged as rear beam flash, overlay hazard frames and
     * hood frames, with each stage rewinding the ones before it.
     */
    public void hoodOpenHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation();
        hoodOpenLeftRightHighBeamHzdOnAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_highbm_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_highbm_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Overlay frames for the open hood with high beam when the hazard state is off, used by
     * hoodOpenHighbmHzdlOffAnimation.
     */
    public void hoodOpenLeftRightHighBeamHzdOffAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hgbm_hzdl_off_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hgbm_hzdl_off_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hgbm_hzdl_off_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hgbm_hzdl_off_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Overlay hazard frames for the open hood with high beam, used by
     * hoodOpenHighbmHzdlOnAnimation.
     */
    public void hoodOpenLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hgbm_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hgbm_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hgbm_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hgbm_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Plain hazard overlay frames for the open hood, used by hoodOpenHazardAnimation when no
     * exterior light is on.
     */
    public void hoodOpenLeftRightHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hzdl_on_animation_z101);
        }

        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Low-beam overlay frames for the open hood when the hazard state is off, used by
     * hoodOpenLowbmHzdlOffAnimation.
     */
    public void hoodOpenLeftRightLowBeamHzdOffAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_lwbm_hzdl_off_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_lwbm_hzdl_off_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_lwbm_hzdl_off_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_lwbm_hzdl_off_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Low-beam overlay hazard frames for the open hood, used by hoodOpenLowbmHzdlOnAnimation.
     */
    public void hoodOpenLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_lwbm_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_lwbm_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_lwbm_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_lwbm_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Parking-lamp overlay hazard frames for the open hood, used by hoodOpenPrkLampHzdlOnAnimation
     * and updateHighBmLowBmOffView.
     */
    public void hoodOpenLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent);
        hoodRightLight.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_prkl_hzdl_on_animation);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_prkl_hzdl_on_animation);
        } else {
            hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_prkl_hzdl_on_animation_z101);
            hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_prkl_hzdl_on_animation_z101);
        }
        hoodLeftLightAnimation = (AnimationDrawable) hoodLeftLight.getBackground();
        hoodRightLightAnimation = (AnimationDrawable) hoodRightLight.getBackground();
        if (hoodLeftLightAnimation.isRunning()) {
            hoodLeftLightAnimation.stop();
        }
        if (hoodRightLightAnimation.isRunning()) {
            hoodRightLightAnimation.stop();
        }
        restartRunningAnimations();
        hoodLeftLightAnimation.start();
        hoodRightLightAnimation.start();
    }

    /**
     * Low-beam counterpart of hoodOpenHighbmHzdlOffAnimation. Here the rear stills are set before
     * the overlays rather than after; they are foreground images on other views, so the order does
     * not change the result.
     */
    public void hoodOpenLowbmHzdlOffAnimation() {
        if (!Util.isZ101Model()) {
            rearLeftLight.setImageResource(R.drawable.backlight_on_left);
            rearRightLight.setImageResource(R.drawable.backlight_on_right);
        } else {
            rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
            rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
        }
        // The overlays start before the hood body so that the hood's rewind brings them into step.
        hoodOpenLeftRightLowBeamHzdOffAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_lwbm_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_lwbm_on_animation_z101);
        }

        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    public void hoodOpenLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation();
        hoodOpenLeftRightLowBeamHzdOnAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_lwbm_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_lwbm_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Parking-lamp version of the open-hood non-hazard path. The overlays get stills after
     * clearHoodLightAnimations instead of frames, so only the hood body animates, and its rewind
     * finds no overlay loop running.
     */
    public void hoodOpenPrkLampHzdlOffAnimation() {
        // Clearing first matters: without it an overlay loop left running by an earlier hazard
        // call would keep playing behind the new stills and would be rewound with the hood.
        clearHoodLightAnimations();
        if (!Util.isZ101Model()) {
            hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left);
            hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right);
            rearLeftLight.setImageResource(R.drawable.backlight_on_left);
            rearRightLight.setImageResource(R.drawable.backlight_on_right);
        } else {
            hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_z101);
            hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_z101);
            rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
            rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
        }
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }

    /**
     * Open hood, parking lamp, hazard state, staged as rear beam flash, overlay parking-lamp
     * hazard frames and hood frames.
     */
    public void hoodOpenPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation();
        hoodOpenLeftRightPrkLampHzdOnAnimation();
        hood.setImageResource(android.R.color.transparent);
        if (!Util.isZ101Model()) {
            hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation);
        } else {
            hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation_z101);
        }
        hoodAnimation = (AnimationDrawable) hood.getBackground();
        if (hoodAnimation != null && hoodAnimation.isRunning()) {
            hoodAnimation.stop();
        }
        restartRunningAnimations();
        hoodAnimation.start();
    }


    /**
     * Empties both temperature labels; updateAcOffView calls it after turning the indicator off.
     */
    public void updateAcOffTempValue() {
        passengerSeatTempText.setText("");
        driverSeatTempText.setText("");
    }

    /**
     * Clears the indicator's background and foreground and stops its loop, which also takes the
     * loop out of restartRunningAnimations, then blanks the temperatures.
     */
    public void updateAcOffView() {
        acOnView.setBackgroundResource(0);
        acOnView.setImageResource(android.R.color.transparent);
        if (acOnAnimation != null && acOnAnimation.isRunning()) {
            acOnAnimation.stop();
        }
        updateAcOffTempValue();
    }

    /**
     * Fills the seat temperature labels from the model's climate reading. A null reading leaves
     * that label unchanged, 255 shows two dashes, and any other value shows the number followed by
     * a degree sign and C. The model and its getClimate() result are dereferenced without a test,
     * so both must be non-null.
     */
    public void updateAcOnTempValue(ReadModel mReadModel) {
        // The null test has to come first, because the == 255 comparison below unboxes the reading
        // and would throw on null.
        if (mReadModel.getClimate().getDrvSetTempDbl() != null) {
            // 255 is treated as a no-value marker and shown as two dashes instead of a
            // temperature.
            if (mReadModel.getClimate().getDrvSetTempDbl() == 255) {
                driverSeatTempText.setText("--");
            } else {
                // The empty string makes the whole expression a string concatenation. Without it,
                // the number and the char 0x00B0 would be added numerically. For a reading that
                // prints as 22.5, the label becomes 22.5°C.
                driverSeatTempText.setText(mReadModel.getClimate().getDrvSetTempDbl() + "" + (char) 0x00B0 + "C");
            }

        }
        // Passenger side, with the same null, 255 and formatting rules as the driver side above.
        if (mReadModel.getClimate().getPsgrSetTempDbl() != null) {
            if (mReadModel.getClimate().getPsgrSetTempDbl() == 255) {
                passengerSeatTempText.setText("--");
            } else {
                passengerSeatTempText.setText(mReadModel.getClimate().getPsgrSetTempDbl() + "" + (char) 0x00B0 + "C");
            }
        }
    }

    /**
     * Starts the AC indicator loop, which has one resource for both model families, then writes
     * the temperatures.
     */
    public void updateAcOnView(ReadModel mReadModel) {
        // Blanking the foreground first lets the indicator frames show.
        acOnView.setImageResource(android.R.color.transparent);
        acOnView.setBackgroundResource(R.drawable.w601_ac_on_animation);
        // Once stored, acOnAnimation joins the tracked set, so every later animated update rewinds
        // it too until updateAcOffView stops it.
        acOnAnimation = (AnimationDrawable) acOnView.getBackground();
        if (acOnAnimation != null && acOnAnimation.isRunning()) {
            acOnAnimation.stop();
        }
        restartRunningAnimations();
        acOnAnimation.start();
        updateAcOnTempValue(mReadModel);
    }

    /**
     * tyreType 1 restores the normal front left tyre, 0 shows the tirelow image, and any other
     * value leaves the view unchanged.
     */
    public void updateFrontLeftLowTirePressureView(int tyreType) {

        // For example, tyreType 0 on a non-Z101 model shows left_top_tirelow, and a later call
        // with 1 puts back tyre_front_left, the same still initViews sets.
        if (tyreType == 1) {
            if (!Util.isZ101Model()) {
                tyreFrontLeft.setImageResource(R.drawable.tyre_front_left);
            } else {
                tyreFrontLeft.setImageResource(R.drawable.tyre_front_left_z101);
            }
        } else if (tyreType == 0) {
            if (!Util.isZ101Model()) {
                tyreFrontLeft.setImageResource(R.drawable.left_top_tirelow);
            } else {
                tyreFrontLeft.setImageResource(R.drawable.left_top_tirelow_z101);
            }
        }

    }

    /**
     * Right-side counterpart: 1 gives the normal tyre, 0 the tirelow image, and other values
     * change nothing.
     */
    public void updateFrontRightLowTirePressureView(int tyreType) {

        if (tyreType == 1) {
            if (!Util.isZ101Model()) {
                tyreFrontRight.setImageResource(R.drawable.tyre_front_right);
            } else {
                tyreFrontRight.setImageResource(R.drawable.tyre_front_right_z101);
            }
        } else if (tyreType == 0) {
            if (!Util.isZ101Model()) {
                tyreFrontRight.setImageResource(R.drawable.right_top_tirelow);
            } else {
                tyreFrontRight.setImageResource(R.drawable.right_top_tirelow_z101);
            }
        }
    }

    /**
     * Puts the vehicle into its non-hazard state in one call. A light chain picks the hood and
     * overlay look; then the door timers and door loops are dropped and door stills drawn; the
     * tailgate is redrawn with 0 to select its non-hazard branches; and the rear lights end as on
     * or off stills.
     */
    public void updateHazardOffView(
            Integer highbm,
            Integer lowbm,
            Integer prkl,
            Integer hoodState,
            Integer tailgate,
            Integer frontLeftDoorState,
            Integer frontRightDoorState) {

        // Checks high beam, then low beam, then parking lamp, so only the first set light counts.
        // With hoodState 1 the closed-hood stills are used, with 0 the open-hood frames. For
        // example, highbm 1, lowbm 1, hoodState 1 takes this branch and ignores the low beam. A
        // hoodState of 2 matches no branch and leaves the hood views as they were.
        if (highbm == 1 && hoodState == 1) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left);
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_z101);
            }
            // AlertViewHelper.applyBackgroundIfZ101's result picks the plain or the _z101 hood
            // still. The same pattern recurs wherever the hood body gets a still.
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_lights_high_beam);
            else
                hood.setImageResource(R.drawable.hood_lights_high_beam_z101);
        } else if (highbm == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_left);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_left_z101);
            }
            // The overlay stills set just above are replaced immediately, since this helper blanks
            // the overlay foregrounds and loads frames into their backgrounds.
            hoodOpenHighbmHzdlOffAnimation();
        } else if (lowbm == 1 && hoodState == 1) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_close_lowbeam_front);
            else
                hood.setImageResource(R.drawable.hood_close_lowbeam_front_z101);
        } else if (lowbm == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right_z101);
            }
            // As in the high-beam branch, the low-beam helper replaces these overlay stills with
            // frames at once.
            hoodOpenLowbmHzdlOffAnimation();
        } else if (prkl == 1 && hoodState == 1) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left);
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_close_prkl_front);
            else
                hood.setImageResource(R.drawable.hood_close_prkl_front_z101);
        } else if (prkl == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_z101);
            }
            // hoodOpenPrkLampHzdlOffAnimation clears the overlays again and sets the same open
            // parking-lamp stills before starting the hood frames.
            hoodOpenPrkLampHzdlOffAnimation();
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 1) {
            // No light is on and hoodState is 1: every hood part gets an unlit still.
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_no_lights);
            else
                hood.setImageResource(R.drawable.hood_no_lights_z101);

            // Stopping the hood loop takes it out of the set that restartRunningAnimations
            // rewinds; the still above already covers its frames.
            if (hoodAnimation != null && hoodAnimation.isRunning()) {
                hoodAnimation.stop();
            }
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            if (hoodAnimation != null && hoodAnimation.isRunning()) {
                hoodAnimation.stop();
            }
            // The old hood loop was stopped just above; hoodOpenAnimation now loads and starts the
            // opening frames.
            hoodOpenAnimation();
        }

        // Pending door timers are cancelled first, so that no timer armed by an earlier hazard
        // door call fires after this call.
        if (frontLeftDoorTimer != null) {
            frontLeftDoorTimer.cancel();
        }
        if (frontRightDoorTimer != null) {
            frontRightDoorTimer.cancel();
        }
        // Removing the backgrounds takes the door frames out of view. The stops below keep the old
        // drawables in the fields from running on.
        frontLeftDoor.setBackgroundResource(0);
        frontRightDoor.setBackgroundResource(0);

        // Door loops are not in restartRunningAnimations, so this is the only place in the shown
        // code that stops them.
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation.isRunning()) {
            frontLeftDoorAnimation.stop();
        }
        if (frontRightDoorAnimation != null && frontRightDoorAnimation.isRunning()) {
            frontRightDoorAnimation.stop();
        }

        // Door state 1 draws the door closed; every other value, including 0, draws it open.
        if (frontLeftDoorState == 1) {
            if (!Util.isZ101Model()) {
                frontLeftDoor.setImageResource(R.drawable.front_left_door_close);
            } else {
                frontLeftDoor.setImageResource(R.drawable.front_left_door_close_z101);
            }
        } else {
            if (!Util.isZ101Model()) {
                frontLeftDoor.setImageResource(R.drawable.front_left_door_open);
            } else {
                frontLeftDoor.setImageResource(R.drawable.front_left_door_open_z101);
            }
        }
        if (frontRightDoorState == 1) {
            if (!Util.isZ101Model()) {
                frontRightDoor.setImageResource(R.drawable.front_right_door_close);
            } else {
                frontRightDoor.setImageResource(R.drawable.front_right_door_close_z101);
            }
        } else {
            if (!Util.isZ101Model()) {
                frontRightDoor.setImageResource(R.drawable.front_right_door_open);
            } else {
                frontRightDoor.setImageResource(R.drawable.front_right_door_open_z101);
            }
        }
        // Here tailgate is the Integer parameter, which shadows the field. Passing 0 as hoodState
        // selects the non-hazard branches. For example, tailgate 1 with prkl 1 gives the closed
        // tailgate still with the backlight on.
        if (tailgate == 1) {
            updateTailgateCloseView(0, highbm, lowbm, prkl);
        } else {
            updateTailgateOpenView(0, highbm, lowbm, prkl);
        }
        // The rear loops are cleared before the stills so that no rear flash keeps running under
        // them or gets rewound later.
        clearBacklightAnimations();
        // Any one of the three lights at 1 gives the on stills; otherwise the off stills are used.
        if (highbm == 1 || lowbm == 1 || prkl == 1) {
            if (!Util.isZ101Model()) {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                rearRightLight.setImageResource(R.drawable.backlight_on_right);
            } else {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
            }
        } else {
            if (!Util.isZ101Model()) {
                rearLeftLight.setImageResource(R.drawable.backlight_off_left);
                rearRightLight.setImageResource(R.drawable.backlight_off_right);
            } else {
                rearLeftLight.setImageResource(R.drawable.backlight_off_left_z101);
                rearRightLight.setImageResource(R.drawable.backlight_off_right_z101);
            }
        }
    }

    /**
     * Hazard-state counterpart of updateHazardOffView. The same light priority picks an animated
     * hood sequence, each door gets its hazard open or closed frames, the tailgate is drawn with
     * 0x03 to select its hazard branches, and the rear lights flash last. The show methods draw
     * the doors, so no door timers are armed here.
     */
    public void updateHazardOnView(
            Integer highbm,
            Integer lowbm,
            Integer prkl,
            Integer hoodState,
            Integer tailgate,
            Integer frontLeftDoorState,
            Integer frontRightDoorState) {

        // With hoodState 1 the closed-hood sequences run and with 0 the open-hood ones; any other
        // value skips the hood, while the doors, tailgate and rear lights are still drawn below.
        if (highbm == 1 && hoodState == 1) {
            closedHoodHighbmHzdlOnAnimation();
        } else if (highbm == 1 && hoodState == 0) {
            hoodOpenHighbmHzdlOnAnimation();
        } else if (lowbm == 1 && hoodState == 1) {
            closedHoodLowbmHzdlOnAnimation();
        } else if (lowbm == 1 && hoodState == 0) {
            hoodOpenLowbmHzdlOnAnimation();
        } else if (prkl == 1 && hoodState == 1) {
            closedHoodPrkLampHzdlOnAnimation();
        } else if (prkl == 1 && hoodState == 0) {
            hoodOpenPrkLampHzdlOnAnimation();
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 1) {
            closedHoodAnimation();
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 0) {
            // Open hood with no light: the overlays get stills before hoodOpenHazardAnimation,
            // which then replaces them with its own hazard frames.
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            hoodOpenHazardAnimation();
        }

        // frontLeftDoorState 1 means closed and anything else open, the same rule
        // updateHazardOffView uses.
        if (frontLeftDoorState == 1) {
            showFrontLeftDoorClosed();
        } else {
            showFrontLeftDoorOpen();
        }
        if (frontRightDoorState == 1) {
            showFrontRightDoorClosed();
        } else {
            showFrontRightDoorOpen();
        }

        // tailgate is again the parameter shadowing the field; 0x03 selects the hazard branches of
        // both tailgate methods.
        if (tailgate == 1) {
            updateTailgateCloseView(0x03, highbm, lowbm, prkl);
        } else {
            updateTailgateOpenView(0x03, highbm, lowbm, prkl);
        }

        // Runs last, so it decides the final rear flash even when a hood sequence above already
        // started one. For example, with highbm 1 and hoodState 1, closedHoodHighbmHzdlOnAnimation
        // starts the beam flash, and this call loads it again after every other loop, so all
        // rewound loops restart with it.
        if (highbm == 1 || lowbm == 1 || prkl == 1) {
            backLightLeftRightBeamHzdlOnAnimation();
        } else {
            backLightLeftRightHzdlOnAnimation();
        }
    }

    /**
     * Redraws the hood and rear lights after a high-beam change. hoodState 0x03 with highbm 1 runs
     * the closed-hood high-beam hazard sequence; 0 with highbm 1 sets stills. With highbm 0,
     * hoodState 0x03 runs hoodOpenHighbmHzdlOnAnimation and 0 runs hoodOpenHighbmHzdlOffAnimation.
     * Other values draw nothing.
     */
    public void updateHighBeamView(Integer hoodState, Integer highbm) {
        if (hoodState == 0x03 && highbm == 1) {
            closedHoodHighbmHzdlOnAnimation();
        } else if (hoodState == 0 && highbm == 1) {
            // Both steps are needed: clearing the background removes the frames from view, and
            // stopping the loop takes it out of restartRunningAnimations.
            hood.setBackgroundResource(0);
            stopHoodAnimation();
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hood.setImageResource(R.drawable.hood_lights_high_beam);
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left);
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right);
            } else {
                hood.setImageResource(R.drawable.hood_lights_high_beam_z101);
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_z101);
            }
            // The rear loops are cleared before the on stills, as in every still branch that sets
            // the rear lights.
            clearBacklightAnimations();
            if (!Util.isZ101Model()) {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                rearRightLight.setImageResource(R.drawable.backlight_on_right);
            } else {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
            }

        } else if (hoodState == 0x03 && highbm == 0) {
            // The open-hood sequence replaces the hood, overlay and rear foregrounds with hazard
            // frames.
            hoodOpenHighbmHzdlOnAnimation();
        } else if (hoodState == 0 && highbm == 0) {
            hoodOpenHighbmHzdlOffAnimation();
        }
    }

    /**
     * Redraws the hood, overlays and rear lights when high and low beam change, with prkl choosing
     * lit or unlit variants. hoodState 0x03 branches end by loading a hood loop and starting it
     * after a rewind. hoodState 0 with lowbm 1 uses stills only, and hoodState 0 with lowbm 0
     * starts a hood loop again. Any other hoodState changes nothing.
     */
    public void updateHighBmLowBmOffView(Integer hoodState, Integer prkl, Integer lowbm) {
        if (hoodState == 0x03 && lowbm == 1) {
            // The hood background is chosen inside the prkl test below and then picked up by the
            // shared tail of this branch.
            hood.setImageResource(android.R.color.transparent);
            if (prkl == 1) {
                closedHoodLeftRightPrkLampHzdOnAnimation();
                if (!Util.isZ101Model()) {
                    hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation);
                } else {
                    hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation_z101);
                }
                backLightLeftRightBeamHzdlOnAnimation();
            } else if (prkl == 0) {
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                    hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                    hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_z101);
                }
                backLightLeftRightHzdlOnAnimation();
            }
            // Shared tail for both prkl cases: whatever background the hood carries now becomes
            // hoodAnimation and starts after the rewind.
            hoodAnimation = (AnimationDrawable) hood.getBackground();
            if (hoodAnimation != null && hoodAnimation.isRunning()) {
                hoodAnimation.stop();
            }
            restartRunningAnimations();
            hoodAnimation.start();
        } else if (hoodState == 0 && lowbm == 1) {
            // Stills only: the hood, overlays and rear lights are set without animation, each
            // after its clear helper.
            if (prkl == 1) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_close_prkl_front);
                else
                    hood.setImageResource(R.drawable.hood_close_prkl_front_z101);
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left);
                    hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
            } else if (prkl == 0) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this)) {
                    hood.setImageResource(R.drawable.hood_no_lights);
                } else {
                    hood.setImageResource(R.drawable.hood_no_lights_z101);
                }
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right_z101);
                }
            }
        } else if (hoodState == 0x03 && lowbm == 0) {
            // Same shape as the closed case above, but loading the open-hood backgrounds before
            // the shared tail.
            hood.setImageResource(android.R.color.transparent);
            if (prkl == 1) {
                hoodOpenLeftRightPrkLampHzdOnAnimation();
                if (!Util.isZ101Model()) {
                    hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation);
                } else {
                    hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation_z101);
                }
                backLightLeftRightBeamHzdlOnAnimation();
            } else if (prkl == 0) {
                // The rear flash starts before the overlay stills; the hood loop started in the
                // shared tail then rewinds the flash so both run together.
                backLightLeftRightHzdlOnAnimation();
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_left);
                    hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_right);
                    hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_right_z101);
                    hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation_z101);
                }
            }
            // Shared tail for the open-hood hazard cases, as in the first branch.
            hoodAnimation = (AnimationDrawable) hood.getBackground();
            if (hoodAnimation != null && hoodAnimation.isRunning()) {
                hoodAnimation.stop();
            }
            restartRunningAnimations();
            hoodAnimation.start();
        } else if (hoodState == 0 && lowbm == 0) {
            // hoodState 0, lowbm 0: parking-lamp or unlit stills for the overlays and rear lights,
            // with a hood loop loaded in either case and started in the tail below.
            hood.setImageResource(android.R.color.transparent);
            if (prkl == 1) {
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left);
                    hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right);
                    hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_z101);
                    hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
            } else if (prkl == 0) {
                // With prkl 0 the hood gets the plain opening frames while the overlays and rear
                // lights show unlit stills.
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right);
                    hood.setBackgroundResource(R.drawable.hood_door_open_animation);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right_z101);
                    hood.setBackgroundResource(R.drawable.hood_door_open_animation_z101);
                }
            }
            // Shared tail: the hood loop starts after the rewind; the overlay and rear loops were
            // cleared above, so they are not restarted.
            hoodAnimation = (AnimationDrawable) hood.getBackground();
            if (hoodAnimation != null && hoodAnimation.isRunning()) {
                hoodAnimation.stop();
            }
            restartRunningAnimations();
            hoodAnimation.start();
        }
    }

    /**
     * Redraws the hood for a closed-hood reading. hoodState 0 gives stills and 3 runs the
     * closed-hood hazard sequences, trying high beam, low beam, parking lamp and no light in that
     * order. For example, lowbm 1, prkl 1, hoodState 0 shows the low-beam stills. The still
     * branches leave the rear lights untouched.
     */
    public void updateHoodCloseView(Integer hoodState, Integer highbm, Integer lowbm, Integer prkl) {
        if (highbm == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left);
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_z101);
            }
            // The plain or _z101 hood still follows applyBackgroundIfZ101's result.
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_lights_high_beam);
            else
                hood.setImageResource(R.drawable.hood_lights_high_beam_z101);
        } else if (highbm == 1 && hoodState == 3) {
            closedHoodHighbmHzdlOnAnimation();
        } else if (lowbm == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_close_lowbeam_front);
            else
                hood.setImageResource(R.drawable.hood_close_lowbeam_front_z101);
        } else if (lowbm == 1 && hoodState == 3) {
            closedHoodLowbmHzdlOnAnimation();
        } else if (prkl == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left);
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_close_prkl_front);
            else
                hood.setImageResource(R.drawable.hood_close_prkl_front_z101);
        } else if (prkl == 1 && hoodState == 3) {
            closedHoodPrkLampHzdlOnAnimation();
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_no_lights);
            else
                hood.setImageResource(R.drawable.hood_no_lights_z101);
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 0x03) {
            // The overlays get stills that closedHoodAnimation then replaces immediately with its
            // hazard frames.
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            closedHoodAnimation();
        }
    }

    /**
     * Open-hood counterpart: hoodState 0 uses the non-hazard open sequences and 3 the hazard ones,
     * with the same light priority. Any other combination leaves the hood as it was.
     */
    public void updateHoodOpenView(Integer hoodState, Integer highbm, Integer lowbm, Integer prkl) {
        if (highbm == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_right_z101);
            }
            // This sequence blanks the overlay stills set just above and plays overlay frames
            // instead.
            hoodOpenHighbmHzdlOffAnimation();
        } else if (highbm == 1 && hoodState == 3) {
            hoodOpenHighbmHzdlOnAnimation();
        } else if (lowbm == 1 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_left);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_left_z101);
            }
            hoodOpenLowbmHzdlOffAnimation();
        } else if (lowbm == 1 && hoodState == 0x03) {
            hoodOpenLowbmHzdlOnAnimation();
        } else if (prkl == 1 && hoodState == 0) {
            // These stills are overwritten by hoodOpenPrkLampHzdlOffAnimation, which clears the
            // overlays and sets its own open parking-lamp stills.
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right_z101);
            }
            hoodOpenPrkLampHzdlOffAnimation();
        } else if (prkl == 1 && hoodState == 3) {
            // hoodOpenPrkLampHzdlOnAnimation blanks these stills and plays overlay hazard frames
            // instead.
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left);
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right_z101);
            }
            hoodOpenPrkLampHzdlOnAnimation();
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 0) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            // The unlit overlay stills stay, because hoodOpenAnimation animates only the hood
            // body.
            hoodOpenAnimation();
        } else if (highbm == 0 && lowbm == 0 && prkl == 0 && hoodState == 0x03) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
            }
            hoodOpenHazardAnimation();
        }
    }

    /**
     * Low-beam counterpart of updateHighBeamView, with the same routing: 0x03 with lowbm 1 runs
     * the closed-hood sequence, 0 with lowbm 1 sets stills, and lowbm 0 picks an open-hood
     * sequence by hoodState.
     */
    public void updateLowBeamView(Integer hoodState, Integer lowbm) {
        if (hoodState == 0x03 && lowbm == 1) {
            closedHoodLowbmHzdlOnAnimation();
        } else if (hoodState == 0 && lowbm == 1) {
            // Clears the hood background and stops its loop for the same reason as in
            // updateHighBeamView.
            hood.setBackgroundResource(0);
            stopHoodAnimation();
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hood.setImageResource(R.drawable.hood_close_lowbeam_front);
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left);
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right);
            } else {
                hood.setImageResource(R.drawable.hood_close_lowbeam_front_z101);
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_z101);
            }

            clearBacklightAnimations();
            if (!Util.isZ101Model()) {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                rearRightLight.setImageResource(R.drawable.backlight_on_right);
            } else {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
            }

        } else if (hoodState == 0x03 && lowbm == 0) {
            hoodOpenLowbmHzdlOnAnimation();
        } else if (hoodState == 0 && lowbm == 0) {
            // Sets the rear lights to on stills and starts the open-hood low-beam frames outside
            // the hazard state.
            hoodOpenLowbmHzdlOffAnimation();
        }
    }

    /**
     * Parking-lamp counterpart of updateHighBeamView, with the same hoodState routing and stills
     * for hoodState 0 with prkl 1.
     */
    public void updatePrkLampView(Integer hoodState, Integer prkl) {
        if (hoodState == 0x03 && prkl == 1) {
            closedHoodPrkLampHzdlOnAnimation();
        } else if (hoodState == 0 && prkl == 1) {
            clearHoodLightAnimations();
            if (!Util.isZ101Model()) {
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left);
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right);
            } else {
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_z101);
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_z101);
            }
            if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                hood.setImageResource(R.drawable.hood_close_prkl_front);
            else
                hood.setImageResource(R.drawable.hood_close_prkl_front_z101);

            clearBacklightAnimations();
            if (!Util.isZ101Model()) {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                rearRightLight.setImageResource(R.drawable.backlight_on_right);
            } else {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
            }
        } else if (hoodState == 0x03 && prkl == 0) {
            hoodOpenPrkLampHzdlOnAnimation();
        } else if (hoodState == 0 && prkl == 0) {
            // For hoodState 0 with prkl 0, the rear on stills set here are set again by
            // hoodOpenPrkLampHzdlOffAnimation, which then starts the hood frames.
            clearBacklightAnimations();
            if (!Util.isZ101Model()) {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                rearRightLight.setImageResource(R.drawable.backlight_on_right);
            } else {
                rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
            }
            hoodOpenPrkLampHzdlOffAnimation();
        }
    }

    /**
     * Redraws the front of the car when the parking lamp changes. It routes first by hoodState and
     * prkl, then by high beam over low beam over none. The 0x03 branches end in hazard sequences,
     * while the 0 branches set stills or non-hazard open-hood frames.
     */
    public void updatePrkLmpOffView(Integer hoodState, Integer highbm, Integer lowbm, Integer prkl) {
        if (hoodState == 0x03 && prkl == 1) {
            // Two if chains run back to back with the same tests. With highbm 1, the first starts
            // the rear flash and then the closed-hood high-beam sequence, and the second runs both
            // again in reverse order, so the last calls decide the final frames. With neither beam
            // on, the hood's plain hazard loop is then replaced by closedHoodAnimation.
            if (highbm == 1) {
                backLightLeftRightBeamHzdlOnAnimation();
                closedHoodHighbmHzdlOnAnimation();
            } else if (lowbm == 1) {
                backLightLeftRightBeamHzdlOnAnimation();
                closedHoodLowbmHzdlOnAnimation();
            } else {
                backLightLeftRightHzdlOnAnimation();
                hood.setImageResource(android.R.color.transparent);
                if (!Util.isZ101Model()) {
                    hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation);
                } else {
                    hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_z101);
                }

                hoodAnimation = (AnimationDrawable) hood.getBackground();
                if (hoodAnimation != null && hoodAnimation.isRunning()) {
                    hoodAnimation.stop();
                }

                restartRunningAnimations();
                hoodAnimation.start();
            }
            if (highbm == 1) {
                closedHoodHighbmHzdlOnAnimation();
                backLightLeftRightBeamHzdlOnAnimation();
            } else if (lowbm == 1) {
                closedHoodLowbmHzdlOnAnimation();
                backLightLeftRightBeamHzdlOnAnimation();
            } else {

                // Unlit stills go on the hood and overlays, then closedHoodAnimation blanks them
                // and starts the closed-hood hazard frames.
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_no_lights);
                else
                    hood.setImageResource(R.drawable.hood_no_lights_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                }
                closedHoodAnimation();
            }
        } else if (hoodState == 0 && prkl == 1) {
            // Stills only: the hood body, overlays and rear lights are set for high beam, low beam
            // or no light, each after its clear helper, and no loop starts.
            if (highbm == 1) {

                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_lights_high_beam);
                else
                    hood.setImageResource(R.drawable.hood_lights_high_beam_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left);
                    hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_z101);
                }

                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
            } else if (lowbm == 1) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_close_lowbeam_front);
                else
                    hood.setImageResource(R.drawable.hood_close_lowbeam_front_z101);
                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left);
                    hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_z101);
                }

                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
            } else {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_no_lights);
                else
                    hood.setImageResource(R.drawable.hood_no_lights_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                }

                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right_z101);
                }
            }
        } else if (hoodState == 0x03 && prkl == 0) {

            // The stills set in each case here are then replaced by the hazard sequence called at
            // its end, which blanks the hood, overlay and rear foregrounds and starts their
            // frames.
            if (highbm == 1) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_lights_high_beam);
                else
                    hood.setImageResource(R.drawable.hood_lights_high_beam_z101);

                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
                hoodOpenHighbmHzdlOnAnimation();
            } else if (lowbm == 1) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_open_lowbeam_front);
                else
                    hood.setImageResource(R.drawable.hood_open_lowbeam_front_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_left);
                    hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_right_z101);
                }

                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
                hoodOpenLowbmHzdlOnAnimation();
            } else {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_no_lights);
                else
                    hood.setImageResource(R.drawable.hood_no_lights_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                }
                backLightLeftRightHzdlOnAnimation();
                hoodOpenHazardAnimation();
            }
        } else if (hoodState == 0 && prkl == 0) {
            // Non-hazard open-hood cases: stills first, then the matching open-hood sequence. For
            // high and low beam that sequence swaps the overlay stills for frames. With no light,
            // the overlay and rear stills remain and only the hood body animates.
            if (highbm == 1) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_lights_high_beam);
                else
                    hood.setImageResource(R.drawable.hood_lights_high_beam_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left);
                    hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
                hoodOpenHighbmHzdlOffAnimation();
            } else if (lowbm == 1) {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_open_lowbeam_front);
                else
                    hood.setImageResource(R.drawable.hood_open_lowbeam_front_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left);
                    hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_on_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_on_right_z101);
                }
                hoodOpenLowbmHzdlOffAnimation();
            } else {
                if (!AlertViewHelper.applyBackgroundIfZ101(hood, 0, W601CarView.this))
                    hood.setImageResource(R.drawable.hood_no_lights);
                else
                    hood.setImageResource(R.drawable.hood_no_lights_z101);

                clearHoodLightAnimations();
                if (!Util.isZ101Model()) {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right);
                } else {
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_z101);
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_z101);
                }
                clearBacklightAnimations();
                if (!Util.isZ101Model()) {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right);
                } else {
                    rearLeftLight.setImageResource(R.drawable.backlight_off_left_z101);
                    rearRightLight.setImageResource(R.drawable.backlight_off_right_z101);
                }
                hoodOpenAnimation();
            }
        }
    }

    /**
     * tyreType picks normal (1) or tirelow (0) stills, and within each doorState picks closed (1)
     * or open (0). Other values of either leave the view unchanged. For example, tyreType 0 with
     * doorState 1 shows left_back_tirelow_door_close. Only the foreground changes; any rear door
     * background loop is left in place.
     */
    public void updateRearLeftLowTirePressureView(int tyreType, Integer doorState) {

        if (tyreType == 1) {
            if (doorState.intValue() == 1) {
                if (!Util.isZ101Model()) {
                    rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre);
                } else {
                    rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre_z101);
                }
            } else if (doorState.intValue() == 0) {
                if (!Util.isZ101Model()) {
                    rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_open_tyre);
                } else {
                    rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_open_tyre_z101);
                }
            }
        } else if (tyreType == 0) {
            // doorState is unboxed through intValue(), so it must be non-null whenever tyreType is
            // 0 or 1.
            if (doorState.intValue() == 1) {
                if (!Util.isZ101Model()) {
                    rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_close);
                } else {
                    rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_close_z101);
                }
            } else if (doorState.intValue() == 0) {
                if (!Util.isZ101Model()) {
                    rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_open);
                } else {
                    rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_open_z101);
                }
            }
        }
    }

    /**
     * Right rear counterpart with the same tyreType and doorState rules.
     */
    public void updateRearRightLowTirePressureView(int tyreType, Integer doorState) {
        if (tyreType == 1) {
            if (doorState.intValue() == 1) {
                if (!Util.isZ101Model()) {
                    rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre);
                } else {
                    rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre_z101);
                }
            } else if (doorState.intValue() == 0) {
                if (!Util.isZ101Model()) {
                    rearRightDoorTyre.setImageResource(R.drawable.back_right_door_open_tyre);
                } else {
                    rearRightDoorTyre.setImageResource(R.drawable.back_right_door_open_tyre_z101);
                }
            }
        } else if (tyreType == 0) {
            if (doorState.intValue() == 1) {
                if (!Util.isZ101Model()) {
                    rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_close);
                } else {
                    rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_close_z101);
                }
            } else if (doorState.intValue() == 0) {
                if (!Util.isZ101Model()) {
                    rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_open);
                } else {
                    rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_open_z101);
                }
            }
        }
    }

    /**
     * Draws the closed tailgate. Any light on versus none selects lit or unlit art, and the
     * parameter named hoodState selects a still (0) or hazard frames (0x03); updateHazardOffView
     * passes 0 and updateHazardOnView passes 0x03. For example, prkl 1 with 0x03 loads
     * tail_close_bkl_hzdl_on_animation. Other combinations leave the tailgate as it was.
     */
    public void updateTailgateCloseView(Integer hoodState, Integer highbm, Integer lowbm, Integer prkl) {
        if (((highbm == 1) || (lowbm == 1) || (prkl == 1)) && (hoodState == 0)) {
            // The still branches clear the background and stop the loop first, so no frames show
            // behind the still and the tailgate loop leaves the rewound set.
            tailgate.setBackgroundResource(0);
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            if (!Util.isZ101Model()) {
                tailgate.setImageResource(R.drawable.tailgate_close_bklght_on);
            } else {
                tailgate.setImageResource(R.drawable.tailgate_close_bklght_on_z101);
            }
        } else if (((highbm == 1) || (lowbm == 1) || (prkl == 1)) && (hoodState == 0x03)) {
            // Blanking the foreground lets the hazard frames show.
            tailgate.setImageResource(android.R.color.transparent);
            if (!Util.isZ101Model()) {
                tailgate.setBackgroundResource(R.drawable.tail_close_bkl_hzdl_on_animation);
            } else {
                tailgate.setBackgroundResource(R.drawable.tail_close_bkl_hzdl_on_animation_z101);
            }
            tailgateAnimation = (AnimationDrawable) tailgate.getBackground();
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            // The rewind comes after the field points at the new loop, so the other tracked loops
            // restart together with the tailgate.
            restartRunningAnimations();
            tailgateAnimation.start();
        } else if ((highbm == 0) && (lowbm == 0) && (prkl == 0) && (hoodState == 0)) {
            tailgate.setBackgroundResource(0);
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            if (!Util.isZ101Model()) {
                tailgate.setImageResource(R.drawable.tailgate_close);
            } else {
                tailgate.setImageResource(R.drawable.tailgate_close_z101);
            }
        } else if ((highbm == 0) && (lowbm == 0) && (prkl == 0) && (hoodState == 0x03)) {
            tailgate.setImageResource(android.R.color.transparent);
            if (!Util.isZ101Model()) {
                tailgate.setBackgroundResource(R.drawable.tail_close_hzdl_on_animation);
            } else {
                tailgate.setBackgroundResource(R.drawable.tail_close_hzdl_on_animation_z101);
            }
            tailgateAnimation = (AnimationDrawable) tailgate.getBackground();
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            restartRunningAnimations();
            tailgateAnimation.start();
        }
    }

    /**
     * Open tailgate counterpart. Unlike the closed view, all four branches animate, so after any
     * matching call the tailgate loop is tracked and later animated updates rewind it.
     */
    public void updateTailgateOpenView(Integer hoodState, Integer highbm, Integer lowbm, Integer prkl) {
        // A light on with hoodState 0 gives the open tailgate with the backlight frames, outside
        // the hazard state.
        if (((highbm == 1) || (lowbm == 1) || (prkl == 1)) && (hoodState == 0)) {
            tailgate.setImageResource(android.R.color.transparent);
            if (!Util.isZ101Model()) {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_backlight_on_animation);
            } else {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_backlight_on_animation_z101);
            }
            tailgateAnimation = (AnimationDrawable) tailgate.getBackground();
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            restartRunningAnimations();
            tailgateAnimation.start();
        } else if (((highbm == 1) || (lowbm == 1) || (prkl == 1)) && (hoodState == 0x03)) {
            tailgate.setImageResource(android.R.color.transparent);
            if (!Util.isZ101Model()) {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_backlight_hzdl_on_animation);
            } else {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_backlight_hzdl_on_animation_z101);
            }
            tailgateAnimation = (AnimationDrawable) tailgate.getBackground();
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            restartRunningAnimations();
            tailgateAnimation.start();
        } else if ((highbm == 0) && (lowbm == 0) && (prkl == 0) && (hoodState == 0)) {
            tailgate.setImageResource(android.R.color.transparent);
            if (!Util.isZ101Model()) {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_animation);
            } else {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_animation_z101);
            }
            tailgateAnimation = (AnimationDrawable) tailgate.getBackground();
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            restartRunningAnimations();
            tailgateAnimation.start();
        } else if ((highbm == 0) && (lowbm == 0) && (prkl == 0) && (hoodState == 0x03)) {
            tailgate.setImageResource(android.R.color.transparent);
            if (!Util.isZ101Model()) {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_hzdl_on_animation);
            } else {
                tailgate.setBackgroundResource(R.drawable.tailgate_open_hzdl_on_animation_z101);
            }
            tailgateAnimation = (AnimationDrawable) tailgate.getBackground();
            if (tailgateAnimation != null && tailgateAnimation.isRunning()) {
                tailgateAnimation.stop();
            }
            restartRunningAnimations();
            tailgateAnimation.start();
        }
    }
}
