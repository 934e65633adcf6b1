/*
 * Checks how links, shared text and the clipboard turn into a WhatsApp chat start. The number's
 * digits go into the send URL and the target package is set. A missing number gives a toast or
 * hands the text to the clipboard tab. Two installed apps bring up a chooser whose remembered pick
 * sticks, and a quick repeat launch opens nothing.
 */
package com.jalvinia.whatsopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import app.calllog.CountryCodeLists;

public class OpenChatActivityTest extends AppTest {
    /**
     * Printed prefix of a chat start, followed by the number without its plus and then the
     * package, as tel:+4915112345678 giving 4915112345678.
     */
    static final String CHAT = "started: android.intent.action.VIEW https://api.whatsapp.com/send?phone=";
    @Test
    public void telLinkOpensTheChatAndFinishes() {
        assertTrue(app.steps("view tel:+4915112345678").contains(CHAT + "4915112345678 package=com.whatsapp\n"));
        assertTrue(app.activities.get(0).isFinishing());
        assertTrue(app.steps("dial tel:abc").contains("toast: No phone number found"));
    }

    @Test
    public void sharedTextOpensItsFirstNumberOrParksTheTextOnTheClipboardTab() {
        // The first number in the text is used with its spaces and plus dropped, so +1 650 555
        // 0100 becomes 16505550100.
        assertTrue(app.steps("send call Ana on +1 650 555 0100 today").contains(CHAT + "16505550100 package=com.whatsapp\n"));
        String out = app.steps("process no number here");
        assertTrue(out.contains("component=com.jalvinia.whatsopen.MainActivity open_tab=clipboard"));
        assertTrue(out.contains("numbers_input: no number here"));
        // Once the clipboard tab shows the text, pendingText is expected to be null again.
        assertEquals(null, CountryCodeLists.pendingText);
    }

    @Test
    public void pasteAndOpenReadsTheClipboard() {
        assertTrue(app.steps("clip Ben: +44 20 7946 0958; paste").contains(CHAT + "442079460958 package=com.whatsapp\n"));
        assertTrue(app.steps("clip ; paste").contains("toast: The clipboard is empty"));
    }

    @Test
    public void twoAppsOfferAChooserThatCanRememberThePick() {
        String out = app.steps("install com.whatsapp.w4b; view tel:+4915112345678");
        // With WhatsApp Business also installed, nothing starts until one of the two is picked.
        assertFalse(out.contains(CHAT));
        assertTrue(out.contains("remember_choice: Remember my choice"));
        assertTrue(app.steps("click remember_choice; click WhatsApp Business").contains(CHAT + "4915112345678 package=com.whatsapp.w4b\n"));
        assertTrue(app.steps("view tel:+4915112345678").contains(CHAT + "4915112345678 package=com.whatsapp.w4b\n"));
    }

    @Test
    public void noAppInstalledSaysSo() {
        assertTrue(app.steps("uninstall com.whatsapp; view tel:+4915112345678").contains("toast: WhatsApp is not installed"));
    }

    @Test
    public void aSecondLaunchWithinTheThrottleWindowOpensNothing() {
        Intent tel = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+4915112345678"));
        app.follow(tel);
        assertTrue(app.log.toString().contains(CHAT));
        // Only the log written after this offset is checked. follow adds none of the simulated
        // second that each step adds, so the repeat lands inside the window.
        int from = app.log.length();
        app.follow(new Intent(tel));
        assertFalse(app.log.substring(from).contains(CHAT));
    }
}
