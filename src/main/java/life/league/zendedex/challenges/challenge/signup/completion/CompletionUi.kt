package life.league.zendedex.challenges.challenge.signup.completion

/**
 * Closed set of two variants with no data; each is a single object, so callers can tell them
 * apart by identity.
 */
sealed interface CompletionUi {

    object WithTeam : CompletionUi

    object WithoutTeam : CompletionUi
}
