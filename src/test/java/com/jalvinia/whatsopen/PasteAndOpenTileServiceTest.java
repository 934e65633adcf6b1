package com.jalvinia.whatsopen;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasteAndOpenTileServiceTest {
    static final String CHAT = "started: android.intent.action.VIEW https://api.whatsapp.com/send?phone=4915112345678 package=com.whatsapp\n";
    StartApp app;

    @Before
    public void device() {
        app = new StartApp();
        app.device();
    }

    @Test
    public void tileOpensTheClipboardsNumberAlsoWhenLocked() {
        String out = app.steps("clip +49 151 12345678; tile");
        assertTrue(out.contains("component=com.jalvinia.whatsopen.PasteAndOpenActivity"));
        assertTrue(out.contains(CHAT));
        assertTrue(app.steps("tile locked").contains(CHAT));
    }
}
