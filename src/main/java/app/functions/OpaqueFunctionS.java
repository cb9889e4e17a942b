/*
 * Marker interface extending Kotlin's Function, declaring no methods of its own.
 */
package app.functions;

import kotlin.Function;

public interface OpaqueFunctionS extends Function {

}
