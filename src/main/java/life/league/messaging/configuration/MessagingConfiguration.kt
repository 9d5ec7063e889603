/*
 * Bundles the Koin application, file types and JWT supplier for messaging.
 */
package life.league.messaging.configuration

import org.koin.core.KoinApplication

class MessagingConfiguration(
    val koinApplication: KoinApplication,
    val fileTypes: List<String>,
    val jwtToken: () -> String
)
