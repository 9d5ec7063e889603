package life.league.sharedcommon.ui.util

/**
 * The onboarding flags of this install (DefaultOnboardingRepository keeps them in
 * SharedPreferences): which walkthroughs were completed and whether the welcome screen shows.
 */
interface OnboardingRepository {
    var postLoginOnboardingCompleted: Boolean
    var preLoginOnboardingCompleted: Boolean
    var isWelcomeShown: Boolean

    fun resetPostLoginOnboardingCompletion()
}
