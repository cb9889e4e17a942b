/*
 * Immutable pair of a network type and a mobile subtype with value semantics. Either field may be
 * null: equals treats two nulls as matching, hashCode counts a null as 0, and toString prints it
 * as "null".
 */
package app.logging;

public final class NetworkConnectionInfo extends IntReader {
    public final BillEnterIDFragmentGeneratedInjector networkType;
    public final CardDefaultCallback mobileSubtype;

    public NetworkConnectionInfo(BillEnterIDFragmentGeneratedInjector networkType, CardDefaultCallback mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConnectionInfo) {
            // The cast to IntReader is undone on the next lines, so every field read goes through
            // NetworkConnectionInfo.
            IntReader other = (IntReader) obj;
            BillEnterIDFragmentGeneratedInjector billEnterIDFragmentGeneratedInjector = this.networkType;
            // networkType is compared first; a mismatch returns false without looking at
            // mobileSubtype.
            if (billEnterIDFragmentGeneratedInjector == null ? ((NetworkConnectionInfo) other).networkType == null : billEnterIDFragmentGeneratedInjector.equals(((NetworkConnectionInfo) other).networkType)) {
                CardDefaultCallback cardDefaultCallback = this.mobileSubtype;
                CardDefaultCallback other2 = ((NetworkConnectionInfo) other).mobileSubtype;
                if (cardDefaultCallback == null ? other2 == null : cardDefaultCallback.equals(other2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        BillEnterIDFragmentGeneratedInjector billEnterIDFragmentGeneratedInjector = this.networkType;
        int i;
        if (billEnterIDFragmentGeneratedInjector == null) {
            i = 0;
        } else {
            i = billEnterIDFragmentGeneratedInjector.hashCode();
        }
        // Combines as ((h1 ^ 1000003) * 1000003) ^ h2 with int overflow; with both fields null
        // this is 1000003 * 1000003 wrapped to -721379959.
        int i2 = (i ^ 1000003) * 1000003;
        CardDefaultCallback cardDefaultCallback = this.mobileSubtype;
        return (cardDefaultCallback != null ? cardDefaultCallback.hashCode() : 0) ^ i2;
    }

    public final String toString() {
        // String.valueOf turns a null field into the text "null" instead of throwing.
        return "NetworkConnectionInfo{networkType=" + String.valueOf(this.networkType) + ", mobileSubtype=" + String.valueOf(this.mobileSubtype) + "}";
    }
}
