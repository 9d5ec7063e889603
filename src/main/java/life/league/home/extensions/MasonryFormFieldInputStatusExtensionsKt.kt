/*
 * Maps each Masonry form field status to the Genesis input status of the same name. The when
 * expression must be exhaustive, so a new Masonry status will not compile until it is mapped here.
 */
package life.league.home.extensions

import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldInputStatus

internal fun MasonryFormFieldInputStatus.toGenesisInputStatus(): GenesisInputStatus {
    return when (this) {
        MasonryFormFieldInputStatus.NEUTRAL -> GenesisInputStatus.NEUTRAL
        MasonryFormFieldInputStatus.ERROR -> GenesisInputStatus.ERROR
        MasonryFormFieldInputStatus.SUCCESS -> GenesisInputStatus.SUCCESS
        MasonryFormFieldInputStatus.WARNING -> GenesisInputStatus.WARNING
    }
}
