package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.models.QuickChargeBookingModel;

import java.util.Comparator;

/**
 * Raw comparator with two modes: mode 0 sorts bookings by maximum available slot ascending; any
 * other mode sorts TextEntry items by descending length of text.
 */
public final class QuickChargeComparator implements Comparator {
    public final int mode;

    public QuickChargeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        switch (mode) {
            case 0: {
                QuickChargeBookingModel booking1 = (QuickChargeBookingModel) object1;
                QuickChargeBookingModel booking2 = (QuickChargeBookingModel) object2;
                return booking1.getMaxTimeAvailableSlot().compareTo(booking2.getMaxTimeAvailableSlot());
            }
            default: {
                // longer values of a come first
                tech.gusavila92.apache.commons.codec.language.TextEntry first = (tech.gusavila92.apache.commons.codec.language.TextEntry) object1;
                // Subtracting lengths is safe from overflow because string lengths are
                // non-negative.
                return ((tech.gusavila92.apache.commons.codec.language.TextEntry) object2).text.length() - first.text.length();
            }
        }
    }
}
