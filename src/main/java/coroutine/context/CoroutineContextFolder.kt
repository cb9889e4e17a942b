/*
 * A fold operation whose behavior depends on kind. Kind 0 joins element strings with commas; any
 * other value merges an element into an accumulated context. A merge first removes any element
 * with the same key, then puts the new element on top while keeping the continuation interceptor
 * outermost.
 */
package coroutine.context

class CoroutineContextFolder(val kind: Int) :
    Function2<Any, CoroutineContextElement, Any> {
    override fun invoke(acc: Any, element: CoroutineContextElement): Any {
        return when (kind) {
            0 -> {
                val s = acc as String
                if (s.length == 0) element.toString() else s + ", " + element
            }
            else -> {
                val acc = acc as CoroutineContext
                var result: CoroutineContext = element
                // Removing the key first turns a duplicate into a replacement. For example,
                // merging A2 into [A1, B] gives [B, A2].
                val context = acc.minusKey(element.key)
                // When nothing else remains, the result is the new element alone.
                if (context !== EmptyContext) {
                    val interceptor = context.get(ContinuationInterceptorKey)
                    result = if (interceptor == null) {
                        CombinedContext(element, context)
                    } else {
                        // Keep the interceptor last so it is found first
                        val minus =
                            context.minusKey(ContinuationInterceptorKey)
                        // When the interceptor was the only remaining element, the result holds
                        // just it and the new element.
                        if (minus === EmptyContext) CombinedContext(
                            interceptor,
                            element
                        ) else CombinedContext(interceptor, CombinedContext(element, minus))
                    }
                }
                result
            }
        }
    }

    companion object {
        val toStringOp: CoroutineContextFolder = CoroutineContextFolder(0)
        val mergeOp: CoroutineContextFolder = CoroutineContextFolder(1)
    }
}
