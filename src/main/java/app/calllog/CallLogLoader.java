package app.calllog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.jalvinia.whatsopen.CallLogsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import core.RegionLookup;

/**
 * Coroutine body returning at most 200 call-log rows, newest first, with contact names filled in
 * when READ_CONTACTS is granted, and handing them to the fragment's list.
 */
public final class CallLogLoader extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CallLogsFragment fragment;
    public final Context context;

    @SuppressWarnings("unchecked")
    public CallLogLoader(CallLogsFragment fragment, Context context, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call gets a fresh instance, because a SuspendLambda carries its own execution
        // state.
        return (Continuation) new CallLogLoader(fragment, context, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((CallLogLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure. Nothing below suspends, so the body runs straight
        // through.
        ResultKt.throwOnFailure(result);

        // --- Step 1: read the CallLog through CallLogReader, which normalizes each number ---
        ArrayList<CallLogItem> calls = CallLogReader.loadCallLog(context.getContentResolver(), RegionLookup.getRegion(context));
        // query may return null; then calls stays empty and so does the result.
        if (calls == null) {
            calls = new ArrayList<>();
        }

        // --- Step 2: enrich with contact names if permission granted ---
        boolean contactGranted = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED;

        Map<String, String> numberToName;
        // Checked live here rather than taken from fragment state. requireContext throws if the
        // fragment is detached by now.
        if (contactGranted) {
            ArrayList<String> numbers = new ArrayList<>(calls.size());
            for (CallLogItem call : calls) {
                numbers.add(call.number);
            }
            // Deduplicates while keeping order, so each number is looked up once: 200 calls from
            // 30 numbers cost 30 lookups.
            Set<String> uniqueNumbers = new LinkedHashSet<>(numbers);
            numberToName = new LinkedHashMap<>();
            for (String number : uniqueNumbers) {
                Uri uri = Uri.withAppendedPath(
                        ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(number)
                );
                // Failures are swallowed per number, so one bad lookup leaves that number unnamed
                // instead of failing the load.
                try (Cursor c = context.getContentResolver().query(
                        uri,
                        new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},
                        null, null, null
                )) {
                    if (c != null && c.moveToFirst()) {
                        String name = c.getString(0);
                        // A null or blank name is stored as null: the key exists, so isContact is
                        // true, but no name is shown. Numbers with no match get no key at all.
                        numberToName.put(number, name == null || StringsKt.isBlank(name) ? null : name);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            numberToName = Collections.emptyMap();
        }

        // --- Step 3: build CallLogItem list ---
        ArrayList<CallLogItem> items = new ArrayList<>(calls.size());
        for (CallLogItem call : calls) {
            String number = call.number;
            // A contact found here names the row when the call log had no cached name.
            String name = call.name != null ? call.name : numberToName.get(number);
            items.add(new CallLogItem(number, call.displayNumber, call.date, call.kind, name, call.lookupUri, call.count));
        }
        // The list is handed to the fragment on the main thread, where the view is filtered.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The view may be gone by now; then the list is dropped.
            if (fragment.binding != null) {
                fragment.allCalls = items;
                fragment.applyFilters();
            }
        });
        return items;
    }
}
