/*
 * Renders the message view's top app bar, with a centred one-line title and an optional subtitle
 * row beneath it, inside the shared GenesisTopAppBar. The back navigation callback goes straight
 * to the app bar. The toolbar click callback is wired only to the subtitle row, so taps on the
 * title line do not trigger it. A chevron hint may follow the subtitle, and a themed preview
 * renders the bar with sample text.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.core.util.Log
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Used only as the tag for the debug log written when the subtitle row is clicked.
 */
private const val TAG = "MessageViewToolbar"

@Composable
fun MessageViewToolbar(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    subTitle: String = "",
    testTag: String = "",
    showHintIcon: Boolean = false,
    onToolbarClick: () -> Unit
) {
    GenesisTopAppBar(
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caller's modifier is applied to this title Text, not to the app bar. A long
                // title is cut to one line with an ellipsis.
                Text(
                    text = title,
                    modifier = modifier
                        .fillMaxWidth()
                        .testTag("MessageViewTestTags_TITLE"),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle1
                )

                // This row is the only clickable target for onToolbarClick. The callback runs
                // before the debug log line. When the subtitle is empty the row has no children,
                // so it measures to zero size and offers nothing to tap.
                Row(
                    modifier = Modifier
                        .testTag(testTag)
                        .clickable(
                            enabled = true,
                            onClick = {
                                onToolbarClick()
                                Log.d(TAG, "MessageViewToolbar:Clicked ")
                            },
                            role = Role.Button
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With the default empty subtitle, both the subtitle text and the chevron are
                    // left out. For example, subTitle "Sub Test" shows the caption, while "" shows
                    // nothing in this row.
                    if (subTitle.isNotNullOrEmpty()) {
                        Text(
                            text = subTitle,
                            modifier = Modifier
                                .testTag("MessageViewTestTags_SUB_TITLE"),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.caption
                        )

                        // The chevron needs both a non-empty subtitle and showHintIcon set to
                        // true. Its null content description keeps accessibility services from
                        // announcing it.
                        if(showHintIcon) {
                            Icon(
                                modifier = Modifier
                                    .padding(start = GenesisTheme.spacing.half),
                                painter = painterResource(id = R.drawable.ic_chevron),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        },
        modifier = Modifier
            .semantics { heading() },
        false,
        navigationOnClick = onNavigationClick
    )
}


/**
 * Kept out of generated coverage reports. One preview is rendered for each theme supplied by
 * ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MessageViewToolbarPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
         // showHintIcon keeps its default of false here, so the preview shows the subtitle without
         // the chevron.
         MessageViewToolbar(
             title = "Test",
             subTitle = "Sub Test", onToolbarClick = {},
             onNavigationClick = {})
     }
}
