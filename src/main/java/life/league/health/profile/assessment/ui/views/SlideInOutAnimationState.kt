/*
 * Pairs a key of any type with the composable content it identifies.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable

data class SlideInOutAnimationState<T>(
  val key: T,
  val content: @Composable () -> Unit,
)
