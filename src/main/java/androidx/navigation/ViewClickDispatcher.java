package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.network.OkHttpUtils;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.eassist.w601.adapters.ContactListAdapterW601;
import com.torvirel.adrenox.eassist.w601.fragments.RSAW601BottomSheetFragment;
import com.torvirel.adrenox.followmycarortribe.adapter.FollowMyCarContactListAdapter;
import com.torvirel.adrenox.geofence.adapter.GeofenceListAdapter;
import com.torvirel.adrenox.geofence.adapter.SearchViewHolder;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.pushtocar.adapter.PushToCarContactListAdapter;
import com.torvirel.adrenox.remote.fragments.ClimateSettingsFragment;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

/**
 * One click listener shared by many screens (the app's own code, not navigation's); kind selects
 * the branch and target must be the object that branch casts it to.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    // Set by the (target, activity) constructor: the cancel button of the circular progress.
    private static final int KIND_PROGRESS_CANCEL = -1;

    public final Object target;
    public final int kind;
    public final Object data;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.data = null;
    }

    public ViewClickDispatcher(Object target, Object data) {
        this.target = target;
        this.kind = KIND_PROGRESS_CANCEL;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case KIND_PROGRESS_CANCEL:
                // Cancelling the wait also cancels the request behind it.
                OkHttpUtils.cancelOkHttpCall();
                ((ProgressIndicator) target).hideProgress();
                return;
            case 8: {
                // The update button of the app update prompt opens the app's store page.
                Context context = (Context) target;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            case 9: {
                // Retry on the splash error: close the error and start the screen again.
                Activity activity = (Activity) target;
                CommonAlert.dismissSplashErrorAlertDialog(activity);
                activity.recreate();
                return;
            }
            case 12: {
                // A tap on the row acts as a tap on its check box; picking a user to share the car
                // with (selection hidden), the contact goes back at once.
                ContactListAdapterW601.ContactViewHolder holder = (ContactListAdapterW601.ContactViewHolder) target;
                holder.checkBox.performClick();
                ContactListAdapterW601 adapter = (ContactListAdapterW601) holder.getBindingAdapter();
                if (adapter != null && adapter.hideSelection && holder.checkBox.isChecked()) {
                    adapter.contactClickListener.onContactClick();
                }
                return;
            }
            case 13:
                ((RSAW601BottomSheetFragment) target).dialRoadsideAssistance();
                return;
            case 18:
                ((FollowMyCarContactListAdapter.FollowMyCarViewHolder) target).checkBox.performClick();
                return;
            case 19: {
                GeofenceListAdapter.GeofenceListViewHolder holder = (GeofenceListAdapter.GeofenceListViewHolder) target;
                GeofenceListAdapter adapter = (GeofenceListAdapter) holder.getBindingAdapter();
                int position = holder.getBindingAdapterPosition();
                adapter.listItemSelectListener.onListItemSelected(position, adapter.geofences.get(position));
                return;
            }
            case 20: {
                SearchViewHolder holder = (SearchViewHolder) target;
                ELocation place = (ELocation) holder.adapter.places.get(holder.getBindingAdapterPosition());
                holder.adapter.itemClickListener.onItemClick(place.placeName, place.latitude, place.longitude);
                return;
            }
            case 21: {
                // Stop sharing asks first; the activity's onPositiveButtonClick stops the share.
                LiveTrackingActivity activity = (LiveTrackingActivity) target;
                Util.showCommonAlert(activity, "", activity.getString(R.string.msg_stop_sharing),
                        activity.getString(R.string.stop_request), activity.getString(R.string.cancel),
                        R.id.button_stop_share, true, activity);
                return;
            }
            case 25:
                ((PushToCarContactListAdapter.ViewHolder) target).checkBox.performClick();
                return;
            case 27: {
                // ClimateSettingsFragment's save button sends the settings on screen; its
                // onSaveClimateSettingApiSuccess keeps them as the app's climate settings.
                ClimateSettingsFragment fragment = (ClimateSettingsFragment) target;
                fragment.climateSettings = new ClimateControlDatamodel(fragment.timer, fragment.acTemp,
                        fragment.frontDefrostSwitch.isChecked() ? 1 : 0, fragment.rearDefrostSwitch.isChecked() ? 1 : 0);
                fragment.climateSettings.setSaved(fragment.savedCheckBox.isChecked());
                fragment.showProgressIndicator();
                fragment.viewModel.saveClimateSettings(fragment, fragment.climateSettings);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
