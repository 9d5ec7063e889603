package life.league.iel.environment

import life.league.core.model.Environment

/**
 * The app's two backends, picked by flavor in LeagueSdkModule. Both point at this machine: the
 * backend replacement (stubs/src/backend, `backend.LocalBackend`) listens on 8765 for the socket
 * API, on 8766 for REST and on 8767 (HTTPS) as Auth0's server when started by hand.
 */
object IELEnvironments {

    private const val HOST = "localhost"

    val internalEnvironment = Environment(
        name = "stage",
        friendlyName = "Staging",
        contentReadEndpoint = "http://$HOST:8766/content/",
        contentSaveEndpoint = "http://$HOST:8766/content/upload",
        wsEndpoint = "ws://$HOST:8765",
        webEndpoint = "http://$HOST:8766",
        leagueDomain = HOST,
        auth0Domain = "$HOST:8767",
        auth0ClientID = "iel-android",
        auth0Scheme = "https",
        restEndpoint = "http://$HOST:8766",
    )

    val productionEnvironment = internalEnvironment.copy(
        name = "prod",
        friendlyName = "Production",
    )
}
