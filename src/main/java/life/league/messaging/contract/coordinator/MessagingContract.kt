/*
 * Pairs messaging composables with an optional navigation coordinator, null by default.
 */
package life.league.messaging.contract.coordinator

data class MessagingContract(
    val messagingComposable: MessagingComposable,
    val navigator: MessagingNavigationCoordinator? = null,
)
