/*
 * The device's region: the network's country, else the SIM's, else the default locale's, as an
 * upper-case two-letter code, or null when none is known.
 */
package core;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public abstract class RegionLookup {
    public static String getRegion(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String[] candidates = {
                telephony != null ? telephony.getNetworkCountryIso() : null,
                telephony != null ? telephony.getSimCountryIso() : null,
                Locale.getDefault().getCountry()
        };
        for (String region : candidates) {
            if (region != null && region.length() == 2) {
                return region.toUpperCase(Locale.ROOT);
            }
        }
        return null;
    }
}
