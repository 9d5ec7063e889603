/*
 * Welcome-screen ViewModel that turns the branding fetched for the welcome screen into a UI state
 * and sends one-shot navigation actions to account setup. The first read of state builds a flow
 * that maps the branding holder into WelcomeState. That same first read starts the branding fetch
 * and, if the repository's welcome flag is false, queues navigation right away. UI events go
 * through handleEvent to the same navigation path, which writes the flag and enqueues the action.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import life.league.sharedcommon.ui.util.OnboardingRepository

@HiltViewModel
class WelcomeEligibleViewModel @Inject constructor(
    private val fetchUserBrandingUseCase: FetchUserBrandingUseCase,
    private val onBoardingRepository: OnboardingRepository
) : ViewModel() {

    /**
     * Unlimited capacity lets actions queue until the UI collects them, and receiveAsFlow hands
     * each action to only one collector.
     */
    private val actionChannel = Channel<NavigationAction>(Channel.UNLIMITED)
    val actions: Flow<NavigationAction> = actionChannel.receiveAsFlow()

    /**
     * Starts from a default UserBranding so state has a value before the fetch emits.
     */
    private val userBranding = MutableStateFlow(FetchUserBrandingUseCase.UserBranding())

    /**
     * The lazy block runs once, on the first access of state, so the fetch and the flag check in
     * the also block happen once per ViewModel.
     */
    val state: StateFlow<WelcomeState> by lazy {
        userBranding.map { userBranding ->
            WelcomeState(
                userBranding = FetchUserBrandingUseCase.UserBranding(
                    userBranding.applicationDescription,
                    userBranding.brandingMessage,
                    userBranding.brandingLogo
                )
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            WelcomeState()
        ).also {
            loadUserBranding()
            with(onBoardingRepository) {
                // Skip straight to account setup when the welcome screen has not been marked as shown
                if (!isWelcomeShown) {
                    navigateToAccountSetup()
                }
            }
        }
    }

    private fun loadUserBranding() {
        // Each emission replaces the held branding, and the collection is cancelled together with
        // viewModelScope.
        fetchUserBrandingUseCase(FetchUserBrandingUseCase.ScreenBranding.WELCOME).onEach { branding ->
            userBranding.value = branding
        }.launchIn(viewModelScope)
    }

    data class WelcomeState(val userBranding: FetchUserBrandingUseCase.UserBranding = FetchUserBrandingUseCase.UserBranding())

    sealed interface NavigationAction {
        object NavigateToAccountSetup : NavigationAction
    }

    sealed interface WelcomeEligibleEvent {
        object NavigateToAccountSetup : WelcomeEligibleEvent
    }

    fun handleEvent(event: WelcomeEligibleEvent) {
        when (event) {
            WelcomeEligibleEvent.NavigateToAccountSetup -> navigateToAccountSetup()
        }
    }

    private fun navigateToAccountSetup() {
        onBoardingRepository.isWelcomeShown = false //Set the welcome screen shown flag to false
        // Because the channel is unlimited, trySend fails only if the channel is closed.
        actionChannel.trySend(
            NavigationAction.NavigateToAccountSetup
        )
    }
}
