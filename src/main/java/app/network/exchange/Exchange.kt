/*
 * Coordinates one HTTP exchange over a codec. It reads the response headers and opens the response
 * body through the ExchangeCodec, reports request and response body events to an EventListener,
 * and hands completion to the Call through messageDone. Every IOException caught on those paths
 * goes through trackFailure. That method stops new exchanges here, informs the ExchangeFinder and,
 * under the connection's lock, decides whether the connection and its route count as failed. A
 * second constructor instead binds the exchange to an ExchangeOwner and a DelegateKey, through
 * which onAction posts work to the owner's handler and notifyDelegate forwards actions to a cached
 * delegate.
 */
package app.network.exchange

import api.Client
import callback.Interceptor
import app.security.Action
import app.http2.Call
import connection.Connection
import app.http2.ExchangeFinder
import connection.StreamSource
import http.EventListener
import http.Request
import http.ResponseBody
import http.ResponseBuilder
import http2.ConnectionShutdownException
import http2.ErrorCode
import http2.StreamResetException
import httpcodec.ExchangeCodec
import stream.SourceWrapper
import tasks.TaggedRunnable
import java.io.IOException

class Exchange : Interceptor {
    /**
     * Holds the ExchangeOwner when built by the owner-based constructor, and the codec's
     * connection when built by the codec-based one.
     */
    @JvmField
    public val owner: Any?

    @JvmField
    public var finder: Any? = null

    @JvmField
    public var codec: Any? = null

    @JvmField
    public var noNewExchanges = false

    /**
     * Holds the Call, or the Client when built by the owner-based constructor; each method casts
     * it to the type it expects.
     */
    @JvmField
    public val call: Any?

    @JvmField
    public val eventListener: Any?

    constructor(owner: ExchangeOwner?, client: Client?, key: DelegateKey?) {
        this.owner = owner
        this.finder = null
        this.codec = null
        this.noNewExchanges = false
        // Here the Client goes into call and the DelegateKey into eventListener, and
        // notifyDelegate relies on eventListener being that key.
        this.call = client
        this.eventListener = key
    }

    /**
     * The action is not handled on the calling thread; a TaggedRunnable carrying this exchange and
     * the action is posted to the owner's handler.
     */
    override fun onAction(action: Action) {
        (this.owner as ExchangeOwner).handler.post(TaggedRunnable(10, this, action))
    }

    fun notifyDelegate(action: Action) {
        // Looks up the delegate registered under this exchange's key; with no entry the action is
        // dropped without effect.
        val cacheDelegate: CacheDelegate? =
            (this.owner as ExchangeOwner).cacheDelegates.get(this.eventListener as DelegateKey) as CacheDelegate?
        if (cacheDelegate != null) {
            cacheDelegate.handleAction(action)
        }
    }

    constructor(
        call: Call,
        eventListener: EventListener,
        finder: ExchangeFinder,
        codec: ExchangeCodec
    ) {
        this.call = call
        this.eventListener = eventListener
        this.finder = finder
        this.codec = codec
        // The owner becomes the connection that the codec is bound to.
        this.owner = codec.connection()
    }

    /**
     * The two flags choose which end events fire, and a non-null exception turns each one into a
     * failure event. For example, responseDone=true, requestDone=false and no exception fires only
     * responseBodyEnd with bytesRead. The Call's messageDone decides which exception, if any, is
     * returned.
     */
    fun bodyComplete(
        bytesRead: Long,
        responseDone: Boolean,
        requestDone: Boolean,
        underlyingReadingFinished: IOException?,
    ): IOException? {
        // The failure is recorded before any listener event, so the connection state is already
        // updated when listeners run.
        if (underlyingReadingFinished != null) {
            this.trackFailure(underlyingReadingFinished)
        }
        val eventListener = this.eventListener as EventListener
        val call = this.call as Call
        if (requestDone) {
            if (underlyingReadingFinished != null) {
                eventListener.requestFailed(call, underlyingReadingFinished)
            } else {
                eventListener.requestBodyEnd(call, bytesRead)
            }
        }
        if (responseDone) {
            if (underlyingReadingFinished != null) {
                eventListener.responseFailed(call, underlyingReadingFinished)
            } else {
                eventListener.responseBodyEnd(call, bytesRead)
            }
        }
        return call.messageDone(this, requestDone, responseDone, underlyingReadingFinished)
    }

    @Throws(IOException::class)
    fun openResponseBody(request: Request): ResponseBody {
        val codec = this.codec as ExchangeCodec
        try {
            // The Content-Type and the content length are both taken from the request argument.
            val contentType = Request.header("Content-Type", request)
            val contentLength = codec.reportedContentLength(request)
            val source = codec.openResponseBodySource(request)
            val streamSource = StreamSource(this, source, contentLength)
            return ResponseBody(contentType, contentLength, SourceWrapper(streamSource), 1)
        } catch (e: IOException) {
            (eventListener as EventListener).responseFailed(call as Call, e)
            // The failure is reported and tracked, then rethrown so callers still receive the
            // original exception.
            this.trackFailure(e)
            throw e
        }
    }

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        try {
            val builder = (codec as ExchangeCodec).readResponseHeaders(expectContinue)
            // A null builder from the codec is passed through unchanged; a non-null one is tagged
            // with this exchange.
            builder?.exchange = this
            return builder
        } catch (e: IOException) {
            (eventListener as EventListener).responseFailed(call as Call, e)
            this.trackFailure(e)
            throw e
        }
    }

    /**
     * Called for each IOException this exchange sees; it blocks further exchanges here and lets
     * the finder record the failure before the connection is judged.
     */
    fun trackFailure(e: IOException) {
        this.noNewExchanges = true
        (finder as ExchangeFinder).trackFailure(e)
        val connection = (codec as ExchangeCodec).connection()
        val call = this.call as Call
        // Marks the connection as unusable for new exchanges and counts route failures.
        synchronized(connection) {
            if (e is StreamResetException) {
                // A refused stream is tolerated once: refusedStreamCount going from 0 to 1 changes
                // nothing, and only at 2 are noNewExchanges and routeFailureCount set.
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount++
                    }
                } else if (e.errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true
                    connection.routeFailureCount++
                }
            } else if (connection.http2Connection == null || e is ConnectionShutdownException) {
                connection.noNewExchanges = true
                // Only a connection that never succeeded reports the connect failure to the client
                // and counts a route failure.
                if (connection.successCount == 0) {
                    Connection.connectFailed(call.client, connection.route, e)
                    connection.routeFailureCount++
                }
            }
        }
    }
}
