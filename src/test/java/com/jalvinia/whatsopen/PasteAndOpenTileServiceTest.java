/*
 * Runs the Quick Settings tile with a number on the clipboard: the tile should show inactive,
 * start PasteAndOpenActivity and open the chat, and it should also open the chat while locked.
 */
package com.jalvinia.whatsopen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasteAndOpenTileServiceTest extends AppTest {
    static final String CHAT = "started: android.intent.action.VIEW https://api.whatsapp.com/send?phone=4915112345678 package=com.whatsapp\n";
    @Test
    public void tileOpensTheClipboardsNumberAlsoWhenLocked() {
        String out = app.steps("clip +49 151 12345678; tile");
        assertTrue(out.contains("tile state: inactive"));
        assertTrue(out.contains("component=com.jalvinia.whatsopen.PasteAndOpenActivity"));
        assertTrue(out.contains(CHAT));
        assertTrue(app.steps("tile locked").contains(CHAT));
    }
}
