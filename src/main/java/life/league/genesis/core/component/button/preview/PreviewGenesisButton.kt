/*
 * Renders Compose previews of the Genesis button styles. Solid, outlined, text and plain-text
 * buttons appear under each content variant, plus loading, disabled, truncation and size cases.
 * Every preview takes a GDSTheme from ThemePreviewProvider and wraps its content in
 * GenesisTheme(theme), so the same set is drawn once per theme. Inside that, the buttons go into a
 * PreviewColumn, or a PreviewRow in one case, and are built by invoking the nullable builders on
 * DefaultButtons or the indicator helpers. The previews share no state and can render in any
 * order.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Short label shared by most previews, so that only the button style differs between the items in
 * a preview.
 */
private const val BUTTON_LABEL = "Button"
/**
 * Long label used by the disabled and truncate previews, where it must overflow the button's
 * width. The two literals are joined by + at compile time, so the value stays a const.
 */
private const val BUTTON_LABEL_LONG = "Lorem ipsum dolor sit amet, consectetur " +
        "adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit."

/**
 * Adding the group value lets the preview tool list this preview with the other button previews.
 * Through PreviewParameter, it renders once for each theme the provider yields.
 */
@Preview(group = "Button", name = "Text with Icon")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonTextWithIcon(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // The buttons must be composed inside GenesisTheme so they take the theme chosen for this
    // preview instance rather than a default.
    GenesisTheme(theme) {
        PreviewColumn {
            // DefaultButtons.Enabled is nullable and is forced with !!. If it is null, the preview
            // throws NullPointerException when it renders instead of skipping the button.
            // Arguments are attributes, modifier, a boolean flag, the label and an optional
            // trailing icon. The icon alternates between Settings and Ball across the four styles.
            DefaultButtons.Enabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier, false, BUTTON_LABEL, Icons.Filled.Settings,
            )
            DefaultButtons.Enabled!!.invoke(
                OutlinedButtonAttributes.Primary,
                Modifier, false, BUTTON_LABEL, Icons.LeagueW700.Ball,
            )
            DefaultButtons.Enabled!!.invoke(
                TextButtonAttributes.Primary,
                Modifier, false, BUTTON_LABEL, Icons.Filled.Settings,
            )
            DefaultButtons.Enabled!!.invoke(
                PlainTextButtonAttributes.Primary,
                Modifier, false, BUTTON_LABEL, Icons.LeagueW700.Ball,
            )
        }
    }
}

/**
 * Same four styles and arguments as the icon preview, but with the icon argument left off.
 */
@Preview(group = "Button", name = "Text Only")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonTextOnly(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            DefaultButtons.Enabled!!.invoke(
                SolidButtonAttributes.Primary, Modifier, false, BUTTON_LABEL,
            )

            DefaultButtons.Enabled!!.invoke(
                OutlinedButtonAttributes.Primary, Modifier, false, BUTTON_LABEL,
            )

            DefaultButtons.Enabled!!.invoke(
                TextButtonAttributes.Primary, Modifier, false, BUTTON_LABEL,
            )

            DefaultButtons.Enabled!!.invoke(
                PlainTextButtonAttributes.Primary, Modifier, false, BUTTON_LABEL,
            )
        }
    }
}

/**
 * Each button gets both an icon and the indicator value "5". The value is the same on all four, so
 * only the style varies.
 */
@Preview(group = "Button", name = "Text with Icon and Indicator")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonTextWithIconAndIndicator(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            // ButtonWithIconAndIndicator takes the same leading arguments as the Enabled builder,
            // with the indicator string added last.
            ButtonWithIconAndIndicator(
                SolidButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.Filled.Settings,
                "5"
            )

            ButtonWithIconAndIndicator(
                OutlinedButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.LeagueW700.Ball,
                "5"
            )

            ButtonWithIconAndIndicator(
                TextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.Filled.Settings,
                "5"
            )

            ButtonWithIconAndIndicator(
                PlainTextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.LeagueW700.Ball,
                "5"
            )
        }
    }
}

/**
 * Like the preview above but with no icon, so ButtonWithIndicator takes five arguments, ending in
 * the "5" indicator text.
 */
@Preview(group = "Button", name = "Text with Indicator")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonTextWithIndicator(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            ButtonWithIndicator(
                SolidButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                "5"
            )

            ButtonWithIndicator(
                OutlinedButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                "5"
            )

            ButtonWithIndicator(
                TextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                "5"
            )

            ButtonWithIndicator(
                PlainTextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                "5"
            )
        }
    }
}

/**
 * Passes exactly the same arguments as the "Text with Icon" preview. Only the container differs.
 */
@Preview(group = "Button", name = "Icon Only")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonIconOnly(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // PreviewRow lays the four buttons out side by side, where the other previews stack them
        // in PreviewColumn.
        PreviewRow {
            DefaultButtons.Enabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.Filled.Settings,
            )

            DefaultButtons.Enabled!!.invoke(
                OutlinedButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.LeagueW700.Ball,
            )

            DefaultButtons.Enabled!!.invoke(
                TextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.Filled.Settings,
            )

            DefaultButtons.Enabled!!.invoke(
                PlainTextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
                Icons.LeagueW700.Ball,
            )
        }
    }
}

/**
 * The loading variant takes only attributes, modifier and label. It has no boolean flag and no
 * icon.
 */
@Preview(group = "Button", name = "Loading")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonLoading(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            // Loading is nullable like Enabled. A null value makes the !! throw when the preview
            // renders.
            DefaultButtons.Loading!!.invoke(SolidButtonAttributes.Primary, Modifier, BUTTON_LABEL)
            DefaultButtons.Loading!!.invoke(
                OutlinedButtonAttributes.Primary, Modifier, BUTTON_LABEL,
            )
            DefaultButtons.Loading!!.invoke(TextButtonAttributes.Primary, Modifier, BUTTON_LABEL)
            DefaultButtons.Loading!!.invoke(
                PlainTextButtonAttributes.Primary, Modifier, BUTTON_LABEL,
            )
        }
    }
}

/**
 * Only solid and outlined buttons are shown disabled. The third item repeats the solid style with
 * the long label to show a disabled button with overflowing text.
 */
@Preview(group = "Button", name = "Disabled")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonDisabled(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            DefaultButtons.Disabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier,
                BUTTON_LABEL
            )
            DefaultButtons.Disabled!!.invoke(
                OutlinedButtonAttributes.Primary,
                Modifier,
                BUTTON_LABEL
            )
            // Same attributes as the first disabled button, so any visual difference comes from
            // BUTTON_LABEL_LONG alone.
            DefaultButtons.Disabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier,
                BUTTON_LABEL_LONG
            )
        }
    }
}

/**
 * Both buttons get the long label but are constrained in width, so the label cannot fit on the
 * button.
 */
@Preview(group = "Button", name = "Truncate")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonTruncate(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            // fillMaxWidth(0.5f) limits this button to half of the column's available width. Its
            // limit therefore scales with the preview width.
            DefaultButtons.Enabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier.fillMaxWidth(0.5f),
                false,
                BUTTON_LABEL_LONG,
            )

            // width(100.dp) fixes the button at 100 dp whatever the preview width, giving a
            // constraint that does not change.
            DefaultButtons.Enabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier.width(100.dp),
                false,
                BUTTON_LABEL_LONG,
            )
        }
    }
}

/**
 * heightDp = 1000 gives the preview a 1000 dp tall canvas for the four stacked buttons of
 * differing sizes.
 */
@Preview(group = "Button", heightDp = 1000, name = "Size")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisButtonSize(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        PreviewColumn {
            DefaultButtons.Enabled!!.invoke(
                SolidButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
            )
            // copy changes only the size of the Primary attributes, setting it to
            // ButtonSize.Small. Every other property keeps its Primary value.
            DefaultButtons.Enabled!!.invoke(
                OutlinedButtonAttributes.Primary.copy(size = ButtonSize.Small),
                Modifier,
                false,
                BUTTON_LABEL,
            )
            // Same copy pattern with ButtonSize.Large for the text style.
            DefaultButtons.Enabled!!.invoke(
                TextButtonAttributes.Primary.copy(size = ButtonSize.Large),
                Modifier,
                false,
                BUTTON_LABEL,
            )
            // The first and last buttons use their Primary attributes unchanged, so they show
            // whatever size those attributes define.
            DefaultButtons.Enabled!!.invoke(
                PlainTextButtonAttributes.Primary,
                Modifier,
                false,
                BUTTON_LABEL,
            )
        }
    }
}
