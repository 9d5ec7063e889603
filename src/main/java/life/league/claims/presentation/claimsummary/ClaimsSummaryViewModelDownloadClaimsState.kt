/*
 * Builds a DownloadClaimsState from two flags, passing them positionally in this order.
 */
package life.league.claims.presentation.claimsummary

internal fun downloadClaimsState(
    downloadStartedState: Boolean,
    downloadClaimsState: Boolean,
) = DownloadClaimsState(
    downloadStartedState,
    downloadClaimsState,
)
