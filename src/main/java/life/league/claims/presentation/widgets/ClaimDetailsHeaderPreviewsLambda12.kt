/*
 * Wraps the lambda_11 header preview in a CompositionLocalProvider, so code inside it that reads
 * LocalActivityResultRegistryOwner gets registryOwner.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda12 {
  val lambda_12: @Composable () -> Unit =
      {
        CompositionLocalProvider(
            LocalActivityResultRegistryOwner provides registryOwner,
            content = ClaimDetailsHeaderPreviewsLambda11.lambda_11
        )
      }
}
