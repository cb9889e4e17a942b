/*
 * Contract for reading an object back from a RouteDecoder, described by a DaoHolder.
 */
package app.navigation.route;

import androidx.navigation.serialization.RouteDecoder;

import app.serialization.DaoHolder;

public interface RouteDeserializer {
    DaoHolder descriptor();

    Object decode(RouteDecoder decoder);
}
