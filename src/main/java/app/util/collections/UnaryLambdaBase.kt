/*
 * Abstract base for one-argument Any?-to-Any? function objects, with no members of its own.
 */
package app.util.collections

abstract class UnaryLambdaBase protected constructor() : kotlin.jvm.internal.Lambda<Any?>(0), Function1<Any?, Any?> {
}
