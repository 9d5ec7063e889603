/*
 * Holds the settings for one option of a radio group: a required label, with an optional hint and
 * with flags for enabled, read-only, loading, layout and input status.
 */
package life.league.genesis.core.component.input.radio.group.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout

/**
 * Parcelize generates the Parcelable code, so any new property must also be parcelable.
 */
@Parcelize
data class GenesisRadioOption(
    val labelText: String,
    val hintText: String? = null,
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val isLoading: Boolean = false,
    val layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Row,
    val inputStatus: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
) : Parcelable
