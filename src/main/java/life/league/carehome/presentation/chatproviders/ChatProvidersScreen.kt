/*
 * Draws the chat-providers screen: a top bar with a chat-history action, then a body chosen from
 * an observable state that cross-fades between a spinner, an error view with retry, and a list of
 * providers. Only the Loaded branch reads data; its providers go to ChatProvidersList, which
 * builds one clickable ChatProviderRow per provider. Each row combines a remote image, the text
 * block and a trailing indicator. The composables keep no state of their own; every user action
 * goes back out through the callbacks the caller passes in.
 */
package life.league.carehome.presentation.chatproviders

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.care_home.R
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The Crossfade content lambda ignores its own parameter and switches on the outer state instead,
 * which lint reports; this suppression silences that check.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
fun ChatProvidersScreen(
    state: State<ChatProvidersScreenState>,
    onNavigationClick: () -> Unit,
    onRetryClick: () -> Unit,
    onProviderClick: (provider: ProviderUIModel) -> Unit,
    onChatHistoryClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxHeight()
    ) {
        AppBar(
            onNavigationClick = onNavigationClick,
            onChatHistoryClick = onChatHistoryClick,
        )

        // Animate only when the kind of state changes, not on every new value
        Crossfade(targetState = state.javaClass) {
            // The branch reads the outer state, so every slot the crossfade composes shows the
            // current value. Uninitialized and Loading share the spinner, so moving between them
            // shows no new content.
            when (state) {
                is Uninitialized,
                is Loading -> LoadingSpinner()
                is Failed -> GenericErrorComposable(
                    state = state,
                    submoduleName = "chat",
                    retryClicked = onRetryClick
                )
                is Loaded -> Column {
                    // Adds space between the app bar and the first row, only when the list is
                    // shown.
                    OneAndHalfVerticalSpacer()
                    ChatProvidersList(
                        list = state.data.providers,
                        onProviderClick = onProviderClick
                    )
                }
            }
        }
    }
}

@Composable
private fun AppBar(
    onNavigationClick: () -> Unit,
    onChatHistoryClick: () -> Unit
) {
    // The history button's test tag lets UI tests find and tap it; tapping calls
    // onChatHistoryClick directly.
    CareHomeTopAppBar(
        title = stringResource(R.string.care_chat_providers_title),
        elevation = true,
        onNavigationClick = onNavigationClick,
        actions = {
            IconButton(
                onClick = onChatHistoryClick,
                modifier = Modifier.testTag("chat_history_navigation_icon"),
            ) {
                // The icon has a null content description, so accessibility services give it no
                // spoken label.
                Icon(
                    painter = painterResource(R.drawable.ic_history),
                    contentDescription = null,
                )
            }
        }
    )
}

@Composable
private fun ChatProvidersList(
    list: List<ProviderUIModel>,
    onProviderClick: (provider: ProviderUIModel) -> Unit
) {
    // Rows are spaced half a spacing unit apart, on top of the per-row padding applied below.
    LazyColumn(
        modifier = Modifier
            .testTag("chat_providers_list"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // The index is taken only to decide whether to draw a divider. The whole column, including
        // the divider area, is the click target and reports itself as a button.
        itemsIndexed(list) { index, provider ->
            Column(
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = { onProviderClick(provider) })
                    .padding(start = GenesisTheme.spacing.oneAndHalf, top = GenesisTheme.spacing.half, end = GenesisTheme.spacing.oneAndHalf)
            ) {
                ChatProviderRow(provider)

                OneVerticalSpacer()

                // Dividers sit between rows only. With three providers, lastIndex is 2, so rows 0
                // and 1 get a divider and row 2 does not. With one provider, no divider is drawn.
                if (index < list.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun ChatProviderData(
    provider: ProviderUIModel,
    modifier: Modifier = Modifier
) {
    // The title, the description and the badge row are stacked and left-aligned. The caller's
    // weight modifier decides how wide this block is.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = provider.title,
            style = GenesisTheme.typography.subtitleOne
        )
        Text(
            text = provider.description,
            style = GenesisTheme.typography.bodyTwo
        )
        HalfVerticalSpacer()
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The FREE badge and its trailing spacer appear only for free providers. Otherwise the
            // availability text starts at the left edge.
            if (provider.isFree) {
                // The clip comes before the background, so the highlight fill takes the rounded
                // shape. Padding is added inside it so the text does not touch the edges.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(GenesisTheme.border.radius.smallSize))
                        .background(colorResource(R.color.highlight_icon))
                        .padding(start = GenesisTheme.spacing.quarter, end = GenesisTheme.spacing.quarter),
                    text = stringResource(R.string.care_home_appointment_free)
                        .uppercase(),
                    style = GenesisTheme.typography.overline.copy(
                        color = GenesisTheme.colors.onSurface.textReversed,
                    )
                )
                QuarterHorizontalSpacer()
            }
            // A bullet prefix is always added, even when no badge comes before it.
            Text(
                text = "• ${provider.availability}",
                style = GenesisTheme.typography.caption,
            )
        }
    }
}

@Composable
private fun ChatProviderImage(provider: ProviderUIModel) {
    // The padding is applied before the size, so the quarter-unit top gap is added on top of the
    // 48dp square. The clip acts on the square itself. A transparent placeholder leaves the slot
    // empty until the image loads.
    RemoteImage(
        url = provider.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(top = GenesisTheme.spacing.quarter)
            .size(48.dp)
            .clip(GenesisTheme.shapes.medium),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(Color.Transparent)
    )
}

/**
 * This is the only row-level composable here that is public, so it can be reused outside this
 * list.
 */
@Composable
fun ChatProviderRow(provider: ProviderUIModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ChatProviderImage(provider)

        ThreeQuartersHorizontalSpacer()
        // The weight of one gives all the leftover width to the text block. The image and
        // indicator keep their fixed sizes, and long text wraps instead of pushing them out.
        ChatProviderData(
            provider = provider,
            modifier = Modifier.weight(1f)
        )
        ThreeQuartersHorizontalSpacer()
        // Only the indicator is centered vertically; the image and text stay top-aligned.
        NavigationIndicatorIcon(
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Composable
private fun NavigationIndicatorIcon(modifier: Modifier = Modifier) {
    // A fixed 16dp decorative image with no content description.
    Image(
        painter = painterResource(R.drawable.ic_care_home_indicator),
        contentDescription = null,
        modifier = modifier.size(16.dp)
    )
}
