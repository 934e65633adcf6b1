/*
 * The activity turns an incoming intent or clipboard text into a phone number and opens a chat
 * through WhatsAppLauncher. onCreate routes by launch: history launches finish at once, the
 * PasteAndOpenActivity component name defers to a clipboard read in onWindowFocusChanged, VIEW and
 * DIAL take the number from a tel: URI, and shared or processed text goes to handleText.
 * handleText launches the first number found, or stores the text in CountryCodeLists.pendingText
 * and opens MainActivity on its "clipboard" tab. launchChat finishes the activity unless openChat
 * reports CHOOSER_SHOWN.
 */
package com.jalvinia.whatsopen;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.calllog.LaunchResult;
import app.calllog.FinishActivityFunction;
import app.calllog.CountryCodeLists;
import app.calllog.PhoneUtils;
import app.calllog.WhatsAppLauncher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import core.RegionLookup;

import java.util.Locale;
import java.util.Objects;



public final class OpenChatActivity extends AppCompatActivity {
    /**
     * Set only for the paste launch and cleared on the first focus gain, so the clipboard is read
     * once per launch.
     */
    public boolean open;

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        // Every start from this activity adds the flag to a copy of the intent, so the caller's
        // Intent object is left unchanged.
        super.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), bundle);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Ignore launches from the recent apps list
        boolean launchedFromHistory = false;
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            launchedFromHistory = true;
        }
        if (launchedFromHistory) {
            finish();
            return;
        }
        // Clipboard reads on recent Android versions need window focus, so the read waits for
        // onWindowFocusChanged instead of running here.
        if (Objects.equals(getComponentName().getClassName(), "com.jalvinia.whatsopen.PasteAndOpenActivity")) {
            this.open = true;
            return;
        }
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Objects.equals(action, "android.intent.action.VIEW") || Objects.equals(action, "android.intent.action.DIAL")) {
            String countryCode = RegionLookup.getRegion(this);
            String action2 = intent.getAction();
            String number = null;
            if ("android.intent.action.DIAL".equals(action2) || "android.intent.action.VIEW".equals(action2)) {
                Uri data = intent.getData();
                String scheme = data != null ? data.getScheme() : null;
                String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                // The scheme is compared lowercased, and text after ';' and then after ',' is
                // dropped, e.g. "tel:+123;x=1,2" is parsed as "+123".
                if (Objects.equals(lowerScheme, "tel")) {
                    String schemeSpecificPart = data.getSchemeSpecificPart();
                    if (schemeSpecificPart != null) {
                        String beforeParams = StringsKt.substringBefore(schemeSpecificPart, ';', schemeSpecificPart);
                        number = PhoneUtils.parseNumber(StringsKt.substringBefore(beforeParams, ',', beforeParams), countryCode);
                    }
                }
            } else if ("android.intent.action.SEND".equals(action2) || "android.intent.action.PROCESS_TEXT".equals(action2)) {
                String action3 = intent.getAction();
                CharSequence charSequenceExtra = null;
                if ("android.intent.action.SEND".equals(action3)) {
                    charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                } else if ("android.intent.action.PROCESS_TEXT".equals(action3)) {
                    charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
                }
                String sharedText;
                if (charSequenceExtra == null || StringsKt.isBlank(sharedText = PhoneUtils.truncate(charSequenceExtra))) {
                    sharedText = null;
                }
                if (sharedText != null) {
                    number = (String) CollectionsKt.firstOrNull(PhoneUtils.findNumbers(sharedText, countryCode));
                }
            }
            // With no number found the user gets a toast and the activity closes.
            if (number != null) {
                launchChat(number, countryCode);
                return;
            }
            Toast.makeText(getApplicationContext(), R.string.error_no_number, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Any other action only reads PROCESS_TEXT or SEND text; a RuntimeException while reading
        // leaves text null, which ends in finish().
        String text = null;
        try {
            String action3 = intent.getAction();
            CharSequence charSequenceExtra = null;
            if (action3 != null) {
                if (action3.equals("android.intent.action.PROCESS_TEXT")) {
                    charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
                } else if (action3.equals("android.intent.action.SEND")) {
                    charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                }
            }
            if (charSequenceExtra != null) {
                String truncated = PhoneUtils.truncate(charSequenceExtra);
                if (!StringsKt.isBlank(truncated)) {
                    text = truncated;
                }
            }
        } catch (RuntimeException unused) {
        }
        // Blank or missing text closes the activity without a message.
        if (text != null) {
            handleText(text);
        } else {
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is reset before reading, so later focus changes do not read the clipboard
        // again.
        if (hasFocus && this.open) {
            this.open = false;
            Object systemService = getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            String clipText = null;
            if (clipboardManager != null) {
                CharSequence coerced = null;
                try {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        // A clip with no items is treated like no clip; coerceToText also turns
                        // non-text items such as URIs into text.
                        if (primaryClip.getItemCount() <= 0) {
                            primaryClip = null;
                        }
                        if (primaryClip != null) {
                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            if (itemAt != null) {
                                coerced = itemAt.coerceToText(this);
                            }
                        }
                    }
                } catch (RuntimeException unused) {
                    coerced = null;
                }
                if (coerced != null) {
                    String truncated = PhoneUtils.truncate(coerced);
                    if (!StringsKt.isBlank(truncated)) {
                        clipText = truncated;
                    }
                }
            }
            // Nothing usable in the clipboard gives a toast and closes the activity.
            if (clipText == null) {
                Toast.makeText(getApplicationContext(), R.string.clipboard_empty, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            handleText(clipText);
        }
    }

    /**
     * Only the first number that findNumbers reports is used. When none is found, the text is
     * parked in the static pendingText before MainActivity starts, so it is in place when the
     * clipboard tab opens.
     */
    public final void handleText(String text) {
        String countryCode = RegionLookup.getRegion(this);
        String number = (String) CollectionsKt.firstOrNull(PhoneUtils.findNumbers(text, countryCode));
        if (number != null) {
            launchChat(number, countryCode);
            return;
        }
        CountryCodeLists.pendingText = text;
        Intent mainIntent = new Intent(this, (Class<?>) MainActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").putExtra("open_tab", "clipboard").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    public final void launchChat(String number, String region) {
        // Unless openChat returns CHOOSER_SHOWN the activity closes right away; on a
        // pending result it stays open.
        LaunchResult result = WhatsAppLauncher.openChat(this, number, region, null, new FinishActivityFunction(0, this, OpenChatActivity.class, "finish", "finish()V", 0, 0), null, 40);
        if (!result.equals(LaunchResult.CHOOSER_SHOWN)) {
            finish();
        }
    }
}
