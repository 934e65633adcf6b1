/*
 * The WhatsApp variants a chat can open in, in the order they are tried.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import java.util.Arrays;
import java.util.List;

public enum WhatsAppApp {
    WHATSAPP("com.whatsapp", R.string.app_whatsapp),
    WHATSAPP_BUSINESS("com.whatsapp.w4b", R.string.app_whatsapp_business);

    public static final List<WhatsAppApp> ENTRIES = Arrays.asList(values());

    public final String packageName;
    public final int labelRes;

    WhatsAppApp(String packageName, int labelRes) {
        this.packageName = packageName;
        this.labelRes = labelRes;
    }
}
