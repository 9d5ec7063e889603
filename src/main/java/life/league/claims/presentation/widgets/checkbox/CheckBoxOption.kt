/*
 * Holds the display settings for one checkbox: a required label, an optional id and hint, enabled,
 * read-only and loading flags, and a status and layout that default to neutral and inline.
 */
package life.league.claims.presentation.widgets.checkbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.params.GenesisInputStatus

@Parcelize
data class CheckBoxOption(
    val id: String? = null,
    val labelText: String,
    val hintText: String? = null,
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val isLoading: Boolean = false,
    val inputStatus: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    val layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE
) : Parcelable
