/*
 * The WhatsApp variants a chat can open in, in the order they are tried.
 */
package app.calllog;

import java.util.Arrays;
import java.util.List;

public enum WhatsAppApp {
    WHATSAPP("com.whatsapp", 2131820549),
    WHATSAPP_BUSINESS("com.whatsapp.w4b", 2131820550);

    public static final List<WhatsAppApp> ENTRIES = Arrays.asList(values());

    public final String packageName;
    public final int labelRes;

    WhatsAppApp(String packageName, int labelRes) {
        this.packageName = packageName;
        this.labelRes = labelRes;
    }
}
