package app.calllog;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.jalvinia.whatsopen.CallLogsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body returning at most 200 call-log rows, newest first, with contact names filled in
 * when READ_CONTACTS is granted.
 */
public final class CallLogLoader extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super List<CallLogItem>>, Object> {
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
        return new CallLogLoader(fragment, context, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<CallLogItem>> completion) {
        return ((CallLogLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure. Nothing below suspends, so the body runs straight
        // through.
        ResultKt.throwOnFailure(result);

        // --- Step 1: query the CallLog ---
        ArrayList<Triple<String, Long, Integer>> calls = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cursor;
        // Both branches return the 200 newest calls by date. API 26+ passes sort and limit as
        // ContentResolver query args, where direction 1 means descending. Older versions append
        // LIMIT to the sort-order string.
        if (Build.VERSION.SDK_INT >= 26) {
            Bundle queryArgs = new Bundle();
            queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{CallLog.Calls.DATE});
            queryArgs.putInt("android:query-arg-sort-direction", 1);
            queryArgs.putInt("android:query-arg-limit", 200);
            // The projection order fixes the column indices 0, 1 and 2 read below.
            cursor = cr.query(CallLog.Calls.CONTENT_URI, new String[]{"number", "date", "type"}, queryArgs, null);
        } else {
            cursor = cr.query(CallLog.Calls.CONTENT_URI, new String[]{"number", "date", "type"}, null, null,
                    CallLog.Calls.DEFAULT_SORT_ORDER + " LIMIT 200");
        }

        // query may return null; then calls stays empty and so does the result.
        if (cursor != null) {
            try (Cursor it = cursor) {
                while (it.moveToNext()) {
                    String number = it.getString(0);
                    long date = it.getLong(1);
                    int callType = it.getInt(2);
                    calls.add(new Triple<>(number, date, callType));
                }
            }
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
            for (Triple<String, Long, Integer> call : calls) {
                numbers.add(call.getFirst());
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
        for (Triple<String, Long, Integer> call : calls) {
            String number = call.getFirst();
            // isContact means the lookup found a row, even when its name was blank, so contactName
            // can be null while isContact is true.
            items.add(new CallLogItem(
                    number,
                    call.getSecond(),
                    call.getThird(),
                    numberToName.containsKey(number),
                    numberToName.get(number)
            ));
        }
        return items;
    }
}
