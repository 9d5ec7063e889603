package life.league.zendedex.experience.presentation.components.healthactivitycard.content

/**
 * The flags a health activity card marks. Written for the activity card's rewards-program badge,
 * whose label is its string resource (experience_activity_card_rewards_program_eligible).
 */
enum class FlagKey {
    RewardsProgram,
}
