/*
 * Builds six composable lambdas, each a Column that stacks GenesisProgressBar instances to compare
 * one group of arguments: size and fill, label position, label plus value indicator, the two-value
 * fill properties, width type, and long value-indicator text. Every bar gets its modifier from
 * GenesisThemeModifiers.themeModifier, called with GenesisTheme and a bare Modifier. The Column's
 * own fillMaxWidth modifier applies to the Column only. The lambdas hold no state and share
 * nothing but their imports, and like any composable lambda each can only be invoked from inside a
 * composition. Arguments a call leaves out fall back to GenesisProgressBar's own defaults.
 */
package life.league.genesis.core.component.progressbar.preview

import theming.GenesisThemeModifiers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthType
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.GenesisTheme

val GenesisProgressBarPreview = @Composable {
    // Arrangement.Top and Alignment.Start are already Column's defaults, so passing them only
    // makes the layout explicit: children stack top to bottom, each aligned to the start edge. The
    // other five previews repeat the same Column setup.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All three bars share progress 40 and isAnimated true, so only size (Small, Medium,
        // Large) and fill differ between them; fill runs Brand, Neutral, Brand.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            progress = 40,
            size = GenesisProgressBarSize.Small,
            fill = GenesisProgressBarFill.Brand,
            isAnimated = true,
        )
        // The Medium bar is the only Neutral one in this group, so Neutral is shown at one size
        // only.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            progress = 40,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Neutral,
            isAnimated = true,
        )
        // Large with Brand fill, paired with the Small Brand bar above, so Brand appears at both
        // ends of the size range.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            progress = 40,
            size = GenesisProgressBarSize.Large,
            fill = GenesisProgressBarFill.Brand,
            isAnimated = true,
        )
    }
}

/**
 * Shows four label positions in the order TopLeading, TopCenter, BottomLeading, BottomCenter, all
 * with the same primary and secondary text and progress 90. Size and isAnimated are not passed, so
 * their defaults apply.
 */
val GenesisProgressBarLabelPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two top positions use Neutral fill and the two bottom positions use Brand, so fill
        // changes together with vertical label placement rather than separately from it.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            labelProperties = GenesisProgressBarLabelProperties(
                primaryText = "Primary Label",
                secondaryText = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            progress = 90,
            fill = GenesisProgressBarFill.Neutral,
        )
        // Differs from the bar above only in labelPosition, TopCenter instead of TopLeading, which
        // isolates horizontal alignment of the label.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            labelProperties = GenesisProgressBarLabelProperties(
                primaryText = "Primary Label",
                secondaryText = "label",
                labelPosition = GenesisProgressLabelPosition.TopCenter
            ),
            progress = 90,
            fill = GenesisProgressBarFill.Neutral,
        )
        // First of the bottom-positioned labels; fill switches to Brand here and stays Brand for
        // the last bar.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            labelProperties = GenesisProgressBarLabelProperties(
                primaryText = "Primary Label",
                secondaryText = "label",
                labelPosition = GenesisProgressLabelPosition.BottomLeading
            ),
            progress = 90,
            fill = GenesisProgressBarFill.Brand,
        )
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            labelProperties = GenesisProgressBarLabelProperties(
                primaryText = "Primary Label",
                secondaryText = "label",
                labelPosition = GenesisProgressLabelPosition.BottomCenter
            ),
            progress = 90,
            fill = GenesisProgressBarFill.Brand,
        )
    }
}

/**
 * Combines a TopLeading label with a value indicator at progress 100. The two bars differ only in
 * indicator position (Top, then Bottom) and fill.
 */
val GenesisProgressBarLabelAndValueIndicatorPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With valueIndicatorPosition Top, both the label and the indicator ask for the top side,
        // so this bar shows how the two are placed when they share a side.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            labelProperties = GenesisProgressBarLabelProperties(
                primaryText = "Primary Label",
                secondaryText = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label",
                trailingLabel = "Trailing Label",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top
            ),
            progress = 100,
            fill = GenesisProgressBarFill.Neutral,
        )
        // Same label and indicator text as the bar above; only the indicator moves to Bottom and
        // fill becomes Brand, putting label and indicator on opposite sides.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            labelProperties = GenesisProgressBarLabelProperties(
                primaryText = "Primary Label",
                secondaryText = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label",
                trailingLabel = "Trailing Label",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            progress = 100,
            fill = GenesisProgressBarFill.Brand,
        )
    }
}

/**
 * These bars pass fillProperties instead of progress, giving a primary and a secondary value
 * against an explicit maxProgress of 100.
 */
val GenesisProgressBarFillPropertiesPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Progress bar using fillProperties
        GenesisProgressBar(
            fillProperties = GenesisProgressBarFillProperties(
                primaryProgress = 90,
                secondaryProgress = 50,
                maxProgress = 100

            ),
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            fill = GenesisProgressBarFill.Brand,
        )
        // Here primaryProgress and secondaryProgress are both 50, the equal case, whereas the bar
        // above has primary 90 ahead of secondary 50 by 40 out of the same maxProgress of 100.
        GenesisProgressBar(
            fillProperties = GenesisProgressBarFillProperties(
                primaryProgress = 50,
                secondaryProgress = 50,
                maxProgress = 100
            ),
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            fill = GenesisProgressBarFill.Neutral,
        )
    }
}

/**
 * Covers the Fixed, Fill and Percentage width types at progress 40 and Medium size; only the width
 * settings and fill change from bar to bar.
 */
val GenesisProgressBarWidthPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed type with size 200. The same size field is used again below with a value of 50 for
        // Percentage.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            widthProperties = GenesisProgressBarWidthProperties(
                type = GenesisProgressBarWidthType.Fixed,
                size = 200
            ),
            progress = 40,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Brand,
        )
        // Fill is the only width type called without size, so the default that
        // GenesisProgressBarWidthProperties gives size applies to it.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            widthProperties = GenesisProgressBarWidthProperties(
                type = GenesisProgressBarWidthType.Fill,
            ),
            progress = 40,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Neutral,
        )
        // Percentage type with size 50, so the size argument holds a different figure depending on
        // the width type it is paired with.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            widthProperties = GenesisProgressBarWidthProperties(
                type = GenesisProgressBarWidthType.Percentage,
                size = 50
            ),
            progress = 40,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Brand,
        )
    }
}

/**
 * Tests value-indicator layout with long strings at progress 100 and no labelProperties, so only
 * the indicator text surrounds the bar; the strings themselves describe the expected outcome for
 * each case.
 */
val GenesisProgressBarLongValueIndicatorPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long leading text, short trailing text, indicator on Top with Neutral fill.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label which is very long should take more space",
                trailingLabel = "Trailing Label",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top
            ),
            progress = 100,
            fill = GenesisProgressBarFill.Neutral,
        )
        // The reverse case: short leading text, long trailing text, indicator on Bottom with Brand
        // fill.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label",
                trailingLabel = "Trailing Label which is longer than leading should take available space",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            progress = 100,
            fill = GenesisProgressBarFill.Brand,
        )
        // Both texts are long, with the leading one the longer of the two; indicator on Bottom
        // with Brand fill, the same placement as the bar above, so only text length differs
        // between them.
        GenesisProgressBar(
            modifier = GenesisThemeModifiers.themeModifier(
                theme = GenesisTheme,
                modifier = Modifier
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label when both are long very long should take more space",
                trailingLabel = "Trailing Label when both long",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            progress = 100,
            fill = GenesisProgressBarFill.Brand,
        )
    }
}
