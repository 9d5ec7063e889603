/*
 * Decides where the splash screen leads next and exposes that choice as a flow. The first read of
 * splashState starts two coroutines in viewModelScope. One loads feature flag values. The other
 * waits 1.5 seconds and then picks a state from onboarding and login status. The two run side by
 * side, so nothing makes the flags finish before the state is set. The state sits in a nullable
 * MutableStateFlow, and nulls are filtered out, so collectors see only a decided state.
 */
package life.league.sharedcommon.ui.foundation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.networking.socket.API
import life.league.sharedcommon.ui.util.OnboardingRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val api: API,
    private val authenticator: Auth0Authenticator,
    private val onboardingRepository: OnboardingRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : ViewModel() {
    private val mutableSplashState = MutableStateFlow<SplashState?>(null)
    /**
     * Because of lazy, both coroutines start only once, on the first read, and later reads get the
     * same flow.
     */
    val splashState: Flow<SplashState> by lazy {
        val flow = mutableSplashState
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
            .filterNotNull()
        loadFeatureFlags()
        fetchAccessState()
        flow
    }

    private fun fetchAccessState() {
        viewModelScope.launch {
            // Keeps the splash visible for at least DELAY milliseconds before any state is
            // emitted.
            delay(DELAY)
            // Checks run in order: onboarding that is not finished gives FirstAccess even for a
            // logged-in user; next, a logged-out user goes to Login.
            val accessState = when {
                onboardingRepository.preLoginOnboardingCompleted.not() -> SplashState.FirstAccess
                authenticator.isLoggedIn.not() -> SplashState.SecondAccess(NavigateTo.Login)
                else -> {
                    // Only a logged-in user reaches here: a successful refresh leads to
                    // MainNavHost, and a false result sends them back to Login.
                    val destination = if (authenticator.refreshAndAuthenticateSession(api)) {
                        NavigateTo.MainNavHost
                    } else NavigateTo.Login

                    SplashState.SecondAccess(destination)
                }
            }
            mutableSplashState.value = accessState
        }
    }

    private fun loadFeatureFlags() {
        viewModelScope.launch {
            featureFlagsRepository.loadFeatureFlagValues()
        }
    }

    sealed class NavigateTo {
        object Login : NavigateTo()
        object MainNavHost : NavigateTo()
    }

    sealed class SplashState {
        object FirstAccess : SplashState()
        data class SecondAccess(val navigateTo: NavigateTo) : SplashState()
    }

    private companion object {
        private const val DELAY = 1500L
    }
}
