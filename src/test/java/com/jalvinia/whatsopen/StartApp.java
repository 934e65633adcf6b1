/*
 * steps splits its input, hands each part to run and appends the step and then the screen to log.
 * run passes each step to a helper and then idles the main looper. idle collects every started
 * intent: it prints each one, keeps permission requests for grant and deny, and passes intents
 * aimed at this app to follow. follow reuses the live MainActivity or builds a new activity. The
 * fields persist across steps, so output is read through the slice steps returns or through
 * offsets into log, and device runs first as @Before to set up WhatsApp and the call log.
 */
package com.jalvinia.whatsopen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.calllog.WhatsAppLauncher;
import provider.CallLogProvider;
import systemui.TileHost;

/**
 * Starts the app here, under Robolectric: runs the steps given in -Dsteps (";" between them) as a
 * user would, and after each prints the screen's visible texts, the toasts and every Intent that the
 * app starts. Intents for this app are followed into its activities; WhatsApp
 * (com.whatsapp) is installed and the call log holds three calls, unless steps change that.
 * <pre>mvn -q test -Dtest=StartApp -Dsteps="main; tab clipboard"</pre>
 * Steps: main [clipboard] | tab dial|clipboard|calls | install PACKAGE | uninstall PACKAGE |
 * clip TEXT | grant | deny | type VIEW_ID TEXT | click VIEW_ID_OR_TEXT_OR_MENU_ITEM | long VIEW_ID_OR_TEXT |
 * view URI | dial URI | send TEXT | process TEXT | paste | tile [locked]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    Application app;
    /**
     * Every activity follow has built, in start order, finished ones included; top picks the
     * newest unfinished one.
     */
    final List<Activity> activities = new ArrayList<>();
    /**
     * Kept so that later intents for MainActivity go to it through newIntent while it is not
     * destroyed; tab needs it set by an earlier main step.
     */
    ActivityController<MainActivity> main;
    /**
     * Toasts printed so far, so each toast is printed once across idle calls.
     */
    int toasts;
    /** The last permission request that the app started, for grant and deny to answer. */
    Intent permissionRequest;
    /**
     * Never cleared; steps returns only what its own call appended.
     */
    final StringBuilder log = new StringBuilder();

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // The field is static, so without this reset a launch from an earlier test in the same JVM
        // would still be remembered.
        WhatsAppLauncher.lastLaunchMillis = null;
        install("com.whatsapp");
        // Registered before addCall, whose inserts go to whatever provider holds the call-log
        // authority.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        long now = System.currentTimeMillis();
        // 3_600_000 ms is one hour, so the calls lie one, two and 26 hours back, newest first.
        // They are incoming, missed and outgoing, and only the first has a name.
        addCall("+4915112345678", "Anna", CallLog.Calls.INCOMING_TYPE, now - 3_600_000L);
        addCall("+442079460958", null, CallLog.Calls.MISSED_TYPE, now - 7_200_000L);
        addCall("+16505550100", null, CallLog.Calls.OUTGOING_TYPE, now - 26 * 3_600_000L);
    }

    @Test
    public void start() {
        // Without -Dsteps this only opens the main screen.
        System.out.print(steps(System.getProperty("steps", "main")));
    }

    /** Runs the steps and returns what they printed. */
    String steps(String steps) {
        // log also holds the output of earlier calls, so the start of this call's output is
        // remembered.
        int from = log.length();
        for (String step : steps.split(";")) {
            step = step.trim();
            // A trailing or doubled ";" yields empty parts, which are skipped.
            if (step.isEmpty()) continue;
            print("> " + step);
            run(step);
            print(screen());
        }
        return log.substring(from);
    }

    void print(Object line) {
        log.append(line).append('\n');
    }

    /**
     * Every row gets country DE; date is what the provider sorts on.
     */
    void addCall(String number, String name, int type, long date) {
        ContentValues row = new ContentValues();
        row.put("number", number);
        row.put("name", name);
        row.put("type", type);
        row.put("date", date);
        row.put("countryiso", "DE");
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, row);
    }

    /**
     * Only package info with an enabled application info is registered; no activities are declared
     * for the package.
     */
    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    void run(String step) {
        // Only the first space splits, so the argument may hold spaces. A bare step gets an empty
        // argument: "clip " trims to "clip" and puts empty text on the clipboard.
        String[] words = step.split(" ", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            // With no argument, open_tab is an empty string; follow decides whether this reaches a
            // new MainActivity or the existing one.
            case "main": follow(new Intent(app, MainActivity.class).putExtra("open_tab", arg)); break;
            case "tab": tab(arg); break;
            case "install": install(arg); break;
            case "uninstall": shadowOf(app.getPackageManager()).removePackage(arg); break;
            case "clip": ((ClipboardManager) app.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, arg)); break;
            case "grant": answerPermissions(true); break;
            case "deny": answerPermissions(false); break;
            // The first word is the view's id or text, and the rest is the text to set; with no
            // rest the view is cleared.
            case "type": { String[] v = arg.split(" ", 2); ((TextView) find(v[0])).setText(v.length > 1 ? v[1] : ""); break; }
            // An item of the open popup menu is tried by title first, and only then a view.
            case "click": if (!chooseMenuItem(arg)) click(find(arg), false); break;
            case "long": click(find(arg), true); break;
            case "view": follow(new Intent(Intent.ACTION_VIEW, Uri.parse(arg))); break;
            case "dial": follow(new Intent(Intent.ACTION_DIAL, Uri.parse(arg))); break;
            case "send": follow(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg)); break;
            case "process": follow(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, arg)); break;
            case "paste": follow(new Intent("com.jalvinia.whatsopen.action.PASTE_AND_OPEN")); break;
            // Any argument other than locked runs the tile unlocked.
            case "tile": tile(arg.equals("locked")); break;
            default: throw new IllegalArgumentException("unknown step: " + step);
        }
        // Posted work runs and started intents are followed before the clock moves on.
        idle();
        // a user takes a second or so before the next step
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    void tab(String name) {
        // Any name other than clipboard or calls selects the dial tab.
        int id = name.equals("clipboard") ? R.id.nav_clipboard : name.equals("calls") ? R.id.nav_call_logs : R.id.nav_dial;
        main.get().findViewById(id).performClick();
    }

    void tile(boolean locked) {
        PasteAndOpenTileService service = Robolectric.buildService(PasteAndOpenTileService.class).create().get();
        // TileHost.bind hands the service a host, whose startActivity sends the PendingIntent.
        TileHost.bind(service);
        // Locking is set on the service's Robolectric shadow; TileHost's own isLocked returns
        // false regardless.
        shadowOf(service).setLocked(locked);
        service.onStartListening();
        // Tile states 0, 1 and 2 index this array, so Tile.STATE_INACTIVE, which is 1, prints
        // inactive.
        print("tile state: " + new String[] {"unavailable", "inactive", "active"}[service.getQsTile().getState()]);
        service.onClick();
    }

    /** Answers the last permission request through the activity's result, as the permission controller does. */
    void answerPermissions(boolean granted) {
        // Needs a request from an earlier step: permissionRequest stays null until idle has seen
        // one.
        String[] names = permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Only a grant changes the app's permissions; a deny leaves them as they are and reports
        // denial for every name.
        if (granted) shadowOf(app).grantPermissions(names);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The result goes to top(), so the activity that asked must still be the newest unfinished
        // one.
        shadowOf(top()).receiveResult(permissionRequest, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The visible items of the open popup menu; none when no menu is open. */
    static List<MenuItem> menuItems() {
        List<MenuItem> items = new ArrayList<>();
        // Only the most recent popup counts, and only while it shows; hidden items are left out.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        if (menu != null && shadowOf(menu).isShowing()) {
            for (int i = 0; i < menu.getMenu().size(); i++) if (menu.getMenu().getItem(i).isVisible()) items.add(menu.getMenu().getItem(i));
        }
        return items;
    }

    /** Chooses the open popup menu's item with this title, as a tap on it does; false if none shows it. */
    static boolean chooseMenuItem(String title) {
        for (MenuItem item : menuItems()) {
            // Titles must match whole and case-sensitively.
            if (title.equals(String.valueOf(item.getTitle()))) {
                PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
                // Dismissing first closes this menu even if the listener then opens another popup.
                menu.dismiss();
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return true;
            }
        }
        return false;
    }

    /** Starts the app's own activity for an intent as Android would. */
    void follow(Intent intent) {
        // The intent must resolve to one of this app's activities. For an alias, targetActivity
        // names the real class, which decides what is built, while the component set below keeps
        // the alias name.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        if (intent.getComponent() == null) intent.setClassName(app, info.name);
        // A live MainActivity gets the intent through onNewIntent instead of a second instance
        // being built.
        if (name.equals(MainActivity.class.getName()) && main != null && !main.get().isDestroyed()) {
            main.newIntent(intent);
        } else if (name.equals(MainActivity.class.getName())) {
            main = Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true);
            activities.add(main.get());
        } else {
            // Any activity other than MainActivity is built as OpenChatActivity.
            ActivityController<OpenChatActivity> chat = Robolectric.buildActivity(OpenChatActivity.class, intent).setup();
            activities.add(chat.get());
            // An activity that finished during setup, such as one that only opened a chat, gets no
            // window focus.
            if (!chat.get().isFinishing()) chat.windowFocusChanged(true);
        }
        idle();
    }

    void idle() {
        // the call log loads on a background thread and posts its rows back to the main thread
        for (int i = 0; i < 10; i++) {
            // Ten rounds of idling with 30 ms real sleeps, about 300 ms in all, give the
            // background thread time to post back.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        // Runs whatever the background thread posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Intents started by activities that follow builds here are drained too, through follow's
        // own idle.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            print("started: " + describe(started));
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) permissionRequest = started;
            // Only intents with an explicit component in this package are followed; a chat start,
            // which has just a package, is printed but not followed.
            if (app.getPackageName().equals(started.getComponent() == null ? null : started.getComponent().getPackageName())) follow(started);
        }
        for (; toasts < ShadowToast.shownToastCount(); toasts++) print("toast: " + ShadowToast.getTextOfLatestToast());
    }

    static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(' ').append(intent.getData());
        if (intent.getPackage() != null) out.append(" package=").append(intent.getPackage());
        if (intent.getComponent() != null) out.append(" component=").append(intent.getComponent().getClassName());
        if (intent.getExtras() != null) for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            out.append(' ').append(key).append('=').append(value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value);
        }
        return out.toString();
    }

    Activity top() {
        // The newest unfinished activity, so once a chat activity finishes, the screen belongs to
        // the one started before it.
        for (int i = activities.size() - 1; i >= 0; i--) if (!activities.get(i).isFinishing()) return activities.get(i);
        return null;
    }

    List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().getWindow().getDecorView());
        // Dialogs come after the activity, so index 0 is the activity's window whenever one is
        // open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        return roots;
    }

    /** A view by its id name or, failing that, by its text, the newest window first. */
    View find(String key) {
        List<View> roots = roots();
        // getIdentifier gives 0 when no id has this name, and then only the text search runs.
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        // Walked from the last root, so a shown dialog is searched before the activity under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null) view = byText(roots.get(i), key);
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no view shows " + key);
    }

    static View byText(View view, String text) {
        // A hidden view and everything under it are skipped.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(View view, boolean longPress) {
        // A view inside an AdapterView row performs an item click on its row at that row's
        // position, and this path ignores longPress.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        while (!(longPress ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) view = (View) view.getParent();
        if (longPress) view.performLongClick(); else view.performClick();
    }

    /** The visible texts of the open windows, one view a line. */
    String screen() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            // The first root is headed by the activity's simple class name when an activity is
            // open; every other root is headed "dialog".
            out.append("--- ").append(root == roots().get(0) && top() != null ? top().getClass().getSimpleName() : "dialog").append('\n');
            describe(root, out);
        }
        List<MenuItem> items = menuItems();
        if (!items.isEmpty()) out.append("--- menu\n");
        for (MenuItem item : items) out.append(item.getTitle()).append('\n');
        return out.toString();
    }

    void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        // App resource ids carry the package byte 0x7f, so only this app's ids get a name prefix
        // and framework ids print bare.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(view.getId()) + ": " : "";
        // The bottom bar prints as one line with the checked tab in brackets, as "tabs: [Dial]
        // Clipboard Call log", and its children are not visited.
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            out.append("tabs:");
            for (int i = 0; i < menu.size(); i++) out.append(menu.getItem(i).isChecked() ? " [" : " ").append(menu.getItem(i).getTitle()).append(menu.getItem(i).isChecked() ? "]" : "");
            out.append('\n');
            return;
        }
        // A text field's error prints under its layout's id, ahead of the field's own line.
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getError() != null) out.append(id).append("error: ").append(((TextInputLayout) view).getError()).append('\n');
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint, and a checked Checkable gets " [x]". An empty field with a hint
            // prints it in brackets, as "phone_input: (Phone number)".
            if (text.getText().length() > 0) out.append(id).append(text.getText()).append(view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() ? " [x]" : "").append('\n');
            else if (text.getHint() != null) out.append(id).append('(').append(text.getHint()).append(")\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
