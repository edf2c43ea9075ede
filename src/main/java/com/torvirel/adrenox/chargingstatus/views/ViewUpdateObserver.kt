/*
 * Turns LiveData emissions into screen updates for many unrelated activities, fragments and views
 * through one generic Observer class. Each instance is built with the owning screen and an integer
 * kind, and onChanged casts both the emitted value and the owner to the pair that kind expects,
 * then fills lists, toggles empty-state views, starts countdown timers, navigates, or saves a
 * downloaded body to a file. The only state kept across emissions is the follower countdown timer,
 * which the kind 3 and kind 6 branches share. Callers must pair each kind with the matching owner
 * class and LiveData value type.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.content.Intent
import android.os.CountDownTimer
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ScreenUiTask
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.activity.AlertViewHelper
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.changepasswordandpin.activities.ActivityTimeoutTimer
import com.torvirel.adrenox.chargingstatus.request.ChargeInsightsRequest
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.CircularImageView
import com.torvirel.adrenox.ecosense.activity.ChartTripListActivity
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerActivity
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerTimer
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity
import com.torvirel.adrenox.followmycarortribe.activities.TribePageTransformer
import com.torvirel.adrenox.followmycarortribe.adapter.ProfileViewPagerAdapter
import com.torvirel.adrenox.followmycarortribe.adapter.ProfileViewPagerLeaderAdapter
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM
import com.torvirel.adrenox.followmycarortribe.models.Participant
import com.torvirel.adrenox.mycommunity.activity.ContestWinnerActivity
import com.torvirel.adrenox.mycommunity.activity.MaintenanceFavTipsActivity
import com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsActivity
import com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips
import com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment
import com.torvirel.adrenox.pickupreminder.response.PickupReminderResponse
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse
import com.torvirel.adrenox.rewards.activity.RewardsHomeActivity
import com.torvirel.adrenox.rewards.adapters.RewardsHistoryAdapter
import com.torvirel.adrenox.rewards.models.RewardsHistoryResponse
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity
import com.evtetro.sdk.direction.ui.model.StopModel
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.nearby.plugin.view.NearbyResultView
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.evtetro.sdk.services.api.directions.models.DirectionsWaypoint
import com.torbebex.electreefilib.BaseActivity

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

import okhttp3.ResponseBody

/**
 * Shared LiveData observer; [kind] selects the type of [target] and how the emitted value is applied to it.
 */
class ViewUpdateObserver<T>(val target: LifecycleOwner, val kind: Int) : Observer<T> {

    /**
     * Countdown started by the kind 3 and kind 6 branches. It is cancelled at the start of the
     * next emission that reaches their else branch, so at most one timer per observer instance is
     * left running. Emissions with a status that only raises an alert do not touch it.
     */
    private var followerTimer: CountDownTimer? = null

    // List element types are fixed by each owner's LiveData, so lists are cast loosely here.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        // Each branch casts target and t with unchecked casts, so a kind paired with the wrong
        // owner or value type fails with ClassCastException on the first emission. Kinds 0 to 20
        // have their own branches. Any other value treats the owner as a BaseActivity and passes
        // the value on as a nullable Int connection state.
        when (kind) {
            // Saves a downloaded report body as a PDF. Then the ChargeInsightsBottomSheetFragment
            // is asked to handle the saved file after a delay.
            0 -> {
                // A null body does nothing at all, and the observers stay attached, so a later
                // non-null emission is still handled.
                val body = t as ResponseBody?
                val fragment = target as ChargeInsightsBottomSheetFragment
                if (body != null) {
                    try {
                        val stream: InputStream = body.byteStream()
                        val externalFilesDir = MahindraApplication.getAppContext()
                            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        // The folder sits under the app's external Downloads directory. mkdirs
                        // runs only when the folder is missing, so an existing folder is reused.
                        val file = File(externalFilesDir?.absolutePath + "/Acme/Reports")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        // The name is the current time in milliseconds, so a clock reading of
                        // 123456 gives 123456.pdf. Two saves within the same millisecond would
                        // share a name.
                        val reportFile = File(file, Calendar.getInstance().timeInMillis.toString() + ".pdf")
                        val outputStream = FileOutputStream(reportFile)
                        // The copy goes 1024 bytes at a time. For example, a 2500-byte body reads
                        // 1024, 1024 and 452 bytes, and then -1 ends the loop. Only the count
                        // actually read is written each pass.
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                        outputStream.close()
                        stream.close()
                        // The task is posted on the fragment's main handler 1500 ms after the file
                        // is closed, together with the saved file. It runs only when every copy
                        // step above succeeded.
                        fragment.mainHandler.postDelayed(ScreenUiTask(27, fragment, reportFile), 1500L)
                    } catch (e: Exception) {
                        // Any failure while creating, writing or closing the file is printed. The
                        // fragment is not notified, and control continues to the observer removal
                        // below.
                        e.printStackTrace()
                    }
                    val fileData: LiveData<*>? = ChargeInsightsRequest.getFileData()
                    // This runs after the try block whether or not the save worked. It detaches
                    // every observer that the hosting activity registered on the file LiveData, so
                    // one downloaded body is handled once.
                    fileData?.removeObservers(fragment.requireActivity())
                }
            }

            // Replaces the trip history shown by ChartTripListActivity and switches between the
            // list and the no-record view.
            1 -> {
                val list = t as List<Nothing>
                val activity = target as ChartTripListActivity
                val empty = list.isEmpty()
                val tripList = activity.tripHistoryItems
                // The list and empty cases both clear the activity's list first. Only a non-empty
                // emission refills it and notifies the adapter.
                if (!empty) {
                    tripList.clear()
                    tripList.addAll(list)
                    activity.chartListAdapter.notifyDataSetChanged()
                    activity.binding.rvTripHistory.visibility = View.VISIBLE
                    activity.binding.noRecord.visibility = View.GONE
                } else {
                    tripList.clear()
                    activity.binding.noRecord.visibility = View.VISIBLE
                    activity.binding.rvTripHistory.visibility = View.GONE
                }
            }

            // Handles the response to a Find My Tribe request. When it carries an id, the user is
            // moved to the leader or follower screen.
            2 -> {
                val dm = t as FMTResponseDM
                val activity = target as FindMyTribeEntryActivity
                // A null or empty id leaves the entry screen as it is. The loading bar is not
                // hidden in that case, unlike the kind 5 branch.
                if (dm.id != null && !TextUtils.isEmpty(dm.id)) {
                    activity.hideLoadingBar()
                    val role = activity.requestType
                    val id = dm.id
                    // requestType 0 opens the leader screen and 1 opens the follower screen. Any
                    // other value hides the loading bar but navigates nowhere.
                    when (role) {
                        0 -> {
                            val intent = Intent(activity, FindMyTribeLeaderActivity::class.java)
                            intent.putExtra("requestId", id)
                            activity.startActivity(intent)
                            // finish closes the entry screen after the next one starts, so going
                            // back does not return to the request form.
                            activity.finish()
                        }
                        1 -> {
                            val intent = Intent(activity, FindMyTribeFollowerActivity::class.java)
                            intent.putExtra("requestId", id)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }

            // Refreshes the Find My Tribe follower screen from a trip response. A null response is
            // ignored.
            3 -> {
                val dm = t as FMTResponseDM?
                val activity = target as FindMyTribeFollowerActivity
                if (dm != null) {
                    // tripStatus -1, 1, 2, 4 and 5 only show the matching alert string and leave
                    // the screen and timer untouched. Every other status, for example 0 or 3,
                    // rebuilds the whole screen in the else branch.
                    when (dm.tripStatus) {
                        -1 -> activity.showAlert(activity.getString(R.string.trip_rejected))
                        1 -> activity.showAlert(activity.getString(R.string.fmt_trip_completed))
                        2 -> activity.showAlert(activity.getString(R.string.fmt_trip_stopped))
                        4 -> activity.showAlert(activity.getString(R.string.fmt_trip_failed))
                        5 -> activity.showAlert(activity.getString(R.string.fmt_trip_timed_out))
                        else -> {
                            // The participant list is emptied before it is rebuilt, so repeated
                            // emissions do not stack duplicates in the pager.
                            val followerList = activity.participants
                            followerList.clear()
                            followerTimer?.cancel()
                            if (dm.startsAt != null && dm.endsAt != null) {
                                // The time left is the trip end minus the current time. For
                                // example, endsAt 1,000,000 with the clock at 400,000 starts a
                                // 600,000 ms timer. A trip whose end has already passed gets no
                                // new timer.
                                val remaining = dm.endsAt.toLong() - Calendar.getInstance().timeInMillis
                                if (remaining > 0L) {
                                    // A new timer is started on every emission; like the leader
                                    // branch, the previous timer is kept and cancelled first.
                                    followerTimer = ActivityTimeoutTimer(activity, remaining, 2).start()
                                }
                                // The "/ " prefix is joined to the format pattern itself, and the
                                // trip duration then fills the pattern's placeholder.
                                activity.binding.tvTimeTotal.setText(String.format("/ "
                                        + activity.getString(R.string.fmt_total_mins), dm.duration))
                            }
                            // Every participant with a username is added to blockedNumbers. Type 1
                            // participants become followers. Any other type, including the leader,
                            // overwrites the header name and picture, so the last such participant
                            // in the list wins.
                            for (participant in dm.participants) {
                                if (participant.username != null) {
                                    activity.blockedNumbers.add(participant.username)
                                }
                                if (participant.type.toInt() == 1) {
                                    followerList.add(participant)
                                } else {
                                    activity.binding.tvUserType.setText(participant.displayName)
                                    val ivUserimage: CircularImageView = activity.binding.ivUserimage
                                    val image: String? = if (participant.profileImage != null) {
                                        participant.profileImage.image
                                    } else {
                                        ""
                                    }
                                    if (!TextUtils.isEmpty(image)) {
                                        // The profile image arrives as a Base64 string and is
                                        // decoded to bytes for Glide. Memory and disk caching are
                                        // both turned off, so each emission decodes and loads the
                                        // image again.
                                        Glide.with(activity)
                                            .load(Base64.decode(image, Base64.DEFAULT))
                                            .skipMemoryCache(true)
                                            .centerCrop()
                                            .circleCrop()
                                            .placeholder(R.drawable.user_pic_placeholder)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(ivUserimage)
                                    }
                                }
                                // Each follower's status is bound in list order, right after that
                                // follower was added to the pager list.
                                if (participant.type.toInt() == 1) {
                                    activity.bindParticipantStatus(participant)
                                }
                            }
                            // Offer an "add follower" slot while there is room for more followers
                            if (followerList != null && followerList.size < 5) {
                                val participant = Participant()
                                participant.setDisplayName(activity.getString(R.string.add_follower))
                                participant.setType(3)
                                participant.setStatus(6)
                                followerList.add(participant)
                            }
                            // A new adapter is set on every emission instead of updating the old
                            // one, so the pager always shows the freshly rebuilt list.
                            val adapter = ProfileViewPagerAdapter(activity, followerList)
                            activity.binding.cvFollowers.adapter = adapter
                            activity.binding.cvFollowers.clipToPadding = false
                            activity.binding.cvFollowers.clipChildren = false
                            // Clipping is turned off and three pages are kept off screen so that
                            // neighbouring follower cards can show at the edges. The ViewPager2's
                            // first child is its inner RecyclerView, and its overscroll glow is
                            // switched off.
                            activity.binding.cvFollowers.offscreenPageLimit = 3
                            activity.binding.cvFollowers.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                            val transformer = CompositePageTransformer()
                            val pageMargin = activity.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                            val offset = activity.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                            // The last argument is 0 here and 1 in the leader branch. It is the
                            // only difference between the two pager transformer setups.
                            transformer.addTransformer(TribePageTransformer(offset, pageMargin, 0))
                            activity.binding.cvFollowers.setPageTransformer(transformer)
                            activity.binding.tvTripName.setText(dm.name)
                        }
                    }
                }
            }

            // Refreshes the Find My Tribe leader screen. The terminal statuses show alerts the
            // same way as the follower branch, but they use showAlertMessage.
            4 -> {
                val dm = t as FMTResponseDM?
                val activity = target as FindMyTribeLeaderActivity
                if (dm != null) {
                    when (dm.tripStatus) {
                        -1 -> activity.showAlertMessage(activity.getString(R.string.trip_rejected))
                        1 -> activity.showAlertMessage(activity.getString(R.string.fmt_trip_completed))
                        2 -> activity.showAlertMessage(activity.getString(R.string.fmt_trip_stopped))
                        4 -> activity.showAlertMessage(activity.getString(R.string.fmt_trip_failed))
                        5 -> activity.showAlertMessage(activity.getString(R.string.fmt_trip_timed_out))
                        else -> {
                            val followerList = activity.participants
                            followerList.clear()
                            // The leader's countdown is stored on the activity instead of in
                            // followerTimer. It is cancelled and cleared before any new one is
                            // started, so only one leader timer runs.
                            val timer: CountDownTimer? = activity.pinChangeCallback
                            if (timer != null) {
                                timer.cancel()
                                activity.pinChangeCallback = null
                            }
                            // The first participant in the response is always passed to
                            // bindCarStatus, whatever its type.
                            if (dm.participants != null && dm.participants[0] != null) {
                                activity.bindCarStatus(dm.participants[0])
                            }
                            if (dm.startsAt != null && dm.endsAt != null) {
                                val remaining = dm.endsAt.toLong() - Calendar.getInstance().timeInMillis
                                if (remaining > 0L) {
                                    // The timer is stored on the activity before start() is
                                    // called, so the next emission can find it and cancel it.
                                    val newTimer = ActivityTimeoutTimer(activity, remaining, 3)
                                    activity.pinChangeCallback = newTimer
                                    newTimer.start()
                                }
                                activity.binding.tvTimeTotal.setText(String.format("/ "
                                        + activity.getString(R.string.fmt_total_mins), dm.duration))
                            }
                            // Type 1 participants go to the follower pager. Type 0 is treated as
                            // the current user, who is the leader, and sets the header. Other
                            // types, such as 3, are skipped here.
                            for (participant in dm.participants) {
                                if (participant.type.toInt() == 1) {
                                    followerList.add(participant)
                                }
                                if (participant.type.toInt() == 0) {
                                    activity.updateUserStatus(participant)
                                    activity.binding.tvUserType.setText(R.string.you_are_leader)
                                    val ivUserimage: CircularImageView = activity.binding.ivUserimage
                                    val image: String? = if (participant.profileImage != null) {
                                        participant.profileImage.image
                                    } else {
                                        ""
                                    }
                                    if (!TextUtils.isEmpty(image)) {
                                        Glide.with(activity)
                                            .load(Base64.decode(image, Base64.DEFAULT))
                                            .skipMemoryCache(true)
                                            .centerCrop()
                                            .circleCrop()
                                            .placeholder(R.drawable.user_pic_placeholder)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(ivUserimage)
                                    }
                                }
                            }
                            // Offer an "add follower" slot while there is room for more followers
                            if (followerList != null && followerList.size < 5) {
                                // This uses the same rule as the follower screen: a placeholder
                                // entry is appended only while fewer than five followers are
                                // listed.
                                val participant = Participant()
                                participant.setDisplayName(activity.getString(R.string.add_follower))
                                participant.setType(3)
                                participant.setStatus(6)
                                followerList.add(participant)
                            }
                            // The leader uses its own adapter class over the same rebuilt list,
                            // again replaced on every emission.
                            val adapter = ProfileViewPagerLeaderAdapter(activity, followerList)
                            activity.binding.cvFollowers.adapter = adapter
                            activity.binding.cvFollowers.clipToPadding = false
                            activity.binding.cvFollowers.clipChildren = false
                            activity.binding.cvFollowers.offscreenPageLimit = 3
                            activity.binding.cvFollowers.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                            val transformer = CompositePageTransformer()
                            val pageMargin = activity.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                            val offset = activity.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                            transformer.addTransformer(TribePageTransformer(offset, pageMargin, 1))
                            activity.binding.cvFollowers.setPageTransformer(transformer)
                            activity.binding.tvTripName.setText(dm.name)
                        }
                    }
                }
            }

            // Handles the response to a Follow My Car request. It moves to the leader or follower
            // screen in the same way as kind 2.
            5 -> {
                val dm = t as FMTResponseDM
                val activity = target as FollowMyCarEntryActivity
                // The loading bar is hidden before the id check here, so it also goes away when no
                // id came back.
                activity.hideLoadingBar()
                if (dm.id != null && !TextUtils.isEmpty(dm.id)) {
                    val role = activity.requestType
                    val id = dm.id
                    when (role) {
                        0 -> {
                            val intent = Intent(activity, FollowMyCarLeaderActivity::class.java)
                            intent.putExtra("requestId", id)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        1 -> {
                            val intent = Intent(activity, FollowMyCarFollowerActivity::class.java)
                            intent.putExtra("requestId", id)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }

            // Refreshes the Follow My Car follower screen: timer, leader details, user picture,
            // car status view and action button.
            6 -> {
                val dm = t as FMTResponseDM?
                val activity = target as FollowMyCarFollowerActivity
                if (dm != null) {
                    when (dm.tripStatus) {
                        -1 -> activity.showErrorAlert(activity.getString(R.string.trip_rejected))
                        1 -> activity.showErrorAlert(activity.getString(R.string.fmt_trip_completed))
                        2 -> activity.showErrorAlert(activity.getString(R.string.fmt_trip_stopped))
                        4 -> activity.showErrorAlert(activity.getString(R.string.fmt_trip_failed))
                        5 -> activity.showErrorAlert(activity.getString(R.string.fmt_trip_timed_out))
                        else -> {
                            // Each emission replaces the timer, so only one runs out and asks again.
                            followerTimer?.cancel()
                            if (dm.startsAt != null && dm.endsAt != null) {
                                val remaining = dm.endsAt.toLong() - Calendar.getInstance().timeInMillis
                                if (remaining > 0L) {
                                    followerTimer = FollowMyCarFollowerTimer(activity, remaining).start()
                                }
                                // Unlike the tribe branches, "/ " is added after formatting, so
                                // only the resource string is used as the pattern.
                                activity.binding.tvTimeTotal.setText("/ "
                                        + String.format(activity.getString(R.string.fmt_total_mins), dm.duration))
                            }
                            for (participant in dm.participants) {
                                // The current user is found by comparing usernames with the stored
                                // mobile number, ignoring case. A missing image is passed on as an
                                // empty string.
                                if (participant.username != null
                                        && activity.userMobileNumber.equals(participant.username, ignoreCase = true)) {
                                    activity.loadProfileImage(activity.binding.ivUserimage,
                                            if (participant.profileImage != null) participant.profileImage.image else "")
                                }
                                if (participant.type.toInt() == 0) {
                                    activity.binding.tvLeaderName.setText(participant.displayName)
                                    activity.loadProfileImage(activity.binding.ivLeaderImage,
                                            if (participant.profileImage != null) participant.profileImage.image else "")
                                    // The leader's status picks the text and code shown on the car
                                    // view. Both -1 and 5 pass code 5. Any status not listed, such
                                    // as 3, leaves the view and button as they were.
                                    when (participant.status) {
                                        -1 -> {
                                            activity.binding.vCar.bindStatusView(activity.getString(R.string.fmt_rejected), 5)
                                            activity.binding.btRequest.setText(R.string.cancel)
                                        }
                                        0 -> {
                                            activity.binding.vCar.bindStatusView(activity.getString(R.string.fmt_in_progress), 0)
                                            activity.binding.btRequest.setText(R.string.cancel)
                                        }
                                        1 -> {
                                            activity.binding.vCar.bindStatusView(activity.getString(R.string.fmt_connected), 1)
                                            // Status 1 is the only one that offers stop_request on
                                            // the button. Every other listed status shows cancel.
                                            activity.binding.btRequest.setText(R.string.stop_request)
                                        }
                                        2 -> {
                                            activity.binding.vCar.bindStatusView(activity.getString(R.string.fmt_stopped), 2)
                                            activity.binding.btRequest.setText(R.string.cancel)
                                        }
                                        4 -> {
                                            activity.binding.vCar.bindStatusView(activity.getString(R.string.fmt_failed), 4)
                                            activity.binding.btRequest.setText(R.string.cancel)
                                        }
                                        5 -> {
                                            activity.binding.vCar.bindStatusView(activity.getString(R.string.fmt_timed_out), 5)
                                            activity.binding.btRequest.setText(R.string.cancel)
                                        }
                                    }
                                }
                            }
                            activity.binding.tvTripName.setText(dm.name)
                            activity.binding.tvUserType.setText(R.string.you_are_follower)
                        }
                    }
                }
            }

            // Replaces the contest winner list and shows or hides the no-winner label.
            7 -> {
                val list = t as List<Nothing>
                val activity = target as ContestWinnerActivity
                // The old list is cleared, and then the field is pointed at the emitted list
                // object. The adapter and the binding both receive that same list.
                activity.winnerList.clear()
                activity.winnerList = list
                if (list.size > 0) {
                    activity.binding.tvNoWinner.visibility = View.GONE
                } else {
                    activity.binding.tvNoWinner.visibility = View.VISIBLE
                }
                activity.winnerAdapter.updateList(list)
                activity.binding.setWinnerList(list)
            }

            // Builds the favourite tips screen by filtering the emitted list instead of showing
            // all of it.
            8 -> {
                val list = t as List<*>
                val activity = target as MaintenanceFavTipsActivity
                val favouriteTips = activity.favouriteTips
                favouriteTips.clear()
                // Only tips with view status 3 are shown as favourites
                for (i in 0 until list.size) {
                    // Only tips whose viewStatus is 3 are kept. Every element must be a
                    // MaintenanceTips, or the cast throws.
                    if ((list[i] as MaintenanceTips).viewStatus == 3) {
                        favouriteTips.add(list[i] as MaintenanceTips)
                    }
                }
                // The empty label depends on the filtered count, not the emitted count. A
                // non-empty list with no status 3 tips still shows the empty label.
                if (favouriteTips.size > 0) {
                    activity.binding.tvNoTips.visibility = View.GONE
                } else {
                    activity.binding.tvNoTips.visibility = View.VISIBLE
                }
                activity.tipsAdapter.updateList(favouriteTips)
                activity.binding.setTipsList(favouriteTips)
            }

            // Replaces the full maintenance tips list. It follows the same clear, reassign and
            // toggle pattern as the winner lists.
            9 -> {
                val list = t as List<Nothing>
                val activity = target as MaintenanceTipsActivity
                activity.tipsList.clear()
                activity.tipsList = list
                if (list.size > 0) {
                    activity.binding.tvNoTips.visibility = View.GONE
                } else {
                    activity.binding.tvNoTips.visibility = View.VISIBLE
                }
                activity.tipsAdapter.updateList(list)
                activity.binding.setTipsList(list)
            }

            // Replaces the winners shown on the community home screen. The no-winner label appears
            // only when the list is empty.
            10 -> {
                val list = t as List<Nothing>
                val activity = target as MyCommunityActivity
                activity.winners.clear()
                activity.winners = list
                if (list.size > 0) {
                    activity.binding.tvNoWinner.visibility = View.GONE
                } else {
                    activity.binding.tvNoWinner.visibility = View.VISIBLE
                }
                activity.adapter.updateList(list)
                activity.binding.setWinnerList(list)
            }

            // Kinds 11 to 14 pass the nullable value straight to a handler on the reminder
            // fragment. Kinds 13 and 14 use companion functions that take the fragment as an
            // argument.
            11 ->
                (target as PickupReminderFragment).onReminderResponse(t as PickupReminderResponse?)

            12 ->
                (target as RepeatReminderFragment).updateRecurrenceDays(t as ArrayList<String>?)

            13 ->
                RepeatTodoFragment.onRecurrenceDaysChanged(target as RepeatTodoFragment, t as ArrayList<String>?)

            14 ->
                TodoReminderFragment.onChecklistResponse(target as TodoReminderFragment, t as TodoChecklistResponse?)

            // Builds the rewards history list from a response and always hides the progress view
            // first, even when the response is null or empty.
            15 -> {
                val response = t as RewardsHistoryResponse?
                val activity = target as RewardsHomeActivity
                activity.progressView.hideProgress()
                val historyMap = activity.historyMap
                // The map is cleared only when the response has data. A null or empty response
                // keeps the old entries, and the adapter is rebuilt over them.
                if (response != null && response.dataModel != null && response.dataModel.size > 0) {
                    if (historyMap != null && historyMap.size > 0) {
                        historyMap.clear()
                    }
                    // The response's own list is sorted in place with the activity's timestamp
                    // comparator before the items are added to the map.
                    Collections.sort(response.dataModel, activity.MyTimeStampComp())
                    for (i in 0 until response.dataModel.size) {
                        // A ParseException on one item is printed and skipped, so the remaining
                        // items are still added.
                        try {
                            activity.addHistoryItem(response.dataModel[i])
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
                // The layout manager, animator and adapter are all set again on every emission.
                // The adapter reads the map object held by the activity.
                activity.rvRewardsHistory.visibility = View.VISIBLE
                activity.rvRewardsHistory.layoutManager = LinearLayoutManager(activity)
                AlertViewHelper.setDefaultItemAnimator(activity.rvRewardsHistory)
                activity.rvRewardsHistory.setHasFixedSize(true)
                val adapter = RewardsHistoryAdapter(historyMap, activity)
                activity.rvRewardsHistory.adapter = adapter
            }

            // Loads calendar events and always ends the loading state and closes the options, even
            // for a null list.
            16 -> {
                val list = t as List<Nothing>?
                val activity = target as CalenderEventActivity
                activity.hideLoadingBar()
                activity.closeOptions()
                val eventList = activity.eventList
                // The event list is cleared in every case, including null. Only the non-empty case
                // notifies the adapter and makes the recycler visible.
                eventList.clear()
                if (list != null && !list.isEmpty()) {
                    activity.binding.noRecord.visibility = View.GONE
                    activity.binding.setIsSwipeRefreshLytVisible(true)
                    activity.binding.rvCalenderRecycler.visibility = View.VISIBLE
                    eventList.addAll(list)
                    activity.scheduleAdapter.notifyDataSetChanged()
                } else if (list != null) {
                    activity.binding.setIsSwipeRefreshLytVisible(false)
                    activity.binding.rvCalenderRecycler.visibility = View.GONE
                    activity.binding.noRecord.visibility = View.VISIBLE
                }
            }

            // Gives the same nullable profile list to both the binding and the adapter, with no
            // empty-state handling here.
            17 -> {
                val list = t as List<Nothing>?
                val activity = target as SmartPersonalizationActivity
                activity.binding.setProfileList(list)
                activity.profileAdapter.updateListView(list)
            }

            // Saves a vehicle usage report download and tells the user the result with a snackbar.
            18 -> {
                val body = t as ResponseBody?
                val activity = target as VehicleUsageReportActivity
                if (body != null) {
                    // Util returns the saved path, or null when saving failed. That choice decides
                    // between the success snackbar with an open action and the failure snackbar
                    // with OK.
                    val path = Util.writeFileIntoExternalStorage(body, 1)
                    if (path != null) {
                        activity.showDownloadSnackbar(activity.getString(R.string.vur_snackbar_dwn_complete_msg),
                                activity.getString(R.string.vur_snackbar_open), path, false)
                    } else {
                        activity.showDownloadSnackbar(activity.getString(R.string.vur_snackbar_dwn_fail_msg),
                                activity.getString(R.string.ok_hint), path, true)
                    }
                    // Observers are removed only after a non-null body, so one download is
                    // reported once. A null emission leaves the observer attached.
                    activity.vurViewModel.fileData.removeObservers(activity)
                }
            }

            // Handles a directions result for the routes fragment. It draws the routes and markers
            // on success and clears them on error. Any other status is ignored.
            19 -> {
                val result = t as com.evtetro.sdk.direction.ui.common.Resource<*>?
                val fragment = target as com.evtetro.sdk.direction.ui.fragment.DirectionRoutesFragment
                if (result != null) {
                    val status = result.status
                    if (status == com.evtetro.sdk.direction.ui.common.Status.SUCCESS) {
                        val data = result.data
                        // A success with no routes does nothing. The routes, markers and FAB stay
                        // as they were.
                        if (data != null && (data as DirectionsResponse).routes().size > 0) {
                            val response = result.data as DirectionsResponse
                            fragment.viewModel.setDirectionsResponse(response)
                            // The first route is selected before the routes are shown, so
                            // showRoutes starts from index 0.
                            fragment.viewModel.setSelectedIndex(0)
                            fragment.showRoutes(response)

                            // Marker for the first stop, taken from the first waypoint
                            var start: LatLng? = null
                            // The start marker comes from the first waypoint, but only when the
                            // first stop is of TYPE_STOP and the response has waypoints. Otherwise
                            // start stays null.
                            if (fragment.viewModel.stopModels[0].locationType == StopModel.TYPE_STOP
                                    && response.waypoints() != null
                                    && response.waypoints().size > 0) {
                                val point: Point? = response.waypoints()[0].location()
                                if (point != null) {
                                    start = LatLng(point.latitude(), point.longitude())
                                }
                            }

                            // Marker for the last stop, taken from the last waypoint
                            var end: LatLng? = null
                            // The end marker uses the same rule with the last stop and the last
                            // waypoint.
                            if (fragment.viewModel.stopModels[fragment.viewModel.stopModels.size - 1].locationType == StopModel.TYPE_STOP
                                    && response.waypoints() != null
                                    && response.waypoints().size > 0) {
                                val point: Point? = response.waypoints()[response.waypoints().size - 1].location()
                                if (point != null) {
                                    end = LatLng(point.latitude(), point.longitude())
                                }
                            }

                            val viaPoints = ArrayList<LatLng>()
                            // Via points come only from stops between the first and the last. For
                            // example, four stops check indices 1 and 2. Stop i uses waypoint i,
                            // and only when that waypoint exists, the stop is of TYPE_STOP, and it
                            // has a location.
                            if (fragment.viewModel.stopModels.size > 2) {
                                for (i in 1 until fragment.viewModel.stopModels.size - 1) {
                                    if (response.waypoints() != null
                                            && response.waypoints().size > i
                                            && fragment.viewModel.stopModels[i].locationType == StopModel.TYPE_STOP) {
                                        val waypoint: DirectionsWaypoint = response.waypoints()[i]
                                        if (waypoint.location() != null) {
                                            viaPoints.add(LatLng(waypoint.location().latitude(),
                                                    waypoint.location().longitude()))
                                        }
                                    }
                                }
                            }
                            val routeListener = fragment.routeListener
                            // The listener is optional. A null listener gets no route update, but
                            // the FAB rule below still applies.
                            routeListener?.onUpdateRoute(start, end, viaPoints, response.routes())
                            // The category search FAB is only ever shown here. It is hidden again
                            // only by the error branch.
                            if (fragment.viewModel.options.searchAlongRoute()) {
                                fragment.views.searchCategoryFab.visibility = View.VISIBLE
                            }
                        }
                    } else if (status == com.evtetro.sdk.direction.ui.common.Status.ERROR) {
                        // On error the details sheet and search FAB are hidden, any drawn route is
                        // cleared, and the result message is shown as a short toast.
                        fragment.views.bottomSheetDetails.visibility = View.GONE
                        fragment.views.searchCategoryFab.visibility = View.GONE
                        val routeListener = fragment.routeListener
                        routeListener?.clearRoute()
                        Toast.makeText(fragment.attachedContext, result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The view applies the nullable nearby search result through a companion function that
            // takes the view as an argument.
            20 ->
                NearbyResultView.applyResult(target as NearbyResultView, t as com.evtetro.sdk.nearby.plugin.util.NearbySearchResult?)

            else ->
                (target as BaseActivity).onConnectionStateUpdate(t as Int?)
        }
    }
}
