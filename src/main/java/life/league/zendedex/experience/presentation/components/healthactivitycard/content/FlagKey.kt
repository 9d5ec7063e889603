package life.league.zendedex.experience.presentation.components.healthactivitycard.content

/**
 * Written from its one caller (the activity card's rewards-program badge, whose label is the
 * constant's name): the flags a health activity card marks.
 */
enum class FlagKey {
    RewardsProgram,
}
