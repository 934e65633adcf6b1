package com.jalvinia.whatsopen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test drives the app through StartApp, on a device set up as StartApp describes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    StartApp app;

    @Before
    public void device() {
        app = new StartApp();
        app.device();
    }
}
