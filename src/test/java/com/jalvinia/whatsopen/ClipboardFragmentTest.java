/*
 * Drives the clipboard screen through pasting, typing and parked text, checking the count text,
 * the chips and the chat link that opening starts.
 */
package com.jalvinia.whatsopen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.calllog.CountryCodeLists;

public class ClipboardFragmentTest extends AppTest {
    @Test
    public void pastedNumbersBecomeChipsThatOpenTheirChat() {
        // Two numbers sit on the clipboard before the screen opens, so its paste card shows.
        String out = app.steps("clip Anna +49 151 12345678, Ben +44 20 7946 0958; main clipboard");
        assertTrue(out.contains("clipboard_card_title: Paste"));
        out = app.steps("click clipboard_card");
        assertTrue(out.contains("result_count: 2 numbers found"));
        assertFalse(out.contains("clipboard_card_title"));
        // A found number's chip opens api.whatsapp.com with the digits alone.
        assertTrue(app.steps("click +44 20 7946 0958").contains("started: android.intent.action.VIEW https://api.whatsapp.com/send?phone=442079460958 package=com.whatsapp\n"));
    }

    @Test
    public void oneNumberGetsItsOwnOpenButtonAndNoneTheEmptyText() {
        app.steps("main clipboard");
        String out = app.steps("type numbers_input Ben +44 20 7946 0958");
        assertTrue(out.contains("result_count: 1 number found"));
        assertTrue(out.contains("selected_number: +44 20 7946 0958"));
        // With one number, the main open button uses it directly.
        assertTrue(app.steps("click primary_open_button").contains("send?phone=442079460958 package=com.whatsapp\n"));
        out = app.steps("type numbers_input nothing here");
        assertTrue(out.contains("result_count: No phone numbers found"));
        assertFalse(out.contains("selected_number"));
    }

    @Test
    public void parkedTextIsTakenOnce() {
        // pendingText is static and outlives tests, so it is set right before opening; the second
        // visit finds it already taken.
        CountryCodeLists.pendingText = "Ben +44 20 7946 0958";
        assertTrue(app.steps("main clipboard").contains("numbers_input: Ben +44 20 7946 0958"));
        assertTrue(app.steps("tab dial; tab clipboard").contains("numbers_input: (Text)"));
    }
}
