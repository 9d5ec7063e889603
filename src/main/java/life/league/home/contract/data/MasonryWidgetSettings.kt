/*
 * Sealed set of immutable settings variants, one per masonry widget kind, so callers can match on
 * the variant and read only that kind's options; every field has a default, so a variant can be
 * built with only what it overrides.
 */
package life.league.home.contract.data

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

sealed class MasonryWidgetSettings {
    /**
     * Styling values are nullable composable lambdas, so they can only be evaluated inside a
     * composition; null marks an option left unset.
     */
    data class WelcomeHeaderWidgetSettings(
        val backgroundColor: (@Composable () -> Color)? = null,
        @DrawableRes val backgroundDrawableRes: Int? = null,

        @DrawableRes val logoDrawableRes: Int? = null,
        val logoContentDescription: String = "",

        @DrawableRes val headerImageDrawableRes: Int? = null,
        val headerImageContentDescription: String = "",

        @DrawableRes val topButtonIcon: Int? = null,
        val topButtonAltText: String = "",
        val topButtonBackgroundColor: (@Composable () -> Color)? = null,

        val headerTextColor: (@Composable () -> Color)? = null,
        val headerTextStyle: (@Composable () -> TextStyle)? = null,
        val descriptionTextColor: (@Composable () -> Color)? = null,
        val descriptionTextStyle: (@Composable () -> TextStyle)? = null,

        val logoAndButtonBottomPadding: (@Composable () -> Dp)? = null,
        val headerAndDescriptionVerticalPadding: (@Composable () -> Dp)? = null,

        val contentBottomPadding: (@Composable () -> Dp)? = null,
    ) : MasonryWidgetSettings()

    /**
     * The image can come from a Drawable or a resource id, whose default is -1; nothing here stops
     * both being set.
     */
    data class TextSmallVisualWidgetSettings(
        val drawable: Drawable? = null,
        @DrawableRes val drawableRes: Int = -1,
        val imageContentDescription: String = "",
        val placeHolder: Painter? = null,
    ) : MasonryWidgetSettings()

    /**
     * Has the same fields and defaults as the small variant but is a distinct type, so instances
     * with identical values still compare unequal across the two.
     */
    data class TextLargeVisualWidgetSettings(
        val drawable: Drawable? = null,
        @DrawableRes val drawableRes: Int = -1,
        val imageContentDescription: String = "",
        val placeHolder: Painter? = null,
    ) : MasonryWidgetSettings()
}
