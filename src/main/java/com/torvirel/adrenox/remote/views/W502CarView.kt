/*
 * Draws a car from stacked image views and swaps their drawables to show hood, door, tailgate,
 * lamp, hazard, tyre and climate states. Update methods compare integer flags with fixed values (1
 * or 0 for lamps and doors, 3 or 0 for hazardLmp) and either show still images after stopping
 * animations or call animation helpers. Each helper puts an AnimationDrawable in a view
 * background, keeps it in a field, calls restartAnimations so running animations return to their
 * first frame, then starts the new one, keeping blinks in step. Hazard-on front door methods arm
 * one-second timers that updateHazardOffView cancels.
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

class W502CarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view field is filled once in init from the inflated layout. Because the declared types
     * are non-null, an id that is missing from the layout makes construction fail instead of
     * leaving a null field.
     */
    val hoodView: ImageView
    val hoodLeftLightView: ImageView
    val hoodRightLightView: ImageView
    val tailgateView: ImageView
    val frontLeftTyreView: ImageView
    val frontRightTyreView: ImageView
    val frontLeftDoorView: ImageView
    val frontRightDoorView: ImageView
    /**
     * The rear door and its tyre share this one view, so the rear door animation methods and the
     * rear tyre pressure update both write it, and whichever runs last decides what is shown.
     */
    val rearLeftDoorTyreView: ImageView
    val rearRightDoorTyreView: ImageView
    /**
     * Both text views are blanked by updateAcOffTempValue and filled from the climate model by
     * updateAcOnTempValue.
     */
    val psgSeatTempText: TextView
    val drvSeatTempText: TextView
    /**
     * Shows the climate-on animation as its background while on; updateAcOffView removes both the
     * background and the image.
     */
    val acOnView: ImageView

    /**
     * Holds the animation most recently loaded into hoodView's background, either by a helper or
     * by reading hoodView.background back after setBackgroundResource. restartAnimations and
     * stopHoodAnimation act only on this reference, so a hood background set without updating it
     * would be neither stopped nor resynced.
     */
    var hoodAnimation: AnimationDrawable? = null
    /**
     * backLightAnimation and tailgateAnimation both come from tailgateView's background. The view
     * holds only one background, so whichever was loaded last is the one on screen, while the
     * other field can still point to a drawable that is no longer attached.
     */
    var backLightAnimation: AnimationDrawable? = null
    var tailgateAnimation: AnimationDrawable? = null
    /**
     * Front door animations are kept so restartAnimations can resync them and updateHazardOffView
     * can stop them; the rear door animations are not stored in any field.
     */
    var frontLeftDoorAnimation: AnimationDrawable? = null
    var frontRightDoorAnimation: AnimationDrawable? = null
    /**
     * The left animation is the value the helper returns; the right one is read back from
     * hoodRightLightView's background right after that call.
     */
    var hoodLeftLightAnimation: AnimationDrawable? = null
    var hoodRightLightAnimation: AnimationDrawable? = null
    /**
     * Set by updateAcOnView and stopped by updateAcOffView; restartAnimations resyncs it together
     * with the car parts.
     */
    var acOnAnimation: AnimationDrawable? = null
    /**
     * Pending one-second delays started by the hazard-on front door methods. Only the latest timer
     * per door is held: starting another overwrites the field, and only that newer timer can then
     * be cancelled.
     */
    private var frontLeftDoorTimer: CountDownTimer? = null
    private var frontRightDoorTimer: CountDownTimer? = null


    init {
        // Passing this as the root attaches the layout's children to this ConstraintLayout and
        // returns this same view, so every findViewById below searches the new children.
        val view = LayoutInflater.from(context).inflate(R.layout.w502_car, this)
        hoodView = view.findViewById(R.id.w502_hood)
        hoodLeftLightView = view.findViewById(R.id.w502_hood_left_light)
        hoodRightLightView = view.findViewById(R.id.w502_hood_right_light)
        // vehicleMid only gets a fixed image below and is not kept in a field, so no method
        // changes it later.
        val vehicleMid: ImageView = view.findViewById(R.id.w502_vehiclemid)
        tailgateView = view.findViewById(R.id.w502_tailgate)
        frontLeftTyreView = view.findViewById(R.id.w502_front_left_tyre)
        frontRightTyreView = view.findViewById(R.id.w502_front_right_tyre)
        frontLeftDoorView = view.findViewById(R.id.w502_front_left_door)
        frontRightDoorView = view.findViewById(R.id.w502_front_right_door)
        rearLeftDoorTyreView = view.findViewById(R.id.w502_rear_left_door_tyre)
        rearRightDoorTyreView = view.findViewById(R.id.w502_rear_right_door_tyre)
        psgSeatTempText = view.findViewById(R.id.tv_ac_psg_seat_temp_w502)
        drvSeatTempText = view.findViewById(R.id.tv_ac_drv_saet_temp_w502)
        acOnView = view.findViewById(R.id.iv_ac_on_view_w502)

        // Start-up state: closed hood and doors, no lights, normal tyres, closed tailgate. None of
        // these are animations, so every animation field stays null until some method loads one.
        hoodView.setImageResource(R.drawable.hood_no_lights_w502)
        hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
        hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
        vehicleMid.setImageResource(R.drawable.vehicle_mid_w502)
        tailgateView.setImageResource(R.drawable.tailgate_close_w502)
        frontLeftTyreView.setImageResource(R.drawable.tyre_front_left_w502)
        frontRightTyreView.setImageResource(R.drawable.tyre_front_right_w502)
        frontLeftDoorView.setImageResource(R.drawable.front_left_door_close_w502)
        frontRightDoorView.setImageResource(R.drawable.front_right_door_close_w502)
        rearLeftDoorTyreView.setImageResource(R.drawable.back_left_door_close_tyre_w502)
        rearRightDoorTyreView.setImageResource(R.drawable.back_right_door_close_tyre_w502)
    }

    /**
     * Loads the back-light hazard animation that includes the lamps into the tailgate background;
     * the variant below uses the hazard-only drawable. Both replace whatever tailgateAnimation had
     * put into that same background.
     */
    fun backLightLeftRightBeamHzdlOnAnimation() {
        tailgateView.setBackgroundResource(R.drawable.backlight_hzd_bkl_on_animation_w502)
        // The cast throws if the resource does not inflate to an AnimationDrawable.
        backLightAnimation = tailgateView.background as AnimationDrawable
        if (backLightAnimation != null && backLightAnimation!!.isRunning) {
            backLightAnimation?.stop()
        }
        // Order matters: the new animation is stopped first so restartAnimations skips it, every
        // other running animation jumps back to frame 0, and only then does the new one start, so
        // all of them run from frame 0 together. The same three steps recur in every animation
        // helper below.
        restartAnimations()
        backLightAnimation?.start()
    }

    /**
     * Same steps with the hazard-only back-light drawable; updateHighBmLowBmOffView and
     * updatePrkLmpOffView choose it when neither beam nor parking lamp applies.
     */
    fun backLightLeftRightHzdlOnAnimation() {
        tailgateView.setBackgroundResource(R.drawable.backlight_hzd_on_animation_w502)
        backLightAnimation = tailgateView.background as AnimationDrawable
        if (backLightAnimation != null && backLightAnimation!!.isRunning) {
            backLightAnimation?.stop()
        }
        restartAnimations()
        backLightAnimation?.start()
    }

    /**
     * Closed hood with hazard only: the side light views get their hazard animations first, then
     * the hood view. restartAnimations runs once inside the side-light call and again here, and
     * each run puts everything already blinking back to frame 0, so the hood and lights end up
     * aligned.
     */
    fun closedHoodHzdlOnAnimation() {
        closedHoodLeftRightHzdOnAnimation()
        // The helper receives the view, a transparent colour resource, the animation resource and
        // a fixed message string, and its result is cast to AnimationDrawable; a null or
        // non-animation result throws at this cast instead of leaving hoodAnimation null.
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_close_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Closing animation for the front left door without hazard; it replaces
     * frontLeftDoorAnimation, so restartAnimations will resync the new one from now on.
     */
    fun closeFrontLeftDoorAnimation(hazardLmp: Int?) {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontLeftDoorView, android.R.color.transparent, R.drawable.door_front_left_close_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        restartAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Two-stage hazard close: this first plays the closing animation with hazard lights, then the
     * timer below swaps in hazardCloseFrontLeftDoorAnimation after one second.
     */
    fun closeFrontLeftDoorHzdOnAnimation(hazardLmp: Int?) {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontLeftDoorView, android.R.color.transparent, R.drawable.door_front_left_close_hzdl_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        restartAnimations()
        frontLeftDoorAnimation?.start()
        // A one-shot 1000 ms delay: the interval equals the total, so onTick does no work and only
        // onFinish matters. The timer is kept so that updateHazardOffView can cancel it.
        frontLeftDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hazardCloseFrontLeftDoorAnimation()
            }
        }.start()

    }

    /**
     * Mirror of closeFrontLeftDoorAnimation for the right door and frontRightDoorAnimation.
     */
    fun closeFrontRightDoorAnimation(hazardLmp: Int?) {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontRightDoorView, android.R.color.transparent, R.drawable.door_front_right_close_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }
        restartAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Right-door counterpart of closeFrontLeftDoorHzdOnAnimation: the closing hazard animation
     * plays first and the timer below follows with the steady hazard animation.
     */
    fun closeFrontRightDoorHzdOnAnimation(hazardLmp: Int?) {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontRightDoorView, android.R.color.transparent, R.drawable.door_front_right_close_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }
        restartAnimations()
        frontRightDoorAnimation?.start()
        // Cancelling this timer matters: its onFinish calls hazardCloseFrontRightDoorAnimation,
        // which would put the hazard animation back over the still door image that
        // updateHazardOffView sets.
        frontRightDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hazardCloseFrontRightDoorAnimation()
            }
        }.start()
    }

    /**
     * Unlike the front doors, the rear door animation lives only in a local: the nullable cast
     * lets a null result skip start, and neither restartAnimations nor any stop method can reach
     * it later, so it keeps its own timing.
     */
    fun closeRearLeftDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(rearLeftDoorTyreView, android.R.color.transparent, R.drawable.door_rear_left_close_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Same as closeRearLeftDoorAnimation but with the low-tyre variant of the rear left door and
     * tyre drawable.
     */
    fun closeRearLeftDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(rearLeftDoorTyreView, android.R.color.transparent, R.drawable.door_rear_left_close_tirelow_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    fun closeRearRightDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(rearRightDoorTyreView, android.R.color.transparent, R.drawable.door_rear_right_close_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Low-tyre variant for the right side; like the other rear methods it is started once and not
     * tracked.
     */
    fun closeRearRightDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(rearRightDoorTyreView, android.R.color.transparent, R.drawable.door_rear_right_close_tirelow_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Closed hood, high beam and hazard: back light, side lights and hood are loaded in that
     * order, each helper resyncing what already runs, so the hood animation started last lines up
     * with the other two.
     */
    fun closedHoodHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightHighBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_close_highbm_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * The left image is cleared first so an earlier still image does not cover the left view's
     * animated background. The right view is handed to the helper together with the transparent
     * colour, and its background is read back below; if that is not an AnimationDrawable the cast
     * throws.
     */
    fun closedHoodLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_close_left_hgbm_hzdl_on_animation_w502,
            R.drawable.hood_close_right_hgbm_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Hazard-only side-light animations for a closed hood; same steps as the high-beam version
     * above, differing only in drawables.
     */
    fun closedHoodLeftRightHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_close_left_hzdl_on_animation_w502,
            R.drawable.hood_close_right_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low-beam variant of the closed-hood side-light hazard animations.
     */
    fun closedHoodLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_close_left_lowbeam_hzdl_on_animation_w502,
            R.drawable.hood_close_right_lowbeam_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Parking-lamp variant of the closed-hood side-light hazard animations.
     */
    fun closedHoodLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_close_left_prkl_hzdl_on_animation_w502,
            R.drawable.hood_close_right_prkl_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Closed hood, low beam and hazard, in the same order as the high-beam version: back light,
     * side lights, then hood.
     */
    fun closedHoodLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightLowBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_close_lwbm_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Closed hood, parking lamp and hazard, built the same way; updatePrkLampView and
     * updateHoodCloseView use it when hazardLmp is 3.
     */
    fun closedHoodPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightPrkLampHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_close_prkl_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Steady hazard animation for a closed front left door. It is the target of the one-second
     * timer in closeFrontLeftDoorHzdOnAnimation and is also called directly by updateHazardOnView.
     */
    fun hazardCloseFrontLeftDoorAnimation() {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontLeftDoorView, android.R.color.transparent, R.drawable.hzdl_on_door_front_left_close_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        restartAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Steady hazard animation for an open front left door, reached after the timer in
     * openFrontLeftDoorHzdOnAnimation or directly from updateHazardOnView. restartAnimations runs
     * both before and after the new drawable is loaded; the second call is the one that aligns the
     * others with it.
     */
    fun hazardOpenFrontLeftDoorAnimation() {
        restartAnimations()
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontLeftDoorView, android.R.color.transparent, R.drawable.hzdl_on_door_front_left_open_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        restartAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Steady hazard animation for a closed front right door, reached from the timer in
     * closeFrontRightDoorHzdOnAnimation or directly from updateHazardOnView.
     */
    fun hazardCloseFrontRightDoorAnimation() {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontRightDoorView, android.R.color.transparent, R.drawable.hzdl_on_door_front_right_close_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }
        restartAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Steady hazard animation for an open front right door; unlike the left-door version it calls
     * restartAnimations only once, after loading.
     */
    fun hazardOpenFrontRightDoorAnimation() {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(frontRightDoorView, android.R.color.transparent, R.drawable.hzdl_on_door_front_right_open_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }
        restartAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Open hood with hazard only: side lights first, then the hood hazard animation.
     */
    fun hoodOpenHzdOnAnimation() {
        hoodOpenLeftRightHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_hzd_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Plain opening hood animation with no lamps or hazard; used when every lamp flag is 0 and
     * hazard is off.
     */
    fun hoodOpenAnimation() {
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_door_open_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with high beam and hazard off: the side lights still animate with the hazard-off
     * drawables, the tailgate gets a still lit image, and the hood plays the high-beam opening
     * animation.
     */
    fun hoodOpenHighbmHzdlOffAnimation() {
        hoodOpenLeftRightHighBeamHzdOffAnimation()
        tailgateView.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_highbm_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with high beam and hazard: back light, side lights and hood, in the same order as
     * the closed-hood version.
     */
    fun hoodOpenHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightHighBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_highbm_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Side-light animations for an open hood with high beam and hazard off; the steps match the
     * hazard-on versions and only the drawables differ.
     */
    fun hoodOpenLeftRightHighBeamHzdOffAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_open_left_hgbm_hzdl_off_animation_w502,
            R.drawable.hood_open_right_hgbm_hzdl_off_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * High-beam, hazard-on side lights for the open hood, used by hoodOpenHighbmHzdlOnAnimation.
     */
    fun hoodOpenLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_open_left_hgbm_hzdl_on_animation_w502,
            R.drawable.hood_open_right_hgbm_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Hazard-only side lights for the open hood, called by hoodOpenHzdOnAnimation.
     */
    fun hoodOpenLeftRightHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_open_left_hzdl_on_animation_w502,
            R.drawable.hood_open_right_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low-beam, hazard-off side lights for the open hood, called by hoodOpenLowbmHzdlOffAnimation.
     */
    fun hoodOpenLeftRightLowBeamHzdOffAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_open_left_lwbm_hzdl_off_animation_w502,
            R.drawable.hood_open_right_lwbm_hzdl_off_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low-beam, hazard-on side lights for the open hood, used by hoodOpenLowbmHzdlOnAnimation.
     */
    fun hoodOpenLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_open_left_lwbm_hzdl_on_animation_w502,
            R.drawable.hood_open_right_lwbm_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Parking-lamp, hazard-on side lights for the open hood, used by
     * hoodOpenPrkLampHzdlOnAnimation.
     */
    fun hoodOpenLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLightView.setImageResource(android.R.color.transparent)
        hoodLeftLightAnimation = AlertViewHelper.applyImageAndBackgrounds(
            hoodRightLightView,
            android.R.color.transparent,
            hoodLeftLightView,
            R.drawable.hood_open_left_prkl_hzdl_on_animation_w502,
            R.drawable.hood_open_right_prkl_hzdl_on_animation_w502) as AnimationDrawable
        hoodRightLightAnimation = hoodRightLightView.background as AnimationDrawable
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
        restartAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Open hood with low beam and hazard off. Here the still tailgate image is set before the side
     * lights, whereas the high-beam version sets it after; the two steps touch different views, so
     * the end result does not depend on that order.
     */
    fun hoodOpenLowbmHzdlOffAnimation() {
        tailgateView.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
        hoodOpenLeftRightLowBeamHzdOffAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_lwbm_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    fun hoodOpenLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightLowBeamHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_lwbm_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with parking lamp and hazard off: unlike the high- and low-beam versions, the side
     * lights get still images after their animations are stopped, and only the hood itself
     * animates.
     */
    fun hoodOpenPrkLampHzdlOffAnimation() {
        stopHoodLightAnimations()
        hoodLeftLightView.setImageResource(R.drawable.hood_open_prkl_left_w502)
        hoodRightLightView.setImageResource(R.drawable.hood_open_prkl_right_w502)
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_prkl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    fun hoodOpenPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightPrkLampHzdOnAnimation()
        hoodAnimation = AlertViewHelper.setImageAndGetBackground(hoodView, android.R.color.transparent, R.drawable.hood_open_prkl_hzdl_on_animation_w502, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
        restartAnimations()
        hoodAnimation?.start()
    }

    /**
     * Removing the backgrounds detaches the animations from the views before the tracked ones are
     * stopped; the fields keep their references, but once stopped they report not running and
     * restartAnimations skips them.
     */
    fun stopHoodLightAnimations() {
        hoodLeftLightView.setBackgroundResource(0)
        hoodRightLightView.setBackgroundResource(0)
        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
        }
        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
        }
    }

    /**
     * Clears the tailgate background and stops only backLightAnimation; tailgateAnimation, which
     * shares this background, is detached by the clear but not stopped here.
     */
    fun stopBackLightAnimation() {
        tailgateView.setBackgroundResource(0)
        if (backLightAnimation != null && backLightAnimation!!.isRunning) {
            backLightAnimation?.stop()
        }
    }

    /**
     * Resyncs every tracked animation that is running: stop followed by start makes an
     * AnimationDrawable begin again from its first frame. Callers stop their newly loaded
     * animation first and start it after this call, so it joins the others at frame 0. Null or
     * stopped fields are skipped, and the rear door animations, held in no field, are never
     * touched.
     */
    fun restartAnimations() {
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
            hoodAnimation?.start()
        }
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
            frontLeftDoorAnimation?.start()
        }
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
            frontRightDoorAnimation?.start()
        }
        if (backLightAnimation != null && backLightAnimation!!.isRunning) {
            backLightAnimation?.stop()
            backLightAnimation?.start()
        }
        if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
            tailgateAnimation?.stop()
            tailgateAnimation?.start()
        }

        if (hoodLeftLightAnimation != null && hoodLeftLightAnimation!!.isRunning) {
            hoodLeftLightAnimation?.stop()
            hoodLeftLightAnimation?.start()
        }

        if (hoodRightLightAnimation != null && hoodRightLightAnimation!!.isRunning) {
            hoodRightLightAnimation?.stop()
            hoodRightLightAnimation?.start()
        }

        if (acOnAnimation != null && acOnAnimation!!.isRunning) {
            acOnAnimation?.stop()
            acOnAnimation?.start()
        }

    }

    /**
     * Only stops the animation; the background stays attached and frozen on its current frame.
     * Callers therefore clear hoodView's background before calling this and then set a still
     * image.
     */
    fun stopHoodAnimation() {
        if (hoodAnimation != null && hoodAnimation!!.isRunning) {
            hoodAnimation?.stop()
        }
    }

    /**
     * Opening animation for the front left door without hazard, tracked in frontLeftDoorAnimation.
     */
    fun openFrontLeftDoorAnimation(hazardLmp: Int?) {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoorView,
            android.R.color.transparent,
            R.drawable.door_front_left_open_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        restartAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Two-stage hazard open: the opening animation with hazard plays first, and the timer below
     * replaces it with the steady open-door hazard animation after one second.
     */
    fun openFrontLeftDoorHzdOnAnimation(hazardLmp: Int?) {
        frontLeftDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontLeftDoorView,
            android.R.color.transparent,
            R.drawable.door_front_left_open_hzdl_on_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        restartAnimations()
        frontLeftDoorAnimation?.start()
        // Same one-shot delay as in closeFrontLeftDoorHzdOnAnimation. It shares frontLeftDoorTimer
        // with that method, so the most recent of the two is the only one updateHazardOffView can
        // cancel.
        frontLeftDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hazardOpenFrontLeftDoorAnimation()
            }
        }.start()
    }

    /**
     * Opening animation for the front right door without hazard, tracked in
     * frontRightDoorAnimation.
     */
    fun openFrontRightDoorAnimation(hazardLmp: Int?) {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoorView,
            android.R.color.transparent,
            R.drawable.door_front_right_open_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }
        restartAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Two-stage hazard open for the right door; the timer below switches to
     * hazardOpenFrontRightDoorAnimation after one second.
     */
    fun openFrontRightDoorHzdOnAnimation(hazardLmp: Int?) {
        frontRightDoorAnimation = AlertViewHelper.setImageAndGetBackground(
            frontRightDoorView,
            android.R.color.transparent,
            R.drawable.door_front_right_open_hzdl_on_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }
        restartAnimations()
        frontRightDoorAnimation?.start()
        frontRightDoorTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hazardOpenFrontRightDoorAnimation()
            }
        }.start()
    }

    /**
     * Opening animation for the rear left door and tyre; untracked like the other rear door
     * methods.
     */
    fun openRearLeftDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearLeftDoorTyreView,
            android.R.color.transparent,
            R.drawable.door_rear_left_open_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Low-tyre variant of the rear left opening animation.
     */
    fun openRearLeftDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearLeftDoorTyreView,
            android.R.color.transparent,
            R.drawable.door_rear_left_open_tirelow_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Opening animation for the rear right door and tyre, started once and not tracked.
     */
    fun openRearRightDoorAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearRightDoorTyreView,
            android.R.color.transparent,
            R.drawable.door_rear_right_open_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    fun openRearRightDoorLtireAnimation() {
        val animationDrawable = AlertViewHelper.setImageAndGetBackground(
            rearRightDoorTyreView,
            android.R.color.transparent,
            R.drawable.door_rear_right_open_tirelow_animation_w502,
            "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * Blank strings clear both temperature labels while climate is off.
     */
    fun updateAcOffTempValue() {
        psgSeatTempText.text = ""
        drvSeatTempText.text = ""
    }

    /**
     * Removing the background detaches the climate animation, the transparent image hides anything
     * drawn earlier, and the tracked animation is then stopped so restartAnimations no longer
     * restarts it.
     */
    fun updateAcOffView() {
        acOnView.setBackgroundResource(0)
        acOnView.setImageResource(android.R.color.transparent)
        if (acOnAnimation != null && acOnAnimation!!.isRunning) {
            acOnAnimation?.stop()
        }
        updateAcOffTempValue()
    }

    /**
     * A null temperature leaves that label as it was. Otherwise the Double is written with
     * Kotlin's string conversion: 22.5 becomes "22.5°C" and 22.0 becomes "22.0°C".
     */
    fun updateAcOnTempValue(mModel: ReadModel) {
        if (mModel.climate.drvSetTempDbl != null) {
            // A value of 255 is shown as "--"
            if (mModel.climate.drvSetTempDbl == 255.0) {
                drvSeatTempText.text = "--"
            } else {
                drvSeatTempText.text = "${mModel.climate.drvSetTempDbl}°C"
            }
        }
        if (mModel.climate.psgrSetTempDbl != null) {
            // A value of 255 is shown as "--"
            if (mModel.climate.psgrSetTempDbl == 255.0) {
                psgSeatTempText.text = "--"
            } else {
                psgSeatTempText.text = "${mModel.climate.psgrSetTempDbl}°C"
            }
        }
    }

    /**
     * Loads the climate-on animation into acOnView, resyncs it with the car animations, starts it,
     * then fills the temperature labels; the model is read only for those labels.
     */
    fun updateAcOnView(mModel: ReadModel) {
        acOnAnimation =
            AlertViewHelper.setImageAndGetBackground(acOnView, android.R.color.transparent, R.drawable.w601_ac_on_animation, "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
        if (acOnAnimation != null && acOnAnimation!!.isRunning) {
            acOnAnimation?.stop()
        }
        restartAnimations()
        acOnAnimation?.start()
        updateAcOnTempValue(mModel)
    }

    /**
     * Pressure flag 0 shows the low-tyre image for the front left tyre and 1 the normal one; any
     * other value leaves the current image.
     */
    fun updateFrontLeftLowTirePressureView(pressure: Int) {
        when (pressure) {
            0 -> {
                frontLeftTyreView.setImageResource(R.drawable.left_top_tirelow_w502)
            }

            1 -> {
                frontLeftTyreView.setImageResource(R.drawable.tyre_front_left_w502)
            }
        }
    }

    /**
     * Same mapping for the front right tyre.
     */
    fun updateFrontRightLowTirePressureView(pressure: Int) {
        when (pressure) {
            0 -> {
                frontRightTyreView.setImageResource(R.drawable.right_top_tirelow_w502)
            }

            1 -> {
                frontRightTyreView.setImageResource(R.drawable.tyre_front_right_w502)
            }
        }
    }

    /**
     * Shows the car with hazard off. Three sections run in order: hood and side lights from the
     * lamp flags and hoodDr, front doors from frLeDr and frRiDr, then the tailgate from backDr.
     * The hood section tests high beam, then low beam, then parking lamp, so with highBeam 1 and
     * lowBeam 1 only the high-beam case runs; if no case matches, for example hoodDr 2, the hood
     * is left alone but doors and tailgate still update.
     */
    fun updateHazardOffView(
        highBeam: Int,
        lowBeam: Int,
        parkLamp: Int,
        hoodDr: Int,
        backDr: Int,
        frLeDr: Int,
        frRiDr: Int
    ) {
        val hoodView = hoodView
        val hoodRightLightView = hoodRightLightView
        val hoodLeftLightView = hoodLeftLightView

        // PW502 ------------------------ Hood Left hood Right Light updates ----------------------------------------------------

        if (highBeam == 1 && hoodDr == 1) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_lights_high_beam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_lights_high_beam_right_w502)

            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_lights_high_beam_w502)

        } else if (highBeam == 1 && hoodDr == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_highbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_highbeam_left_w502)
            // For an open hood the still side-light images set here are followed by an animated
            // open-hood call, which loads its own side-light animations.
            hoodOpenHighbmHzdlOffAnimation()

        } else if (lowBeam == 1 && hoodDr == 1) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_close_lowbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_close_lowbeam_right_w502)

            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_close_lowbeam_front_w502)

        } else if (lowBeam == 1 && hoodDr == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_lowbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_lowbeam_right_w502)
            hoodOpenLowbmHzdlOffAnimation()
        } else if (parkLamp == 1 && hoodDr == 1) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_close_prkl_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_close_prkl_right_w502)

            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_close_prkl_front_w502)

        } else if (parkLamp == 1 && hoodDr == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_prkl_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_prkl_right_w502)
            hoodOpenPrkLampHzdlOffAnimation()

        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 1) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)

            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_no_lights_w502)
            if (hoodAnimation != null && hoodAnimation!!.isRunning) {
                hoodAnimation?.stop()
            }
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
            if (hoodAnimation != null && hoodAnimation!!.isRunning) {
                hoodAnimation?.stop()
            }
            hoodOpenAnimation()
        }

        // PW502  ------------------------ Door View updates ----------------------------------------------------

        frontLeftDoorTimer?.cancel()
        // Together with the left timer cancelled above, this keeps a pending onFinish from
        // reloading a hazard door animation over the still images set below. Both door backgrounds
        // are then removed and the tracked door animations stopped.
        frontRightDoorTimer?.cancel()
        frontLeftDoorView.setBackgroundResource(0)
        frontRightDoorView.setBackgroundResource(0)

        if (frontLeftDoorAnimation != null && frontLeftDoorAnimation!!.isRunning) {
            frontLeftDoorAnimation?.stop()
        }
        if (frontRightDoorAnimation != null && frontRightDoorAnimation!!.isRunning) {
            frontRightDoorAnimation?.stop()
        }

        // Door flag 1 shows the closed door; every other value, not only 0, shows it open.
        if (frLeDr == 1) {
            frontLeftDoorView.setImageResource(R.drawable.front_left_door_close_w502)

        } else {
            frontLeftDoorView.setImageResource(R.drawable.front_left_door_open_w502)

        }
        if (frRiDr == 1) {
            frontRightDoorView.setImageResource(R.drawable.front_right_door_close_w502)

        } else {
            frontRightDoorView.setImageResource(R.drawable.front_right_door_open_w502)

        }
        // The back-light animation is stopped before the tailgate update, which is passed
        // hazardLmp 0 so it only picks hazard-off drawables.
        stopBackLightAnimation()
        if (backDr == 1) {
            updateTailgateCloseView(0, highBeam, lowBeam, parkLamp)
        } else {
            updateTailgateOpenView(0, highBeam, lowBeam, parkLamp)
        }

        // ----------------------- W502 ------------------------ Tailgate, Back Light updates ----------------------------

        val tailLight = tailgateView
        // This step runs after the tailgate update above. For a closed tailgate it overwrites its
        // image, so the closed tailgate depends only on the lamps.

        if (backDr == 1 && (highBeam == 1 || lowBeam == 1 || parkLamp == 1)) {
            tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

        } else if (backDr == 1) {
            tailLight.setImageResource(R.drawable.tailgate_close_w502)

        }
    }

    /**
     * Shows the car with hazard on. The hood cases follow the same order as updateHazardOffView,
     * high beam before low beam before parking lamp, but every case loads hazard animations. The
     * doors go straight to their steady hazard animations without the one-second timers, and the
     * tailgate is updated with hazardLmp 3.
     */
    fun updateHazardOnView(
        highBeam: Int,
        lowBeam: Int,
        parkLamp: Int,
        hoodDr: Int,
        backDr: Int,
        frLeDr: Int,
        frRiDr: Int
    ) {
        // For example highBeam 0, lowBeam 1, parkLamp 1 and hoodDr 1 skips the high-beam cases and
        // runs closedHoodLowbmHzdlOnAnimation; the parking lamp gets no drawable of its own then.
        if (highBeam == 1 && hoodDr == 1) {
            closedHoodHighbmHzdlOnAnimation()
        } else if (highBeam == 1 && hoodDr == 0) {
            hoodOpenHighbmHzdlOnAnimation()
        } else if (lowBeam == 1 && hoodDr == 1) {
            closedHoodLowbmHzdlOnAnimation()
        } else if (lowBeam == 1 && hoodDr == 0) {
            hoodOpenLowbmHzdlOnAnimation()
        } else if (parkLamp == 1 && hoodDr == 1) {
            closedHoodPrkLampHzdlOnAnimation()
        } else if (parkLamp == 1 && hoodDr == 0) {
            hoodOpenPrkLampHzdlOnAnimation()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 1) {
            closedHoodHzdlOnAnimation()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 0) {
            // The only case here that sets still side-light images itself; hoodOpenHzdOnAnimation
            // then loads the hazard side-light and hood animations on top of that.
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
            hoodOpenHzdOnAnimation()
        }

        // ------------------------ Door Views updates ----------------------------------------------------

        if (frLeDr == 1) {
            // As in updateHazardOffView, a door flag of 1 means closed and any other value open.
            hazardCloseFrontLeftDoorAnimation()
        } else {
            hazardOpenFrontLeftDoorAnimation()
        }
        if (frRiDr == 1) {
            hazardCloseFrontRightDoorAnimation()
        } else {
            hazardOpenFrontRightDoorAnimation()
        }
        if (backDr == 1) {
            // Passing 3 selects the hazard-on tailgate drawables.
            updateTailgateCloseView(3, highBeam, lowBeam, parkLamp)
        } else {
            updateTailgateOpenView(3, highBeam, lowBeam, parkLamp)
        }

    }

    /**
     * Updates the hood, side lights and tailgate for high beam on. hazardLmp 3 or 0 with hoodDr 1
     * or 0 picks one of four cases; any other value changes nothing. Only the closed, hazard-off
     * case sets still images itself, including the lit tailgate.
     */
    fun updateHighBeamView(hazardLmp: Int, hoodDr: Int) {
        if (hazardLmp == 3 && hoodDr == 1) {
            closedHoodHighbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            stopHoodLightAnimations()
            hoodView.setImageResource(R.drawable.hood_lights_high_beam_w502)
            hoodLeftLightView.setImageResource(R.drawable.hood_lights_high_beam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_lights_high_beam_right_w502)

            // The back-light animation is stopped and detached before the lit still tailgate image
            // is set, so the hazard blink no longer shows on the tailgate.
            stopBackLightAnimation()
            tailgateView.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

        } else if (hazardLmp == 3 && hoodDr == 0) {
            hoodOpenHighbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 0) {
            hoodOpenHighbmHzdlOffAnimation()
        }

    }

    /**
     * Chooses by hazardLmp, hoodDr and parkLamp only; the beam flags are not read here. Hazard on
     * with a closed hood is handled first, the other three hazard and hood pairs follow in the
     * else branch, and any other pair changes nothing.
     */
    fun updateHighBmLowBmOffView(hazardLmp: Int, parkLamp: Int, hoodDr: Int) {
        val hoodRightLightView = hoodRightLightView
        val hoodLeftLightView = hoodLeftLightView
        val hoodView = hoodView
        if (hazardLmp == 3 && hoodDr == 1) {
            // The hood image is cleared so the animated background set in the when below is
            // visible. The background is set directly and read back at the cast; a parkLamp value
            // other than 0 or 1 skips the when, and the cast then reads whatever background the
            // hood already had, throwing if that is not an animation.
            hoodView.setImageResource(android.R.color.transparent)
            when (parkLamp) {
                1 -> {
                    closedHoodLeftRightPrkLampHzdOnAnimation()
                    hoodView.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation_w502)
                    backLightLeftRightBeamHzdlOnAnimation()
                }
                0 -> {
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
                    hoodView.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_w502)
                    backLightLeftRightHzdlOnAnimation()
                }
            }
            hoodAnimation = hoodView.background as AnimationDrawable
            if (hoodAnimation != null && hoodAnimation!!.isRunning) {
                hoodAnimation?.stop()
            }
            restartAnimations()
            hoodAnimation?.start()
        } else {
            // The remaining cases: hazard off with a closed hood sets still images only, while the
            // two open-hood cases set an animated hood background and then start it.
            val tailLight = tailgateView
            if (hazardLmp == 0 && hoodDr == 1) {
                when (parkLamp) {
                    1 -> {
                        hoodView.setBackgroundResource(0)
                        stopHoodAnimation()
                        hoodView.setImageResource(R.drawable.hood_close_prkl_front_w502)

                        stopHoodLightAnimations()
                        hoodLeftLightView.setImageResource(R.drawable.hood_close_prkl_left_w502)
                        hoodRightLightView.setImageResource(R.drawable.hood_close_prkl_right_w502)

                        stopBackLightAnimation()
                        tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

                    }
                    0 -> {
                        hoodView.setBackgroundResource(0)
                        stopHoodAnimation()
                        hoodView.setImageResource(R.drawable.hood_no_lights_w502)

                        stopHoodLightAnimations()
                        hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                        hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)


                        stopBackLightAnimation()
                        tailLight.setImageResource(R.drawable.tailgate_close_w502)
                    }
                }
            } else if (hazardLmp == 3 && hoodDr == 0) {
                hoodView.setImageResource(android.R.color.transparent)
                when (parkLamp) {
                    1 -> {
                        hoodOpenLeftRightPrkLampHzdOnAnimation()
                        hoodView.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation_w502)
                        backLightLeftRightBeamHzdlOnAnimation()
                    }
                    // With no parking lamp the plain hazard back light is loaded first and the
                    // side lights get still hazard images; the hood hazard animation starts after
                    // the when.
                    0 -> {
                        backLightLeftRightHzdlOnAnimation()
                        stopHoodLightAnimations()
                        hoodLeftLightView.setImageResource(R.drawable.hood_open_hzdlght_left_w502)
                        hoodRightLightView.setImageResource(R.drawable.hood_open_hzdlght_right_w502)
                        hoodView.setBackgroundResource(R.drawable.hood_open_hzd_on_animation_w502)
                    }
                }
                hoodAnimation = hoodView.background as AnimationDrawable
                if (hoodAnimation != null && hoodAnimation!!.isRunning) {
                    hoodAnimation?.stop()
                }
                restartAnimations()
                hoodAnimation?.start()
            } else if (hazardLmp == 0 && hoodDr == 0) {
                // Hazard off with an open hood: the hood still animates its opening, with or
                // without the parking-lamp drawable, while the side lights are shown still.
                hoodView.setImageResource(android.R.color.transparent)
                when (parkLamp) {
                    1 -> {
                        stopHoodLightAnimations()
                        hoodLeftLightView.setImageResource(R.drawable.hood_open_prkl_left_w502)
                        hoodRightLightView.setImageResource(R.drawable.hood_open_prkl_right_w502)

                        hoodView.setBackgroundResource(R.drawable.hood_open_prkl_on_animation_w502)
                        stopBackLightAnimation()
                        tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

                    }
                    0 -> {
                        stopHoodLightAnimations()
                        hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                        hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)

                        stopBackLightAnimation()
                        hoodView.setBackgroundResource(R.drawable.hood_door_open_animation_w502)
                    }
                }
                hoodAnimation = hoodView.background as AnimationDrawable
                if (hoodAnimation != null && hoodAnimation!!.isRunning) {
                    hoodAnimation?.stop()
                }
                restartAnimations()
                hoodAnimation?.start()
            }
        }
    }

    /**
     * Updates the hood area for a closed hood. Lamp priority is high beam, then low beam, then
     * parking lamp, each with a hazard-off case showing still images and a hazard-on case that
     * delegates to a closed-hood animation method. For example highBeam 1, lowBeam 1, parkLamp 0
     * and hazardLmp 3 runs closedHoodHighbmHzdlOnAnimation. The still cases leave the tailgate
     * alone.
     */
    fun updateHoodCloseView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        val hoodRightLightView = hoodRightLightView
        val hoodLeftLightView = hoodLeftLightView
        val hoodView = hoodView
        if (highBeam == 1 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_lights_high_beam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_lights_high_beam_right_w502)
            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_lights_high_beam_w502)

        } else if (highBeam == 1 && hazardLmp == 3) {
            closedHoodHighbmHzdlOnAnimation()

        } else if (lowBeam == 1 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_close_lowbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_close_lowbeam_right_w502)
            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_close_lowbeam_front_w502)

        } else if (lowBeam == 1 && hazardLmp == 3) {
            closedHoodLowbmHzdlOnAnimation()

        } else if (parkLamp == 1 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_close_prkl_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_close_prkl_right_w502)
            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_close_prkl_front_w502)

        } else if (parkLamp == 1 && hazardLmp == 3) {
            closedHoodPrkLampHzdlOnAnimation()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)

            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_no_lights_w502)
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
            closedHoodHzdlOnAnimation()
        }
    }

    /**
     * Open-hood counterpart of updateHoodCloseView with the same lamp priority. Here even the
     * hazard-off cases end in animated hood methods, since the opening hood is itself animated;
     * hazardLmp values other than 0 and 3 change nothing.
     */
    fun updateHoodOpenView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        val hoodLeftLightView = hoodLeftLightView
        val hoodRightLightView = hoodRightLightView
        if (highBeam == 1 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_highbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_highbeam_right_w502)
            hoodOpenHighbmHzdlOffAnimation()

        } else if (highBeam == 1 && hazardLmp == 3) {
            hoodOpenHighbmHzdlOnAnimation()

        } else if (lowBeam == 1 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_lowbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_lowbeam_left_w502)
            hoodOpenLowbmHzdlOffAnimation()

        } else if (lowBeam == 1 && hazardLmp == 3) {
            hoodOpenLowbmHzdlOnAnimation()
        } else if (parkLamp == 1 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_prkl_hzl_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_prkl_hzl_right_w502)
            hoodOpenPrkLampHzdlOffAnimation()
        } else if (parkLamp == 1 && hazardLmp == 3) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_open_prkl_hzl_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_open_prkl_hzl_right_w502)
            hoodOpenPrkLampHzdlOnAnimation()

        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
            hoodOpenAnimation()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
            hoodOpenHzdOnAnimation()
        }
    }

    /**
     * Updates for low beam on, choosing among four hazard and hood pairs as updateHighBeamView
     * does; in the closed, hazard-off case the tailgate gets the lit still image after its
     * back-light animation is stopped.
     */
    fun updateLowBeamView(hazardLmp: Int, hoodDr: Int) {
        val hoodRightLightView = hoodRightLightView
        val hoodLeftLightView = hoodLeftLightView
        val hoodView = hoodView
        val tailLight = tailgateView
        if (hazardLmp == 3 && hoodDr == 1) {
            closedHoodLowbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            stopHoodLightAnimations()
            hoodView.setImageResource(R.drawable.hood_close_lowbeam_front_w502)
            hoodLeftLightView.setImageResource(R.drawable.hood_close_lowbeam_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_close_lowbeam_right_w502)
            stopBackLightAnimation()
            tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

        } else if (hazardLmp == 3 && hoodDr == 0) {
            hoodOpenLowbmHzdlOnAnimation()

        } else if (hazardLmp == 0 && hoodDr == 0) {
            hoodOpenLowbmHzdlOffAnimation()

        }
    }

    /**
     * Parking-lamp counterpart of updateLowBeamView. With hazard off and the hood open, the lit
     * tailgate image is set first and hoodOpenPrkLampHzdlOffAnimation then handles the side lights
     * and hood.
     */
    fun updatePrkLampView(hazardLmp: Int, hoodDr: Int) {
        val tailLight = tailgateView
        if (hazardLmp == 3 && hoodDr == 1) {
            closedHoodPrkLampHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            stopHoodLightAnimations()
            hoodLeftLightView.setImageResource(R.drawable.hood_close_prkl_left_w502)
            hoodRightLightView.setImageResource(R.drawable.hood_close_prkl_right_w502)
            hoodView.setBackgroundResource(0)
            stopHoodAnimation()
            hoodView.setImageResource(R.drawable.hood_close_prkl_front_w502)

            stopBackLightAnimation()
            tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

        } else if (hazardLmp == 3 && hoodDr == 0) {
            hoodOpenPrkLampHzdlOnAnimation()

        } else if (hazardLmp == 0 && hoodDr == 0) {
            stopBackLightAnimation()
            tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
            hoodOpenPrkLampHzdlOffAnimation()

        }
    }

    /**
     * Chooses by hazardLmp and hoodDr, then by highBeam before lowBeam; parkLamp is not a
     * parameter here. Hazard on with a closed hood is handled first, the other pairs follow in the
     * else branch, and any other pair changes nothing.
     */
    fun updatePrkLmpOffView(hazardLmp: Int, highBeam: Int, lowBeam: Int, hoodDr: Int) {
        val hoodRightLightView = hoodRightLightView
        val hoodLeftLightView = hoodLeftLightView
        val hoodView = hoodView

        if (hazardLmp == 3 && hoodDr == 1) {
            // Both if chains below run in turn, and the second is the last to touch the hood. With
            // highBeam 1 the end state is the closed-hood high-beam hazard animation with the beam
            // back light. With neither beam, the first chain starts the plain hazard back light
            // and hood animation, then the second sets still no-light images and
            // closedHoodHzdlOnAnimation reloads the hood and side-light hazard animations, keeping
            // the plain back light.
            if (highBeam == 1) {
                backLightLeftRightBeamHzdlOnAnimation()
                closedHoodHighbmHzdlOnAnimation()
            } else  if (lowBeam == 1) {
                backLightLeftRightBeamHzdlOnAnimation()
                closedHoodLowbmHzdlOnAnimation()
            } else {
                backLightLeftRightHzdlOnAnimation()
                hoodView.setImageResource(android.R.color.transparent)
                hoodView.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_w502)
                hoodAnimation = hoodView.background as AnimationDrawable
                if (hoodAnimation != null && hoodAnimation!!.isRunning) {
                    hoodAnimation?.stop()
                }
                restartAnimations()
                hoodAnimation?.start()
            }
            if (highBeam == 1) {
                closedHoodHighbmHzdlOnAnimation()
                backLightLeftRightBeamHzdlOnAnimation()
            } else if (lowBeam == 1) {
                closedHoodLowbmHzdlOnAnimation()
                backLightLeftRightBeamHzdlOnAnimation()
            } else {
                hoodView.setBackgroundResource(0)
                stopHoodAnimation()
                hoodView.setImageResource(R.drawable.hood_no_lights_w502)

                stopHoodLightAnimations()
                hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
                closedHoodHzdlOnAnimation()
            }
        } else{
            val tailLight = tailgateView
            // Hazard off, closed hood: each beam case removes the hood background, stops
            // animations and sets still hood, side-light and tailgate images, using the lit
            // tailgate when a beam is on and the plain closed tailgate otherwise.
            if (hazardLmp == 0 && hoodDr == 1) {
                if (highBeam == 1) {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_lights_high_beam_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_lights_high_beam_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_lights_high_beam_right_w502)
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
    
                } else if(lowBeam == 1) {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_close_lowbeam_front_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_close_lowbeam_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_close_lowbeam_right_w502)
    
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
    
                } else {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_no_lights_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
    
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_w502)
                }
            } else if (hazardLmp == 3 && hoodDr == 0) {
                // Hazard on, open hood: still images are set first and an animated open-hood
                // method runs last. The beam cases reach the back light through that method, while
                // the no-beam case loads the plain hazard back light itself before
                // hoodOpenHzdOnAnimation.
                if (highBeam == 1) {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_lights_high_beam_w502)
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
                    hoodOpenHighbmHzdlOnAnimation()
                } else if (lowBeam == 1) {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_open_lowbeam_front_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_right_w502)
    
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
                    hoodOpenLowbmHzdlOnAnimation()
                } else {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_no_lights_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
                    backLightLeftRightHzdlOnAnimation()
                    hoodOpenHzdOnAnimation()
                }
            } else if (hazardLmp == 0 && hoodDr == 0) {
                // Hazard off, open hood: similar still images to the closed case, then the
                // hazard-off open-hood animation for the lit beam, or the plain hood opening when
                // no beam is on.
                if (highBeam == 1) {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_lights_high_beam_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_lights_high_beam_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_lights_high_beam_right_w502)
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
                    hoodOpenHighbmHzdlOffAnimation()
                } else if (lowBeam == 1) {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_open_lowbeam_front_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_open_lowbeam_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_open_lowbeam_right_w502)
    
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)
    
                    hoodOpenLowbmHzdlOffAnimation()
                } else {
                    hoodView.setBackgroundResource(0)
                    stopHoodAnimation()
                    hoodView.setImageResource(R.drawable.hood_no_lights_w502)
    
                    stopHoodLightAnimations()
                    hoodLeftLightView.setImageResource(R.drawable.hood_no_lights_left_w502)
                    hoodRightLightView.setImageResource(R.drawable.hood_no_lights_right_w502)
    
    
                    stopBackLightAnimation()
                    tailLight.setImageResource(R.drawable.tailgate_close_w502)
    
                    hoodOpenAnimation()
                }
            }
        }
    }

    /**
     * Picks one of four still images from the pressure flag (0 low tyre, 1 normal) and the door
     * flag (0 open, 1 closed). For example pressure 0 with reLeDr 1 shows the low-tyre closed-door
     * image. Any other value in either flag leaves the view unchanged.
     */
    fun updateRearLeftLowTirePressureView(pressure: Int, reLeDr: Int) {
        when (pressure) {
            0 -> {
                when (reLeDr) {
                    0 -> {
                        rearLeftDoorTyreView.setImageResource(R.drawable.left_back_tirelow_door_open_w502)
                    }
                    1 -> {
                        rearLeftDoorTyreView.setImageResource(R.drawable.left_back_tirelow_door_close_w502)
                    }
                }
            }
            1 -> {
                when (reLeDr) {
                    0 -> {
                        rearLeftDoorTyreView.setImageResource(R.drawable.back_left_door_open_tyre_w502)
                    }
                    1 -> {
                        rearLeftDoorTyreView.setImageResource(R.drawable.back_left_door_close_tyre_w502)
                    }
                }
            }
        }
    }

    /**
     * Right-side version of the same four-way choice, driven by reRiDr.
     */
    fun updateRearRightLowTirePressureView(pressure: Int, reRiDr: Int) {
        when (pressure) {
            0 -> {
                when (reRiDr) {
                    0 -> {
                        rearRightDoorTyreView.setImageResource(R.drawable.right_back_tirelow_door_open_w502)
                    }

                    1 -> {
                        rearRightDoorTyreView.setImageResource(R.drawable.right_back_tirelow_door_close_w502)
                    }
                }
            }

            1 -> {
                when (reRiDr) {
                    0 -> {
                        rearRightDoorTyreView.setImageResource(R.drawable.back_right_door_open_tyre_w502)
                    }

                    1 -> {
                        rearRightDoorTyreView.setImageResource(R.drawable.back_right_door_close_tyre_w502)
                    }
                }
            }
        }
    }

    /**
     * Closed tailgate: hazardLmp 0 gives still images and 3 gives animations, each split by
     * whether any lamp flag is 1. A flag outside 0 and 1 can match nothing; for example highBeam 2
     * with the others 0 fails both the any-lamp test and the all-off test, so the tailgate is left
     * as it was.
     */
    fun updateTailgateCloseView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        val tailLight = tailgateView

        if ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 0) {
            // The background is removed and the tailgate animation stopped before the still image
            // is set, so no hazard frames keep running behind it. backLightAnimation is not
            // stopped here; updateHazardOffView stops it before calling this.
            tailLight.setBackgroundResource(0)
            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()

            }
            tailLight.setImageResource(R.drawable.tailgate_close_back_light_on_w502)

        } else if ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 3) {
            // Hazard with lamps: the lit-tailgate hazard animation replaces the background and is
            // resynced with the other running animations before it starts.
            tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                tailLight,
                android.R.color.transparent,
                R.drawable.tail_close_bkl_hzdl_on_animation_w502,
                "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable

            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()
            }
            restartAnimations()
            tailgateAnimation?.start()

        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) {
            tailLight.setBackgroundResource(0)
            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()

            }
            tailLight.setImageResource(R.drawable.tailgate_close_w502)

        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) {
            tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                tailLight,
                android.R.color.transparent,
                R.drawable.tail_close_hzdl_on_animation_w502,
                "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable

            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()
            }
            restartAnimations()
            tailgateAnimation?.start()

        }
    }

    /**
     * Open tailgate: all four cases load an animation into the background, so the open tailgate is
     * always animated. As in the closed version, values outside 0 and 1 for the lamps or outside 0
     * and 3 for hazardLmp match no case.
     */
    fun updateTailgateOpenView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        val tailLight = tailgateView

        if ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 0) {
            tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                tailLight,
                android.R.color.transparent,
                R.drawable.tailgate_open_backlight_on_animation_w502,
                "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable
            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()
            }
            restartAnimations()
            tailgateAnimation?.start()
        } else if ((highBeam == 1 || lowBeam == 1 || parkLamp == 1) && hazardLmp == 3) {
            tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                tailLight,
                android.R.color.transparent,
                R.drawable.tailgate_open_backlight_hzdl_on_animation_w502,
                "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable

            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()
            }
            restartAnimations()
            tailgateAnimation?.start()

        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 0) {
            // No lamps and no hazard still uses the opening animation, so updateHazardOffView's
            // open-tailgate path starts tailgateAnimation even with hazard off.
            tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                tailLight,
                android.R.color.transparent,
                R.drawable.tailgate_open_animation_w502,
                "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable

            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()
            }
            restartAnimations()
            tailgateAnimation?.start()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hazardLmp == 3) {
            tailgateAnimation = AlertViewHelper.setImageAndGetBackground(
                tailLight,
                android.R.color.transparent,
                R.drawable.tailgate_open_hzdl_on_animation_w502,
                "null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable") as AnimationDrawable

            if (tailgateAnimation != null && tailgateAnimation!!.isRunning) {
                tailgateAnimation?.stop()
            }
            restartAnimations()
            tailgateAnimation?.start()
        }
    }
}
