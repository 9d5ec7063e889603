/*
 * A registry of trace operation names. It starts with a fixed set of operations, and callers can
 * add more at runtime. `isOperation` then checks a raw operation string against every registered
 * entry.
 */
package life.league.observability.instrumentation.operation

object ObservabilityOperation {

    /**
     * This is a data class, so two instances are equal whenever their `operation` strings match,
     * even if they are separate objects.
     */
    data class TraceOperation(val operation: String)

    val OPERATION_TRANSACTION_FRAGMENT = TraceOperation("ui-e2e-transaction.fragment")
    val OPERATION_HTTP_CLIENT = TraceOperation("http.client")
    val OPERATION_HTTP_PROXY_SELECT = TraceOperation("http.client.proxy.select")
    val OPERATION_HTTP_CONNECT = TraceOperation("http.client.connect")
    val OPERATION_HTTP_DNS = TraceOperation("http.client.dns")
    val OPERATION_HTTP_CONN_ACTIVE = TraceOperation("http.client.connection.active")
    val OPERATION_HTTP_REQUEST_HEADERS = TraceOperation("http.client.request.headers")
    val OPERATION_HTTP_REQUEST_BODY = TraceOperation("http.client.request.body")
    val OPERATION_HTTP_RESPONSE_HEADERS = TraceOperation("http.client.response.headers")
    val OPERATION_HTTP_RESPONSE_BODY = TraceOperation("http.client.response.body")
    val OPERATION_SOCKET = TraceOperation("Socket")
    val OPERATION_NETWORK_CALLS = TraceOperation("network.calls")

    /**
     * `OPERATION_NETWORK_CALLS` is not in this seed list, so `isOperation("network.calls")`
     * returns false until it is added through `addOperation`.
     */
    private val list: MutableList<TraceOperation> = mutableListOf(
        OPERATION_TRANSACTION_FRAGMENT,
        OPERATION_HTTP_CLIENT,
        OPERATION_HTTP_PROXY_SELECT,
        OPERATION_HTTP_CONNECT,
        OPERATION_HTTP_DNS,
        OPERATION_HTTP_CONN_ACTIVE,
        OPERATION_HTTP_REQUEST_HEADERS,
        OPERATION_HTTP_REQUEST_BODY,
        OPERATION_HTTP_RESPONSE_HEADERS,
        OPERATION_HTTP_RESPONSE_BODY,
        OPERATION_SOCKET
    )

    /**
     * Nothing removes duplicates here. Adding an existing operation again adds a second equal
     * entry to the list.
     */
    fun addOperation(operation: TraceOperation) {
        list.add(operation)
    }

    /**
     * This returns the backing mutable list behind a read-only type, so later `addOperation` calls
     * show through in a list a caller already holds.
     */
    fun getOperations(): List<TraceOperation> {
        return list
    }

    /**
     * The match is exact and case-sensitive against each registered string. "HTTP.client" does not
     * match "http.client".
     */
    fun isOperation(operation: String): Boolean {
        return list.any { it.operation == operation }
    }
}
