package life.league.genesis.commons.compose.component.banner

/**
 * This is a closed set of four banner styles, and each one is a singleton with no fields, so
 * reference comparison or a type check identifies a style. (The Kotlin form of
 * StatusBannerStyle.java, whose Kotlin callers name the styles as objects.)
 */
sealed interface StatusBannerStyle {
    object Failure : StatusBannerStyle
    object Info : StatusBannerStyle
    object Success : StatusBannerStyle
    object Warning : StatusBannerStyle
}
