/*
 * Draws a car status picture from stacked ImageViews, switching each part between still images and
 * frame animations as doors, hood, tailgate, lamps, hazards, tyres and the AC display change.
 * Flags arrive as ints: lamp and door branches test 1 and 0, while hazardLmp 3 picks the hazard
 * drawables and 0 the plain ones. In the hood, lamp and tailgate choices, a value that matches no
 * branch changes nothing. An animation is shown by making a view's image transparent and starting
 * the AnimationDrawable set as its background, which is then kept in a field. Before a tracked
 * animation starts, restartRunningAnimations restarts every tracked one that is still running. The
 * update methods pick a branch and call the lower methods, and the order of those calls sets the
 * final picture.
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
import com.torvirel.adrenox.remote.model.ReadModel

class S237CarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are looked up once in init. Later methods only swap their image or background
     * and never replace the views. rearLeftDoorTyre and rearRightDoorTyre each draw a rear door
     * and its tyre in one picture, so the rear update methods take tyre pressure and door state
     * together and pick one combined drawable.
     */
    private val hood: ImageView
    private val hoodLeftLight: ImageView
    private val hoodRightLight: ImageView
    private val tailgate: ImageView
    private val frontLeftTyre: ImageView
    private val frontRightTyre: ImageView
    private val frontLeftDoor: ImageView
    private val frontRightDoor: ImageView
    private val rearLeftDoorTyre: ImageView
    private val rearRightDoorTyre: ImageView
    private val passengerTempText: TextView
    private val driverTempText: TextView
    private val acOnView: ImageView

    /**
     * Each field holds the AnimationDrawable last attached as background to one part, and
     * restartRunningAnimations reads all eight. backLightAnimation and tailgateAnimation both come
     * from tailgate's single background, so only the one assigned last is on screen. A field can
     * still refer to a drawable that a later setBackgroundResource has detached from its view.
     */
    private var hoodAnimation: AnimationDrawable? = null
    private var backLightAnimation: AnimationDrawable? = null
    private var tailgateAnimation: AnimationDrawable? = null
    private var frontLeftDoorAnimation: AnimationDrawable? = null
    private var frontRightDoorAnimation: AnimationDrawable? = null
    private var hoodLeftLightAnimation: AnimationDrawable? = null
    private var hoodRightLightAnimation: AnimationDrawable? = null
    private var acOnAnimation: AnimationDrawable? = null
    /**
     * These stay null until the first hazard door call. While a field is null, the ?.cancel() in
     * updateHazardOffView does nothing.
     */
    private var frontLeftDoorTimer: CountDownTimer? = null
    private var frontRightDoorTimer: CountDownTimer? = null

    init {
        // Inflating with this as root attaches the layout's children to this ConstraintLayout and
        // returns this same view. The findViewById calls below therefore search the car's own
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.s237_car, this)
        hood = view.findViewById(R.id.s237_hood)
        hoodLeftLight = view.findViewById(R.id.s237_hood_left_light)
        hoodRightLight = view.findViewById(R.id.s237_hood_right_light)
        tailgate = view.findViewById(R.id.s237_tailgate)
        frontLeftTyre = view.findViewById(R.id.s237_front_left_tyre)
        frontRightTyre = view.findViewById(R.id.s237_front_right_tyre)
        frontLeftDoor = view.findViewById(R.id.s237_front_left_door)
        frontRightDoor = view.findViewById(R.id.s237_front_right_door)
        rearLeftDoorTyre = view.findViewById(R.id.s237_rear_left_door_tyre)
        rearRightDoorTyre = view.findViewById(R.id.s237_rear_right_door_tyre)
        passengerTempText = view.findViewById(R.id.tv_ac_psg_seat_temp_s237)
        driverTempText = view.findViewById(R.id.tv_ac_drv_saet_temp_s237)
        acOnView = view.findViewById(R.id.iv_ac_on_view_s237)

        // Start-up picture: hood closed with no lights, tailgate and all doors closed, tyres
        // normal. The middle body view gets its image here and is not kept in a field; no other
        // method in this class touches it.
        hood.setImageResource(R.drawable.hood_no_lights_s237)
        hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
        hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
        view.findViewById<ImageView>(R.id.s237_vehiclemid).setImageResource(R.drawable.vehicle_mid_s237)
        tailgate.setImageResource(R.drawable.tailgate_close_s237)
        frontLeftTyre.setImageResource(R.drawable.tyre_front_left_s237)
        frontRightTyre.setImageResource(R.drawable.tyre_front_right_s237)
        frontLeftDoor.setImageResource(R.drawable.front_left_door_close_s237)
        frontRightDoor.setImageResource(R.drawable.front_right_door_close_s237)
        rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre_s237)
        rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre_s237)
    }

    /**
     * Shows the back light animation used when a lamp and the hazards are both on, set as the
     * tailgate background. Unlike the hood and door methods, this one does not make the tailgate
     * image transparent. The background therefore shows only where the current tailgate image lets
     * it through. The new drawable replaces the old one in backLightAnimation, so it is the one
     * restartRunningAnimations keeps in step from now on.
     */
    fun backLightLeftRightBeamHzdlOnAnimation() {
        tailgate.setBackgroundResource(R.drawable.backlight_hzd_bkl_on_animation_s237)
        // The cast throws ClassCastException unless the resource is an animation-list drawable.
        // Every resource passed to setBackgroundResource before such a cast must be one.
        backLightAnimation = tailgate.background as AnimationDrawable
        if (backLightAnimation?.isRunning == true) backLightAnimation?.stop()
        // stop() followed by start() on an AnimationDrawable returns it to frame 0. Restarting
        // every running animation just before this start makes all of them, and the new one, begin
        // from their first frames together, so on and off frames line up.
        restartRunningAnimations()
        backLightAnimation?.start()
    }

    /**
     * Same steps as backLightLeftRightBeamHzdlOnAnimation but with the hazard-only back light
     * drawable. updateHighBmLowBmOffView and updatePrkLmpOffView choose this one in their branches
     * where the tested lamps are off, and the Beam variant otherwise.
     */
    fun backLightLeftRightHzdlOnAnimation() {
        tailgate.setBackgroundResource(R.drawable.backlight_hzd_on_animation_s237)
        backLightAnimation = tailgate.background as AnimationDrawable
        if (backLightAnimation?.isRunning == true) backLightAnimation?.stop()
        restartRunningAnimations()
        backLightAnimation?.start()
    }

    /**
     * The hood lights are set up first and the hood body second. Each start restarts whatever is
     * already running, so the body starting last leaves the lights and the body in phase. The
     * image is made transparent because ImageView draws its image over its background, and a still
     * image would cover the animation.
     */
    fun closedHoodHazardOnAnimation() {
        closedHoodLeftRightHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Shows the front left door closing animation and stores it in frontLeftDoorAnimation. From
     * then on, later starts anywhere in the class restart it together with the other running
     * animations.
     */
    fun closeFrontLeftDoorAnimation(hazardLmp: Int?) {
        frontLeftDoor.setImageResource(android.R.color.transparent)
        frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_close_animation_s237)
        frontLeftDoorAnimation = frontLeftDoor.background as AnimationDrawable
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        restartRunningAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Two-stage sequence: the close animation with hazards starts now. After about one second, the
     * timer's onFinish calls hazardCloseFrontLeftDoorAnimation, which swaps in the hazard-on
     * closed-door animation. CountDownTimer delivers onFinish on the Looper of the thread that
     * created it, so a call from the UI thread gets its swap on the UI thread.
     */
    fun closeFrontLeftDoorHzdOnAnimation(hazardLmp: Int?) {
        frontLeftDoor.setImageResource(android.R.color.transparent)
        frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_close_hzdl_animation_s237)
        frontLeftDoorAnimation = frontLeftDoor.background as AnimationDrawable
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        restartRunningAnimations()
        frontLeftDoorAnimation?.start()
        // The timer is kept so that updateHazardOffView can cancel it. Any other call that changes
        // this door within the second is still replaced when the callback fires.
        frontLeftDoorTimer = object : CountDownTimer(1000L, 1000L) {
            override fun onFinish() {
                hazardCloseFrontLeftDoorAnimation()
            }

            // onTick is abstract in CountDownTimer and must be overridden. It does nothing because
            // the countdown and interval are both 1000 ms and only the end of the second is used.
            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * Mirror of closeFrontLeftDoorAnimation for the right door. It stores frontRightDoorAnimation
     * so that later starts keep it in step.
     */
    fun closeFrontRightDoorAnimation(hazardLmp: Int?) {
        frontRightDoor.setImageResource(android.R.color.transparent)
        frontRightDoor.setBackgroundResource(R.drawable.door_front_right_close_animation_s237)
        frontRightDoorAnimation = frontRightDoor.background as AnimationDrawable
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        restartRunningAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Right-door version of the two-stage close: the close animation with hazards now, then
     * hazardCloseFrontRightDoorAnimation from the timer about one second later.
     */
    fun closeFrontRightDoorHzdOnAnimation(hazardLmp: Int?) {
        frontRightDoor.setImageResource(android.R.color.transparent)
        frontRightDoor.setBackgroundResource(R.drawable.door_front_right_close_hzdl_on_animation_s237)
        frontRightDoorAnimation = frontRightDoor.background as AnimationDrawable
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        restartRunningAnimations()
        frontRightDoorAnimation?.start()
        // The timer is kept so that updateHazardOffView can cancel it, as for the left door.
        frontRightDoorTimer = object : CountDownTimer(1000L, 1000L) {
            override fun onFinish() {
                hazardCloseFrontRightDoorAnimation()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * The rear door drawable is started straight from the view's background and is not stored in
     * any field. restartRunningAnimations therefore does not touch it, and no reset method stops
     * it. A later call on the same view replaces it by setting a new background.
     */
    fun closeRearLeftDoorAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent)
        rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_close_animation_s237)
        (rearLeftDoorTyre.background as AnimationDrawable)
            .start()
    }

    /**
     * Same door motion as closeRearLeftDoorAnimation, but in a drawable that also shows the rear
     * left tyre low, since door and tyre share one view.
     */
    fun closeRearLeftDoorLtireAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent)
        rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_close_tirelow_animation_s237)
        (rearLeftDoorTyre.background as AnimationDrawable)
            .start()
    }

    /**
     * Right-side counterpart of closeRearLeftDoorAnimation; it is untracked in the same way.
     */
    fun closeRearRightDoorAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent)
        rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_close_animation_s237)
        (rearRightDoorTyre.background as AnimationDrawable)
            .start()
    }

    /**
     * Right-side low-tyre variant. It is chosen instead of closeRearRightDoorAnimation when the
     * tyre picture must stay low during the door motion.
     */
    fun closeRearRightDoorLtireAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent)
        rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_close_tirelow_animation_s237)
        (rearRightDoorTyre.background as AnimationDrawable)
            .start()
    }

    /**
     * Builds the closed-hood high beam hazard state in three steps: tailgate back light, hood
     * lights, hood body. Each step restarts the animations already running before starting its
     * own. The hood body starts last, so all three end up starting from frame 0 at nearly the same
     * moment.
     */
    fun closedHoodHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightHighBeamHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_close_highbm_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * The left and right light views get mirrored drawables. Both are stopped if running, the
     * other tracked animations are restarted, and then both lights start one right after the other
     * so the pair blinks together. The three sibling methods below follow the same steps with low
     * beam, plain hazard and park lamp drawables.
     */
    fun closedHoodLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_hgbm_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_hgbm_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    fun closedHoodLeftRightHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The closed-hood low beam light pair. Only closedHoodLowbmHzdlOnAnimation calls it, after the
     * back light step and before the hood body.
     */
    fun closedHoodLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_lowbeam_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_lowbeam_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The closed-hood park lamp light pair. It is reached through
     * closedHoodPrkLampHzdlOnAnimation, and directly from updateHighBmLowBmOffView when parkLamp
     * is 1 with hazards on.
     */
    fun closedHoodLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_close_left_prkl_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_close_right_prkl_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low beam counterpart of closedHoodHighbmHzdlOnAnimation: back light, low beam light pair,
     * then hood body, in that order so the body start aligns all three.
     */
    fun closedHoodLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightLowBeamHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_close_lwbm_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Park lamp counterpart of the two methods above. It uses the same order, so the hood body
     * animation is the last to start.
     */
    fun closedHoodPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        closedHoodLeftRightPrkLampHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Hazard-on closed front left door animation. updateHazardOnView calls it directly, and
     * closeFrontLeftDoorHzdOnAnimation's timer calls it about a second late.
     */
    fun hazardCloseFrontLeftDoorAnimation() {
        frontLeftDoor.setImageResource(android.R.color.transparent)
        frontLeftDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_left_close_animation_s237)
        frontLeftDoorAnimation = frontLeftDoor.background as AnimationDrawable
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        restartRunningAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * restartRunningAnimations runs twice here. The first call, before the background swap, still
     * sees the previous frontLeftDoorAnimation and restarts it if it is running. The second call,
     * after the swap, restarts the others just before the new door animation starts.
     */
    fun hazardOpenFrontLeftDoorAnimation() {
        restartRunningAnimations()
        frontLeftDoor.setImageResource(android.R.color.transparent)
        frontLeftDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_left_open_animation_s237)
        frontLeftDoorAnimation = frontLeftDoor.background as AnimationDrawable
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        restartRunningAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Target of closeFrontRightDoorHzdOnAnimation's timer, and used directly by updateHazardOnView
     * when frRiDr is 1.
     */
    fun hazardCloseFrontRightDoorAnimation() {
        frontRightDoor.setImageResource(android.R.color.transparent)
        frontRightDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_right_close_animation_s237)
        frontRightDoorAnimation = frontRightDoor.background as AnimationDrawable
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        restartRunningAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Hazard-on open front right door animation, reached from updateHazardOnView and from
     * openFrontRightDoorHzdOnAnimation's timer.
     */
    fun hazardOpenFrontRightDoorAnimation() {
        frontRightDoor.setImageResource(android.R.color.transparent)
        frontRightDoor.setBackgroundResource(R.drawable.hzdl_on_door_front_right_open_animation_s237)
        frontRightDoorAnimation = frontRightDoor.background as AnimationDrawable
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        restartRunningAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Open hood with hazards and no lamps: the open-hood hazard light pair first, then the hood
     * body, so that the body start lines both up.
     */
    fun hoodOpenHazardAnimation() {
        hoodOpenLeftRightHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Hood opening animation with no lights. The hood light views are not touched here, so callers
     * such as updateHoodOpenView, updateHazardOffView and updatePrkLmpOffView set the no-light
     * images first.
     */
    fun hoodOpenAnimation() {
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_door_open_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with high beam and no hazards. The light pair animates through the HzdOff
     * drawables, the tailgate gets the still back-light-on image, and the hood body plays its high
     * beam animation. Only the tailgate image changes here, and its background is left to callers,
     * several of which call resetBackLightAnimation first.
     */
    fun hoodOpenHighbmHzdlOffAnimation() {
        hoodOpenLeftRightHighBeamHzdOffAnimation()
        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)

        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_highbm_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with high beam and hazards: back light, light pair, then hood body. Its structure
     * matches the closed-hood hazard sequences.
     */
    fun hoodOpenHighbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightHighBeamHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_highbm_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * The open-hood high beam light pair without hazards. Only hoodOpenHighbmHzdlOffAnimation uses
     * it.
     */
    fun hoodOpenLeftRightHighBeamHzdOffAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hgbm_hzdl_off_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hgbm_hzdl_off_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The open-hood high beam light pair with hazards, used by hoodOpenHighbmHzdlOnAnimation.
     */
    fun hoodOpenLeftRightHighBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hgbm_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hgbm_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The open-hood hazard-only light pair, started by hoodOpenHazardAnimation before the hood
     * body.
     */
    fun hoodOpenLeftRightHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The open-hood low beam light pair without hazards, used by hoodOpenLowbmHzdlOffAnimation.
     */
    fun hoodOpenLeftRightLowBeamHzdOffAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_lwbm_hzdl_off_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_lwbm_hzdl_off_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The open-hood low beam light pair with hazards, used by hoodOpenLowbmHzdlOnAnimation.
     */
    fun hoodOpenLeftRightLowBeamHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_lwbm_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_lwbm_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * The open-hood park lamp light pair with hazards. hoodOpenPrkLampHzdlOnAnimation calls it,
     * and updateHighBmLowBmOffView calls it directly when parkLamp is 1.
     */
    fun hoodOpenLeftRightPrkLampHzdOnAnimation() {
        hoodLeftLight.setImageResource(android.R.color.transparent)
        hoodRightLight.setImageResource(android.R.color.transparent)
        hoodLeftLight.setBackgroundResource(R.drawable.hood_open_left_prkl_hzdl_on_animation_s237)
        hoodRightLight.setBackgroundResource(R.drawable.hood_open_right_prkl_hzdl_on_animation_s237)
        hoodLeftLightAnimation = hoodLeftLight.background as AnimationDrawable
        hoodRightLightAnimation = hoodRightLight.background as AnimationDrawable
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
        restartRunningAnimations()
        hoodLeftLightAnimation?.start()
        hoodRightLightAnimation?.start()
    }

    /**
     * Low beam without hazards on an open hood. The tailgate still image is set before the light
     * pair here, while the high beam version sets it after, and the result is the same since the
     * tailgate image is not animated.
     */
    fun hoodOpenLowbmHzdlOffAnimation() {
        tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
        hoodOpenLeftRightLowBeamHzdOffAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_lwbm_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with low beam and hazards: back light, light pair, then hood body.
     */
    fun hoodOpenLowbmHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightLowBeamHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_lwbm_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Here the lights are still images and only the hood body animates, unlike the high and low
     * beam HzdlOff methods. resetHoodLightAnimations removes the light backgrounds and stops their
     * drawables before the park lamp images are set. The tailgate is left alone, and
     * updatePrkLampView sets it before calling.
     */
    fun hoodOpenPrkLampHzdlOffAnimation() {
        resetHoodLightAnimations()
        hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_s237)
        hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_s237)
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()
    }

    /**
     * Open hood with park lamp and hazards: back light, light pair, then hood body, so the body
     * start aligns all three.
     */
    fun hoodOpenPrkLampHzdlOnAnimation() {
        backLightLeftRightBeamHzdlOnAnimation()
        hoodOpenLeftRightPrkLampHzdOnAnimation()
        hood.setImageResource(android.R.color.transparent)
        hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation_s237)
        hoodAnimation = hood.background as AnimationDrawable
        if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
        restartRunningAnimations()
        hoodAnimation?.start()

    }

    /**
     * Passing 0 removes the background drawable from each light view, and any running drawable is
     * then stopped. The fields keep pointing at the stopped drawables, which
     * restartRunningAnimations skips because isRunning is false. Callers then set still light
     * images, since the animation methods leave those images transparent.
     */
    fun resetHoodLightAnimations() {
        hoodLeftLight.setBackgroundResource(0)
        hoodRightLight.setBackgroundResource(0)
        if (hoodLeftLightAnimation?.isRunning == true) hoodLeftLightAnimation?.stop()
        if (hoodRightLightAnimation?.isRunning == true) hoodRightLightAnimation?.stop()
    }

    /**
     * Only backLightAnimation is stopped here. Clearing the background with 0 also removes any
     * tailgate animation from view, but tailgateAnimation itself is left as it is.
     */
    fun resetBackLightAnimation() {
        tailgate.setBackgroundResource(0)
        if (backLightAnimation?.isRunning == true) backLightAnimation?.stop()
    }

    // Restarts every animation that is currently running so they stay in step.
    fun restartRunningAnimations() {
        // Example: hood lights are on frame 3 when a door animation is about to start. After this
        // call, both the hood lights and the door run from frame 0. Stopped animations and null
        // fields are skipped, so nothing that was off gets switched on.
        if (hoodAnimation?.isRunning == true) {
            hoodAnimation?.stop()
            hoodAnimation?.start()
        }
        if (frontLeftDoorAnimation?.isRunning == true) {
            frontLeftDoorAnimation?.stop()
            frontLeftDoorAnimation?.start()
        }
        if (frontRightDoorAnimation?.isRunning == true) {
            frontRightDoorAnimation?.stop()
            frontRightDoorAnimation?.start()
        }
        if (backLightAnimation?.isRunning == true) {
            backLightAnimation?.stop()
            backLightAnimation?.start()
        }
        if (tailgateAnimation?.isRunning == true) {
            tailgateAnimation?.stop()
            tailgateAnimation?.start()
        }
        if (hoodLeftLightAnimation?.isRunning == true) {
            hoodLeftLightAnimation?.stop()
            hoodLeftLightAnimation?.start()
        }
        if (hoodRightLightAnimation?.isRunning == true) {
            hoodRightLightAnimation?.stop()
            hoodRightLightAnimation?.start()
        }
        if (acOnAnimation?.isRunning == true) {
            acOnAnimation?.stop()
            acOnAnimation?.start()
        }
    }

    /**
     * Stops the hood drawable but leaves it attached. Callers clear hood's background with 0 first
     * and then set a still image over it.
     */
    fun stopHoodAnimation() {
        if (hoodAnimation?.isRunning == true && hoodAnimation != null)
            hoodAnimation?.stop()
    }

    /**
     * Front left door opening animation without hazards. It is tracked in frontLeftDoorAnimation
     * so later starts keep it in step.
     */
    fun openFrontLeftDoorAnimation(hazardLmp: Int?) {
        frontLeftDoor.setImageResource(android.R.color.transparent)
        frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_open_animation_s237)
        frontLeftDoorAnimation = frontLeftDoor.background as AnimationDrawable
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        restartRunningAnimations()
        frontLeftDoorAnimation?.start()
    }

    /**
     * Opening counterpart of closeFrontLeftDoorHzdOnAnimation: the open animation with hazards
     * now, then hazardOpenFrontLeftDoorAnimation from the timer about one second later.
     */
    fun openFrontLeftDoorHzdOnAnimation(hazardLmp: Int?) {
        frontLeftDoor.setImageResource(android.R.color.transparent)
        frontLeftDoor.setBackgroundResource(R.drawable.door_front_left_open_hzdl_on_animation_s237)
        frontLeftDoorAnimation = frontLeftDoor.background as AnimationDrawable
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        restartRunningAnimations()
        frontLeftDoorAnimation?.start()
        // Storing the timer lets updateHazardOffView cancel it before onFinish swaps in the
        // hazard-on open-door animation.
        frontLeftDoorTimer = object : CountDownTimer(1000L, 1000L) {
            override fun onFinish() {
                hazardOpenFrontLeftDoorAnimation()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * Right door opening animation without hazards, tracked for restarts.
     */
    fun openFrontRightDoorAnimation(hazardLmp: Int?) {
        frontRightDoor.setImageResource(android.R.color.transparent)
        frontRightDoor.setBackgroundResource(R.drawable.door_front_right_open_animation_s237)
        frontRightDoorAnimation = frontRightDoor.background as AnimationDrawable
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        restartRunningAnimations()
        frontRightDoorAnimation?.start()
    }

    /**
     * Right-door version of the two-stage open, ending in hazardOpenFrontRightDoorAnimation after
     * the one-second timer.
     */
    fun openFrontRightDoorHzdOnAnimation(hazardLmp: Int?) {
        frontRightDoor.setImageResource(android.R.color.transparent)
        frontRightDoor.setBackgroundResource(R.drawable.door_front_right_open_hzdl_on_animation_s237)
        frontRightDoorAnimation = frontRightDoor.background as AnimationDrawable
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        restartRunningAnimations()
        frontRightDoorAnimation?.start()
        frontRightDoorTimer = object : CountDownTimer(1000L, 1000L) {
            override fun onFinish() {
                hazardOpenFrontRightDoorAnimation()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    fun openRearLeftDoorAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent)
        rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_open_animation_s237)
        (rearLeftDoorTyre.background as AnimationDrawable)
            .start()
    }

    fun openRearLeftDoorLtireAnimation() {
        rearLeftDoorTyre.setImageResource(android.R.color.transparent)
        rearLeftDoorTyre.setBackgroundResource(R.drawable.door_rear_left_open_tirelow_animation_s237)
        (rearLeftDoorTyre.background as AnimationDrawable)
            .start()
    }

    fun openRearRightDoorAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent)
        rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_open_animation_s237)
        (rearRightDoorTyre.background as AnimationDrawable)
            .start()
    }

    fun openRearRightDoorLtireAnimation() {
        rearRightDoorTyre.setImageResource(android.R.color.transparent)
        rearRightDoorTyre.setBackgroundResource(R.drawable.door_rear_right_open_tirelow_animation_s237)
        (rearRightDoorTyre.background as AnimationDrawable)
            .start()
    }

    /**
     * Empties both temperature labels. updateAcOffView calls it after removing the AC animation.
     */
    fun updateAcOffTempValue() {
        passengerTempText.text = ""
        driverTempText.text = ""
    }

    /**
     * Passing 0 removes the AC drawable from the view before it is stopped. acOnAnimation keeps
     * the stopped drawable, so restartRunningAnimations skips it.
     */
    fun updateAcOffView() {
        acOnView.setBackgroundResource(0)
        acOnView.setImageResource(android.R.color.transparent)
        if (acOnAnimation?.isRunning == true) acOnAnimation?.stop()
        updateAcOffTempValue()
    }

    /**
     * Each label is handled on its own. A null value leaves that label's text unchanged, 255.0
     * shows "--", and any other value is printed with a °C suffix. Example: a driver value of 22.5
     * shows "22.5°C", while a passenger value of 255.0 shows "--".
     */
    fun updateAcOnTempValue(mModel: ReadModel) {
        if (mModel.climate.drvSetTempDbl != null) {
            driverTempText.text = if (mModel.climate.drvSetTempDbl == 255.0)
                "--"
            else
                "${mModel.climate.drvSetTempDbl}°C"
        }
        if (mModel.climate.psgrSetTempDbl != null) {
            passengerTempText.text = if (mModel.climate.psgrSetTempDbl == 255.0)
                "--"
            else
                "${mModel.climate.psgrSetTempDbl}°C"
        }
    }

    /**
     * Starts the AC indicator animation in step with the other running ones, then fills the
     * temperature labels from the model's climate values.
     */
    fun updateAcOnView(mModel: ReadModel) {
        acOnView.setImageResource(android.R.color.transparent)
        acOnView.setBackgroundResource(R.drawable.w601_ac_on_animation)
        acOnAnimation = acOnView.background as AnimationDrawable
        if (acOnAnimation?.isRunning == true) acOnAnimation?.stop()
        restartRunningAnimations()
        acOnAnimation?.start()
        updateAcOnTempValue(mModel)
    }

    /**
     * 0 shows the low-tyre picture for the front left wheel and 1 the normal one. Any other value
     * leaves the current picture.
     */
    fun updateFrontLeftLowTirePressureView(pressure: Int) {
        when (pressure) {
            0 -> {
                frontLeftTyre.setImageResource(R.drawable.left_top_tirelow_s237)
            }

            1 -> {
                frontLeftTyre.setImageResource(R.drawable.tyre_front_left_s237)
            }
        }
    }

    /**
     * Same mapping for the front right wheel: 0 shows the low picture, 1 the normal one, and other
     * values change nothing.
     */
    fun updateFrontRightLowTirePressureView(pressure: Int) {
        when (pressure) {
            0 -> frontRightTyre.setImageResource(R.drawable.right_top_tirelow_s237)

            1 -> frontRightTyre.setImageResource(R.drawable.tyre_front_right_s237)
        }
    }

    /**
     * Sets the picture for hazards off. The hood lamps come first, then the front doors as still
     * images with any pending door timers cancelled, and then the tailgate. Door flags equal to 1
     * mean closed, and every other value shows the open image.
     */
    fun updateHazardOffView(
        highBeam: Int, lowBeam: Int, parkLamp: Int,
        hoodDr: Int, backDr: Int, frLeDr: Int, frRiDr: Int
    ) {
        // High beam is checked before low beam and low beam before park lamp, and hoodDr 1 picks
        // the still closed-hood images while 0 picks the open-hood animations. Example: highBeam
        // 0, lowBeam 1, parkLamp 0, hoodDr 1 reaches the low beam closed branch and shows still
        // low beam images.
        if (highBeam == 1 && hoodDr == 1) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_lights_high_beam_s237)
        } else if (highBeam == 1 && hoodDr == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_left_s237)
            hoodOpenHighbmHzdlOffAnimation()
        } else if (lowBeam == 1 && hoodDr == 1) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_lowbeam_front_s237)
        } else if (lowBeam == 1 && hoodDr == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right_s237)
            hoodOpenLowbmHzdlOffAnimation()
        } else if (parkLamp == 1 && hoodDr == 1) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_prkl_front_s237)
        } else if (parkLamp == 1 && hoodDr == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_s237)
            hoodOpenPrkLampHzdlOffAnimation()

        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 1) {
            // For a closed hood with no lamps, the hood background is removed and the plain
            // no-lights images are restored, which matches the picture set up in init.
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_no_lights_s237)
            if (hoodAnimation?.isRunning == true && hoodAnimation != null)
                hoodAnimation?.stop()
        } else if (highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            if (hoodAnimation?.isRunning == true && hoodAnimation != null)
                hoodAnimation?.stop()
            hoodOpenAnimation()
        }
        // Cancelling first stops a pending hazard door timer from replacing the still door images
        // set below. Clearing the backgrounds and stopping the door drawables removes the hazard
        // animations so the still images are what remain visible.
        frontLeftDoorTimer?.cancel()
        frontRightDoorTimer?.cancel()
        frontLeftDoor.setBackgroundResource(0)
        frontRightDoor.setBackgroundResource(0)
        if (frontLeftDoorAnimation?.isRunning == true) frontLeftDoorAnimation?.stop()
        if (frontRightDoorAnimation?.isRunning == true) frontRightDoorAnimation?.stop()
        // Example: frLeDr 1 shows the closed left door, while frLeDr 0 or 2 shows it open.
        if (frLeDr == 1) {
            frontLeftDoor.setImageResource(R.drawable.front_left_door_close_s237)
        } else {
            frontLeftDoor.setImageResource(R.drawable.front_left_door_open_s237)
        }
        if (frRiDr == 1) {
            frontRightDoor.setImageResource(R.drawable.front_right_door_close_s237)
        } else {
            frontRightDoor.setImageResource(R.drawable.front_right_door_open_s237)
        }
        // Passing 0 as hazardLmp makes the tailgate methods take their non-hazard branches.
        if (backDr == 1) {
            updateTailgateCloseView(0, highBeam, lowBeam, parkLamp)
        } else {
            updateTailgateOpenView(0, highBeam, lowBeam, parkLamp)
        }
        // For a closed tailgate the image is set last here, so this decides the final tailgate
        // picture from the light flags alone.
        if (backDr != 1) return
        // Removes the back light animation that the hazard-on methods put on the tailgate
        // background, before the still image is chosen.
        resetBackLightAnimation()
        if (highBeam == 1 || lowBeam == 1 || parkLamp == 1) {
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
        } else {
            tailgate.setImageResource(R.drawable.tailgate_close_s237)
        }
    }

    /**
     * Puts hazard animations on every part. The hood branch order matches updateHazardOffView, and
     * the front doors and tailgate follow.
     */
    fun updateHazardOnView(
        highBeam: Int, lowBeam: Int, parkLamp: Int,
        hoodDr: Int, backDr: Int, frLeDr: Int, frRiDr: Int
    ) {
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
            closedHoodHazardOnAnimation()
        } else if (
            highBeam == 0 && lowBeam == 0 && parkLamp == 0 && hoodDr == 0
        ) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            hoodOpenHazardAnimation()
        }
        // The front doors go straight to their hazard-on animations, without the one-second timers
        // used by the door HzdOn methods.
        if (frLeDr == 1) {
            hazardCloseFrontLeftDoorAnimation()
        } else {
            hazardOpenFrontLeftDoorAnimation()
        }
        if (frRiDr == 1) {
            hazardCloseFrontRightDoorAnimation()
        } else {
            hazardOpenFrontRightDoorAnimation()
        }
        // Passing 3 makes the tailgate methods take their hazard branches for the current lamps.
        if (backDr == 1) {
            updateTailgateCloseView(3, highBeam, lowBeam, parkLamp)
        } else {
            updateTailgateOpenView(3, highBeam, lowBeam, parkLamp)
        }
    }

    /**
     * Four cases, from hazardLmp 3 or 0 and hoodDr 1 or 0. Other combinations match nothing and
     * leave the view unchanged.
     */
    fun updateHighBeamView(hazardLmp: Int, hoodDr: Int) {
        if (hazardLmp == 3 && hoodDr == 1) {
            closedHoodHighbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            // With the hood closed and no hazards, every part becomes a still image: the hood
            // background is removed, the light animations are reset, and the tailgate back light
            // background is cleared before the back-light-on image is set.
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            resetHoodLightAnimations()
            hood.setImageResource(R.drawable.hood_lights_high_beam_s237)
            hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s237)
            resetBackLightAnimation()
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
        } else if (hazardLmp == 3 && hoodDr == 0) {
            hoodOpenHighbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 0) {
            hoodOpenHighbmHzdlOffAnimation()
        }
    }

    /**
     * In the hazard branches, each when only sets the hood background, and the shared lines after
     * it pick that background up and start it. That last start comes after any back light or light
     * pair calls inside the when.
     */
    fun updateHighBmLowBmOffView(hazardLmp: Int, parkLamp: Int, hoodDr: Int) {
        if (hazardLmp == 3 && hoodDr == 1) {
            hood.setImageResource(android.R.color.transparent)
            when (parkLamp) {
                0 -> {
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                    hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_s237)
                    backLightLeftRightHzdlOnAnimation()
                }

                1 -> {
                    closedHoodLeftRightPrkLampHzdOnAnimation()
                    hood.setBackgroundResource(R.drawable.hood_close_prkl_hzdl_on_animation_s237)
                    backLightLeftRightBeamHzdlOnAnimation()
                }
            }
            // The hood body animation is taken from whichever background the when set, and it
            // starts after the back light, so its start restarts and aligns the back light too.
            hoodAnimation = hood.background as AnimationDrawable
            if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
            restartRunningAnimations()
            hoodAnimation?.start()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            // Without hazards on a closed hood, everything becomes still. parkLamp 1 shows the
            // park lamp front, lights and back-light-on tailgate, and 0 shows the no-lights
            // pictures with the plain tailgate.
            when (parkLamp) {
                0 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_no_lights_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_s237)
                }

                1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_close_prkl_front_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                }
            }
        } else if (hazardLmp == 3 && hoodDr == 0) {
            // Open hood with hazards. parkLamp 0 uses still hazard light images and the
            // hazard-only back light, while 1 uses the animated park lamp light pair and the Beam
            // back light.
            hood.setImageResource(android.R.color.transparent)
            when (parkLamp) {
                0 -> {
                    backLightLeftRightHzdlOnAnimation()
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_right_s237)
                    hood.setBackgroundResource(R.drawable.hood_open_hzd_on_animation_s237)
                }

                1 -> {
                    hoodOpenLeftRightPrkLampHzdOnAnimation()
                    hood.setBackgroundResource(R.drawable.hood_open_prkl_hzdl_on_animation_s237)
                    backLightLeftRightBeamHzdlOnAnimation()
                }
            }
            hoodAnimation = hood.background as AnimationDrawable
            if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
            restartRunningAnimations()
            hoodAnimation?.start()

        } else if (hazardLmp == 0 && hoodDr == 0) {
            // Open hood without hazards. The hood body animates from a transparent image, and the
            // light and tailgate pictures are still images chosen by parkLamp.
            hood.setImageResource(android.R.color.transparent)
            when (parkLamp) {
                0 -> {
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_s237)
                    hood.setBackgroundResource(R.drawable.hood_door_open_animation_s237)
                }

                1 -> {
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_open_prkl_right_s237)
                    hood.setBackgroundResource(R.drawable.hood_open_prkl_on_animation_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                }
            }
            hoodAnimation = hood.background as AnimationDrawable
            if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
            restartRunningAnimations()
            hoodAnimation?.start()
        }
    }

    /**
     * For a closed hood, lamp priority is high beam, then low beam, then park lamp. hazardLmp 0
     * gives still images and 3 gives the hazard animation sequences. Example: highBeam 0, lowBeam
     * 0, parkLamp 1, hazardLmp 3 runs closedHoodPrkLampHzdlOnAnimation.
     */
    fun updateHoodCloseView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        if (highBeam == 1 && hazardLmp == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_lights_high_beam_s237)
        } else if (highBeam == 1 && hazardLmp == 3) {
            closedHoodHighbmHzdlOnAnimation()
        } else if (lowBeam == 1 && hazardLmp == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_lowbeam_front_s237)
        } else if (lowBeam == 1 && hazardLmp == 3) {
            closedHoodLowbmHzdlOnAnimation()
        } else if (parkLamp == 1 && hazardLmp == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_prkl_front_s237)
        } else if (parkLamp == 1 && hazardLmp == 3) {
            closedHoodPrkLampHzdlOnAnimation()
        } else if (
            highBeam == 0
            && lowBeam == 0
            && parkLamp == 0
            && hazardLmp == 0
        ) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_no_lights_s237)
        } else if (
            highBeam == 0
            && lowBeam == 0
            && parkLamp == 0
            && hazardLmp == 3
        ) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            closedHoodHazardOnAnimation()
        }
    }

    /**
     * Open-hood counterpart of updateHoodCloseView with the same priority and hazard choices. The
     * branches without hazards reset the light animations and set still light images before the
     * hood body animation starts.
     */
    fun updateHoodOpenView(hazardLmp: Int, highBeam: Int, lowBeam: Int, parkLamp: Int) {
        if (highBeam == 1 && hazardLmp == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_highbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_highbeam_right_s237)
            hoodOpenHighbmHzdlOffAnimation()
        } else if (highBeam == 1 && hazardLmp == 3) {
            hoodOpenHighbmHzdlOnAnimation()
        } else if (lowBeam == 1 && hazardLmp == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_left_s237)
            hoodOpenLowbmHzdlOffAnimation()
        } else if (lowBeam == 1 && hazardLmp == 3) {
            hoodOpenLowbmHzdlOnAnimation()
        } else if (parkLamp == 1 && hazardLmp == 0) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right_s237)
            hoodOpenPrkLampHzdlOffAnimation()
        } else if (parkLamp == 1 && hazardLmp == 3) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_open_prkl_hzl_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_open_prkl_hzl_right_s237)
            hoodOpenPrkLampHzdlOnAnimation()
        } else if (
            highBeam == 0 && lowBeam == 0
            && parkLamp == 0 && hazardLmp == 0
        ) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            hoodOpenAnimation()
        } else if (
            highBeam == 0 && lowBeam == 0 && parkLamp == 0
            && hazardLmp == 3
        ) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
            hoodOpenHazardAnimation()
        }
    }

    /**
     * The same four-case layout as updateHighBeamView, with low beam drawables in place of high
     * beam ones.
     */
    fun updateLowBeamView(hazardLmp: Int, hoodDr: Int) {
        if (hazardLmp == 3 && hoodDr == 1) {
            closedHoodLowbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            resetHoodLightAnimations()
            hood.setImageResource(R.drawable.hood_close_lowbeam_front_s237)
            hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s237)
            resetBackLightAnimation()
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
        } else if (hazardLmp == 3 && hoodDr == 0) {
            hoodOpenLowbmHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 0) {
            hoodOpenLowbmHzdlOffAnimation()
        }
    }

    /**
     * The same four-case layout for the park lamp. In the open-hood case without hazards, the
     * tailgate is set here, because hoodOpenPrkLampHzdlOffAnimation leaves it alone.
     */
    fun updatePrkLampView(hazardLmp: Int, hoodDr: Int) {
        if (hazardLmp == 3 && hoodDr == 1) {
            closedHoodPrkLampHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 1) {
            resetHoodLightAnimations()
            hoodLeftLight.setImageResource(R.drawable.hood_close_prkl_left_s237)
            hoodRightLight.setImageResource(R.drawable.hood_close_prkl_right_s237)
            hood.setBackgroundResource(0)
            stopHoodAnimation()
            hood.setImageResource(R.drawable.hood_close_prkl_front_s237)
            resetBackLightAnimation()
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
        } else if (hazardLmp == 3 && hoodDr == 0) {
            hoodOpenPrkLampHzdlOnAnimation()
        } else if (hazardLmp == 0 && hoodDr == 0) {
            resetBackLightAnimation()
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
            hoodOpenPrkLampHzdlOffAnimation()
        }
    }

    /**
     * Chooses the picture after the park lamp turns off, using the remaining beam flags in the
     * order high, low, none.
     */
    fun updatePrkLmpOffView(hazardLmp: Int, highBeam: Int, lowBeam: Int, hoodDr: Int) {
        if (hazardLmp == 3 && hoodDr == 1) {
            if (highBeam == 1) {
                backLightLeftRightBeamHzdlOnAnimation()
                closedHoodHighbmHzdlOnAnimation()
            } else if (lowBeam == 1) {
                backLightLeftRightBeamHzdlOnAnimation()
                closedHoodLowbmHzdlOnAnimation()
            } else {
                backLightLeftRightHzdlOnAnimation()
                hood.setImageResource(android.R.color.transparent)
                hood.setBackgroundResource(R.drawable.hood_close_hzdl_on_animation_s237)
                hoodAnimation = hood.background as AnimationDrawable
                if (hoodAnimation?.isRunning == true) hoodAnimation?.stop()
                restartRunningAnimations()
                hoodAnimation?.start()
            }

            // These calls run after the ones above, so their drawables and images are what remain.
            // With no beam on, the hood ends with closedHoodHazardOnAnimation's light pair and
            // body animations.
            if (highBeam == 1) {
                closedHoodHighbmHzdlOnAnimation()
                backLightLeftRightBeamHzdlOnAnimation()
            } else if (lowBeam == 1) {
                closedHoodLowbmHzdlOnAnimation()
                backLightLeftRightBeamHzdlOnAnimation()
            } else {
                hood.setBackgroundResource(0)
                stopHoodAnimation()
                hood.setImageResource(R.drawable.hood_no_lights_s237)
                resetHoodLightAnimations()
                hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                closedHoodHazardOnAnimation()
            }
        } else if (hazardLmp == 0 && hoodDr == 1) {
            // Without hazards on a closed hood, all parts are still images, and the tailgate shows
            // the back light only while a beam flag is 1.
            when {
                highBeam == 1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_lights_high_beam_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                }

                lowBeam == 1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_close_lowbeam_front_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_close_lowbeam_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_close_lowbeam_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                }

                else -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_no_lights_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_s237)
                }
            }
        } else if (hazardLmp == 3 && hoodDr == 0) {
            // Open hood with hazards. Each case sets still images first and then calls an
            // open-hood hazard method, whose light pair and hood body animations replace those
            // images.
            when {
                highBeam == 1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_lights_high_beam_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                    hoodOpenHighbmHzdlOnAnimation()
                }

                lowBeam == 1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_open_lowbeam_front_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_open_hzdlght_lowbeam_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                    hoodOpenLowbmHzdlOnAnimation()
                }

                else -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_no_lights_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                    backLightLeftRightHzdlOnAnimation()
                    hoodOpenHazardAnimation()
                }
            }
        } else if (hazardLmp == 0 && hoodDr == 0) {
            // Open hood without hazards. The still images set first are replaced by the animation
            // method called at the end of each case, except for the tailgate image, which those
            // methods also set or leave.
            when {
                highBeam == 1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_lights_high_beam_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_lights_high_beam_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_lights_high_beam_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                    hoodOpenHighbmHzdlOffAnimation()
                }

                lowBeam == 1 -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_open_lowbeam_front_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_open_lowbeam_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_open_lowbeam_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
                    hoodOpenLowbmHzdlOffAnimation()
                }

                else -> {
                    hood.setBackgroundResource(0)
                    stopHoodAnimation()
                    hood.setImageResource(R.drawable.hood_no_lights_s237)
                    resetHoodLightAnimations()
                    hoodLeftLight.setImageResource(R.drawable.hood_no_lights_left_s237)
                    hoodRightLight.setImageResource(R.drawable.hood_no_lights_right_s237)
                    resetBackLightAnimation()
                    tailgate.setImageResource(R.drawable.tailgate_close_s237)
                    hoodOpenAnimation()
                }
            }
        }
    }

    /**
     * One combined picture covers both the tyre and the door. Example: pressure 0 with reLeDr 1
     * shows the low tyre with the door closed. Values other than 0 or 1 for either flag leave the
     * picture unchanged.
     */
    fun updateRearLeftLowTirePressureView(pressure: Int, reLeDr: Int) {
        when (pressure) {
            0 -> {
                when (reLeDr) {
                    0 -> {
                        rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_open_s237)
                    }

                    1 -> {
                        rearLeftDoorTyre.setImageResource(R.drawable.left_back_tirelow_door_close_s237)
                    }
                }
            }

            1 -> {
                when (reLeDr) {
                    0 -> {
                        rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_open_tyre_s237)
                    }

                    1 -> {
                        rearLeftDoorTyre.setImageResource(R.drawable.back_left_door_close_tyre_s237)
                    }
                }
            }
        }
    }

    /**
     * Right-side counterpart: pressure 0 picks the low-tyre drawables and 1 the normal ones, while
     * reRiDr 0 or 1 picks the open or closed door.
     */
    fun updateRearRightLowTirePressureView(pressure: Int, reRiDr: Int) {
        when (pressure) {
            0 -> {
                when (reRiDr) {
                    0 -> {
                        rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_open_s237)
                    }

                    1 -> {
                        rearRightDoorTyre.setImageResource(R.drawable.right_back_tirelow_door_close_s237)
                    }
                }
            }

            1 -> {
                when (reRiDr) {
                    0 -> {
                        rearRightDoorTyre.setImageResource(R.drawable.back_right_door_open_tyre_s237)
                    }

                    1 -> {
                        rearRightDoorTyre.setImageResource(R.drawable.back_right_door_close_tyre_s237)
                    }
                }
            }
        }
    }

    /**
     * Example: highBeam 0, lowBeam 0, parkLamp 1, hazardLmp 3 reaches the second branch and starts
     * the back light hazard animation on the closed tailgate. A hazardLmp other than 0 or 3
     * matches no branch.
     */
    fun updateTailgateCloseView(
        hazardLmp: Int,
        highBeam: Int,
        lowBeam: Int,
        parkLamp: Int
    ) {
        if (((highBeam == 1)
                    || (lowBeam == 1)
                    || (parkLamp == 1)) && hazardLmp == 0
        ) {
            // Without hazards the closed tailgate is a still image. The tailgate background is
            // removed and tailgateAnimation stopped, so no earlier animation shows under the
            // image.
            tailgate.setBackgroundResource(0)
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            tailgate.setImageResource(R.drawable.tailgate_close_back_light_on_s237)
        } else if (((highBeam == 1)
                    || (lowBeam == 1)
                    || (parkLamp == 1)) && hazardLmp == 3
        ) {
            // The tailgate animation is stored in tailgateAnimation and takes over the tailgate
            // background, replacing any back light animation shown there.
            tailgate.setImageResource(android.R.color.transparent)
            tailgate.setBackgroundResource(R.drawable.tail_close_bkl_hzdl_on_animation_s237)
            tailgateAnimation = tailgate.background as AnimationDrawable
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            restartRunningAnimations()
            tailgateAnimation?.start()
        } else if (highBeam == 0 && lowBeam == 0 &&
            parkLamp == 0 && hazardLmp == 0
        ) {
            tailgate.setBackgroundResource(0)
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            tailgate.setImageResource(R.drawable.tailgate_close_s237)
        } else if (
            highBeam == 0 && lowBeam == 0 && parkLamp == 0
            && hazardLmp == 3
        ) {
            tailgate.setImageResource(android.R.color.transparent)
            tailgate.setBackgroundResource(R.drawable.tail_close_hzdl_on_animation_s237)
            tailgateAnimation = tailgate.background as AnimationDrawable
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            restartRunningAnimations()
            tailgateAnimation?.start()
        }
    }

    /**
     * An open tailgate always animates. The lamp flags and hazardLmp select one of four drawables,
     * and each one starts in step with the others already running.
     */
    fun updateTailgateOpenView(
        hazardLmp: Int,
        highBeam: Int,
        lowBeam: Int,
        parkLamp: Int
    ) {
        if (((highBeam == 1)
                    || (lowBeam == 1)
                    || (parkLamp == 1)) && hazardLmp == 0
        ) {
            tailgate.setImageResource(android.R.color.transparent)
            tailgate.setBackgroundResource(R.drawable.tailgate_open_backlight_on_animation_s237)
            tailgateAnimation = tailgate.background as AnimationDrawable
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            restartRunningAnimations()
            tailgateAnimation?.start()
        } else if (((highBeam == 1)
                    || (lowBeam == 1)
                    || (parkLamp == 1)) && hazardLmp == 3
        ) {
            tailgate.setImageResource(android.R.color.transparent)
            tailgate.setBackgroundResource(R.drawable.tailgate_open_backlight_hzdl_on_animation_s237)
            tailgateAnimation = tailgate.background as AnimationDrawable
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            restartRunningAnimations()
            tailgateAnimation?.start()
        } else if (highBeam == 0 && lowBeam == 0 &&
            parkLamp == 0 && hazardLmp == 0
        ) {
            tailgate.setImageResource(android.R.color.transparent)
            tailgate.setBackgroundResource(R.drawable.tailgate_open_animation_s237)
            tailgateAnimation = tailgate.background as AnimationDrawable
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            restartRunningAnimations()
            tailgateAnimation?.start()
        } else if (
            highBeam == 0 && lowBeam == 0 && parkLamp == 0
            && hazardLmp == 3
        ) {
            tailgate.setImageResource(android.R.color.transparent)
            tailgate.setBackgroundResource(R.drawable.tailgate_open_hzdl_on_animation_s237)
            tailgateAnimation = tailgate.background as AnimationDrawable
            if (tailgateAnimation?.isRunning == true) tailgateAnimation?.stop()
            restartRunningAnimations()
            tailgateAnimation?.start()
        }
    }
}
