/*
 * Turns the lifecycle events of an OkHttp call into nested tracing spans through
 * ObservabilityTracer. Each start callback opens a span and queues its token in that phase's
 * queue. The matching end callback polls the oldest token, marks it SUCCESS and finishes it, while
 * the failure callbacks mark FAILED instead. The call span in tokenStart parents the proxy, DNS
 * and connect spans, and the connection span in tokenConnActive parents the header and body spans,
 * so a child only nests when its parent's start event has already queued a token.
 */
package life.league.observability.instrumentation.http

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentLinkedQueue

import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Serves a single call (enableTracing installs a factory that makes one per call), so spans are
 * paired with their end events by arrival order within each phase queue, not by Call identity.
 */
class TraceHttpClientEventListener(private val observabilityTracer: ObservabilityTracer) : EventListener() {

    // Open span tokens per event phase; each end/failed event finishes the oldest one of its phase
    private val tokenStart = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenProxy = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenConnect = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenDns = ConcurrentLinkedQueue<TracerTokenMap>()
    /**
     * Connection spans are read with peek by the header and body callbacks and only polled on
     * release, so they stay open across all request and response phases.
     */
    private val tokenConnActive = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenReqHeader = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenReqBody = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenResHeader = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenResBody = ConcurrentLinkedQueue<TracerTokenMap>()

    /**
     * Polling removes the root token, so any later peek on tokenStart yields null instead of a
     * finished span.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        val tokenMap = tokenStart.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Marks the pending DNS span, if any, and the root span FAILED; the other phase queues are
     * closed only by their own end or failed events.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A failed lookup emits no dnsEnd, so its open DNS span is closed here.
        val tokenMapDns = tokenDns.poll()
        if (tokenMapDns != null) {
            observabilityTracer.setSpanStatus(tokenMapDns, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMapDns)
        }
        // The root span finishes after its DNS child, so the child never outlives its parent.
        val tokenMap = tokenStart.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * The name joins method and URL with a space, so a GET to the request URL becomes "GET "
     * followed by that URL. This is the only start callback that passes no parent map.
     */
    override fun callStart(call: Call) {
        super.callStart(call)
        val name = "${call.request().method} ${call.request().url}"
        tokenStart.add(
            observabilityTracer.startSpan(
                name = name,
                operation = ObservabilityOperation.OPERATION_HTTP_CLIENT.operation
            )
        )
    }

    /**
     * When OkHttp tries several routes, each connectStart queues one span and each connectEnd or
     * connectFailed closes the oldest, so attempts pair up in arrival order.
     */
    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        val tokenMap = tokenConnect.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * A failed attempt closes only its own span, because OkHttp may still try another route; the
     * overall outcome is left to callEnd or callFailed.
     */
    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        val tokenMap = tokenConnect.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Named after the proxy type, such as DIRECT or HTTP. peek leaves the root token queued for
     * callEnd, and if no callStart has run the parent map is null.
     */
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        tokenConnect.add(
            observabilityTracer.startSpan(
                name = proxy.type().name,
                operation = ObservabilityOperation.OPERATION_HTTP_CONNECT.operation,
                map = tokenStart.peek()
            )
        )
    }

    /**
     * Named after the protocol enum, for example HTTP_2. It is opened when the connection is
     * acquired, not when it is connected, so a pooled connection with no connect span still gets
     * one.
     */
    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        tokenConnActive.add(
            observabilityTracer.startSpan(
                name = connection.protocol().name,
                operation = ObservabilityOperation.OPERATION_HTTP_CONN_ACTIVE.operation,
                map = tokenStart.peek()
            )
        )
    }

    /**
     * Release always records SUCCESS; a failure during the exchange is recorded on the header or
     * body spans instead.
     */
    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        val tokenMap = tokenConnActive.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * The resolved address list is not recorded; only the timing and status of the lookup reach
     * the span.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        val tokenMap = tokenDns.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Named after the host being looked up, so a redirect to another host opens a second DNS span
     * in the same queue.
     */
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        tokenDns.add(
            observabilityTracer.startSpan(
                name = domainName,
                operation = ObservabilityOperation.OPERATION_HTTP_DNS.operation,
                map = tokenStart.peek()
            )
        )
    }

    /**
     * The list of chosen proxies is not recorded on the span.
     */
    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        super.proxySelectEnd(call, url, proxies)
        val tokenMap = tokenProxy.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Named after the full URL string, query included, as toUrl renders it.
     */
    override fun proxySelectStart(call: Call, url: HttpUrl) {
        super.proxySelectStart(call, url)
        tokenProxy.add(
            observabilityTracer.startSpan(
                name = url.toUrl().toString(),
                operation = ObservabilityOperation.OPERATION_HTTP_PROXY_SELECT.operation,
                map = tokenStart.peek()
            )
        )
    }

    /**
     * byteCount is not attached to the span; only the timing and status are.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        val tokenMap = tokenReqBody.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Parented to the connection span rather than the root span, so body and header phases nest
     * under the connection that carried them.
     */
    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        tokenReqBody.add(
            observabilityTracer.startSpan(
                name = NAME_BODY,
                operation = ObservabilityOperation.OPERATION_HTTP_REQUEST_BODY.operation,
                map = tokenConnActive.peek()
            )
        )
    }

    /**
     * The failure may come during headers or during the body, so both queues are drained. An empty
     * queue, because that phase already ended or never started, is skipped by its null check.
     */
    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        val tokenMapHeader = tokenReqHeader.poll()
        if (tokenMapHeader != null) {
            observabilityTracer.setSpanStatus(tokenMapHeader, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMapHeader)
        }
        val tokenMapBody = tokenReqBody.poll()
        if (tokenMapBody != null) {
            observabilityTracer.setSpanStatus(tokenMapBody, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMapBody)
        }
    }

    /**
     * The final Request passed here is not inspected; the span only closes.
     */
    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        val tokenMap = tokenReqHeader.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Shares the name HEADERS with the response side; the operation value tells request and
     * response apart.
     */
    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        tokenReqHeader.add(
            observabilityTracer.startSpan(
                name = NAME_HEADERS,
                operation = ObservabilityOperation.OPERATION_HTTP_REQUEST_HEADERS.operation,
                map = tokenConnActive.peek()
            )
        )
    }

    /**
     * Fires after the response body is fully read, so a caller that never consumes the body leaves
     * this span open.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        val tokenMap = tokenResBody.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Parent comes from peek on tokenConnActive, so if the connection span was already released
     * the parent map is null.
     */
    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        tokenResBody.add(
            observabilityTracer.startSpan(
                name = NAME_BODY,
                operation = ObservabilityOperation.OPERATION_HTTP_RESPONSE_BODY.operation,
                map = tokenConnActive.peek()
            )
        )
    }

    /**
     * Drains both the response header and body queues for the same reason as requestFailed,
     * finishing each open one as FAILED.
     */
    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        val tokenMapHeader = tokenResHeader.poll()
        if (tokenMapHeader != null) {
            observabilityTracer.setSpanStatus(tokenMapHeader, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMapHeader)
        }
        val tokenMapBody = tokenResBody.poll()
        if (tokenMapBody != null) {
            observabilityTracer.setSpanStatus(tokenMapBody, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(tokenMapBody)
        }
    }

    /**
     * Status is SUCCESS even for HTTP error codes, since the response code is never checked.
     */
    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        val tokenMap = tokenResHeader.poll()
        if (tokenMap != null) {
            observabilityTracer.setSpanStatus(tokenMap, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(tokenMap)
        }
    }

    /**
     * Opened when OkHttp starts reading response headers, after the request phases have closed.
     */
    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        tokenResHeader.add(
            observabilityTracer.startSpan(
                name = NAME_HEADERS,
                operation = ObservabilityOperation.OPERATION_HTTP_RESPONSE_HEADERS.operation,
                map = tokenConnActive.peek()
            )
        )
    }

    /**
     * The fixed span names are shared by the request and response callbacks; each pair is told
     * apart only by its operation.
     */
    companion object {
        private const val NAME_HEADERS = "HEADERS"
        private const val NAME_BODY = "BODY"
    }
}
