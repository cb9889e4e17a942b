/*
 * Joins the serializer and deserializer contracts; both declare the same descriptor() method, so
 * one implementation satisfies both.
 */
package app.navigation.route;

public interface RouteCodec extends RouteSerializer, RouteDeserializer {
}
