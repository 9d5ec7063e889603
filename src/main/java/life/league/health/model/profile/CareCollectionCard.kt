/*
 * Implements FocusArea with an id, title and image icons, all defaulting to empty.
 */
package life.league.health.model.profile

import life.league.genesis.commons.widget.banner.Image

data class CareCollectionCard(
    override val id: String = "",
    override val title: String = "",
    override val icons: List<Image> = emptyList()
) : FocusArea
