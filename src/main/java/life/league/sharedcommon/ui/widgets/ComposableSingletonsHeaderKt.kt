/*
 * Holds five composable lambdas that each draw Header titled "Example". They step from the title
 * alone, to adding a right-side "Click" text, and then through three GenesisHeadingTextStyle
 * sizes.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

internal object ComposableSingletonsHeaderKt {
  /**
   * Only the title is passed, so every other Header parameter keeps its default.
   */
  internal val lambda1: @Composable () -> Unit = {
    Header(title = "Example")
  }

  internal val lambda2: @Composable () -> Unit = {
    Header(title = "Example", rightContentText = "Click")
  }

  /**
   * Lambdas 3 to 5 differ only in titleTextStyle: X_LARGE here, then LARGE, then MEDIUM.
   */
  internal val lambda3: @Composable () -> Unit = {
    Header(
      title = "Example",
      rightContentText = "Click",
      titleTextStyle = GenesisHeadingTextStyle.X_LARGE,
    )
  }

  internal val lambda4: @Composable () -> Unit = {
    Header(
      title = "Example",
      rightContentText = "Click",
      titleTextStyle = GenesisHeadingTextStyle.LARGE,
    )
  }

  internal val lambda5: @Composable () -> Unit = {
    Header(
      title = "Example",
      rightContentText = "Click",
      titleTextStyle = GenesisHeadingTextStyle.MEDIUM,
    )
  }
}
