/*
 * Pairs a button title with its action type and optional string data, which defaults to empty, and
 * is Parcelable so it can be passed in Android bundles.
 */
package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonAction(
    val title: String,
    val buttonActionType: ButtonActionType,
    val actionData: String = ""
) : Parcelable
