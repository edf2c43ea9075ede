/*
 * Checks three pieces of the library's rules with plain JUnit: Gson reading operator settings, the
 * GSTIN validator, and the booking date and time formats.
 */
package com.torbebex.electreefilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.DateHelperClass;
import com.torbebex.electreefilib.utils.Validator;

import org.junit.Test;

public class EvCoreRulesTest {

    @Test
    public void operatorSettingsPickTheGatewaysAndPaymentTimingFromTheirKeys() {
        // Each setting sits under its key as an object holding a Value. CSK9's value maps its
        // numbered gateway flags onto named getters: Gateway1 and Gateway4 are true, Gateway2 is
        // false.
        String json = "{\"CPOId\":7,\"CSK8\":{\"Value\":2},\"CSK25\":{\"Value\":0},"
                + "\"CSK9\":{\"Value\":{\"Gateway1\":true,\"Gateway2\":false,\"Gateway3\":false,\"Gateway4\":true}},"
                + "\"CashWallet\":{\"Value\":true},\"IsTaxInclusive\":{\"Value\":true}}";

        CPOConfigSettings settings = new Gson().fromJson(json, CPOConfigSettings.class);

        assertEquals(2, settings.getCsk8().getValue());
        assertEquals(0, settings.getCsk25().getValue());
        assertTrue(settings.getCsk9().getValue().isPayTm());
        assertFalse(settings.getCsk9().getValue().isPayUMoney());
        assertTrue(settings.getCsk9().getValue().isHdfc());
        assertTrue(settings.getCashWallet().isValue());
        assertTrue(settings.getIsTaxInclusive().isValue());
    }

    @Test
    public void gstinNeedsAStateCodeAPanAndTheZ() {
        // The same identifier becomes invalid when its first two digits are changed to 99 or its Z
        // to X. Null gives false rather than throwing.
        assertTrue(Validator.isValidGSTIN("27AAPFU0939F1ZV"));
        assertFalse(Validator.isValidGSTIN("99AAPFU0939F1ZV"));
        assertFalse(Validator.isValidGSTIN("27AAPFU0939F1XV"));
        assertFalse(Validator.isValidGSTIN(null));
    }

    @Test
    public void bookingTimesShowAsClockTimesAndUnknownFormatsAsSent() {
        DateHelperClass dates = new DateHelperClass();
        // 18:05 on the 24-hour clock shows as 06:05 PM whether or not the input has seconds. A
        // date shows as day, short month and year.
        assertEquals("06:05 PM", dates.getTimeForTransactionDetailPage("2021-03-04 18:05:00"));
        assertEquals("06:05 PM", dates.getTimeForTransactionDetailPageWithoutSec("2021-03-04 18:05"));
        assertEquals("04 Mar 2021", dates.getDateForTransactionDetailPage("2021-03-04"));
        // Text that parses as no date, such as soon, is returned unchanged.
        assertEquals("soon", dates.getTimeForTransactionDetailPageWithSec("soon"));
    }
}
