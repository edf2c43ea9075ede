/*
 * Draws an S220 car from stacked ImageViews and TextViews and switches each layer between static
 * drawables and frame animations as lamp, hazard, door, hood, tailgate, tyre-pressure and climate
 * values come in. The high-level update methods branch on integer states and hand off to per-part
 * methods. Lamps and tyre pressure use 1 or 0, hazard uses 0 or 3, and doors use 1 for closed;
 * combinations that match no branch leave the layers as they were. Started animations are kept in
 * shared fields, and most starts follow the same stop, restartAllAnimations, start sequence, so
 * running ones begin again on their first frame together. Each front door also has a one-second
 * CountDownTimer that chains a follow-up hazard animation and is cancelled when a newer door or
 * hazard state arrives. All methods touch views, and the timers need a Looper, so calls belong on
 * the main thread.
 */
package com.torvirel.adrenox.remote.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.activity.AlertViewHelper
import com.torvirel.adrenox.remote.model.ReadModel

/**
 * Custom view for S220 car visualization with door, hood, tire, and light animations.
 */
class S220CarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Views
    val hood: ImageView
    /**
     * The two hood side-light layers sit over the hood. The side-light methods put their
     * animations in these views' backgrounds and the static lamp images in their image slots, so
     * stopSideLightAnimations clears both backgrounds before any static image is meant to show.
     */
    val hoodLeftLight: ImageView
    val hoodRightLight: ImageView
    /**
     * The tailgate view carries the back-light animation as its background, set by the back-light
     * methods, and also the tailgate open and closed images and animations chosen by the tailgate
     * update methods.
     */
    val tailgate: ImageView
    val frontLeftTyre: ImageView
    val frontRightTyre: ImageView
    val frontLeftDoor: ImageView
    val frontRightDoor: ImageView
    /**
     * Each rear view shows the door and its tyre at once, so every image it gets encodes both door
     * position and tyre pressure; updateRearLeftLowTirePressureView and
     * updateRearRightLowTirePressureView pick among four such images.
     */
    val rearLeftDoorTyre: ImageView
    val rearRightDoorTyre: ImageView
    /**
     * The seat temperature readouts are blanked by updateAcOffTempValue and filled by
     * updateAcOnTempValue. A null temperature in the model leaves the current text unchanged.
     */
    val passengerSeatTempText: TextView
    val driverSeatTempText: TextView
    /**
     * Shows the climate-on animation. updateAcOffView removes both its background and its image,
     * so nothing is left visible in it.
     */
    val acOnView: ImageView

    // Animations
    var hoodAnimation: AnimationDrawable? = null
    /**
     * Holds the drawable most recently read back from the tailgate background by the back-light
     * methods. stopBackLightAnimation clears that background and then stops this drawable, but the
     * field keeps the stopped object.
     */
    var backLightAnimation: AnimationDrawable? = null
    /**
     * Holds the tailgate open or closed animation chosen by updateTailgateCloseView or
     * updateTailgateOpenView. It is one of the eight fields that restartAllAnimations checks, so
     * it keeps step with the light and door animations.
     */
    var tailgateAnimation: AnimationDrawable? = null
    /**
     * Each front door call reassigns this, and so does a timer's follow-up when it fires, so it
     * refers to that door's most recent animation. updateHazardOffView stops it before showing a
     * static door image.
     */
    var frontLeftDoorAnimation: AnimationDrawable? = null
    var frontRightDoorAnimation: AnimationDrawable? = null
    /**
     * The two side-light fields are set together by every side-light method. The left one comes
     * from the helper's return value, and the right one is read back from hoodRightLight's
     * background.
     */
    var hoodLeftLightAnimation: AnimationDrawable? = null
    var hoodRightLightAnimation: AnimationDrawable? = null
    /**
     * Set by updateAcOnView and stopped, but not cleared, by updateAcOffView. restartAllAnimations
     * therefore still sees it and skips it while it is stopped.
     */
    var acOnAnimation: AnimationDrawable? = null
    /**
     * At most one follow-up timer per front door is pending, because every method that creates one
     * cancels the previous one first. The plain open and close calls, updateHazardOffView and
     * updateHazardOnView also cancel it.
     */
    private var frontLeftDoorTimer: CountDownTimer? = null
    private var frontRightDoorTimer: CountDownTimer? = null

    /**
     * Runs after the primary constructor. Every val view field has to be assigned in this block,
     * and inflation has to come first because all lookups search the inflated children.
     */
    init {
        // The two-argument inflate attaches the layout to this ConstraintLayout, so the returned
        // view is this layout and the findViewById calls below look among its new children.
        val view = LayoutInflater.from(this.context).inflate(R.layout.s220_car, this)

        hood = view.findViewById(R.id.s220_hood)
        hoodLeftLight = view.findViewById(R.id.s220_hood_left_light)
        hoodRightLight = view.findViewById(R.id.s220_hood_right_light)
        // The middle body image is set once below and no method changes it, so it stays a local
        // instead of a field.
        val vehicleMid = view.findViewById<ImageView>(R.id.s220_vehiclemid)
        tailgate = view.findViewById(R.id.s220_tailgate)
        frontLeftTyre = view.findViewById(R.id.s220_front_left_tyre)
        frontRightTyre = view.findViewById(R.id.s220_front_right_tyre)
        frontLeftDoor = view.findViewById(R.id.s220_front_left_door)
        frontRightDoor = view.findViewById(R.id.s220_front_right_door)
        rearLeftDoorTyre = view.findViewById(R.id.s220_rear_left_door_tyre)
        rearRightDoorTyre = view.findViewById(R.id.s220_rear_right_door_tyre)
        passengerSeatTempText = view.findViewById(R.id.tv_ac_psg_seat_temp_s220)
        driverSeatTempText = view.findViewById(R.id.tv_ac_drv_saet_temp_s220)
        acOnView = view.findViewById(R.id.iv_ac_on_view_s220)

        // Initialize default images
        hood.setImageResource(R.drawable.hood_no_lights_s220)
        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
        vehicleMid.setImageResource(R.drawable.vehicle_mid_s220)
        tailgate.setImageResource(R.drawable.tailgate_close_s220)
        frontLeftTyre.setImageResource(R.drawable.tyre_front_left_s220)
        frontRightTyre.setImageResource(R.drawable.tyre_front_right_s220)
        frontLeftDoor.setImageResource(R.drawable.front_left_door_close_s220)
        frontRightDoor.setImageResource(R.drawable.front_right_door_close_s220)
        rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre_s220)
        rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre_s220)
    }

    //region Back Light Animations
    fun backLightLeftRightBeamHzdlOnAnimation() {
        // Starts the tailgate back light used when a lamp and the hazard are both on. The
        // closed-hood and open-hood high-beam, low-beam and parking-lamp hazard methods call it
        // first. The non-null cast throws unless the resource is an animation-list.
        tailgate.setBackgroundResource(R.drawable.backlight_hzd_bkl_on_animation_s220)
        // The background is read back right after setBackgroundResource, so the field refers to
        // the drawable that is now attached to the tailgate, not an earlier one.
        backLightAnimation = tailgate.background as AnimationDrawable
        if (backLightAnimation != null && backLightAnimation!!.isRunning) {
            backLightAnimation?.stop()
        }
        // The new animation has just been stopped if it was running, so restartAllAnimations
        // restarts only the other running ones. Starting this one right after puts all of them on
        // their first frame at the same moment. The same three-step pattern appears throughout the
        // class.
        restartAllAnimations()
        backLightAnimation?.start()
    }

    /**
     * Same sequence with the hazard-only back-light drawable. updateHighBmLowBmOffView and
     * updatePrkLmpOffView call it when the hazard is on and no beam or parking lamp is lit.
     */
    fun backLightLeftRightHzdlOnAnimation() {
        tailgate.setBackgroundResource(R.drawable.backlight_hzd_on_animation_s220)
        backLightAnimation = tailgate.background as AnimationDrawable
        if (backLightAnimation != null && backLightAnimation!!.isRunning) {
            backLightAnimation?.stop()
        }
        restartAllAnimations()
        backLightAnimation?.start()
    }
    //endregion

    //region Hood Closed Animations
    fun closedHoodNoLightsHzdlOnAnimation() {
        // Hazard-on, closed-hood, no-lamp state. The side lights start first and then the hood
        // animation. Because each step ends with restartAllAnimations and a start, the hood joins
        // the already running side lights on a common first frame.
        closedHoodLeftRightHzdOnAnimation()
        // The helper receives the hood view, a transparent colour and the animation resource. Its
        // result is cast to a nullable AnimationDrawable, so a null result skips the stop and
        // start below, while a non-animation drawable makes the cast throw.
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_close_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        // hoodAnimation already refers to the new drawable, so the previous hood animation object
        // is no longer among the ones restartAllAnimations restarts.
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Call order is tailgate back light, then the two side lights, then the hood. Each step
     * restarts those before it, so all three layers end in step. updateHoodCloseView,
     * updateHazardOnView and updateHighBeamView reach this method when the hazard is 3 and the
     * hood is closed.
     */
    fun closedHoodHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightHighBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_close_highbm_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Low-beam counterpart of the closed-hood high-beam method, with the same back light, side
     * light, hood order. Only the side-light and hood drawables differ.
     */
    fun closedHoodLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightLowBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_close_lwbm_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Parking-lamp counterpart with the same three-layer order. updateHoodCloseView,
     * updateHazardOnView and updatePrkLampView reach it when the hazard is 3 and the hood is
     * closed.
     */
    fun closedHoodPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightPrkLampHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_close_prkl_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    // Side Lights (Closed)
    fun closedHoodLeftRightHzdOnAnimation() {
        // The left light's image is cleared before the helper runs, so only the animation shows on
        // that view. The helper gets the right view, a transparent colour, the left view and the
        // left and right animation resources, in that order.
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_close_left_hzdl_on_animation_s220,
            R.drawable.hood_close_right_hzdl_on_animation_s220
        )
        // This cast is non-null, so a null or non-animation return throws here, unlike the
        // nullable casts used for the hood and doors.
        hoodLeftLightAnimation = animations as AnimationDrawable
        // The right animation is not returned by the helper. It is taken from hoodRightLight's
        // background afterwards, so that background has to be an animation-list by this point.
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        // Both are stopped before restartAllAnimations so that restart passes over them. The two
        // starts after it then begin both side lights together with everything else that was
        // restarted.
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * High-beam side lights for a closed hood with the hazard on. The sequence is the same as the
     * hazard-only method above, with the hgbm resources. closedHoodHighbmHzdlOnAnimation calls it
     * between the back light and the hood.
     */
    fun closedHoodLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_close_left_hgbm_hzdl_on_animation_s220,
            R.drawable.hood_close_right_hgbm_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low-beam side lights for a closed hood with the hazard on, with the same sequence and the
     * lowbeam resources. closedHoodLowbmHzdlOnAnimation uses it.
     */
    fun closedHoodLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_close_left_lowbeam_hzdl_on_animation_s220,
            R.drawable.hood_close_right_lowbeam_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Parking-lamp side lights for a closed hood with the hazard on. Besides
     * closedHoodPrkLampHzdlOnAnimation, updateHighBmLowBmOffView calls it directly when the
     * parking lamp is still on.
     */
    fun closedHoodLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_close_left_prkl_hzdl_on_animation_s220,
            R.drawable.hood_close_right_prkl_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }
    //endregion

    //region Front Left Door Animations
    fun closeFrontLeftDoorAnimation(hazardLmp: Int?) {
        // Plain closing animation without the hazard. A pending follow-up timer is cancelled
        // first; otherwise it could still fire within the second and replace this drawable with a
        // hazard-on door animation.
        frontLeftDoorTimer?.cancel()
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoor, android.R.color.transparent, R.drawable.door_front_left_close_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) frontLeftDoorAnimation?.stop()
        restartAllAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Hazard-on close. The closing animation starts at once, and the timer below hands over to
     * frontLeftDoorCloseHzdOnAnimation about a second later, unless another door or hazard call
     * cancels it first.
     */
    fun closeFrontLeftDoorHzdOnAnimation(hazardLmp: Int?) {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoor, android.R.color.transparent, R.drawable.door_front_left_close_hzdl_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) frontLeftDoorAnimation?.stop()
        restartAllAnimations()
        frontLeftDoorAnimation?.start()

        // After a one-second countdown, the front-left door switches to the follow-up closed-door
        // drawable. onTick is empty because only the end matters. The timer is stored so that a
        // different door or hazard state arriving within that second can cancel it first.
        // CountDownTimer needs a Looper on the calling thread, so this method has to run
        // on the main thread.
        frontLeftDoorTimer?.cancel()
        // With a one-second total and a one-second interval, onFinish runs about 1000 ms after
        // start().
        frontLeftDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                frontLeftDoorCloseHzdOnAnimation()
            }
        }.start()
    }

    /**
     * Follow-up closed-door hazard animation. The timer calls it, and updateHazardOnView also
     * calls it directly, after cancelling the timer, which skips the one-second lead-in.
     */
    fun frontLeftDoorCloseHzdOnAnimation() {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoor, android.R.color.transparent, R.drawable.hzdl_on_door_front_left_close_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) frontLeftDoorAnimation?.stop()
        restartAllAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * restartAllAnimations runs both before and after the new drawable is set. The second call,
     * made while the new door animation is stopped, is the one that lines the running animations
     * up with this door's start.
     */
    fun frontLeftDoorOpenHzdOnAnimation() {
        restartAllAnimations()
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoor, android.R.color.transparent, R.drawable.hzdl_on_door_front_left_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) frontLeftDoorAnimation?.stop()
        restartAllAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Plain opening animation without the hazard. As with the plain close, the pending timer is
     * cancelled first, so a hazard follow-up cannot overwrite this drawable.
     */
    fun openFrontLeftDoorAnimation(hazardLmp: Int?) {
        frontLeftDoorTimer?.cancel()
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoor, android.R.color.transparent, R.drawable.door_front_left_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) frontLeftDoorAnimation?.stop()
        restartAllAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Hazard-on open. The open animation starts now, and frontLeftDoorOpenHzdOnAnimation follows
     * through the timer below.
     */
    fun openFrontLeftDoorHzdOnAnimation(hazardLmp: Int?) {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoor, android.R.color.transparent, R.drawable.door_front_left_open_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) frontLeftDoorAnimation?.stop()
        restartAllAnimations()
        frontLeftDoorAnimation?.start()

        // This is the same one-second follow-up as the close variant, but it ends on the open-door
        // drawable. The timer is stored here too, so a later state change can cancel it before
        // it fires.
        frontLeftDoorTimer?.cancel()
        frontLeftDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                frontLeftDoorOpenHzdOnAnimation()
            }
        }.start()
    }
    //endregion

    //region Front Right Door Animations
    fun closeFrontRightDoorAnimation(hazardLmp: Int?) {
        // Mirror of the front-left plain close, using frontRightDoorTimer and
        // frontRightDoorAnimation. The right door's calls cancel only the right timer, so the two
        // doors' pending follow-ups stay independent.
        frontRightDoorTimer?.cancel()
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoor, android.R.color.transparent, R.drawable.door_front_right_close_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) frontRightDoorAnimation?.stop()
        restartAllAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Hazard-on close for the right door. The first drawable starts at once, and
     * frontRightDoorCloseHzdOnAnimation follows about a second later through frontRightDoorTimer.
     */
    fun closeFrontRightDoorHzdOnAnimation(hazardLmp: Int?) {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoor, android.R.color.transparent, R.drawable.door_front_right_close_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) frontRightDoorAnimation?.stop()
        restartAllAnimations()
        frontRightDoorAnimation?.start()

        // One second later the front-right door moves to its follow-up closed-door drawable. The
        // timer is kept, so a state change inside that window can cancel it before it
        // finishes.
        frontRightDoorTimer?.cancel()
        frontRightDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                frontRightDoorCloseHzdOnAnimation()
            }
        }.start()
    }

    /**
     * Right-door follow-up for the closed, hazard-on state. It is called by the timer, or directly
     * by updateHazardOnView when frRiDr is 1.
     */
    fun frontRightDoorCloseHzdOnAnimation() {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoor, android.R.color.transparent, R.drawable.hzdl_on_door_front_right_close_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) frontRightDoorAnimation?.stop()
        restartAllAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Right-door follow-up for the open, hazard-on state. It is called by the timer, or directly
     * by updateHazardOnView when frRiDr is anything other than 1.
     */
    fun frontRightDoorOpenHzdOnAnimation() {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoor, android.R.color.transparent, R.drawable.hzdl_on_door_front_right_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) frontRightDoorAnimation?.stop()
        restartAllAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Plain right-door opening animation. It cancels frontRightDoorTimer first for the same reason
     * as the other plain door calls.
     */
    fun openFrontRightDoorAnimation(hazardLmp: Int?) {
        frontRightDoorTimer?.cancel()
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoor, android.R.color.transparent, R.drawable.door_front_right_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) frontRightDoorAnimation?.stop()
        restartAllAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Hazard-on open for the right door. It starts the open animation now and queues
     * frontRightDoorOpenHzdOnAnimation through the timer below.
     */
    fun openFrontRightDoorHzdOnAnimation(hazardLmp: Int?) {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoor, android.R.color.transparent, R.drawable.door_front_right_open_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) frontRightDoorAnimation?.stop()
        restartAllAnimations()
        frontRightDoorAnimation?.start()

        // One second later the front-right door moves to its follow-up open-door drawable. The
        // timer is kept so it can be cancelled, and it must be created on a thread with a Looper.
        frontRightDoorTimer?.cancel()
        frontRightDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                frontRightDoorOpenHzdOnAnimation()
            }
        }.start()
    }
    //endregion

    //region Rear Door Animations
    fun closeRearLeftDoorAnimation() {
        // The rear-door animation is held only in a local, so restartAllAnimations and the stop
        // methods do not reach it and it does not restart in step with the other layers. No
        // running check or stop happens before start().
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearLeftDoorTyre, android.R.color.transparent, R.drawable.door_rear_left_close_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Variant of the rear-left close that uses the tirelow resource; the call sequence is
     * identical.
     */
    fun closeRearLeftDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearLeftDoorTyre, android.R.color.transparent, R.drawable.door_rear_left_close_tirelow_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Rear-right close. Like the other rear methods, its drawable is not stored, so nothing in
     * this class stops or restarts it later.
     */
    fun closeRearRightDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearRightDoorTyre, android.R.color.transparent, R.drawable.door_rear_right_close_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    fun closeRearRightDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearRightDoorTyre, android.R.color.transparent, R.drawable.door_rear_right_close_tirelow_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Rear-left opening animation. Any later image or background set on rearLeftDoorTyre, such as
     * by the tyre update, goes onto the same view.
     */
    fun openRearLeftDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearLeftDoorTyre, android.R.color.transparent, R.drawable.door_rear_left_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    fun openRearLeftDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearLeftDoorTyre, android.R.color.transparent, R.drawable.door_rear_left_open_tirelow_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    fun openRearRightDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearRightDoorTyre, android.R.color.transparent, R.drawable.door_rear_right_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }

    fun openRearRightDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearRightDoorTyre, android.R.color.transparent, R.drawable.door_rear_right_open_tirelow_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        animationDrawable?.start()
    }
    //endregion

    //region Tyre Pressure
    fun updateFrontLeftLowTirePressureView(pressure: Int) {
        // Only 0 and 1 are matched: 0 shows the low-pressure tyre image and 1 the normal one,
        // tyre_front_left_s220, which is also the init default. Any other value leaves the current
        // image.
        when (pressure) {
            0 -> frontLeftTyre.setImageResource(R.drawable.left_top_tirelow_s220)
            1 -> frontLeftTyre.setImageResource(R.drawable.tyre_front_left_s220)
        }
    }

    /**
     * Same mapping for the front-right tyre: 0 shows right_top_tirelow_s220, 1 shows
     * tyre_front_right_s220, and other values change nothing.
     */
    fun updateFrontRightLowTirePressureView(pressure: Int) {
        when (pressure) {
            0 -> frontRightTyre.setImageResource(R.drawable.right_top_tirelow_s220)
            1 -> frontRightTyre.setImageResource(R.drawable.tyre_front_right_s220)
        }
    }

    /**
     * The rear tyre and door share one view, so four images cover the pairs. For example, pressure
     * 0 with reLeDr 1 shows left_back_tirelow_door_close_s220, and pressure 1 with reLeDr 0 shows
     * back_left_door_open_tyre_s220. A value outside 0 and 1 in either argument changes nothing.
     */
    fun updateRearLeftLowTirePressureView(pressure: Int, reLeDr: Int) {
        when (pressure) {
            0 -> when (reLeDr) {
                0 -> rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_open_s220)
                1 -> rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_close_s220)
            }
            1 -> when (reLeDr) {
                0 -> rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_open_tyre_s220)
                1 -> rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre_s220)
            }
        }
    }

    /**
     * Right-side version with the same pairs. For example, pressure 0 with reRiDr 0 shows
     * right_back_tirelow_door_open_s220.
     */
    fun updateRearRightLowTirePressureView(pressure: Int, reRiDr: Int) {
        when (pressure) {
            0 -> when (reRiDr) {
                0 -> rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_open_s220)
                1 -> rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_close_s220)
            }
            1 -> when (reRiDr) {
                0 -> rearRightDoorTyre.setImageResource(R.drawable.back_right_door_open_tyre_s220)
                1 -> rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre_s220)
            }
        }
    }
    //endregion

    //region AC Animations
    fun updateAcOffTempValue() {
        // Empty strings blank both readouts. updateAcOffView calls this after it has cleared the
        // climate animation.
        passengerSeatTempText.text = ""
        driverSeatTempText.text = ""
    }

    fun updateAcOffView() {
        // Clearing the background with 0 removes the animation frames from the view, and the stop
        // afterwards halts the drawable still referenced by acOnAnimation.
        acOnView.setBackgroundResource(0)
        acOnView.setImageResource(android.R.color.transparent)
        if (acOnAnimation != null && acOnAnimation!!.isRunning) acOnAnimation?.stop()
        updateAcOffTempValue()
    }

    fun updateAcOnTempValue(mModel: ReadModel) {
        // Driver and passenger are handled the same way and independently. A null value keeps the
        // previous text, 255.0 shows "--", and anything else is printed with Double.toString plus
        // a degree-Celsius sign, so 22.0 becomes "22.0°C" and 21.5 becomes "21.5°C".
        if (mModel.climate.drvSetTempDbl != null) {
            if (mModel.climate.drvSetTempDbl == 255.0) {
                driverSeatTempText.text = "--"
            } else {
                driverSeatTempText.text = mModel.climate.drvSetTempDbl.toString() + "\u00B0C"
            }
        }

        if (mModel.climate.psgrSetTempDbl != null) {
            if (mModel.climate.psgrSetTempDbl == 255.0) {
                passengerSeatTempText.text = "--"
            } else {
                passengerSeatTempText.text = mModel.climate.psgrSetTempDbl.toString() + "\u00B0C"
            }
        }
    }

    /**
     * The climate animation joins the common restart, so it starts in step with any running light
     * or door animation. The temperatures are written after it starts.
     */
    fun updateAcOnView(mModel: ReadModel) {
        acOnAnimation = AlertViewHelper.setImageAndGetBackground(
            acOnView, android.R.color.transparent, R.drawable.w601_ac_on_animation,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (acOnAnimation != null && acOnAnimation!!.isRunning) acOnAnimation?.stop()
        restartAllAnimations()
        acOnAnimation?.start()
        updateAcOnTempValue(mModel)
    }
    //endregion

    //region Hood Open Animations
    fun hoodOpenHzdOnAnimation() {
        // Hazard-on, open-hood, no-lamp state. Unlike the open-hood lamp variants, it does not
        // start the tailgate back light itself; updatePrkLmpOffView, for one, starts
        // backLightLeftRightHzdlOnAnimation before calling it.
        hoodOpenLeftRightHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_hzd_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open-hood high beam with the hazard on. The order is the same as the closed-hood version:
     * back light, then hoodOpenLeftRightHighBeamHzdOnAnimation, then the hood, each restarting the
     * ones before it.
     */
    fun hoodOpenHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightHighBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_highbm_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open-hood low beam with the hazard on, ordered back light, side lights, hood.
     * updateHoodOpenView, updateHazardOnView and updateLowBeamView reach it when the hazard is 3
     * and hoodDr is 0.
     */
    fun hoodOpenLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightLowBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_lwbm_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open-hood parking lamp with the hazard on, ordered the same way, with the prkl resources for
     * the side lights and the hood.
     */
    fun hoodOpenPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightPrkLampHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_prkl_hzdl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood, high beam, hazard off. The side lights run their hazard-off animations, the
     * tailgate gets a static back-light-on image instead of an animation, and the hood animation
     * starts last so the restart lines it up with the side lights.
     */
    fun hoodOpenHighbmHzdlOffAnimation() {
        hoodOpenLeftRightHighBeamHzdOffAnimation()
        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_highbm_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Low-beam counterpart. Here the tailgate's static back-light-on image is set before the
     * side-light step instead of after it.
     */
    fun hoodOpenLowbmHzdlOffAnimation() {
        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
        hoodOpenLeftRightLowBeamHzdOffAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_lwbm_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Parking lamp, open hood, hazard off. The side-light animations are stopped and replaced by
     * static parking images, so the hood is the only layer this method animates. The tailgate is
     * left untouched.
     */
    fun hoodOpenPrkLampHzdlOffAnimation() {
        stopSideLightAnimations()
        hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_s220)
        hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_s220)
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_open_prkl_on_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    /**
     * Plain open-hood animation with no lamp and no hazard. It sets neither the side lights nor
     * the tailgate, so updateHoodOpenView and updateHazardOffView set the side images before
     * calling it.
     */
    fun hoodOpenAnimation() {
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(
            hood, android.R.color.transparent, R.drawable.hood_door_open_animation_s220,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
        ) as AnimationDrawable?
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
        restartAllAnimations()
        hoodAnimation?.start()
    }

    // Side Lights (Open)
    fun hoodOpenLeftRightHzdOnAnimation() {
        // Hazard-only side lights for an open hood. The sequence matches the closed-hood version:
        // left image cleared, helper applied, both animations read, stopped, and started after the
        // common restart.
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_open_left_hzdl_on_animation_s220,
            R.drawable.hood_open_right_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * High-beam side lights for an open hood with the hazard on, using the hgbm resources. Only
     * hoodOpenHighbmHzdlOnAnimation calls it.
     */
    fun hoodOpenLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_open_left_hgbm_hzdl_on_animation_s220,
            R.drawable.hood_open_right_hgbm_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low-beam side lights for an open hood with the hazard on. hoodOpenLowbmHzdlOnAnimation calls
     * it after the tailgate back light.
     */
    fun hoodOpenLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_open_left_lwbm_hzdl_on_animation_s220,
            R.drawable.hood_open_right_lwbm_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Parking-lamp side lights for an open hood with the hazard on. Besides
     * hoodOpenPrkLampHzdlOnAnimation, updateHighBmLowBmOffView calls it directly when the parking
     * lamp is still on.
     */
    fun hoodOpenLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_open_left_prkl_hzdl_on_animation_s220,
            R.drawable.hood_open_right_prkl_hzdl_on_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * With the hazard off, open-hood beam side lights still animate, using the hzdl_off resources.
     * The closed-hood hazard-off states use static side images instead.
     */
    fun hoodOpenLeftRightHighBeamHzdOffAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_open_left_hgbm_hzdl_off_animation_s220,
            R.drawable.hood_open_right_hgbm_hzdl_off_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low-beam hazard-off side lights for an open hood. hoodOpenLowbmHzdlOffAnimation calls it
     * after setting the tailgate image.
     */
    fun hoodOpenLeftRightLowBeamHzdOffAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        val animations = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLight,
            android.R.color.transparent,
            hoodLeftLight,
            R.drawable.hood_open_left_lwbm_hzdl_off_animation_s220,
            R.drawable.hood_open_right_lwbm_hzdl_off_animation_s220
        )
        hoodLeftLightAnimation = animations as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartAllAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The tailgate background is removed first, so its frames disappear from the view; the field
     * then holds a stopped drawable that restartAllAnimations skips.
     */
    fun stopBackLightAnimation() {
        tailgate.setBackgroundResource(0)
        if (backLightAnimation != null && backLightAnimation!!.isRunning) backLightAnimation?.stop()
    }

    /**
     * This only stops the hood animation and leaves the hood's background in place. Callers that
     * want a static image clear it with setBackgroundResource(0) first.
     */
    fun stopHoodAnimation() {
        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
    }

    /**
     * Both backgrounds are removed before the two animations stop, so the side-light views show
     * only whatever image is set next.
     */
    fun stopSideLightAnimations() {
        hoodLeftLight.setBackgroundResource(0)
        hoodRightLight.setBackgroundResource(0)
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
    }

    /**
     * For each of the eight stored animations that is running, this calls stop and then start; for
     * an AnimationDrawable, start after stop begins again at frame 0. Null or stopped fields are
     * skipped by the this?.isRunning == true check. Rear-door animations are locals and are not
     * included.
     */
    fun restartAllAnimations() {
        with(hoodAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(frontLeftDoorAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(frontRightDoorAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(backLightAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(tailgateAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(hoodLeftLightAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(hoodRightLightAnimation) { if (this?.isRunning == true) { stop(); start() } }
        with(acOnAnimation) { if (this?.isRunning == true) { stop(); start() } }
    }
    //endregion

    //region Tailgate Animations
    fun updateTailgateCloseView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        // Handles four cases: at least one lamp at 1 or all lamps at 0, each with hazard 0 or 3.
        // Hazard 0 shows a static image, and hazard 3 starts an animation. For example, hazard 3
        // with high 0, low 1 and park 0 takes the second branch. Any other hazard value, or lamp
        // values that are neither all 0 nor include a 1, changes nothing.
        when {
            ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 0) -> {
                // The background is cleared before the stop, so no tailgate animation frames
                // remain behind the static image set next.
                tailgate.setBackgroundResource(0)
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
            }
            ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 3) -> {
                // The hazard animation joins the common restart, so it flashes in step with the
                // hood and side lights started by the other methods.
                tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                    tailgate, android.R.color.transparent, R.drawable.tail_close_bkl_hzdl_on_animation_s220,
                    "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
                ) as AnimationDrawable?
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                restartAllAnimations()
                tailgateAnimation?.start()
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) -> {
                tailgate.setBackgroundResource(0)
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                tailgate.setImageResource(R.drawable.tailgate_close_s220)
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) -> {
                tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                    tailgate, android.R.color.transparent, R.drawable.tail_close_hzdl_on_animation_s220,
                    "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
                ) as AnimationDrawable?
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                restartAllAnimations()
                tailgateAnimation?.start()
            }
        }
    }

    fun updateTailgateOpenView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        // Same four lamp and hazard cases as the closed view, but every branch starts an
        // animation, including the two hazard-off ones, and none of them sets a static image.
        when {
            ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 0) -> {
                tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                    tailgate, android.R.color.transparent, R.drawable.tailgate_open_backlight_on_animation_s220,
                    "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
                ) as AnimationDrawable?
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                restartAllAnimations()
                tailgateAnimation?.start()
            }
            ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 3) -> {
                tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                    tailgate, android.R.color.transparent, R.drawable.tailgate_open_backlight_hzdl_on_animation_s220,
                    "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
                ) as AnimationDrawable?
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                restartAllAnimations()
                tailgateAnimation?.start()
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) -> {
                tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                    tailgate, android.R.color.transparent, R.drawable.tailgate_open_animation_s220,
                    "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
                ) as AnimationDrawable?
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                restartAllAnimations()
                tailgateAnimation?.start()
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) -> {
                tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                    tailgate, android.R.color.transparent, R.drawable.tailgate_open_hzdl_on_animation_s220,
                    "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable"
                ) as AnimationDrawable?
                if (tailgateAnimation != null && tailgateAnimation!!.isRunning) tailgateAnimation?.stop()
                restartAllAnimations()
                tailgateAnimation?.start()
            }
        }
    }
    //endregion

    //region Light Main Logic
    fun updateHoodCloseView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        // Branch order sets precedence: high beam over low beam, and low beam over parking lamp.
        // For example, high 1, low 1 and hazard 0 takes the first branch. Every branch needs
        // hazard 0 or 3; hazard 3 hands off to the closed-hood hazard animations, and hazard 0
        // shows static images.
        when {
            (highBeam == 1 && hazardLmp == 0) -> {
                // Side-light animations are stopped and their backgrounds cleared before the
                // static images go on. The hood's background is cleared before its animation is
                // stopped, so no leftover frames stay on screen.
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s220)
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                hood.setImageResource(R.drawable.hood_lights_high_beam_s220)
            }
            (highBeam == 1 && hazardLmp == 3) -> closedHoodHighbmHzdlOnAnimation()
            (lowBeam == 1 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s220)
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                hood.setImageResource(R.drawable.hood_close_lowbeam_front_s220)
            }
            (lowBeam == 1 && hazardLmp == 3) -> closedHoodLowbmHzdlOnAnimation()
            (parkLamp == 1 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s220)
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                hood.setImageResource(R.drawable.hood_close_prkl_front_s220)
            }
            (parkLamp == 1 && hazardLmp == 3) -> closedHoodPrkLampHzdlOnAnimation()
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                hood.setImageResource(R.drawable.hood_no_lights_s220)
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) -> {
                // The static side images set here are replaced when
                // closedHoodNoLightsHzdlOnAnimation runs its side-light step. That step clears the
                // left image and starts both side-light animations.
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                closedHoodNoLightsHzdlOnAnimation()
            }
        }
    }

    /**
     * Open-hood counterpart with the same precedence. Unlike the closed view, the hazard-off
     * branches still animate the hood through the HzdlOff methods or hoodOpenAnimation.
     */
    fun updateHoodOpenView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        when {
            (highBeam == 1 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_right_s220)
                hoodOpenHighbmHzdlOffAnimation()
            }
            (highBeam == 1 && hazardLmp == 3) -> hoodOpenHighbmHzdlOnAnimation()
            (lowBeam == 1 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_left_s220)
                hoodOpenLowbmHzdlOffAnimation()
            }
            (lowBeam == 1 && hazardLmp == 3) -> hoodOpenLowbmHzdlOnAnimation()
            (parkLamp == 1 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                // The side images set here are replaced by hoodOpenPrkLampHzdlOffAnimation, which
                // stops the side lights again and sets its own open-hood parking images.
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right_s220)
                hoodOpenPrkLampHzdlOffAnimation()
            }
            (parkLamp == 1 && hazardLmp == 3) -> {
                stopSideLightAnimations()
                // The side-light step inside hoodOpenPrkLampHzdlOnAnimation then clears the left
                // image and starts the side-light animations over these images.
                hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right_s220)
                hoodOpenPrkLampHzdlOnAnimation()
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                hoodOpenAnimation()
            }
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                hoodOpenHzdOnAnimation()
            }
        }
    }

    /**
     * Rebuilds the hazard-off picture from all inputs. The hood follows lamp precedence (high,
     * low, parking) and hoodDr, where 1 gives closed-hood static images and 0 the open-hood
     * methods. Both front doors then get static images, and finally the tailgate is drawn with
     * hazard 0. If no hood branch matches, the hood is left as is, but the doors and tailgate are
     * still updated.
     */
    fun updateHazardOffView(
        highBeam: Int, lowBeam: Int, parkLamp: Int, hoodDr: Int, backDr: Int,
        frLeDr: Int, frRiDr: Int
    ) {
        if (highBeam == 1 && hoodDr == 1) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s220)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_lights_high_beam_s220)
        } else if (highBeam == 1 && hoodDr == 0) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_left_s220)
            hoodOpenHighbmHzdlOffAnimation()
        } else if (lowBeam == 1 && hoodDr == 1) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s220)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_lowbeam_front_s220)
        } else if (lowBeam == 1 && hoodDr == 0) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right_s220)
            hoodOpenLowbmHzdlOffAnimation()
        } else if (parkLamp == 1 && hoodDr == 1) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s220)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_prkl_front_s220)
        } else if (parkLamp == 1 && hoodDr == 0) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_s220)
            hoodOpenPrkLampHzdlOffAnimation()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 1) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_no_lights_s220)
            stopHoodAnimation()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 0) {
            stopSideLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
            stopHoodAnimation()
            hoodOpenAnimation()
        }

        // The door backgrounds are cleared and their animations stopped before the static door
        // images go on. Any pending one-second door timer is cancelled so it cannot replace them.
        frontLeftDoorTimer?.cancel()
        frontRightDoorTimer?.cancel()
        frontLeftDoor.setBackgroundResource(0)
        frontRightDoor.setBackgroundResource(0)

        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }

        // Only 1 counts as closed; every other value, not just 0, shows the open-door image.
        if (frLeDr == 1) frontLeftDoor.setImageResource(R.drawable.front_left_door_close_s220)
        else frontLeftDoor.setImageResource(R.drawable.front_left_door_open_s220)

        if (frRiDr == 1) frontRightDoor.setImageResource(R.drawable.front_right_door_close_s220)
        else frontRightDoor.setImageResource(R.drawable.front_right_door_open_s220)

        // Hazard is passed as 0, so the tailgate view takes one of its hazard-off branches for the
        // same lamp values.
        if (backDr == 1) updateTailgateCloseView(0, highBeam, lowBeam, parkLamp)
        else updateTailgateOpenView(0, highBeam, lowBeam, parkLamp)

        // For a closed tailgate the drawable chosen above is replaced here: the back-light
        // animation is stopped and the closed-tailgate image depends only on whether any lamp is on.
        if (backDr != 1) return
        stopBackLightAnimation()
        if (highBeam == 1 || lowBeam == 1 || parkLamp == 1) {
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
        } else {
            tailgate.setImageResource(R.drawable.tailgate_close_s220)
        }
    }

    /**
     * Hazard-on counterpart. The hood goes to the hazard-on hood methods by the same precedence,
     * the front doors go straight to their follow-up hazard animations without the one-second
     * lead-in, and the tailgate is updated with hazard 3.
     */
    fun updateHazardOnView(
        highBeam: Int, lowBeam: Int, parkLamp: Int, hoodDr: Int, backDr: Int,
        frLeDr: Int, frRiDr: Int
    ) {
        when {
            (highBeam == 1 && hoodDr == 1) -> closedHoodHighbmHzdlOnAnimation()
            (highBeam == 1 && hoodDr == 0) -> hoodOpenHighbmHzdlOnAnimation()
            (lowBeam == 1 && hoodDr == 1) -> closedHoodLowbmHzdlOnAnimation()
            (lowBeam == 1 && hoodDr == 0) -> hoodOpenLowbmHzdlOnAnimation()
            (parkLamp == 1 && hoodDr == 1) -> closedHoodPrkLampHzdlOnAnimation()
            (parkLamp == 1 && hoodDr == 0) -> hoodOpenPrkLampHzdlOnAnimation()
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 1) ->
                closedHoodNoLightsHzdlOnAnimation()
            (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 0) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                hoodOpenHzdOnAnimation()
            }
        }

        // Cancelling both timers here stops a lead-in started by an earlier door call from firing
        // a second later and replacing these drawables with the state it was started for.
        frontLeftDoorTimer?.cancel()
        frontRightDoorTimer?.cancel()
        // As in the hazard-off update, 1 means closed and any other value takes the open
        // animation.
        if (frLeDr == 1) frontLeftDoorCloseHzdOnAnimation()
        else frontLeftDoorOpenHzdOnAnimation()

        if (frRiDr == 1) frontRightDoorCloseHzdOnAnimation()
        else frontRightDoorOpenHzdOnAnimation()

        // Passing 3 selects the tailgate's hazard-on branches, which start animations that are
        // restarted in step with the hood and door animations started above.
        if (backDr == 1) updateTailgateCloseView(3, highBeam, lowBeam, parkLamp)
        else updateTailgateOpenView(3, highBeam, lowBeam, parkLamp)
    }

    /**
     * Redraws after the beams go off, so only the parking lamp, the hazard and the hood state
     * matter. Four hazard and hood combinations are each split on parkLamp 0 or 1. The two
     * hazard-on branches and the hazard-off open-hood branch set the hood animation as a
     * background directly and read it back after their inner when.
     */
    fun updateHighBmLowBmOffView(hazardLmp: Int, parkLamp: Int, hoodDr: Int) {
        when {
            (hazardLmp == 3 && hoodDr == 1) -> {
                hood.setImageResource(android.R.color.transparent)
                when (parkLamp) {
                    0 -> {
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        // The hood background is set directly here instead of through the helper.
                        // It is read back and started after the inner when, so it restarts
                        // together with the back light started next.
                        hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_s220)
                        backLightLeftRightHzdlOnAnimation()
                    }
                    1 -> {
                        closedHoodLeftRightPrkLampHzdOnAnimation()
                        hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation_s220)
                        backLightLeftRightBeamHzdlOnAnimation()
                    }
                }
                // The non-null cast expects the hood's background to be an animation-list. The
                // parkLamp branches above set one for 0 and 1; for any other value the hood keeps
                // whatever background it already had.
                hoodAnimation = hood.background as AnimationDrawable
                if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
                restartAllAnimations()
                hoodAnimation?.start()
            }
            (hazardLmp == 0 && hoodDr == 1) -> {
                // Closed hood without the hazard gives static images only: the hood, side lights
                // and tailgate each have their animation stopped or background cleared, and no
                // restart is needed.
                when (parkLamp) {
                    0 -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_no_lights_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_s220)
                    }
                    1 -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_close_prkl_front_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                    }
                }
            }
            (hazardLmp == 3 && hoodDr == 0) -> {
                // Open hood with the hazard on. For parkLamp 0 the back light starts first, the
                // side lights get static hazard images, and the hood background is set here and
                // started after the inner when.
                hood.setImageResource(android.R.color.transparent)
                when (parkLamp) {
                    0 -> {
                        backLightLeftRightHzdlOnAnimation()
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_right_s220)
                        hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation_s220)
                    }
                    1 -> {
                        hoodOpenLeftRightPrkLampHzdOnAnimation()
                        hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation_s220)
                        backLightLeftRightBeamHzdlOnAnimation()
                    }
                }
                hoodAnimation = hood.background as AnimationDrawable
                if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
                restartAllAnimations()
                hoodAnimation?.start()
            }
            (hazardLmp == 0 && hoodDr == 0) -> {
                // Open hood without the hazard. The hood still animates from the background set in
                // each branch; for parkLamp 1 the tailgate gets the static back-light-on image.
                hood.setImageResource(android.R.color.transparent)
                when (parkLamp) {
                    0 -> {
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        stopBackLightAnimation()
                        hood.setBackgroundResource(R.drawable.hood_door_open_animation_s220)
                    }
                    1 -> {
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_s220)
                        hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                    }
                }
                hoodAnimation = hood.background as AnimationDrawable
                if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
                restartAllAnimations()
                hoodAnimation?.start()
            }
        }
    }

    /**
     * Redraws after the parking lamp goes off. It branches first on hazard and hood state, then on
     * high beam before low beam, so high 1 with low 1 takes the high-beam path.
     */
    fun updatePrkLmpOffView(hazardLmp: Int, highBeam: Int, lowBeam: Int, hoodDr: Int) {
        when {
            (hazardLmp == 3 && hoodDr == 1) -> {
                // Both inner when blocks in this branch run one after the other. The state left on
                // screen is the one the second block sets, and that block restarts the animations
                // again.
                when {
                    (highBeam == 1) -> {
                        backLightLeftRightBeamHzdlOnAnimation()
                        closedHoodHighbmHzdlOnAnimation()
                    }
                    (lowBeam == 1) -> {
                        backLightLeftRightBeamHzdlOnAnimation()
                        closedHoodLowbmHzdlOnAnimation()
                    }
                    else -> {
                        backLightLeftRightHzdlOnAnimation()
                        hood.setImageResource(android.R.color.transparent)
                        hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_s220)
                        hoodAnimation = hood.background as AnimationDrawable
                        if (hoodAnimation != null && hoodAnimation!!.isRunning) hoodAnimation?.stop()
                        restartAllAnimations()
                        hoodAnimation?.start()
                    }
                }

                when {
                    (highBeam == 1) -> {
                        closedHoodHighbmHzdlOnAnimation()
                        backLightLeftRightBeamHzdlOnAnimation()
                    }
                    (lowBeam == 1) -> {
                        closedHoodLowbmHzdlOnAnimation()
                        backLightLeftRightBeamHzdlOnAnimation()
                    }
                    else -> {
                        // Static no-lights images go on first, and then
                        // closedHoodNoLightsHzdlOnAnimation starts the side-light and hood
                        // animations over them. The hazard back light started by the first block
                        // keeps running on the tailgate.
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_no_lights_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        closedHoodNoLightsHzdlOnAnimation()
                    }
                }
            }
            (hazardLmp == 0 && hoodDr == 1) -> {
                // Closed hood without the hazard uses static images throughout. The tailgate shows
                // the back-light-on image for a beam and the plain closed image when neither beam
                // is on.
                when {
                    (highBeam == 1) -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_lights_high_beam_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                    }
                    (lowBeam == 1) -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_close_lowbeam_front_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                    }
                    else -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_no_lights_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_s220)
                    }
                }
            }
            (hazardLmp == 3 && hoodDr == 0) -> {
                when {
                    (highBeam == 1) -> {
                        // The static hood and tailgate images are set first. Then
                        // hoodOpenHighbmHzdlOnAnimation passes a transparent image to the helper
                        // for the hood and starts the back-light, side-light and hood animations.
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_lights_high_beam_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                        hoodOpenHighbmHzdlOnAnimation()
                    }
                    (lowBeam == 1) -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_open_lowbeam_front_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                        hoodOpenLowbmHzdlOnAnimation()
                    }
                    else -> {
                        // No beam, with the hazard on: the hazard back light is started before
                        // hoodOpenHzdOnAnimation, which does not start it itself.
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_no_lights_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        backLightLeftRightHzdlOnAnimation()
                        hoodOpenHzdOnAnimation()
                    }
                }
            }
            (hazardLmp == 0 && hoodDr == 0) -> {
                when {
                    (highBeam == 1) -> {
                        // Open hood without the hazard. Static images are set, and then
                        // hoodOpenHighbmHzdlOffAnimation sets the tailgate image again and starts
                        // the hazard-off side-light and hood animations.
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_lights_high_beam_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                        hoodOpenHighbmHzdlOffAnimation()
                    }
                    (lowBeam == 1) -> {
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_open_lowbeam_front_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                        hoodOpenLowbmHzdlOffAnimation()
                    }
                    else -> {
                        // No beam, open hood, no hazard. The side lights and tailgate become
                        // static no-lamp images, and hoodOpenAnimation starts the plain open-hood
                        // animation.
                        hood.setBackgroundResource(0)
                        stopHoodAnimation()
                        hood.setImageResource(R.drawable.hood_no_lights_s220)
                        stopSideLightAnimations()
                        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s220)
                        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s220)
                        stopBackLightAnimation()
                        tailgate.setImageResource(R.drawable.tailgate_close_s220)
                        hoodOpenAnimation()
                    }
                }
            }
        }
    }

    /**
     * Low beam turned on. Only hazard 0 or 3 combined with hoodDr 1 or 0 is handled, and the
     * closed-hood hazard-off case is the only one that shows static images.
     */
    fun updateLowBeamView(hazardLmp: Int, hoodDr: Int) {
        when {
            (hazardLmp == 3 && hoodDr == 1) -> closedHoodLowbmHzdlOnAnimation()
            (hazardLmp == 0 && hoodDr == 1) -> {
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                stopSideLightAnimations()
                hood.setImageResource(R.drawable.hood_close_lowbeam_front_s220)
                hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s220)
                stopBackLightAnimation()
                tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
            }
            (hazardLmp == 3 && hoodDr == 0) -> hoodOpenLowbmHzdlOnAnimation()
            (hazardLmp == 0 && hoodDr == 0) -> hoodOpenLowbmHzdlOffAnimation()
        }
    }

    /**
     * High-beam counterpart with the same four cases. Closed hood without the hazard shows static
     * high-beam images and the back-light-on tailgate.
     */
    fun updateHighBeamView(hazardLmp: Int, hoodDr: Int) {
        when {
            (hazardLmp == 3 && hoodDr == 1) -> closedHoodHighbmHzdlOnAnimation()
            (hazardLmp == 0 && hoodDr == 1) -> {
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                stopSideLightAnimations()
                hood.setImageResource(R.drawable.hood_lights_high_beam_s220)
                hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s220)
                stopBackLightAnimation()
                tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
            }
            (hazardLmp == 3 && hoodDr == 0) -> hoodOpenHighbmHzdlOnAnimation()
            (hazardLmp == 0 && hoodDr == 0) -> hoodOpenHighbmHzdlOffAnimation()
        }
    }

    /**
     * Parking-lamp counterpart. In the open-hood hazard-off case the tailgate image is set here,
     * because hoodOpenPrkLampHzdlOffAnimation, unlike the beam versions, leaves the tailgate
     * untouched.
     */
    fun updatePrkLampView(hazardLmp: Int, hoodDr: Int) {
        when {
            (hazardLmp == 3 && hoodDr == 1) -> closedHoodPrkLampHzdlOnAnimation()
            (hazardLmp == 0 && hoodDr == 1) -> {
                stopSideLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s220)
                hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s220)
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                hood.setImageResource(R.drawable.hood_close_prkl_front_s220)
                stopBackLightAnimation()
                tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
            }
            (hazardLmp == 3 && hoodDr == 0) -> hoodOpenPrkLampHzdlOnAnimation()
            (hazardLmp == 0 && hoodDr == 0) -> {
                // Stopping the back light first clears the tailgate background, so no hazard
                // back-light animation keeps running behind the static image.
                stopBackLightAnimation()
                tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s220)
                hoodOpenPrkLampHzdlOffAnimation()
            }
        }
    }
    //endregion
}
