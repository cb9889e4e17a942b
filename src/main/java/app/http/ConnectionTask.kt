/*
 * ConnectionTask packs one of four unrelated payloads into the shared fields subject, npcProp and
 * prop, and valueProviderKind records which constructor filled them. Kind 0 holds a CacheHost, a
 * TaskContext and a level, which execute uses to reschedule the context. Kind 2 holds a log tag, a
 * bracketed argument prefix and the lowest loggable level. Kind 3 holds a protocol, a code and a
 * message, which toString renders as a status line. Readers cast the fields back, so each one
 * relies on the kind it expects.
 */
package app.http

import android.util.Log
import app.net.Config2
import app.scheduling.TaskContext
import app.task.ValueProvider

class ConnectionTask : ValueProvider {
    @JvmField
    val valueProviderKind: Int

    @JvmField
    var subject: Any? = null
    @JvmField
    var npcProp: Any? = null
    @JvmField
    var prop: Int = 0

    constructor() {
        valueProviderKind = 1
    }

    constructor(task: CacheHost, logger: TaskContext, stackLevel: Int) {
        valueProviderKind = 0
        subject = task
        npcProp = logger
        prop = stackLevel
    }

    constructor(msg: String, args: Array<String>) {
        valueProviderKind = 2
        val msgsCount = args.size
        var strArgs = ""
        val len = msgsCount
        if (len != 0) {
            val sb = StringBuilder()
            sb.append('[')
            var i = 0
            while (i < len) {
                val arg = args[i]
                // The comma is added only once the builder holds more than '[', so ["x","y"] gives
                // "[x,y] " and ["","y"] gives "[y] ".
                if (sb.length > 1) {
                    sb.append(",")
                }
                sb.append(arg)
                i += 1
            }
            sb.append("] ")
            strArgs = sb.toString()
        }
        npcProp = strArgs
        val tag = msg
        subject = tag

        val msgs = arrayOf<Any>(tag, 23)
        // Tags longer than 23 characters throw IllegalArgumentException before any level is
        // checked.
        if (tag.length > 23) {
            throw IllegalArgumentException(
                String.format("tag \"%s\" is longer than the %d character maximum", *msgs)
            )
        }

        // Lowest log level enabled for the tag, 8 when none is.
        var level = 2
        while (level <= 7) {
            if (Log.isLoggable(tag, level)) {
                break
            }
            level += 1
        }
        prop = level
    }

    constructor(protocol: Config2, code: Int, message: String?) {
        valueProviderKind = 3
        subject = protocol
        prop = code
        npcProp = message
    }

    override fun execute(): Any? {
        val task = subject as CacheHost
        val value = npcProp as TaskContext
        val stackLevel = prop
        // The casts rely on the kind 0 constructor, and the context is queued one level above the
        // stored stackLevel.
        task.queue.schedule(value, stackLevel + 1, false)
        return null
    }


    override fun toString(): String {
        var result: String

        when (valueProviderKind) {
            3 -> {
                val sb = StringBuilder()
                // This is an identity check, so any protocol except HTTP_1_0 prints HTTP/1.1;
                // (HTTP_1_0, 200, "OK") gives "HTTP/1.0 200 OK", and a null message prints "null".
                if (subject === Config2.HTTP_1_0) {
                    sb.append("HTTP/1.0")
                } else {
                    sb.append("HTTP/1.1")
                }

                sb.append(' ').append(prop).append(' ')
                    .append(npcProp as String?)
                result = sb.toString()
            }

            else -> {
                result = super.toString()
            }
        }
        return result
    }

}
