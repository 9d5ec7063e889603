/*
 * Holds UI text either as a string resource id or as a ready literal string, and resolves either
 * kind to a String only inside composition.
 */
package life.league.claims.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface UserText {

    data class Translatable(
        @StringRes val resourceId: Int
    ) : UserText

    data class NonTranslatable(
        val value: String
    ) : UserText

    @Composable
    fun translate(): String {
        // Only the Translatable branch needs composition, because stringResource reads the current
        // resources.
        return when (this) {
            is NonTranslatable -> value
            is Translatable -> stringResource(resourceId)
        }
    }

}
