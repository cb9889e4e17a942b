package app.adapter

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.JsonWriter
import android.util.Log
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.adapter.DispatchAdapter.Companion.flowSeed
import app.adapter.DispatchAdapter.Companion.flowState
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// The cases of DispatchAdapter that are internals of libraries and of the payment SDK (a pool's
// release, Play Core's split-install error XML, Material's ExtendedFloatingActionButton sizes,
// datatransport's event store and its CCT backend, zxing's capture result, the SDK's stored
// exception log): no app code reaches them and no public API of the libraries does the same, so
// they stay here as they were, out of the build (README).

/**
 * Clears the item's references before returning it to the pool, so a pooled item keeps nothing
 * alive. Only valid for kinds whose target is the ArrayDeque.
 */
@Synchronized
fun DispatchAdapter.release(item: l.c) {
    item.b = null
    item.c = null
    (target as ArrayDeque<Any?>).offer(item)
}

/**
 * Reads the defaultErrorCode attribute, then parses split-install-error children. An unknown
 * code name throws IllegalArgumentException, and a missing value is reported as "null".
 */
@Throws(IOException::class, XmlPullParserException::class)
fun DispatchAdapter.a() {
    val parser = target as p1.b_2
    val xml: XmlPullParser = parser.a
    var index = 0
    while (index < xml.attributeCount) {
        if ("defaultErrorCode" == xml.getAttributeName(index)) {
            val attributeValue: String? = xml.getAttributeValue(index)
            val errorCode = o1.a.c.get(attributeValue) as Int?
            if (errorCode == null) {
                val name = attributeValue.toString()
                throw IllegalArgumentException(name + " is unknown error.")
            }
            parser.b.d = errorCode
        }
        index++
    }
    parser.a("split-install-error", c0.g(29, parser))
}

fun DispatchAdapter.b(): Int {
    return (target as ExtendedFloatingActionButton).collapsedPadding
}

/**
 * Deletes events older than the cutoff in one transaction and returns the row count. For
 * example, if store.d.e() is 100000 and store.f.d is 40000, rows with timestamp_ms below 60000
 * are removed.
 */
fun DispatchAdapter.execute(): Any {
    val store = target as U.i_2
    val cutoff = store.d.e() - store.f.d
    val database: SQLiteDatabase = store.c()
    database.beginTransaction()
    val deleted: Int
    try {
        deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
    return deleted
}

fun DispatchAdapter.f(container: H1.u_2): Any? {
    return target
}

fun DispatchAdapter.getHeight(): Int {
    return (target as ExtendedFloatingActionButton).collapsedSize
}

fun DispatchAdapter.getWidth(): Int {
    return (target as ExtendedFloatingActionButton).collapsedSize
}

/**
 * The layout is a square of the collapsed size on both sides.
 */
fun DispatchAdapter.j(): ViewGroup.LayoutParams {
    val button = target as ExtendedFloatingActionButton
    return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
}

fun DispatchAdapter.m(): Int {
    return (target as ExtendedFloatingActionButton).collapsedPadding
}

/**
 * The beep plays only when its flag is set, checked under its lock. The result is then handed
 * on through j rather than handled here.
 */
fun DispatchAdapter.n(result: a3.b_2) {
    (target as a3.k_2).b.c.g()
    val beep = (target as a3.k_2).i
    synchronized(beep) {
        if (beep.a) {
            beep.a()
        }
    }
    (target as a3.k_2).j.post(P2.b_2(1, this, result))
}

/**
 * Appends one entry with the error's code and printed stack trace to the stored log. Any
 * Exception while loading, building or saving is swallowed and the method just returns.
 */
fun DispatchAdapter.recordException(error: Exception, code: Int) {
    val next = flowSeed + 35
    flowState = next % 128
    val branch = next % 2
    val store = target as W2.e
    val editor: W2.d_2
    try {
        editor = store.edit()
        try {
            // The path depends on the parity of flowSeed + 35. With flowSeed = 1 the sum is
            // 36, which is even, so the entry is recorded. The odd path loads the log, throws,
            // and the catch below swallows it.
            if (branch == 0) {
                val key = editor.c().k()
                val loadArgs = arrayOf<Any?>(store, key)
                System.currentTimeMillis()
                val log = loadLog(loadArgs)
                val entries = log.c()
                // Keeps at most the 20 newest entries.
                while (entries.size >= 20) {
                    entries.removeAt(0)
                }
                val traceArgs = arrayOfNulls<Any>(3)
                val codeArgs = arrayOfNulls<Any>(3)
                val entry = W2.b_2()
                codeArgs[0] = entry.c
                val builder = codeArgs[0] as N2.y_2
                val buffer = ByteArrayOutputStream()
                val printer = PrintStream(buffer)
                error.printStackTrace(printer)
                printer.flush()
                val entryState = W2.b_2.d
                val low = entryState and 0x5b
                val shifted = ((entryState xor 0x5b) or low) shl 1
                val negated = -((entryState or 0x5b) and low.inv())
                W2.b_2.e = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
                codeArgs[1] = 1853176582
                codeArgs[2] = code.toLong()
                traceArgs[0] = builder
                N2.y_2.o(codeArgs, -2040661997, 2040662010, 1853176582) as N2.n_2
                val entryStep = W2.b_2.e
                W2.b_2.d = S2.a.b((entryStep or 8) shl 1, entryStep xor 8, -1, 128)
                entry.d(System.currentTimeMillis())
                val trace = buffer.toByteArray()
                val traceStep = W2.b_2.e
                W2.b_2.d = (((traceStep or 0x11) shl 1) - (traceStep xor 0x11)) % 128
                traceArgs[1] = 3191576
                traceArgs[2] = trace
                N2.y_2.o(traceArgs, 1039486999, -1039486977, 3191576) as N2.n_2
                val finalStep = W2.b_2.d + 96
                W2.b_2.e = (finalStep.inv() + (finalStep shl 1)) % 128
                entries.add(entry)
                // The updated log is stored before key and i() are applied to the editor.
                storeLog(editor, log)
                editor.k(key)
                editor.i()
            } else {
                val loadArgs = arrayOf<Any?>(store, editor.c().k())
                System.currentTimeMillis()
                loadLog(loadArgs).c()
                throw NullPointerException()
            }
        } catch (failure: Throwable) {
            try {
                editor.close()
            } catch (suppressed: Throwable) {
                failure.addSuppressed(suppressed)
            }
            throw failure
        }
    } catch (e: Exception) {
        TextUtils.lastIndexOf("", '0', 0)
        return
    }
    val step = flowSeed + 111
    flowState = step % 128
    val closeBranch = step % 2
    try {
        if (closeBranch == 0) {
            editor.close()
            return
        }
        editor.close()
    } catch (e: Exception) {
        TextUtils.lastIndexOf("", '0', 0)
        return
    }
    try {
        throw NullPointerException()
    } catch (e: Exception) {
        TextUtils.lastIndexOf("", '0', 0)
    }
}

/**
 * Posts one gzip-compressed JSON request and maps the outcome to a status. It returns 500 when
 * the connection cannot be opened and 400 when the body cannot be encoded or written. Any
 * other status is returned without a body, except 200, which is parsed for the next request
 * delay.
 */
@Throws(IOException::class)
fun DispatchAdapter.send(request: i3.f): M.b_2 {
    val backend = target as M.c
    val url = request.d as URL
    com.bumptech.glide.c.j("CctTransportBackend", "Making request to: %s", url)
    val connection = url.openConnection() as HttpURLConnection
    connection.connectTimeout = 30000
    connection.readTimeout = backend.e_2
    connection.doOutput = true
    // Redirects are not followed here. For 301, 302 and 307 the Location header is returned to
    // the caller instead.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.f_2 as String?
    if (apiKey != null) {
        connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
        val outputStream = connection.outputStream
        try {
            val stream: OutputStream = GZIPOutputStream(outputStream)
            try {
                val encoder = backend.a_2
                val body = request.e_2 as N.i_2
                val writer = BufferedWriter(OutputStreamWriter(stream))
                val config = encoder.d as K1.d_2
                val jsonEncoder = K1.e(writer, config.a_2, config.b, config.c, config.d)
                jsonEncoder.a(body)
                jsonEncoder.f()
                (jsonEncoder.c as JsonWriter).flush()
            } catch (failure: Throwable) {
                try {
                    stream.close()
                } catch (ignored: Throwable) {
                }
                throw failure
            }
            stream.close()
        } catch (failure: Throwable) {
            try {
                outputStream.close()
            } catch (ignored: Throwable) {
            }
            throw failure
        }
        outputStream.close()
    } catch (e: ConnectException) {
        SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
        return M.b_2(500, null, 0L)
    } catch (e: UnknownHostException) {
        SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
        return M.b_2(500, null, 0L)
    } catch (e: J1.b_2) {
        SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
        return M.b_2(400, null, 0L)
    } catch (e: IOException) {
        SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
        return M.b_2(400, null, 0L)
    }
    // Only failures while writing the body are mapped to 400 or 500. An IOException from
    // reading the response propagates to the caller.
    val responseCode = connection.responseCode
    val status = S2.a.g(responseCode, "Status Code: ")
    Log.i("TransportRuntime." + "CctTransportBackend", status)
    val contentType = "Content-Type: " + connection.getHeaderField("Content-Type")
    Log.i("TransportRuntime." + "CctTransportBackend", contentType)
    val contentEncoding = "Content-Encoding: " + connection.getHeaderField("Content-Encoding")
    Log.i("TransportRuntime." + "CctTransportBackend", contentEncoding)
    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
        if (responseCode != 200) {
            return M.b_2(responseCode, null, 0L)
        }
        val inputStream = connection.inputStream
        val result: M.b_2
        try {
            // The response is gunzipped only when the server reports gzip encoding. Otherwise
            // the raw stream is parsed.
            val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            try {
                val nextRequestMillis = N.n_2.a(BufferedReader(InputStreamReader(stream))).a_2
                result = M.b_2(responseCode, null, nextRequestMillis)
            } catch (failure: Throwable) {
                try {
                    stream.close()
                } catch (ignored: Throwable) {
                }
                throw failure
            }
            stream.close()
        } catch (failure: Throwable) {
            try {
                inputStream.close()
            } catch (ignored: Throwable) {
            }
            throw failure
        }
        inputStream.close()
        return result
    }
    val location = connection.getHeaderField("Location")
    return M.b_2(responseCode, URL(location), 0L)
}

fun DispatchAdapter.Companion.storeLog(editor: W2.d_2, log: W2.c) {
    // The write happens on both paths. When the parity derived from W2.h.d is even, it
    // then throws NullPointerException to the caller.
    flowState = (flowSeed + 71) % 128
    val args = arrayOf<Any?>(
        N2.t_2.c(arrayOf<Any?>(log), -1594999657, 1594999676, System.currentTimeMillis().toInt()) as ByteArray
    )
    System.currentTimeMillis()
    val encoded = editor.q(P2.r_2.a(args, -1598814512, 1598814513) as ByteArray)
    val storage = editor.c()
    val seed = W2.h.d
    val low = seed and 0x2b
    val high = (seed xor 0x2b) or low
    val mixed = (low and high) + (high or low)
    W2.h.e = mixed % 128
    val branch = mixed % 2
    val builder = storage.c
    if (branch == 0) {
        N2.y_2.o(arrayOf<Any?>(builder, 1807849009, encoded), 1975870231, -1975870210, 1807849009) as N2.n_2
        throw NullPointerException()
    }
    N2.y_2.o(arrayOf<Any?>(builder, 1807849009, encoded), 1975870231, -1975870210, 1807849009) as N2.n_2
    flowState = (flowSeed + 41) % 128
}

/**
 * args holds the source and the key. A null key or no stored data yields a new, empty W2.c
 * instead of null.
 */
fun DispatchAdapter.Companion.loadLog(args: Array<Any?>): W2.c {
    val source = args[0] as W2.i_2
    val key = args[1] as String?
    var log = W2.c()
    if (key != null) {
        flowSeed = (flowState + 125) % 128
        val data = source.d(key)
        if (data != null) {
            val decodeArgs = arrayOfNulls<Any>(2)
            val rawArgs = arrayOf<Any?>(data)
            System.currentTimeMillis()
            // Stored bytes pass through P2.r_2.a before being decoded into log, which is
            // the reverse of the order used in storeLog.
            decodeArgs[0] = P2.r_2.a(rawArgs, 1291314521, -1291314521) as ByteArray
            decodeArgs[1] = log
            log = N2.t_2.c(decodeArgs, -1439478336, 1439478347, System.currentTimeMillis().toInt()) as N2.C_2 as W2.c
            flowSeed = (flowState + 9) % 128
        }
    }
    return log
}
