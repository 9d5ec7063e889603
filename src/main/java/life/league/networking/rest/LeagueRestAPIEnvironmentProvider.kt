package life.league.networking.rest

interface LeagueRestAPIEnvironmentProvider {
    /**
     * Callbacks receive no arguments, so listeners must read restEndpoint themselves to see the
     * new value.
     */
    val environmentChangedListeners: MutableSet<() -> Unit>

    val restEndpoint: String
}
