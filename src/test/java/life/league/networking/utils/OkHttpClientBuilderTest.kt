/*
 * Checks that enableTracing gives each concurrent OkHttp call its own span. A local HttpServer
 * holds call A's reply until call B completes, so the two calls overlap. RecordingTracer keeps
 * every started span with its parent token, status and finished flag. The test checks that B's end
 * finishes only B's span and that B's connect span sits under B. It then checks that A's span
 * finishes with SUCCESS once A's reply arrives.
 */
package life.league.networking.utils

import androidx.navigation.NavController
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OkHttpClientBuilderTest {

    /**
     * Spans are looked up by token identity. status and finished are volatile because the client's
     * threads write them while the test thread reads them.
     */
    private class RecordedSpan(val token: TracerTokenMap, val name: String, val operation: String, val parent: TracerTokenMap?) {
        @Volatile var status: ObservabilityTransactionStatus? = null
        @Volatile var finished = false
    }

    /** Records each span it starts, with its parent, status and whether it was finished. */
    private class RecordingTracer : ObservabilityTracer {
        val spans = CopyOnWriteArrayList<RecordedSpan>()

        /**
         * The === comparison finds the span for the exact token object that startSpan returned.
         * first throws if no span holds that token.
         */
        private fun span(token: TracerTokenMap) = spans.first { it.token === token }

        override val navigationListeners: List<NavController.OnDestinationChangedListener> = listOf()
        /**
         * Transaction calls are accepted and ignored; only spans are recorded.
         */
        override fun startTransaction(name: String, operation: String, attachToGlobalScope: Boolean, tag: String?) = TracerTokenMap()
        override fun tryFinishTransaction(token: TracerTokenMap) = true
        override fun setTransactionStatus(token: TracerTokenMap, status: ObservabilityTransactionStatus, data: ObservabilityTracerData?) {}
        override fun setTransactionTags(token: TracerTokenMap, tags: Map<String, String>) {}
        /**
         * The passed map is stored as the parent, so span nesting can be checked later.
         */
        override fun startSpan(name: String, operation: String, map: TracerTokenMap?): TracerTokenMap =
            TracerTokenMap().also { spans.add(RecordedSpan(it, name, operation, map)) }
        override fun setSpanStatus(token: TracerTokenMap, status: ObservabilityTransactionStatus, data: ObservabilityTracerData?) {
            span(token).status = status
        }
        override fun finishSpan(map: TracerTokenMap) {
            span(map).finished = true
        }
        override fun finishTransaction(map: TracerTokenMap) {}
        override fun finishAllActiveTransactions() {}
    }

    @Test
    fun concurrentCallsEachFinishTheirOwnCallSpan() {
        // aArrived tells the test that A has reached the server. bDone releases A's handler once B
        // has finished.
        val aArrived = CountDownLatch(1)
        val bDone = CountDownLatch(1)
        val executor = Executors.newCachedThreadPool()
        // Port 0 takes a free loopback port, and backlog 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Call A's answer is held until call B has finished.
        server.createContext("/a") { exchange ->
            aArrived.countDown()
            // Waits at most 10 seconds and then answers anyway, so a failed assertion cannot leave
            // this handler blocked forever.
            bDone.await(10, TimeUnit.SECONDS)
            // The content length of 1 matches the single byte written below.
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('a'.code) }
        }
        server.createContext("/b") { exchange ->
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('b'.code) }
        }
        // A cached pool lets B's handler run while A's handler is still blocked. With one thread,
        // B would queue behind A and the test would stall.
        server.executor = executor
        server.start()
        try {
            val tracer = RecordingTracer()
            val client = OkHttpClient.Builder().enableTracing(tracer).build()
            val urlA = "http://127.0.0.1:${server.address.port}/a"
            val urlB = "http://127.0.0.1:${server.address.port}/b"
            val callA = thread { client.newCall(Request.Builder().url(urlA).build()).execute().use { it.body!!.string() } }
            // B starts only after A is inside its handler, so A's span is still open while B runs.
            assertTrue(aArrived.await(10, TimeUnit.SECONDS))

            client.newCall(Request.Builder().url(urlB).build()).execute().use { it.body!!.string() }
            val spanA = tracer.spans.single { it.name == "GET $urlA" }
            val spanB = tracer.spans.single { it.name == "GET $urlB" }
            assertFalse("A's span finished by B's end", spanA.finished)
            assertTrue(spanB.finished)
            // B's connection is the last one opened, and it belongs under B's call span.
            val connectB = tracer.spans.last { it.operation == ObservabilityOperation.OPERATION_HTTP_CONNECT.operation }
            assertSame(spanB.token, connectB.parent)

            // Releases A's handler. join then waits up to 10 seconds for A's thread.
            bDone.countDown()
            callA.join(10_000)
            assertTrue(spanA.finished)
            assertEquals(ObservabilityTransactionStatus.SUCCESS, spanA.status)
        } finally {
            // Counting down again here frees A's handler when an earlier assertion failed. A count
            // on a latch already at zero has no effect.
            bDone.countDown()
            server.stop(0)
            // shutdownNow interrupts any handler that is still waiting.
            executor.shutdownNow()
        }
    }
}
