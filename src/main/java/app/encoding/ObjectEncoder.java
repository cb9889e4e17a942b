/*
 * Single contract: write obj through the given JsonValueWriter; this may throw IOException.
 */
package app.encoding;

import app.json.JsonValueWriter;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, JsonValueWriter encoder) throws IOException;
}
