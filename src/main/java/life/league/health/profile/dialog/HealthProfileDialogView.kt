/*
 * Renders a health-profile dialog from a StateFlow of load state: a progress bar while loading, a
 * close icon above the provider info once loaded, an error screen on failure, and nothing when
 * uninitialized. HealthProfileDialogContent collects the flow and hands the loaded modal's info to
 * LoadedDialog. It passes the dismiss callback through so that tapping the close icon reaches the
 * caller.
 */
package life.league.health.profile.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.health.R
import life.league.health.model.profile.Info
import life.league.health.model.profile.Modal
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ErrorMessage() {
  // The "error" test tag lets UI tests find this screen.
  ErrorScreen(
    modifier = Modifier
      .wrapContentHeight()
      .testTag("error"),
    image = R.drawable.ic_action_error,
    title = stringResource(R.string.hp_error),
  )
}

@Composable
fun HealthProfileDialogContent(
  stateFlow: StateFlow<State<Modal>>,
  onDismiss: () -> Unit,
) {
  // Keyed on stateFlow, so the same flow instance is kept across recompositions and is replaced
  // only when a different flow is passed in.
  val flow = remember(stateFlow) { stateFlow }
  // Collection pauses while the lifecycle is below STARTED; reading value makes this function
  // recompose on each new state.
  val state = flow.collectAsStateWithLifecycle().value
  when (state) {
    is Loading -> {
      GenesisCenteredIntermittentProgressBar(modifier = Modifier.testTag("progress"))
    }

    is Loaded -> {
      // Only the modal's info reaches the dialog.
      LoadedDialog(state.data.info) { onDismiss() }
    }

    is Failed -> {
      ErrorMessage()
    }

    is Uninitialized -> {
      // Nothing shows until onStart asks for the modal.
    }
  }
}

@Composable
fun LoadedDialog(
  info: Info,
  onDismiss: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(GenesisTheme.spacing.two),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The icon is sized by the spacing token and pushed to the column's end. The Button role makes
    // accessibility services announce it as a button.
    Image(
      painter = painterResource(R.drawable.ic_navigation_close),
      contentDescription = stringResource(R.string.genesis_dismiss_screen),
      modifier = Modifier
        .size(GenesisTheme.spacing.two)
        .clickable(
          role = Role.Button,
          onClick = { onDismiss() },
        )
        .align(Alignment.End),
      colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary),
    )
    // Separates the close icon from the provider info below.
    OneAndHalfVerticalSpacer()
    ContentProviderInfo(info)
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewHealthProfileDialogContentScreen(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  // Renders once per theme supplied by ThemePreviewProvider; the Surface has no content, so only
  // the background color shows.
  GenesisTheme(theme = theme) {
    Surface(color = GenesisTheme.colors.surface.backgroundPrimary) {
    }
  }
}
