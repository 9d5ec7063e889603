package life.league.genesis.core.theme.mapper

/**
 * Holds optional overrides for theme tokens, grouped by token category.
 */
data class GDSThemeTokenOverrides(
    val colors: Map<String, String>? = null,
    val typography: Map<String, String>? = null,
    val borderRadii: Map<String, String>? = null,
    val borderWidths: Map<String, String>? = null,
    val shadows: Map<String, String>? = null,
    val spacing: Map<String, String>? = null
)
