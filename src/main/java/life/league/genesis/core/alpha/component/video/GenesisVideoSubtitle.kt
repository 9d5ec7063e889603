package life.league.genesis.core.alpha.component.video

/**
 * @property label A text representing the language subtitle display name, i.e.: "English"
 * @property url The subtitle file url
 */
data class GenesisVideoSubtitle(
    val label: String,
    val url: String
)
