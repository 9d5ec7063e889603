package life.league.health.model.profile

import life.league.genesis.commons.widget.banner.Image

/** A focus area on the health profile: a care collection or a health need card. */
sealed interface FocusArea {
    val id: String
    val title: String
    val icons: List<Image>
}
