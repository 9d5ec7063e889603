package life.league.aboutme

import kotlin.jvm.JvmStatic
import life.league.core.util.Log

/**
 * AboutMeLogger provides an easy way to log errors specific to the AboutMe module.
 */
object AboutMeLogger {
    private const val module = "AboutMe"
    private const val ownershipTeam = "About-me"

    /**
     * JvmStatic lets Java callers use e without going through INSTANCE.
     */
    @JvmStatic
    internal fun e(
        tag: String,
        message: String,
        e: Throwable? = null,
        metaData: Map<String, String> = emptyMap()
    ) {
        // A blank message becomes a generic text so no error is logged empty; module and team tag
        // ownership.
        Log.e(
            tag,
            message.ifBlank { "Generic error from AboutMe module" },
            e,
            true,
            metaData,
            module,
            ownershipTeam,
        )
    }
}
