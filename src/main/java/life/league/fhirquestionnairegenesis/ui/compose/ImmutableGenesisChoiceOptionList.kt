/*
 * Wraps choice options in an @Immutable holder so Compose can treat this list parameter as stable.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Immutable
import life.league.genesis.core.component.input.choice.group.params.GenesisChoiceOption

@Immutable
internal data class ImmutableGenesisChoiceOptionList(
    val items: List<GenesisChoiceOption> = emptyList()
)
