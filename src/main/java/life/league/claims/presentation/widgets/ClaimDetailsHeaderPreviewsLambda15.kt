/*
 * Wraps the lambda_14 not-covered header preview in a CompositionLocalProvider, giving it
 * registryOwner as LocalActivityResultRegistryOwner.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda15 {
  val lambda_15: @Composable () -> Unit =
      {
        CompositionLocalProvider(
            LocalActivityResultRegistryOwner provides registryOwner,
            content = ClaimDetailsHeaderPreviewsLambda14.lambda_14
        )
      }
}
