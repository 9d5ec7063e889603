/*
 * Shows a full-screen, centered progress indicator while an assessment module loads, and passes
 * failure messages to the caller. Each recomposition maps the nullable observable state onto a
 * remembered loading flag: Loading sets it, while Loaded and Failed clear it. The flag alone
 * decides whether the progress bar and its accessibility announcement are composed.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import theme.actionPrimaryColor
import life.league.core.extension.announceForAccessibility
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.Module

@Composable
fun AssessmentLoadingView(state: State<Module>?, onError: (message: String) -> Unit) {
    // Starts true, so a null first state still shows the progress bar. The flag survives
    // recompositions, so null or any unmatched state keeps whatever the last matched state set.
    val isLoading = remember { mutableStateOf(true) }

    when (state) {
        is Loaded -> isLoading.value = false
        is Loading -> isLoading.value = true
        is Failed -> {
            isLoading.value = false
            // Runs as an effect keyed on the state, so onError is called once per Failed state
            // rather than on every recomposition.
            LaunchedEffect(state) { onError(state.errorMessage) }
        }
        else -> Unit
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the flag turns false, this branch leaves composition and its effect is disposed.
        // Loading again re-enters it and restarts the effect.
        if (isLoading.value) {
            GenesisIntermittentProgressBar(
                modifier = Modifier.testTag("progress_bar"),
                color = GenesisTheme.actionPrimaryColor
            )

            // Sits inside the loading branch, so the loading message is announced once each time
            // loading starts.
            val context = LocalContext.current
            // Resolved here because stringResource is composable and cannot be called inside the
            // effect's coroutine.
            val loadingMessage = stringResource(R.string.genesis_loading)
            LaunchedEffect(Unit) {
                context.announceForAccessibility(loadingMessage)
            }
        }
    }
}
