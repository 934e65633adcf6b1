/*
 * Small shared helpers: the text that OpenChatActivity parks for the clipboard tab, one-element
 * lists and pairs for the calling-code table, and a short message shown for a fragment.
 */
package app.calllog;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public abstract class CountryCodeLists {
    /**
     * Text with no number in it, set by OpenChatActivity and taken once by ClipboardFragment.
     */
    public static String pendingText;

    public static List wrapInList(Object item) {
        return Collections.singletonList(item);
    }

    public static List<String> singleton(String region) {
        return Collections.singletonList(region);
    }

    public static Pair pair(String callingCode, List<String> regions) {
        return new Pair(callingCode, regions);
    }

    public static void showMessage(int resId, Fragment fragment) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void addSuppressed(Throwable error, Throwable closeError) {
        error.addSuppressed(closeError);
    }
}
