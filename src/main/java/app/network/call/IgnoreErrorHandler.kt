/*
 * A (Throwable?) -> Unit handler that ignores every throwable, including null.
 */
package app.network.call

class IgnoreErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {}
}
