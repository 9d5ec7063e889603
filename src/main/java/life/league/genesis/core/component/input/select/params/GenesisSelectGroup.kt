package life.league.genesis.core.component.input.select.params

import androidx.compose.runtime.Immutable

/**
 * Represents a group of selectable options within a select input field.
 *
 * This class is used to organize options into groups, optionally displaying a title for the group.
 * Each group can be individually enabled or disabled.
 *
 * @param T The type of the options contained within the group.
 * @property title The optional title of the group, which may be displayed in the UI.
 * @property options The list of options belonging to this group.
 * @property enabled Whether this group (and its options) should be enabled for selection. Defaults to `true`.
 */
@Immutable
data class GenesisSelectGroup<T>(
    val title: String?,
    val options: List<T>,
    val enabled: Boolean = true,
)
