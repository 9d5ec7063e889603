/*
 * Describes an error by an optional exception and message, plus retry and close callbacks, and is
 * built through create.
 */
package life.league.core.commonservices

import androidx.compose.runtime.Stable

@Stable
interface LeagueErrorContext {
    companion object {
        fun create(
            exception: Exception? = null,
            errorMessage: String? = null,
            retryHandler: () -> Unit = {},
            closeHandler: (() -> Unit)? = null,
        ): LeagueErrorContext = DefaultErrorContext(
            exception,
            errorMessage,
            retryHandler,
            closeHandler
        )
    }

    val exception: Exception?
    val errorMessage: String?
    val retryHandler: () -> Unit
    /**
     * Null means no close action is offered, unlike retry, which defaults to a no-op.
     */
    val closeHandler: (() -> Unit)?
}
