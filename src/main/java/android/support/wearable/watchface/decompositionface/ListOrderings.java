package android.support.wearable.watchface.decompositionface;

import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.Comparator;

/**
 * List orderings shared by several screens (the app's own code, not the wearable library); kind
 * selects what is compared, always in ascending order.
 */
public final class ListOrderings implements Comparator {
    public final int kind;

    public ListOrderings(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 16:
                // Phone contacts by name, so the list can be split under initial-letter headers.
                return ((Contacts) first).getName().compareToIgnoreCase(((Contacts) second).getName());
            case 17:
                return ((EAssistData) first).getEmergencyContactName()
                        .compareToIgnoreCase(((EAssistData) second).getEmergencyContactName());
            case 18:
                // e-manual videos: nothing says which order they take, so the received order is kept.
                return 0;
            case 23:
                return ((PushToCarContacts) first).getName().compareToIgnoreCase(((PushToCarContacts) second).getName());
            case 27:
                return ((QuickChargeBookingModel) first).getPrice().compareTo(((QuickChargeBookingModel) second).getPrice());
            case 28:
                return ((QuickChargeBookingModel) first).getChargingPointCapacity()
                        .compareTo(((QuickChargeBookingModel) second).getChargingPointCapacity());
            case 29:
                // As QuickChargeComparator mode 0: by the time the charger stays free.
                return ((QuickChargeBookingModel) first).getMaxTimeAvailableSlot()
                        .compareTo(((QuickChargeBookingModel) second).getMaxTimeAvailableSlot());
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
