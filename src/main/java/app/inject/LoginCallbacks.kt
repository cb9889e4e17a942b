/*
 * Packs four unrelated two-argument operations behind one Function2, with the branch fixed by the
 * type given at construction. Target carries what each branch needs and is cast on every call, so
 * a mismatched type and target pair fails with a ClassCastException. Branch 0 works by side effect
 * and returns Unit. Branches 1 and 2 return a (position, match length) pair or null, and the last
 * branch returns an Int.
 */
package app.inject

import androidx.lifecycle.viewModelScope
import app.network.call.submitWithParamsLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Two-argument callbacks selected by [type]: 0 stores the generated AES key and sends the
 * encrypted key, 1 and 2 find the next delimiter in a char sequence, anything else counts
 * context elements while checking that a flow emits from its collecting coroutine.
 */
public class LoginCallbacks : Function2<Any?, Any?, Any?>{
    public val type: Int

    /**
     * Read as an AuthSession for type 0, a CharArray for 1, a List of String for 2 and a
     * CoroutineContext otherwise.
     */
    public val target: Any?

    public constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    public override operator fun invoke(obj: Any?, obj2: Any?): Any? {
        when (type) {
            0 -> {
                val aesKey = obj as ByteArray
                val aesEncryptedKey = obj2 as String
                val viewModel = this.target as AuthSession
                // The key is written to secure preferences before the token check, so it is stored
                // even when no request goes out.
                viewModel.prefSecureHelper.setByteArray("E_A_G", aesKey)
                val map = HashMap<String, String>()
                map.put("token", aesEncryptedKey)
                val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken
                if (evdazaPluseToken != null) {
                    val repository = viewModel.baseRepository
                    // The request is launched in the view model's scope with sessionFlow passed
                    // along, and the map carries the encrypted key under "token".
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.sessionFlow,
                    ) { submitWithParamsLambda(repository, evdazaPluseToken, map) }
                }
                return Unit
            }

            1 -> {
                val index = (obj as CharSequence).indexOfAny(
                    chars = this.target as CharArray,
                    startIndex = (obj2 as Number).toInt(), ignoreCase = false
                )
                // The match length is always 1 because only single characters are searched; for
                // "a,b" with chars [','] from 0 the result is (1, 1).
                return if (index < 0) null else Pair(index, 1)
            }

            2 -> {
                var first: Pair<Int, String>? = null
                val sequence = obj as CharSequence
                val length = sequence.length
                var startAtIndex = (obj2 as Number).toInt()
                val listOfDelimiter = (this.target as List<String>)
                when (listOfDelimiter.size == 1) {
                    true -> {
                        val actualDelimiter = listOfDelimiter[0]
                        val posOfDelimiter =
                            sequence.indexOf(
                                actualDelimiter,
                                startAtIndex,
                                false
                            )
                        if (posOfDelimiter >= 0) {
                            first = Pair(posOfDelimiter, actualDelimiter)
                        } else {
                            first = null
                        }
                    }
                    else -> {
                        // A negative start is raised to 0 before scanning, so -3 behaves like 0.
                        startAtIndex = if (startAtIndex < 0) 0 else startAtIndex
                        for (i in startAtIndex..length) {
                            val actualDelimiter =
                                listOfDelimiter.find {
                                    sequence.regionMatches(
                                        i,
                                        it,
                                        0,
                                        it.length,
                                        false
                                    )
                                }

                            if (actualDelimiter != null) {
                                first = Pair(i, actualDelimiter)
                                break
                            }
                        }
                    }
                }

                // Turns the matched delimiter into its length; "a--b" with ["--"] from 0 gives (1,
                // 2), and no match gives null.
                return first?.let {
                    Pair(it.first, it.second.length)
                }
            }

            else -> {
                // Works as a fold step: the count grows by one when the target holds this very
                // element under the same key, and any mismatch returns Int.MIN_VALUE, which later
                // +1 steps leave negative.
                val count = (obj as Number).toInt()
                val element = obj2 as CoroutineContext.Element
                val key = element.key

                val leftKey = (this.target as CoroutineContext).get(key)

                // For the Job key, the emitting job is walked up toward the collecting job, and
                // the walk stops at any job that is not a scope coroutine. Ending anywhere else throws.
                if (key === Job) {
                    // Null when the collecting context has no Job; then the walk passes only if it
                    // runs off the top of the parent chain.
                    val collectJob = leftKey as Job?
                    var job: Job? = element as Job
                    // Walk up through scope coroutines to the job that emits
                    while (true) {
                        if (job == null) break
                        if (job === collectJob) {
                            break
                        }
                        // Every coroutine is a CoroutineScope; only coroutineScope, withContext and
                        // the like run in the same flow body as their parent.
                        if (job !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            break
                        }
                        job = job.parent
                    }
                    // The walk stops on null, on the collecting job or on the first non-scope job,
                    // and only ending at collectJob passes, so an emit from a job started with
                    // launch throws here.
                    if (job !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\t" +
                                    "Emission from another coroutine is detected.\n\t\t" +
                                    "Child of " + job + ", expected child of " + collectJob + ".\n\t\t"
                                    + "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" +
                                    "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element is counted only when the collector also has a Job.
                    return if (collectJob != null) count + 1 else count
                } else if (element !== leftKey) {
                    return Int.MIN_VALUE
                } else {
                    return count + 1
                }
            }
        }
    }
}
