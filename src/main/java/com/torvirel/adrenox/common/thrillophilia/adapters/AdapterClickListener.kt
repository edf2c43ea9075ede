/*
 * Dispatches clicks from many lists and confirm dialogs through one View.OnClickListener. Each
 * instance holds an owner (an adapter, fragment or activity), a data object, a position and a
 * click type. onClick casts owner and data to the types the matching branch expects, then hands
 * the click to that owner's listener or method. Some branches first update selection or playback
 * state kept in the adapter and redraw it. A caller must pass an owner and data of the types its
 * clickType expects, or the cast throws ClassCastException at click time. Unknown click types go
 * to the POI result branch.
 */
package com.torvirel.adrenox.common.thrillophilia.adapters

import android.app.Dialog
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.thrillophilia.models.Response
import com.torvirel.adrenox.eassist.model.EAssistData
import com.torvirel.adrenox.eassist.model.StaticEContacts
import com.torvirel.adrenox.eassist.w601.adapters.EAssistAdapterW601
import com.torvirel.adrenox.eassist.w601.adapters.SaticEContactsAdapterW601
import com.torvirel.adrenox.ecosense.adapter.EcosenseOptionAdapter
import com.torvirel.adrenox.ecosense.model.EcosenseMenuOptionData
import com.torvirel.adrenox.emanual.adapters.CategoryListAdapter
import com.torvirel.adrenox.emanual.model.CategoryModel
import com.torvirel.adrenox.emotionalsafetyalert.adapter.ESAudioFilesAdapter
import com.torvirel.adrenox.emotionalsafetyalert.adapter.AudioFileViewHolder
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioData
import com.torvirel.adrenox.fmcfmt.activity.FmcFmtContactsActivity
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtContactsAdapter
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyAdapter
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyViewHolder
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts
import com.torvirel.adrenox.sharecarlocation.adapter.ShareToMahindraContactAdapter
import com.torvirel.adrenox.sharemycarrequestaccess.adapter.RAMyVehicleListAdapter
import com.torvirel.adrenox.smarthome.fragments.SmartDeviceFragment
import com.torvirel.adrenox.smarthome.fragments.SmartHomeFragment
import com.torvirel.adrenox.timefence.activites.TimeFenceListActivity
import com.torvirel.adrenox.travelogue.adapter.TravelogueVideoListAdapter
import com.torvirel.adrenox.travelogue.adapter.VideoViewHolder
import com.torvirel.adrenox.travelogue.models.TravelogueVideoList
import com.evtetro.sdk.category.adapters.CategorySearchAdapter
import com.evtetro.sdk.category.adapters.CategoryResultAdapter
import com.evtetro.sdk.category.model.PoiResult
import com.evtetro.sdk.nearby.plugin.CategoryCode

/** Shared click handler; [clickType] selects which owner and action the click goes to. */
class AdapterClickListener(
    val adapter: Any,
    val data: Any,
    val position: Int,
    val clickType: Int
) : View.OnClickListener {

    /**
     * Upcasts the adapter to Any and delegates, so this works the same as the primary constructor.
     */
    constructor(adapter: RecyclerView.Adapter<*>, data: Any, position: Int, clickType: Int) :
        this(adapter as Any, data, position, clickType)

    override fun onClick(v: View?) {
        // Local copies of the properties, used by the branches below.
        val p = position
        val d = data
        val a = adapter
        when (clickType) {
            MOST_VISITED_PLACE_LIST -> {
                val r = d as Response
                val mostVisitedPlacesAdapter = a as MostVisitedPlacesAdapter
                mostVisitedPlacesAdapter.onVisitPlacesItemsClickListener.onVisitPlaceListItemClick(r, p)
            }
            // This branch and the next three share one pattern: cast data to the row model, cast
            // the adapter, then call the adapter's listener with position and model.
            E_ASSIST_CONTACT -> {
                val r = d as EAssistData
                val eAssistAdapter = a as EAssistAdapterW601
                eAssistAdapter.listener.onEAssistContactItemSelected(p, r)
            }
            E_STATIC_CONTACT -> {
                val r = d as StaticEContacts
                val eAssistEcsAdapter = a as SaticEContactsAdapterW601
                eAssistEcsAdapter.listener.onDefautContactItemSelected(p, r)
            }
            ECO_SENSE_OPTION -> {
                val r = d as EcosenseMenuOptionData
                val ecosenseAdapter = a as EcosenseOptionAdapter
                ecosenseAdapter.listener.onOptionSelected(p, r)
            }
            E_MANUAL_CATEGORY_MODEL -> {
                val r = d as CategoryModel
                val categoryListAdapter = a as CategoryListAdapter
                categoryListAdapter.clickListener.onItemClick(p, r)
            }
            // Here data is the row's view holder, not a model. If audio is playing, it stops and
            // only the old playing row is redrawn; if nothing plays, the tapped row's URL starts.
            SAFE_EMOTIONAL_ADAPTER -> {
                val categoryListAdapter = a as ESAudioFilesAdapter
                val viewHolder = data as AudioFileViewHolder
                val items = categoryListAdapter.audioFiles
                if (categoryListAdapter.mediaPlayer != null && categoryListAdapter.isPlaying) {
                    categoryListAdapter.stopAudio()
                    categoryListAdapter.notifyItemChanged(categoryListAdapter.playingPosition)
                } else {
                    categoryListAdapter.playingPosition = position
                    categoryListAdapter.playAudio((items[position] as ESASaveAudioData).getAlertAudioURL(), viewHolder)
                }

                // After a stop, this plays the tapped row when it differs from the one that was
                // playing. Example: row 2 plays and row 5 is tapped, so 2 stops, then 5 != 2 and
                // row 5 starts; tapping row 2 while it plays leaves it stopped.
                if (position != categoryListAdapter.playingPosition) {
                    categoryListAdapter.playingPosition = position
                    categoryListAdapter.playAudio((items[position] as ESASaveAudioData).getAlertAudioURL(), viewHolder)
                }
            }
            // Single choice: the previously checked flag is cleared (none when selectedPosition is
            // -1) before the tapped contact's flag is set.
            FMC_FMT_CONTACTS -> {
                val fmcFmtContactsAdapter = a as FmcFmtContactsAdapter
                val selectedPos = fmcFmtContactsAdapter.selectedPosition
                val checkedState = fmcFmtContactsAdapter.checkedStates
                if (selectedPos != -1) {
                    checkedState[selectedPos] = false
                }
                // The flags follow originalContacts, so a filtered row checks its own contact.
                val index = fmcFmtContactsAdapter.originalContacts.indexOf(d as PushToCarContacts)
                checkedState[index] = true
                fmcFmtContactsAdapter.selectedPosition = index

                // setPosition gets the row position in the shown list, while selectedPosition
                // holds the index in originalContacts, so the two differ when the list is
                // filtered.
                fmcFmtContactsAdapter.contactListResponse.setPosition(position)
                fmcFmtContactsAdapter.notifyDataSetChanged()
                // The activity callback runs only when the adapter's activity is a
                // FmcFmtContactsActivity.
                if(fmcFmtContactsAdapter.activity is FmcFmtContactsActivity){
                    (fmcFmtContactsAdapter.activity as FmcFmtContactsActivity).onContactSelected(d)
                }
            }
            // data is the row's view holder, and the click is passed on only while its
            // contestsLayout is visible; the item comes from the adapter's items at position.
            CONTEST_SURVEY_ADAPTER -> {
                val contestSurveyAdapter = a as ContestSurveyAdapter
                val viewHolder = d as ContestSurveyViewHolder
                if (viewHolder.contestsLayout.visibility == View.VISIBLE) {
                    val category = contestSurveyAdapter.category
                    val item = contestSurveyAdapter.items[position]
                    contestSurveyAdapter.clickListener.OnContestSurveyClicked(category, item)
                }
            }
            SHARE_TO_MAHINDRA_CONTACT_ADAPTER -> {
                val shareToMahindraContactAdapter = a as ShareToMahindraContactAdapter
                val isMultiSelectEnabled = shareToMahindraContactAdapter.multiSelect
                val selectionStates = shareToMahindraContactAdapter.selectionStates
                val selectedItems = shareToMahindraContactAdapter.selectedNumbers
                val item = d as PushToCarContacts
                // The flags follow allContacts, so a filtered row sets the flag of its own contact.
                val index = shareToMahindraContactAdapter.allContacts.indexOf(item)
                // In multi-select, maxSelection works as a running count of selected numbers. An
                // add is allowed only below 5, so at most 5 are picked. Example: with 5 selected,
                // tapping an unselected contact shows share_location_limit and changes nothing,
                // while tapping a selected one removes it and the count drops to 4.
                if (isMultiSelectEnabled) {
                    // Whether a contact is selected is judged by its phone number, not by the row.
                    if (selectedItems.contains(item.getPhoneNumber())) {
                        selectionStates[index] = false
                        selectedItems.remove(item.getPhoneNumber())
                        shareToMahindraContactAdapter.listener.removeContact(item.getPhoneNumber())
                        shareToMahindraContactAdapter.maxSelection = shareToMahindraContactAdapter.maxSelection - 1
                    } else {
                        if (shareToMahindraContactAdapter.maxSelection < 5) {
                            selectionStates[index] = true
                            selectedItems.add(item.getPhoneNumber())
                            shareToMahindraContactAdapter.listener.addContact(item.getPhoneNumber())
                            shareToMahindraContactAdapter.maxSelection = shareToMahindraContactAdapter.maxSelection + 1
                        } else {
                            shareToMahindraContactAdapter.listener
                                .errorMsg(shareToMahindraContactAdapter.context.resources.getString(R.string.share_location_limit))
                        }
                    }
                    // The whole list is redrawn after each change.
                    shareToMahindraContactAdapter.notifyDataSetChanged()
                } else {
                    // Without multi-select, a tap still toggles, but with no cap and no change to
                    // maxSelection.
                    if (selectedItems.contains(item.getPhoneNumber())) {
                        selectionStates[index] = false
                        selectedItems.remove(item.getPhoneNumber())
                        shareToMahindraContactAdapter.listener.removeContact(item.getPhoneNumber())
                    } else {
                        selectionStates[index] = true
                        selectedItems.add(item.getPhoneNumber())
                        shareToMahindraContactAdapter.listener.addContact(item.getPhoneNumber())
                    }
                    shareToMahindraContactAdapter.notifyDataSetChanged()
                }
            }
            R_A_MY_VEHICLE_ADAPTER -> {
                val raMyVehicleListAdapter = a as RAMyVehicleListAdapter
                // data is a string flag, and only "1" passes the click on; any other value is
                // ignored.
                if ((d as String).equals("1")) {
                    raMyVehicleListAdapter.itemClickListener.onMyVehicleItemClick(position)
                }
            }
            // In the three delete branches the owner is a fragment or activity and data is the
            // confirm dialog, which is dismissed before the delete starts.
            DELETE_SMART_DEVICE -> {
                val smartDeviceFragment = a as SmartDeviceFragment
                val dialog = d as Dialog
                dialog.dismiss()
                // The fragment is the listener, so the delete's reply reloads its list.
                smartDeviceFragment.viewModel.deleteSmartDevice(position, smartDeviceFragment)
            }
            DELETE_SMART_HOME -> {
                val smartHomeFragment = a as SmartHomeFragment
                val dialog = d as Dialog
                dialog.dismiss()
                smartHomeFragment.deleteSmartHome(position)
            }
            DELETE_TIME_FENCE -> {
                val timeFenceListActivity = a as TimeFenceListActivity
                val dialog = d as Dialog
                dialog.dismiss()
                timeFenceListActivity.swipeDeleteTimeFence(position)
            }
            // Url, name and video id are all read from the videos entry at position, and the
            // holder's download view goes along with them to the listener.
            TRAVEL_LOGUE_VIDEO_LIST -> {
                val travelogueVideoListAdapter = a as TravelogueVideoListAdapter
                val model = (travelogueVideoListAdapter.videos[position] as TravelogueVideoList).getUrl()
                val name = (travelogueVideoListAdapter.videos[position] as TravelogueVideoList).getName()
                val id = (travelogueVideoListAdapter.videos[position] as TravelogueVideoList).getVideoId()
                val holder = d as VideoViewHolder
                travelogueVideoListAdapter.listener.OnVideoDownloadListener(
                    model, name, id, holder.download
                )
            }
            EVTETRO_SDK_CATEGORY_SEARCH -> {
                val categorySearch = a as CategorySearchAdapter

                val holder: RecyclerView.ViewHolder = d as CategorySearchAdapter.CategoryViewHolder
                // Rows of view type 2 flip mode between 100 and 101. Any other value of mode becomes
                // 100. The list is then fully redrawn.
                if (categorySearch.getItemViewType(holder.adapterPosition) == 2) {
                    categorySearch.mode =
                        if (categorySearch.mode == 100) 101 else 100
                    categorySearch.notifyDataSetChanged()
                } else {
                    // maxSelection caps how many categories can be selected at once.
                    val maxItemAllowed = categorySearch.maxSelection
                    // When maxSelection is 1, a tap reports a one-item list of the tapped category right
                    // away, with no toggle.
                    if (maxItemAllowed == 1) {
                        val singleList: List<CategoryCode> = listOf(categorySearch.codes[position])
                        categorySearch.listener.onCategoriesSelected(singleList)
                    } else if (!categorySearch.codes[holder.adapterPosition].isSelected && categorySearch.getSelected().size > maxItemAllowed - 1) {
                        Toast.makeText(holder.itemView.context, "Max $maxItemAllowed categories are allowed", Toast.LENGTH_SHORT).show()
                    } else {

                        // Toggles the flag and redraws only that row.
                        categorySearch.codes[holder.adapterPosition].isSelected = !categorySearch.codes[holder.adapterPosition].isSelected
                        categorySearch.notifyItemChanged(holder.adapterPosition)
                    }
                }
            }
            else -> {
                // Covers every clickType not listed, including values above 14. data must be a
                // PoiResult and adapter a CategoryResultAdapter.
                val pos = p
                val categoryItem = d as PoiResult
                val categoryAdapter = a as CategoryResultAdapter
                categoryAdapter.listener.onResultSelected(categoryItem, pos)
            }
        }
    }

    /**
     * Each constant is the clickType for the branch of the same name. They are private, so other
     * classes pass the matching integer, 0 to 14, directly.
     */
    companion object {
        private const val MOST_VISITED_PLACE_LIST = 0
        private const val E_ASSIST_CONTACT = 1
        private const val E_STATIC_CONTACT = 2
        private const val ECO_SENSE_OPTION = 3
        private const val E_MANUAL_CATEGORY_MODEL = 4
        private const val SAFE_EMOTIONAL_ADAPTER = 5
        private const val FMC_FMT_CONTACTS = 6
        private const val CONTEST_SURVEY_ADAPTER = 7
        private const val SHARE_TO_MAHINDRA_CONTACT_ADAPTER = 8
        private const val R_A_MY_VEHICLE_ADAPTER = 9
        private const val DELETE_SMART_DEVICE = 10
        private const val DELETE_SMART_HOME = 11
        private const val DELETE_TIME_FENCE = 12
        private const val TRAVEL_LOGUE_VIDEO_LIST = 13
        private const val EVTETRO_SDK_CATEGORY_SEARCH = 14
    }
}
