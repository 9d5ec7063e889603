/*
 * Models the actions a transaction mapping can attach, whose only kind is ignore, plus a check for
 * whether a list holds a given kind.
 */
package life.league.observability.mapping.transaction

sealed class TransactionMapAction(
        val type: ActionType
) {
    enum class ActionType {
        IGNORE
    }
}

/**
 * Marks a transaction that is not traced.
 */
class TransactionActionIgnore : TransactionMapAction(ActionType.IGNORE)

fun List<TransactionMapAction>.containsType(type: TransactionMapAction.ActionType) = any { it.type == type }
