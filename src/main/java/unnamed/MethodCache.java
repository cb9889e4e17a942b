package unnamed;

import java.util.HashMap;

/**
 * The reflective-call cache of the SDK's obfuscator: callers keep the helper methods they look up
 * in methods, keyed by a fixed id, and ask loadClass for the helper class named by a length, an
 * offset and a key char.
 *
 * <p>This class does not decode: the helper classes and the table their names are hidden in are
 * not part of the project, so loadClass cannot recover a class name and always throws. Callers
 * catch it as a failure.
 */
public final class MethodCache {
    public static final HashMap methods = new HashMap();

    private MethodCache() {
    }

    public static Object loadClass(int length, int offset, char key) {
        throw new UnsupportedOperationException("hidden helper class " + length + "/" + offset);
    }
}
