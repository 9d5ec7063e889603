package life.league.genesis.core.component.card.params

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

import life.league.genesis.core.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * Defines the indicator symbol to display on a tappable card
 */
public sealed class GenesisCardIndicator(
    private val altText: String? = null
) {
    /**
     * Composable because the drawable is looked up from the theme, so it can only be resolved
     * during composition.
     */
    @Composable
    @DrawableRes
    public abstract fun resourceId(): Int

    /**
     * Read by getAltText only when no custom alt text was passed, so every indicator always has
     * some alt text for screen readers.
     */
    @get:StringRes
    internal abstract val defaultAltTextRes: Int

    /**
     * The custom alt text, or the indicator's default alt text when none was given
     */
    @Composable
    @ReadOnlyComposable
    public fun getAltText(): String = altText ?: stringResource(id = defaultAltTextRes)

    /**
     * The element is within the app, rather than linking elsewhere.
     * Usually a chevron pointing right
     */
    public class RightChevron(
        altText: String? = null
    ) : GenesisCardIndicator(altText) {
        // Disclosure icon for navigation within the app, matching the class description.
        @Composable
        @DrawableRes
        override fun resourceId(): Int =
            GenesisTheme.tinyIcons.`interface`.disclosureIndicator

        @StringRes
        override val defaultAltTextRes: Int =
            R.string.genesis_core_card_indicator_right_chevron_a11y
    }

    /**
     * This navigates to an external application.
     */
    public class ExternalLink(
        altText: String? = null
    ) : GenesisCardIndicator(altText) {
        @Composable
        @DrawableRes
        override fun resourceId(): Int =
            GenesisTheme.tinyIcons.`interface`.externalLink

        @StringRes
        override val defaultAltTextRes: Int =
            R.string.genesis_core_card_indicator_external_link_a11y
    }

    /**
     * This opens a new window within the app.
     */
    public class NewWindowInternal(
        altText: String? = null
    ) : GenesisCardIndicator(altText) {
        @Composable
        @DrawableRes
        override fun resourceId(): Int =
            GenesisTheme.tinyIcons.`interface`.newWindowInternal

        @StringRes
        override val defaultAltTextRes: Int =
            R.string.genesis_core_card_indicator_new_window_a11y
    }

    /**
     * This is used as a menu trigger
     */
    public class Meatballs(
        altText: String? = null
    ) : GenesisCardIndicator(altText) {
        /**
         * Unlike the other indicators, this reads from the regular icon set rather than tinyIcons.
         */
        @Composable
        @DrawableRes
        override fun resourceId(): Int =
            GenesisTheme.icons.`interface`.meatballs

        @StringRes
        override val defaultAltTextRes: Int =
            R.string.genesis_core_card_indicator_meatballs_a11y
    }
}
