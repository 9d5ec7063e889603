/*
 * Keeps two fixed composable lambdas: one shows the localized retry call-to-action text, the other
 * builds a GenericErrorComposable from a hardcoded failure.
 */
package life.league.carecore.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.carecore.R
import life.league.core.observable.Failed

/** Shared composable lambdas used by the generic error composable. */
object ComposableSingletonsGenericError {
    /**
     * The RowScope receiver means this can only be invoked where a RowScope is in scope, such as a
     * Button's content slot.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.triage_generic_error_cta))
    }

    /**
     * Uses fixed service-booking module values and an empty onRetry, so a retry does nothing here.
     */
    internal val lambda2: @Composable () -> Unit = {
        val failed = Failed("This is a generic error message")
        GenericErrorComposable(
            module = "servicebooking",
            modulePath = ":care:service-booking",
            failed = failed,
            onRetry = {},
        )
    }
}
