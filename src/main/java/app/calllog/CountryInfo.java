/*
 * Immutable value record of a region code and its calling code, compared and hashed on both fields
 * so equal records always hash alike.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

public final class CountryInfo {

    public final String callingCode;
    public final String regionCode;

    /**
     * Arguments are region first, then calling code, e.g. CountryInfo("GB", "44").
     */
    public CountryInfo(String regionCode, String callingCode) {
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        Intrinsics.checkNotNullParameter(callingCode, "callingCode");
        this.regionCode = regionCode;
        this.callingCode = callingCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryInfo)) {
            return false;
        }
        CountryInfo countryInfo = (CountryInfo) obj;
        String otherRegion = countryInfo.regionCode;
        String regionCode = this.regionCode;
        if (!Intrinsics.areEqual(regionCode, otherRegion)) {
            return false;
        }
        String callingCode = this.callingCode;
        return Intrinsics.areEqual(callingCode, countryInfo.callingCode);
    }

    @Override
    public final int hashCode() {
        // Example: "1".hashCode() is 49 and "US".hashCode() is 2718, giving 49 + 2718 × 31 =
        // 84307.
        return this.callingCode.hashCode() + (this.regionCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CountryInfo(regionCode=" + this.regionCode + ", callingCode=" + this.callingCode + ")";
    }
}
