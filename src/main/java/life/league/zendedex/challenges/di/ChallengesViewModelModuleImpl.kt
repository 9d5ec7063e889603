/*
 * Supplies the ViewModelProvider.Factory for the challenges screens, which can build only the
 * sign-up entry point view model. The factory is created on first request and reused. Each build
 * reads navigation arguments from a SavedStateHandle made from the CreationExtras, and reads the
 * team flag from global configuration at that moment.
 */
package life.league.zendedex.challenges.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.signup.entrypoint.ChallengeSignUpEntryPointFragmentArgs
import life.league.zendedex.challenges.challenge.signup.entrypoint.ChallengeSignUpEntryPointViewModel

internal class ChallengesViewModelModuleImpl : ChallengesViewModelModule {

    /**
     * Built once per module instance and then shared by every caller of getViewModelFactory.
     */
    private val factory by lazy {
        buildViewModelFactory()
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory = factory

    private companion object {

        private fun buildViewModelFactory(): ViewModelProvider.Factory =
            viewModelFactory {
                initializer<ChallengeSignUpEntryPointViewModel> {
                    createSignUpEntryPointViewModel(extras = this)
                }
            }

        /**
         * createSavedStateHandle needs extras from a provider backed by a saved-state owner, and
         * throws otherwise.
         */
        private fun createSignUpEntryPointViewModel(extras: CreationExtras): ChallengeSignUpEntryPointViewModel {
            val args = ChallengeSignUpEntryPointFragmentArgs.fromSavedStateHandle(
                savedStateHandle = extras.createSavedStateHandle()
            )
            return ChallengeSignUpEntryPointViewModel(
                dataPoints = args.dataPoints,
                challengeType = args.challengeType,
                isTeamEnabled = Challenges.configuration.settings.showPrivacyConsent,
            )
        }
    }
}
