package life.league.networking.socket

interface LeagueSocketAPIEnvironmentProvider {

    /**
     * Callbacks receive no arguments, so read socketEndpoint to get the new value.
     */
    val environmentChangedListeners: MutableSet<() -> Unit>

    val socketEndpoint: String
}
