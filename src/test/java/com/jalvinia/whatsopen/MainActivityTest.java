/*
 * Checks the main screen through the printed step output. The Dial tab starts selected and each
 * tab shows its own fields. An open_tab extra of clipboard selects that tab at launch and again on
 * a later intent, and a shown keyboard inset hides the bottom bar.
 */
package com.jalvinia.whatsopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void startsOnTheDialTabAndSwitchesTabs() {
        assertTrue(app.steps("main").contains("tabs: [Dial] Clipboard Call log"));
        assertTrue(app.steps("tab clipboard").contains("numbers_input: (Text)"));
        assertTrue(app.steps("tab calls").contains("titleText: Call log"));
        assertTrue(app.steps("tab dial").contains("phone_input: (Phone number)"));
    }

    @Test
    public void openTabExtraOpensTheClipboardOnStartAndOnANewIntent() {
        assertTrue(app.steps("main clipboard").contains("tabs: Dial [Clipboard] Call log"));
        app.steps("tab dial");
        // Dial was chosen in between, so Clipboard here comes from the new intent, and a count of
        // one activity means the intent reached the existing activity.
        assertTrue(app.steps("main clipboard").contains("tabs: Dial [Clipboard] Call log"));
        assertEquals(1, app.activities.size());
    }

    @Test
    public void theKeyboardHidesTheBottomBar() {
        app.steps("main");
        MainActivity activity = app.main.get();
        WindowInsetsCompat keyboard = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 900))
                .setVisible(WindowInsetsCompat.Type.ime(), true).build();
        ViewCompat.dispatchApplyWindowInsets(activity.binding.fragmentContainer, keyboard);
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        // The 900 px keyboard inset is expected as the container's bottom padding.
        assertEquals(900, activity.binding.fragmentContainer.getPaddingBottom());
    }
}
