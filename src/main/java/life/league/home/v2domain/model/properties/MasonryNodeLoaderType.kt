package life.league.home.v2domain.model.properties

enum class MasonryNodeLoaderType(val loader: String) {
    X_SMALL("extraSmall"),
    SMALL("small"),
    LARGE("large"),
    HERO_BANNER("heroBanner"),
    UNKNOWN("");

    companion object {
        // Case-insensitive match on the loader name; falls back to UNKNOWN
        fun from(value: String?): MasonryNodeLoaderType {
            // A null value equals no loader name, so it also yields UNKNOWN.
            return values().find { it.loader.lowercase() == value?.lowercase() } ?: UNKNOWN
        }
    }
}
