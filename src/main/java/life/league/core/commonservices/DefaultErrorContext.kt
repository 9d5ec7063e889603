/*
 * Holds one error's optional exception and message, a retry callback and an optional close
 * callback.
 */
package life.league.core.commonservices

data class DefaultErrorContext(
    override val exception: Exception? = null,
    override val errorMessage: String? = null,
    override val retryHandler: () -> Unit = {},
    override val closeHandler: (() -> Unit)? = null,
) : LeagueErrorContext
