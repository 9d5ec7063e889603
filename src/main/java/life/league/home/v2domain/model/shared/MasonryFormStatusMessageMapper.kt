/*
 * Two extension functions map a Masonry form status message onto Genesis UI types. One gives the
 * status level and the other the optional message style that carries the text.
 */
package life.league.home.v2domain.model.shared

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

/**
 * This when has no else branch, so the compiler treats these four subtypes as every case. A new
 * subtype will fail to compile here until it is mapped.
 */
fun MasonryFormStatusMessage.toGenesisStatus(): GenesisStatus = when (this) {
    is MasonryFormStatusMessage.Neutral -> GenesisStatus.Neutral
    is MasonryFormStatusMessage.Error -> GenesisStatus.Error
    is MasonryFormStatusMessage.Success -> GenesisStatus.Success
    is MasonryFormStatusMessage.Warning -> GenesisStatus.Warning
}

/**
 * Neutral returns null, so no message style is built. Each other subtype wraps its own text, e.g.
 * Warning keeps its text in a GenesisStatusMessageStyle.Warning.
 */
fun MasonryFormStatusMessage.toGenesisStatusMessageStyle(): GenesisStatusMessageStyle? =
    when (this) {
        is MasonryFormStatusMessage.Neutral -> null
        is MasonryFormStatusMessage.Error -> GenesisStatusMessageStyle.Error(text)
        is MasonryFormStatusMessage.Success -> GenesisStatusMessageStyle.Success(text)
        is MasonryFormStatusMessage.Warning -> GenesisStatusMessageStyle.Warning(text)
    }
