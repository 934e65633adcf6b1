/*
 * Feeds six call-log rows through CallLogReader.readEntries with DE as the fallback region and
 * checks which rows survive, in cursor order, and how each kept number, type and name comes out.
 */
package app.calllog;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallLogReaderTest {
    @Test
    public void rowsAreDroppedOrNormalizedByTheirColumns() {
        MatrixCursor cursor = new MatrixCursor(CallLogReader.CALL_LOG_PROJECTION);
        // number, date, type, presentation, countryiso, name, lookup_uri, normalized_number
        cursor.addRow(new Object[] {"+4915112345678", 5L, 1, 2, "DE", null, null, null});
        cursor.addRow(new Object[] {" ", 4L, 1, 1, "DE", null, null, null});
        // Kept via its normalized number; type 2 reads as outgoing and the blank name as null.
        cursor.addRow(new Object[] {"not a number", 3L, 2, null, "DE", " ", null, "+442071234567"});
        // Type 5 reads as missed, and lower-case gb still places the local number in Britain.
        cursor.addRow(new Object[] {"020 7946 0958", 2L, 5, 1, "gb", "Ben", "content://x", null});
        // A missing type reads as other; the number ends German, not British, despite "GBR".
        cursor.addRow(new Object[] {"0151 12345678", 1L, null, 1, "GBR", null, null, "4915112345678"});
        cursor.addRow(new Object[] {"12", 0L, 1, 1, "DE", null, null, null});
        List<CallLogItem> items = CallLogReader.readEntries(cursor, "DE");
        cursor.close();
        assertEquals(3, items.size());
        assertEquals("+442071234567", items.get(0).number);
        assertEquals(CallType.OUTGOING, items.get(0).kind);
        assertEquals(null, items.get(0).name);
        assertEquals("+442079460958", items.get(1).number);
        assertEquals(CallType.MISSED, items.get(1).kind);
        assertEquals("Ben", items.get(1).name);
        assertEquals("+4915112345678", items.get(2).number);
        assertEquals(CallType.OTHER, items.get(2).kind);
    }
}
