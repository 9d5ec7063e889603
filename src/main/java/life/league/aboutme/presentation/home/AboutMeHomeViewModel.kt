/*
 * Hosts the About Me home MVI store in a ViewModel.
 */
package life.league.aboutme.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.state.MVIStore
import life.league.core.state.Store

class AboutMeHomeViewModel(
    tab: String,
    aboutMeHomeSideEffects: AboutMeHomeSideEffects,
) : ViewModel() {
    /**
     * The store runs in viewModelScope, so its coroutines are cancelled when the ViewModel is
     * cleared, and the tab argument sets the initial defaultTab.
     */
    val store: Store<AboutMeHomeState, AboutMeHomeActions> = MVIStore(
        coroutineScope = viewModelScope,
        initialState = AboutMeHomeState(defaultTab = tab),
        reducer = AboutMeHomeReducer.reducer,
        aboutMeHomeSideEffects.getSideEffects(),
    )
}
