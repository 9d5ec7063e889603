/*
 * Holds one screen's mapping: its key, an optional replacement transaction name, tag metadata and
 * actions.
 */
package life.league.observability.mapping.transaction

data class TransactionMapEntry(
        val key: String,
        val transactionName: String? = null,
        val metadata: Map<String, Any> = emptyMap(),
        val actions: List<TransactionMapAction> = emptyList()
)
