package life.league.health.model.assessmentmodels

/**
 * Which buttons the assessment's bottom bar shows, and which of them spins.
 */
enum class BottomNavigationStateModel {
    HIDDEN,
    NEXT,
    COMPLETE,
    BOTH_HIDDEN,
    PREVIOUS_HIDDEN,
    NEXT_LOADING,
    COMPLETE_LOADING,
}
