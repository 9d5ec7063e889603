/*
 * Adapts the footer view model into a plain no-argument callback, and each call forwards to its
 * sign-up click handler.
 */
package life.league.zendedex.challenges.challenge.landing

import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel

class ChallengeLandingSignUpAction(private val viewModel: ChallengeLandingFooterViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.onSignUpButtonClicked()
  }
}
