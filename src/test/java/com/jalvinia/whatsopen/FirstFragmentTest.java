/*
 * Starts on the dial screen and checks the chat link built from code, number and message, the
 * split of an international number, input errors and forgetting a remembered app choice.
 */
package com.jalvinia.whatsopen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class FirstFragmentTest extends AppTest {
    @Before
    public void open() {
        app.steps("main");
    }

    @Test
    public void opensTheChatForCodeNumberAndMessage() {
        assertTrue(app.steps("type country_code_input 49").contains("Germany"));
        String out = app.steps("type phone_input 15112345678; click add_message_button; type message_input hi; click open_button");
        // Code 49 and 15112345678 join into phone=4915112345678, and the message follows as
        // text=hi.
        assertTrue(out.contains("started: android.intent.action.VIEW https://api.whatsapp.com/send?phone=4915112345678&text=hi package=com.whatsapp\n"));
    }

    @Test
    public void anInternationalNumberIsSplitIntoCodeAndLocalPart() {
        String out = app.steps("type phone_input +44 20 7946 0958");
        assertTrue(out.contains("country_code_input: +44\n"));
        assertTrue(out.contains("phone_input: 2079460958\n"));
    }

    @Test
    public void anEmptyOrInvalidNumberShowsAnErrorAndOpensNothing() {
        String out = app.steps("click open_button");
        assertTrue(out.contains("phone_layout: error: Enter a phone number"));
        // 123 fails validation, and neither error starts any activity.
        out = app.steps("type phone_input 123; click open_button");
        assertTrue(out.contains("phone_layout: error: Not a valid phone number"));
        assertFalse(out.contains("started:"));
    }

    @Test
    public void aLongPressOnOpenForgetsTheRememberedApp() {
        // With the business app also installed, opening shows the chooser; ticking remember and
        // picking WhatsApp stores that choice.
        app.steps("install com.whatsapp.w4b; type country_code_input 49; type phone_input 15112345678; click open_button; click remember_choice; click WhatsApp");
        assertTrue(app.steps("long open_button").contains("toast: The remembered app is forgotten"));
        // Once forgotten, the chooser and its remember box come back.
        assertTrue(app.steps("click open_button").contains("remember_choice: Remember my choice"));
        // Cancelling stores nothing, so a second long press finds nothing to forget.
        assertTrue(app.steps("click Cancel; long open_button").contains("toast: No app is remembered"));
    }
}
