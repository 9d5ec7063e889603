/*
 * Parcelable button model with a title, an action type and optional action data, empty by default.
 */
package life.league.wallet.error.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonAction(
    val title: String,
    val buttonActionType: ButtonActionType,
    val actionData: String = ""
) : Parcelable
