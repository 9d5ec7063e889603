/*
 * Holds four composable lambdas, each of which calls one header sample with no arguments, so the
 * same lambda instance can be reused wherever that sample is needed.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.compose.runtime.Composable

// Composable content of the header samples, kept as single shared instances
internal val viewHealthDashboardWithPointsContent: @Composable () -> Unit = {
    ViewHealthDashboardWithPointsSample()
}

/**
 * Matches the lambda above, except that it calls the sample that passes null where the other
 * passes 100.
 */
internal val viewHealthDashboardWithoutPointsContent: @Composable () -> Unit = {
    ViewHealthDashboardWithoutPointsSample()
}

internal val journeyExperienceLandingHeaderOnboardingContent: @Composable () -> Unit = {
    JourneyExperienceLandingHeaderOnboardingSample()
}

/**
 * Pairs with the lambda above; the two samples differ only in what their onboarding check returns.
 */
internal val journeyExperienceLandingHeaderNoOnboardingContent: @Composable () -> Unit = {
    JourneyExperienceLandingHeaderNoOnboardingSample()
}
