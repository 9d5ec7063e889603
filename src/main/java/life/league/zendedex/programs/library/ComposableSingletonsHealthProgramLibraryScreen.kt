/*
 * Defines two composable lambdas for lazy list items: one adds a half-height vertical spacer, the
 * other a full-width challenges carousel.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.zendedex.challenges.challenge.list.carousel.ChallengesCarousel

val healthProgramLibraryLambda1: @Composable LazyItemScope.() -> Unit = {
    HalfVerticalSpacer()
}

/**
 * The carousel receives only a width modifier and no data.
 */
val healthProgramLibraryLambda2: @Composable LazyItemScope.() -> Unit = {
    ChallengesCarousel(Modifier.fillMaxWidth())
}
