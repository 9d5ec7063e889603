package life.league.configuration

interface LeagueSDKConfiguration {

    fun addConfigStateListener(listener: ConfigStateListener)

    /**
     * Return the value associated with a given SDKConfig instance. */
    fun <T> value(config: SDKConfig<T>): T

    /**
     * Asynchronously return the value associated with a given SDKConfig instance.
     * */
    suspend fun <T> awaitValue(config: SDKConfig<T>): Result<T>

    fun removeConfigStateListener(listener: ConfigStateListener)
}
