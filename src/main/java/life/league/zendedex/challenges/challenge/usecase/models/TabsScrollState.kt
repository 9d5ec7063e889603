package life.league.zendedex.challenges.challenge.usecase.models

/**
 * Two stateless singletons, so each is the only value of its kind and == works.
 */
sealed interface TabsScrollState {

    object Fixed : TabsScrollState

    object Scroll : TabsScrollState
}
