/*
 * Turns the branding flow for the ABOUT screen into a hot screen state: each branding value is
 * wrapped in AboutHighmarkState and then marked Loaded.
 */
package life.league.sharedcommon.ui.menuitems.settings.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase

@HiltViewModel
class AboutHighmarkViewModel @Inject constructor(
    private val fetchUserBrandingUseCase: FetchUserBrandingUseCase
) : ViewModel() {

    /**
     * The default UserBranding lets a state be built without any branding data.
     */
    data class AboutHighmarkState(
        val userBranding: FetchUserBrandingUseCase.UserBranding = FetchUserBrandingUseCase.UserBranding()
    )

    val state: StateFlow<State<AboutHighmarkState>> = loadBrandingLogo()

    private fun loadBrandingLogo(): StateFlow<State<AboutHighmarkState>> =
        fetchUserBrandingUseCase
            .invoke(FetchUserBrandingUseCase.ScreenBranding.ABOUT)
            .map(::AboutHighmarkState)
            .map(::Loaded)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                Uninitialized()
            )
}
