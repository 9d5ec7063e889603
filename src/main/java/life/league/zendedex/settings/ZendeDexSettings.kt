package life.league.zendedex.settings

class ZendeDexSettings(
    internalBaseUrl: String,
) {

    init {
        // The given host is stored globally with the https scheme prepended
        Companion.internalBaseUrl = "https://$internalBaseUrl"
    }

    companion object {
        /**
         * Default used until a ZendeDexSettings is constructed; every construction overwrites
         * it for the whole process.
         */
        var internalBaseUrl = "https://app.internal.example"
        const val memberPath = "/member"
    }
}
