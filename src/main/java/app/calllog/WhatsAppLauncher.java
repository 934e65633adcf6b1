/*
 * Opens a WhatsApp chat for a phone number. openChat normalizes the number and rejects a call made
 * less than 700 after the last recorded launch. It then builds an api.whatsapp.com send link and
 * picks which installed, enabled WhatsApp variants to try. launchApp starts a VIEW intent for each
 * candidate package in order until one opens. When several variants are installed, none is
 * remembered and a live Activity hosts the call, a chooser dialog is shown instead. The static
 * lastLaunchMillis is shared by every call and changes only when a chat opens or the chooser
 * appears.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.dialog.RememberAppBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import core.RegionLookup;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WhatsAppLauncher {
    /**
     * Clock read by openChat; its invoke() result is taken as the current time for the
     * repeat-launch check.
     */
    public static final ElapsedRealtimeRef clock = ElapsedRealtimeRef.INSTANCE;
    /**
     * Time of the last launch that opened a chat or showed the chooser; null until the first, and
     * shared by every call in the process.
     */
    public static Long lastLaunchMillis = null;

    /**
     * Tries apps in list order and returns OPENED on the first successful start. A missing
     * handler (ActivityNotFoundException) moves on to the next app, while any other
     * RuntimeException is logged and ends the loop. An empty list, every app failing, or that
     * error all end with onMessage receiving the failure string resource and FAILED being
     * returned.
     */
    public static LaunchResult launchApp(Context context, Uri uri, List<WhatsAppApp> apps, Function1 onMessage) {
        Context current = context;
        Activity activity;
        // Walk the ContextWrapper chain looking for a hosting Activity.
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        // Without an Activity the intent is started from a non-Activity context, which Android
        // requires to carry the new-task flag added below.
        boolean needsNewTask = activity == null;
        for (WhatsAppApp app : apps) {
            // Restricting the VIEW intent to one package makes only that variant eligible to
            // handle the link.
            Intent intent = new Intent("android.intent.action.VIEW", uri).setPackage(app.packageName);
            if (needsNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return LaunchResult.OPENED;
            } catch (ActivityNotFoundException ex) {
                Log.w("WhatsAppLauncher", app.name() + " can't open chats");
                continue;
            } catch (RuntimeException ex) {
                Log.e("WhatsAppLauncher", "Error opening WhatsApp: ".concat(ex.getClass().getName()));
            }
            // Reached only after a failure other than ActivityNotFoundException, so later apps are
            // not tried.
            break;
        }
        onMessage.invoke(R.string.error_open_failed);
        return LaunchResult.FAILED;
    }

    /**
     * Each set bit of defaultMask discards one argument: 4 the region, 8 the message, 0x10 the
     * cancel callback, 0x20 the message callback. A null message callback becomes a short toast on
     * context; for example, defaultMask 0x28 sends no text and reports failures by toast. Returns
     * INVALID_NUMBER, THROTTLED, NOT_INSTALLED, or the outcome of the chooser or
     * launchApp.
     */
    public static LaunchResult openChat(Context context, String phoneNumber, String region, String message, FinishActivityFunction fragmentOrNull, Function1 onMessage, int defaultMask) {
        Context current = context;
        String regionArg = (defaultMask & 4) != 0 ? null : region;
        String text = (defaultMask & 8) != 0 ? null : message;
        FinishActivityFunction cancelCallback = (defaultMask & 0x10) != 0 ? null : fragmentOrNull;
        Function1 messageCallback = (defaultMask & 0x20) != 0 ? null : onMessage;
        if (messageCallback == null) {
            messageCallback = new ActionLambda(3, context);
        }
        String normalizedRegion = regionArg == null ? null : PhoneUtils.normalizeRegion(regionArg);
        // An explicit region is used when it normalizes to a non-null value; otherwise the device
        // default region from RegionLookup is used to parse the number.
        String number = PhoneUtils.parseNumber(phoneNumber, normalizedRegion == null ? RegionLookup.getRegion(context) : normalizedRegion);
        LaunchResult result;
        if (number != null) {
            // Example: last 1000 and now 1500 give elapsed 500, which is throttled; now 1700 gives
            // 700 and proceeds. A negative elapsed, from a clock that went backwards, also
            // proceeds.
            long now = ((Number) clock.invoke()).longValue();
            Long last = lastLaunchMillis;
            if (last != null) {
                long elapsed = now - last;
                // Ignore repeated launches within a short window.
                if (0L <= elapsed && elapsed < 700L) {
                    return LaunchResult.THROTTLED;
                }
            }
            Activity activity;
            while (true) {
                if (!(current instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                if (current instanceof Activity) {
                    activity = (Activity) current;
                    break;
                }
                current = ((ContextWrapper) current).getBaseContext();
            }
            // A finishing or destroyed Activity can't host a dialog, so it counts as none, which
            // rules out the chooser below.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                activity = null;
            }
            Uri.Builder builder = new Uri.Builder().scheme("https").authority("api.whatsapp.com").path("/send")
                    .appendQueryParameter("phone", StringsKt.removePrefix(number, "+"));
            // The text parameter is added only for a non-empty message.
            if (text != null && text.length() != 0) {
                builder.appendQueryParameter("text", text);
            }
            Uri uri = builder.build();

            // Collect the WhatsApp variants that are installed and enabled.
            ArrayList<WhatsAppApp> installed = new ArrayList<>();
            Iterator iterator = WhatsAppApp.ENTRIES.iterator();
            while (iterator.hasNext()) {
                WhatsAppApp app = (WhatsAppApp) iterator.next();
                PackageManager packageManager = context.getPackageManager();
                boolean enabled = false;
                try {
                    // An app counts only when it is installed and enabled; NameNotFoundException
                    // leaves it out.
                    enabled = packageManager.getApplicationInfo(app.packageName, 0).enabled;
                } catch (PackageManager.NameNotFoundException ex) {}
                if (enabled) {
                    installed.add(app);
                }
            }

            // Package name saved in the whatsapp_launcher preferences; when it is unset, no entry
            // matches and rememberedApp stays null.
            String remembered = context.getApplicationContext().getSharedPreferences("whatsapp_launcher", Context.MODE_PRIVATE)
                    .getString("remembered_app", null);
            WhatsAppApp rememberedApp = null;
            Iterator allApps = WhatsAppApp.ENTRIES.iterator();
            while (allApps.hasNext()) {
                WhatsAppApp candidate = (WhatsAppApp) allApps.next();
                if (candidate.packageName.equals(remembered)) {
                    rememberedApp = candidate;
                    break;
                }
            }

            // Only a live Activity can show the chooser, so without one several installed apps are
            // tried in ENTRIES order.
            boolean canAsk = activity != null;
            Object choice;
            if (installed.isEmpty()) {
                choice = NoAppsChoice.INSTANCE;
            } else if (rememberedApp != null && installed.contains(rememberedApp)) {
                // Try the remembered app first, then the others.
                choice = new AppUsage(new ArrayList<>(CollectionsKt.plus(CountryCodeLists.wrapInList(rememberedApp), CollectionsKt.minus(installed, rememberedApp))));
            } else if (installed.size() > 1 && canAsk) {
                choice = new AskApps(installed);
            } else {
                // Reached with one installed app, or with several but no Activity.
                choice = new AppUsage(installed);
            }

            if (choice.equals(NoAppsChoice.INSTANCE)) {
                messageCallback.invoke(R.string.error_not_installed);
                result = LaunchResult.NOT_INSTALLED;
            } else if (choice instanceof AppUsage) {
                result = launchApp(context, uri, ((AppUsage) choice).apps, messageCallback);
            } else {
                if (!(choice instanceof AskApps)) {
                    throw new NoWhenBranchMatchedException();
                }
                // activity is non-null whenever AskApps was chosen, since canAsk required
                // it.
                if (activity != null) {
                    ArrayList options = ((AskApps) choice).apps;
                    boolean shown = false;
                    try {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                        Context dialogContext = dialogBuilder.getContext();
                        // The inflated view must contain the checkbox; a missing one throws
                        // NullPointerException, which the catch below does not handle.
                        View view = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_remember_app, null, false);
                        MaterialCheckBox box = (MaterialCheckBox) view.findViewById(R.id.remember_choice);
                        if (box == null) {
                            String resourceName = view.getResources().getResourceName(R.id.remember_choice);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        RememberAppBinding holder = new RememberAppBinding((FrameLayout) view, box);
                        // Labels keep the order of options, the same list handed to the click
                        // listener.
                        ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (WhatsAppApp app : (ArrayList<WhatsAppApp>) options) {
                            labels.add(activity.getString(app.labelRes));
                        }
                        String[] items = labels.toArray(new String[0]);
                        dialogBuilder.setTitle(dialogContext.getText(R.string.choose_app));
                        RememberedAppListener listener = new RememberedAppListener(options, holder, activity, uri, messageCallback);
                        dialogBuilder.setItems(items, listener);
                        dialogBuilder.setView(holder.root);
                        dialogBuilder.setNegativeButton(dialogContext.getText(android.R.string.cancel), null);
                        // However the chooser closes, after a pick or a cancel, the callback runs.
                        dialogBuilder.setOnDismissListener(new DismissListener(cancelCallback));
                        // The chooser's listener opens the picked app later, so this path only
                        // reports that the dialog appeared.
                        dialogBuilder.create().show();
                        shown = true;
                    } catch (IllegalArgumentException ex) {
                        Log.w("WhatsAppLauncher", "Can't show the app chooser: ".concat(ex.getClass().getName()));
                    }
                    if (shown) {
                        result = LaunchResult.CHOOSER_SHOWN;
                    } else {
                        result = launchApp(context, uri, ((AskApps) choice).apps, messageCallback);
                    }
                } else {
                    result = launchApp(context, uri, ((AskApps) choice).apps, messageCallback);
                }
            }
            // Only an opened chat or a shown chooser starts a new throttle window; other results
            // leave lastLaunchMillis unchanged, so a retry isn't blocked.
            if (!result.equals(LaunchResult.OPENED) && !result.equals(LaunchResult.CHOOSER_SHOWN)) {
                return result;
            }
            lastLaunchMillis = now;
            return result;
        }
        // A number that fails normalization gets its own message and result, and leaves
        // lastLaunchMillis unchanged.
        messageCallback.invoke(R.string.error_invalid_number);
        result = LaunchResult.INVALID_NUMBER;
        return result;
    }
}
