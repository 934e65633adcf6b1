/*
 * Reads up to 200 call-log rows, newest first, and turns each usable one into a CallLogItem.
 * loadCallLog builds the query for the running API level, hands the cursor to readEntries and
 * closes it whether or not reading fails. readEntries walks the rows, drops any with a restricted
 * presentation or a number that neither the provider nor PhoneUtils.parseNumber normalizes, and
 * fills in country, display text, date and type. readStringOrNull shields every string read from
 * absent columns and null cells.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import java.util.ArrayList;
import java.util.Locale;


public final class CallLogReader {
    /**
     * Shape accepted for the provider's normalized_number: a plus sign, a first digit from 1 to 9,
     * then 1 to 14 more digits, e.g. "+442071234567".
     */
    public static final Regex PHONE_PATTERN = new Regex("\\+[1-9]\\d{1,14}");
    /**
     * Order does not matter, since readEntries looks up every column by name.
     */
    public static final String[] CALL_LOG_PROJECTION = {"number", "date", "type", "presentation", "countryiso", "name", "lookup_uri", "normalized_number"};

    public static ArrayList loadCallLog(ContentResolver resolver, String defaultCountry) {
        // The limit parameter rides on the URI at every API level, and readEntries also stops at
        // 200 rows on its own.
        Uri uri = CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter("limit", "200").build();
        Cursor cursor;
        if (Build.VERSION.SDK_INT >= 30) {
            // Newer releases take sort order and limit as query arguments
            Bundle bundle = new Bundle();
            bundle.putString("android:query-arg-sql-sort-order", "date DESC");
            bundle.putInt("android:query-arg-limit", 200);
            cursor = resolver.query(uri, CALL_LOG_PROJECTION, bundle, null);
        } else {
            cursor = resolver.query(uri, CALL_LOG_PROJECTION, null, null, "date DESC");
        }
        ArrayList entries;
        // A null cursor yields null, not an empty list, so callers must handle both.
        if (cursor != null) {
            try {
                entries = readEntries(cursor, defaultCountry);
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    CountryCodeLists.addSuppressed(e, closeError);
                }
                throw e;
            }
            cursor.close();
        } else {
            entries = null;
        }
        return entries;
    }

    public static ArrayList readEntries(Cursor cursor, String defaultCountry) {
        // getColumnIndex gives -1 for an absent column; each later read checks for that and treats
        // it as null.
        int numberIndex = cursor.getColumnIndex("number");
        int dateIndex = cursor.getColumnIndex("date");
        int typeIndex = cursor.getColumnIndex("type");
        int presentationIndex = cursor.getColumnIndex("presentation");
        int countryIsoIndex = cursor.getColumnIndex("countryiso");
        int nameIndex = cursor.getColumnIndex("name");
        int lookupUriIndex = cursor.getColumnIndex("lookup_uri");
        int normalizedIndex = cursor.getColumnIndex("normalized_number");
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        ArrayList entries = new ArrayList();
        // Counts rows examined, skipped ones included, so at most 200 are read even if the
        // provider ignores the limit.
        int i = 0;
        while (true) {
            if (i < 200 && cursor.moveToNext()) {
                i++;
                Integer presentation = presentationIndex >= 0 && !cursor.isNull(presentationIndex) ? Integer.valueOf(cursor.getInt(presentationIndex)) : null;
                // A missing presentation counts as 1, the allowed presentation; any other value
                // drops the row.
                if ((presentation != null ? presentation.intValue() : 1) == 1) {
                    String number = readStringOrNull(cursor, numberIndex);
                    if (number != null && !StringsKt.isBlank(number)) {
                        String countryIso = readStringOrNull(cursor, countryIsoIndex);
                        // Only a two-letter code of A-Z is taken as the row's country
                        String country = null;
                        if (countryIso != null) {
                            // For example "gb" becomes GB and is used, while "GBR" or "G1" fall
                            // back to defaultCountry.
                            String upperIso = StringsKt.trim((CharSequence) countryIso).toString().toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperIso, "toUpperCase(...)");
                            if (upperIso.length() == 2) {
                                boolean lettersOnly = true;
                                for (int j = 0; j < upperIso.length(); j++) {
                                    char ch = upperIso.charAt(j);
                                    if (ch < 'A' || ch > 'Z') {
                                        lettersOnly = false;
                                        break;
                                    }
                                }
                                if (lettersOnly) {
                                    country = upperIso;
                                }
                            }
                        }
                        if (country == null) {
                            country = defaultCountry;
                        }
                        String normalized = readStringOrNull(cursor, normalizedIndex);
                        // The provider's normalized number is kept only if PHONE_PATTERN accepts
                        // it; otherwise the raw number is parsed with the row's country.
                        if (normalized == null || !PHONE_PATTERN.matches(normalized)) {
                            normalized = null;
                        }
                        if (normalized == null) {
                            normalized = PhoneUtils.parseNumber(number, country);
                            if (normalized == null) {
                                // Rows that cannot be parsed are skipped but still count toward
                                // the 200.
                                continue;
                            }
                        }
                        // Formatting uses defaultCountry, not the row's country, with an empty
                        // string when it is null; a null result falls back to the normalized text.
                        String formatted = PhoneNumberUtils.formatNumber(normalized, defaultCountry != null ? defaultCountry : "");
                        if (formatted == null) {
                            formatted = normalized;
                        }
                        // Wrapping keeps the plus sign and digits in order inside right-to-left
                        // text.
                        String displayNumber = bidiFormatter.unicodeWrap(formatted, TextDirectionHeuristics.LTR);
                        Intrinsics.checkNotNullExpressionValue(displayNumber, "unicodeWrap(...)");
                        Long dateValue = dateIndex >= 0 && !cursor.isNull(dateIndex) ? Long.valueOf(cursor.getLong(dateIndex)) : null;
                        long date = dateValue != null ? dateValue.longValue() : 0L;
                        Integer typeValue = typeIndex >= 0 && !cursor.isNull(typeIndex) ? Integer.valueOf(cursor.getInt(typeIndex)) : null;
                        int type = typeValue != null ? typeValue.intValue() : 0;
                        // Platform codes 1, 4 and 7 (incoming, voicemail, answered elsewhere)
                        // count as incoming, 2 as outgoing, and 3, 5 and 6 (missed, rejected,
                        // blocked) as missed; a missing type becomes 0 and so OTHER.
                        CallType callType = (type == 1 || type == 4 || type == 7) ? CallType.INCOMING : type != 2 ? (type == 3 || type == 5 || type == 6) ? CallType.MISSED : CallType.OTHER : CallType.OUTGOING;
                        String name = readStringOrNull(cursor, nameIndex);
                        if (name == null || StringsKt.isBlank(name)) {
                            name = null;
                        }
                        String lookupUri = readStringOrNull(cursor, lookupUriIndex);
                        if (lookupUri == null || StringsKt.isBlank(lookupUri)) {
                            lookupUri = null;
                        }
                        // Entries keep cursor order, newest first, each with count 1.
                        entries.add(new CallLogItem(normalized, displayNumber, date, callType, name, lookupUri, 1));
                    }
                }
            } else {
                return entries;
            }
        }
    }

    public static String readStringOrNull(Cursor cursor, int i) {
        // Covers both a -1 index from getColumnIndex and a SQL NULL cell.
        if (i < 0 || cursor.isNull(i)) {
            return null;
        }
        return cursor.getString(i);
    }
}
