/*
 * Wraps lambda_8 from ComposableSingletonsClaimDetailsHeaderPreviews in a
 * CompositionLocalProvider, so composables inside it read registryOwner from
 * LocalActivityResultRegistryOwner.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda9 {
  val lambda_9: @Composable () -> Unit =
      {
        CompositionLocalProvider(
            LocalActivityResultRegistryOwner provides registryOwner,
            content = ComposableSingletonsClaimDetailsHeaderPreviews.lambda_8
        )
      }
}
