/*
 * Contract for writing a value to a Counter encoder, described by a DaoHolder.
 */
package app.navigation.route;

import app.encoding.Counter;
import app.serialization.DaoHolder;

public interface RouteSerializer {
    DaoHolder descriptor();

    void encode(Counter encoder, Object value);
}
