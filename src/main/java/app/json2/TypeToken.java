/*
 * Wraps a Java Type in Gson's canonical form and caches its raw class and hash code, so tokens for
 * equal types compare equal, hash alike and print readably.
 */
package app.json2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class rawType;
    public final Type type;
    public final int hash;

    public TypeToken(Type type) {
        // A null type fails here with NullPointerException, before canonicalization.
        Objects.requireNonNull(type);

        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
