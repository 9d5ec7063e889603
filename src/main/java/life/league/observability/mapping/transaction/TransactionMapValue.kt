/*
 * Mutable result of a mapping lookup: the name can be replaced, and tags, extras and actions are
 * filled in after construction.
 */
package life.league.observability.mapping.transaction

class TransactionMapValue(
    var transactionName: String,
    val operation: String,
    val attachToGlobalScope : Boolean
) {
    val transactionTags = mutableMapOf<String, String>()
    val eventExtras = mutableMapOf<String, String>()
    val actions = mutableListOf<TransactionMapAction>()
}
