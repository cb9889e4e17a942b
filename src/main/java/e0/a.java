/*
 * Key object for use in hashed collections. equals compares client, feature and tag pair by pair
 * through f0.s_2.g, and hashCode returns the value stored at construction.
 */
package e0;

import java.util.Arrays;

/** Value key over three parts; its hash code is computed once in the constructor. */
public final class a {
    public final A.c b;
    public final d0.b_2 c;
    public final String d;
    public final int a;

    public a(A.c client, d0.b_2 feature, String tag) {
        this.b = client;
        this.c = feature;
        this.d = tag;
        // Computed once, so a later change inside a part leaves the hash as it was;
        // Arrays.hashCode counts a null part as 0.
        this.a = Arrays.hashCode(new Object[]{client, feature, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types give false before any part is compared, and the same
        // instance gives true at once.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a)) {
            return false;
        }
        a other = (a) obj;
        return f0.s_2.g(this.b, other.b) && f0.s_2.g(this.c, other.c) && f0.s_2.g(this.d, other.d);
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
