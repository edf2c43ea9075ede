package com.torvirel.adrenox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each registry line puts two layouts; both keys must find their own layout. */
public class LayoutPathRegistryTest {
    @Test
    public void bothLayoutsOfALineAreRegisteredUnderTheirKeys() {
        assertEquals(Integer.valueOf(R.layout.activity_add_event_reminder),
                LayoutPathRegistry.layoutPaths.get("layout/activity_add_event_reminder_0"));
        assertEquals(Integer.valueOf(R.layout.activity_add_expense),
                LayoutPathRegistry.layoutPaths.get("layout/activity_add_expense_0"));
    }
}
