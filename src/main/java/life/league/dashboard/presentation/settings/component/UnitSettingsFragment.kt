/*
 * Shows the unit settings screen inside a fragment whose view is a ComposeView themed by
 * setGenesisContent. During composition it gets a store from the dashboard presentation module and
 * passes the store's state, its dispatch function and the nav controller to UnitsSettingsScreen.
 * The store is built with the composition's coroutine scope and a callback that pops the back
 * stack, so the store can close the screen without holding the fragment.
 */
package life.league.dashboard.presentation.settings.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.state.Store
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.genesis.core.theme.extension.setGenesisContent

class UnitSettingsFragment : Fragment() {

    @Composable
    private fun rememberUnitSettingsStore(): Store<UnitSettingsState, UnitSettingsActions> {
        val presentationModule = dashboardComponent.presentationModule

        // This scope is tied to the composition, so coroutines the store launches in it are
        // cancelled when the ComposeView leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // The store is built once, on the first composition, and remember returns it afterwards.
        // When the back callback fires, it does nothing if no nav controller is found.
        return remember { presentationModule
            .provideUnitSettingsStore(
                coroutineScope
            ) { findNavControllerSafely()?.popBackStack() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val store = rememberUnitSettingsStore()
            val state = store.state
            val dispatch = store.dispatch
            // This can be null, and the screen receives it unchanged.
            val navController = findNavControllerSafely()
            UnitsSettingsScreen(dispatch, state, navController)
        }
    }
}
