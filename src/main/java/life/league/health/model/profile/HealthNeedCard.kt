/*
 * Card data for a health need: a URL slug plus FocusArea's id, title and icons.
 */
package life.league.health.model.profile

import life.league.genesis.commons.widget.banner.Image

data class HealthNeedCard(
    val urlSlug: String = "",
    override val id: String = "",
    override val title: String = "",
    override val icons: List<Image> = emptyList(),
) : FocusArea
