/*
 * Lays out a legal page as a column with a top app bar over caller-supplied content. The bar's
 * title starts in the heading-two style and drops to heading-three after its first layout wraps
 * onto more than one line. The chosen style lives in remembered state, so the layout callback
 * triggers a recomposition with the smaller font, and nothing in this code switches it back
 * afterwards.
 */
package life.league.sharedcommon.features.legal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.ThemeSecondaryColorProvider
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R

/**
 * The title defaults to the localized legal-settings string, and the back tap is forwarded
 * unchanged to the bar's left action.
 */
@Composable
fun LegalPageScaffold(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.highmark_settings_account_legal),
    content: @Composable ColumnScope.() -> Unit
) {

    val headingTwoFont = GenesisTheme.typography.headingTwo
    val headingThree = GenesisTheme.typography.headingThree
    // Starts with the larger heading and falls back to the smaller one once the title wraps
    var largeTitleStyle by remember { mutableStateOf(headingTwoFont) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar takes the theme's secondary background colour and is at least 144dp tall,
        // leaving room for a title of two or more lines.
        GenesisTopAppBar(
            onLeftActionClick = onBackClick,
            colors = GenesisTopAppBarDefaults.colors(
                ThemeSecondaryColorProvider.getSecondaryBackgroundColor(
                    GenesisTheme
                )
            ),
            titleContent = {
                GenesisText(
                    text = title,
                    textStyle = largeTitleStyle,
                    onTextLayout = {
                        if (it.lineCount > 1) {
                            // Writing the state recomposes the title with the smaller style. If it
                            // still wraps, this writes an equal value again, which
                            // mutableStateOf's default equality check ignores, so no recomposition
                            // loop follows.
                            largeTitleStyle = headingThree
                        }
                    },
                    modifier = Modifier
                        .padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf
                        )
                        .semantics { heading() }
                )
            },
            modifier = Modifier.defaultMinSize(minHeight = 144.dp)
        )

        // Content is placed below the bar in ColumnScope, so it can use column modifiers such as
        // weight.
        content()
    }

}
