/*
 * Returns the receiver's runtime class simple name each time it is invoked.
 */
package app.util.collections

class SimpleNameProperty(private val receiver: Any) : () -> Any {
    override operator fun invoke(): Any = receiver.javaClass.simpleName
}
