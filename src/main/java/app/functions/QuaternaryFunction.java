/*
 * Kotlin function type taking four Object arguments and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface QuaternaryFunction extends Function {

  Object invoke(Object first, Object second, Object third, Object fourth);
}
