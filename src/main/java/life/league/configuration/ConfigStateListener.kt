package life.league.configuration

interface ConfigStateListener {
    /**
     * Success once the configuration is loaded (live or stale), a failure when fetching failed.
     */
    fun onConfigFetched(result: Result<Unit>)
}
