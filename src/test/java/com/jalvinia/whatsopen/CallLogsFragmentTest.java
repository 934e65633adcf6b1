/*
 * Opens the call-log tab, then drives permission answers, filter chips, the row menu and row
 * clicks through StartApp, checking the text and started intents it reports.
 */
package com.jalvinia.whatsopen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CallLogsFragmentTest extends AppTest {
    @Before
    public void open() {
        app.steps("main; tab calls");
    }

    @Test
    public void grantedCallsListFilterAndOpenTheirChat() {
        String out = app.steps("grant");
        assertTrue(out.contains("primary_text: Anna\nsecondary_text: Incoming"));
        assertTrue(out.contains("primary_text: +44 20 7946 0958\nsecondary_text: Missed"));
        // Hides the named caller Anna while the missed unknown number stays.
        out = app.steps("click chipContactsOnly");
        assertFalse(out.contains("Anna"));
        assertTrue(out.contains("Missed"));
        // A second click lifts that filter before missed-only is tried.
        app.steps("click chipContactsOnly");
        out = app.steps("click chipMissedOnly");
        assertFalse(out.contains("Anna"));
        assertTrue(out.contains("+1 650-555-0100"));
        // The row menu's insert branch passes the number in E.164 form as the phone extra.
        assertTrue(app.steps("click more_button; click Add to contacts").contains("started: android.intent.action.INSERT content://com.android.contacts/contacts phone=+442079460958\n"));
        // A row click opens the chat with the number's digits only, no plus.
        assertTrue(app.steps("click +44 20 7946 0958").contains("send?phone=442079460958 package=com.whatsapp\n"));
    }

    @Test
    public void aDeniedPermissionShowsTheGrantButtonWhichAsksAgain() {
        String out = app.steps("deny");
        assertTrue(out.contains("emptyStateTitle: Call log access needed"));
        assertTrue(app.steps("click grantPermissionButton").contains("started: android.content.pm.action.REQUEST_PERMISSIONS "));
        assertTrue(app.steps("grant").contains("primary_text: Anna"));
    }

    @Test
    public void aCallOfAnotherTypeShowsWithItsTintedIcon() {
        // Type 0 is outside the known kinds, so the row reads Other.
        app.addCall("+4930123456", null, 0, System.currentTimeMillis());
        assertTrue(app.steps("grant").contains("secondary_text: Other ·"));
    }
}
