/*
 * Holds one choice option's label, with its hint, input status, and enabled and loading flags.
 */
package life.league.genesis.core.component.input.choice.group.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.input.params.GenesisInputStatus

/**
 * Parcelize generates the Parcelable code, so instances can be put in a Bundle.
 */
@Parcelize
data class GenesisChoiceOption(
    val labelText: String,
    val inputStatus: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    val hintText: String? = null,
    val enabled: Boolean = true,
    val isLoading: Boolean = false
): Parcelable
