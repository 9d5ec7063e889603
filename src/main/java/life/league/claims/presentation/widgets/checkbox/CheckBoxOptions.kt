/*
 * Wraps checkbox options as one parcelable value; the list is empty unless given.
 */
package life.league.claims.presentation.widgets.checkbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckBoxOptions(val options: List<CheckBoxOption> = emptyList()) : Parcelable
