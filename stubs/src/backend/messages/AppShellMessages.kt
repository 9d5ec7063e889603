// Part of the stand-in for the app's backend: the app-shell's start message. get_app_init_details
// answers with the member's app-init details kept under "app_init_details:<user id>" (branding,
// eligibility, MFA enrolment, region...); a member the backend keeps nothing for gets an empty
// object, which the app reads with its own defaults.
package backend.messages

import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import org.json.JSONObject

object AppShellMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = mapOf(
        "get_app_init_details" to SocketHandler { _, session, store ->
            SocketReply(JSONObject((store.records["app_init_details:${session.userId}"] ?: JSONObject()).toString()))
        },
    )
}
