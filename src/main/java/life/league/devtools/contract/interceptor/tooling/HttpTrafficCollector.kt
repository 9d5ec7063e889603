package life.league.devtools.contract.interceptor.tooling

import life.league.devtools.contract.interceptor.data.HttpTransaction
import java.util.concurrent.CopyOnWriteArrayList

/**
 * This is responsible for collecting all the HTTP traffic
 */
object HttpTrafficCollector {

    /**
     * Requests and responses go into one list in call order, with nothing pairing a response to
     * its request.
     */
    private val httpTransactionList: MutableList<HttpTransaction> = CopyOnWriteArrayList()

    /**
     * Returns the backing list itself rather than a copy, so later additions show through it.
     */
    val httpTransactions: List<HttpTransaction>
        get() = httpTransactionList

    /**
     * Removes all collected HTTP transactions.
     */
    fun clear() {
        httpTransactionList.clear()
    }

    /**
     * Called when an HTTP request is sent. Stores the request transaction
     * in the httpTransactionList.
     *
     * @param transaction The HTTP transaction of the request.
     */
    fun onRequestSent(transaction: HttpTransaction) {
        httpTransactionList.add(transaction)
    }

    /**
     * Called when an HTTP response is received. Stores the response transaction
     * in the httpTransactionList.
     *
     * @param transaction The HTTP transaction of the response.
     */
    fun onResponseReceived(transaction: HttpTransaction) {
        httpTransactionList.add(transaction)
    }

}
