/*
 * Carries optional snackbar error text, where null, the default, means no message.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnackBarError(val message: String? = null) : Parcelable
