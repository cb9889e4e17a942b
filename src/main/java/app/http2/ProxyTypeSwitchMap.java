/*
 * Maps each Proxy.Type ordinal to a 1-based case number: DIRECT to 1 and HTTP to 2. Any other
 * type, such as SOCKS, stays 0, and a constant missing at runtime is skipped through
 * NoSuchFieldError.
 */
package app.http2;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        try {
            iArr[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
