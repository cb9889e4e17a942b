/*
 * Kotlin function type taking three Object arguments and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface TernaryFunction extends Function {

  Object invoke(Object first, Object second, Object third);
}
