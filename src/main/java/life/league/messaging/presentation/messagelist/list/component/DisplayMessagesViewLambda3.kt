/*
 * Holds a lazy-list item lambda that shows LoadingDisplay in a full-width row of fixed 50 dp
 * height, followed by a full-width spacer of the theme's spacing.one height.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * The LazyItemScope receiver limits use to a lazy list's item block, and the LoadingMoreMessages
 * test tag lets UI tests locate the row.
 */
val DisplayMessagesViewLambda3: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .testTag("LoadingMoreMessages"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Start arrangement and Top alignment pin the indicator to the row's top-start corner
        // instead of centring it within the 50 dp.
        LoadingDisplay()
    }
    Spacer(modifier = Modifier.fillMaxWidth().height(GenesisTheme.spacing.one))
}
