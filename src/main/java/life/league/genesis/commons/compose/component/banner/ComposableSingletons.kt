/*
 * Holds two fixed composable lambdas that each call WarningBanner with the same sample steps sync
 * text and an empty click handler. They differ only in the wrapper: the second places the banner
 * inside a Column that is top-arranged and start-aligned.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object ComposableSingletons {

  internal object WarningBannerKt {

    /**
     * Calls the banner directly, with no wrapping layout.
     */
    internal val lambda_1: @Composable () -> Unit = {
      WarningBanner(
        channel = "steps",
        title = "Sync Issue",
        body = "There was an issue syncing your Steps.",
        buttonText = "Fix this issue",
        onClick = {},
      )
    }

    internal val lambda_2: @Composable () -> Unit = {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The call matches the one in lambda_1, so the Column is the only difference between the
        // two lambdas.
        WarningBanner(
          channel = "steps",
          title = "Sync Issue",
          body = "There was an issue syncing your Steps.",
          buttonText = "Fix this issue",
          onClick = {},
        )
      }
    }
  }
}
