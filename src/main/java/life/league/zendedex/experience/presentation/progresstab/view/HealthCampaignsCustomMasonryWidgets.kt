/*
 * Renders campaign lists as content for masonry custom widgets. There are two public entry points,
 * one for challenges and one for health programs, and both call a shared private section. That
 * section passes the widget data and a campaigns store to CampaignsListView. CampaignsListView
 * shows a skeleton card while loading, then hands back the campaign list. The list is drawn either
 * as one titled section per campaign or, when empty, as an optional empty slot. Click callbacks
 * flow down unchanged to each campaign section and its details view.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsAction
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsState
import life.league.zendedex.experience.presentation.campaigns.state.rememberCampaignsListStore
import life.league.zendedex.experience.presentation.campaigns.view.CampaignItemDetailsView
import life.league.zendedex.experience.presentation.campaigns.view.CampaignsListView
import life.league.zendedex.experience.presentation.components.LoadingCard
import life.league.zendedex.experience.presentation.components.LoadingSurface
import life.league.home.contract.data.MasonryCustomWidgetData
import themecolors.textColor

/**
 * Challenges variant: it passes no emptyContent, so the section's default empty lambda applies and
 * an empty campaign list draws nothing at all. A caller may pass its own store instead of the one
 * from rememberCampaignsListStore.
 */
@Composable
fun ChallengesWidgetContent(
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore(),
) {
    HealthCampaignsSection(
        onActionButtonClicked = onActionButtonClicked,
        onNextActivityClicked = onNextActivityClicked,
        data = masonryCustomWidgetData,
        modifier = modifier,
        store = store,
    )
}

/**
 * Differs from the challenges variant only in supplying EmptyProgramsContent, with
 * onExploreLibraryButtonClicked wired to that card's button, so an empty list shows a prompt
 * instead of nothing.
 */
@Composable
fun HealthProgramsWidgetContent(
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    masonryCustomWidgetData: MasonryCustomWidgetData,
    onExploreLibraryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore(),
) {
    HealthCampaignsSection(
        onActionButtonClicked = onActionButtonClicked,
        onNextActivityClicked = onNextActivityClicked,
        data = masonryCustomWidgetData,
        modifier = modifier,
        store = store,
        emptyContent = { EmptyProgramsContent(onExploreLibraryButtonClicked = onExploreLibraryButtonClicked) },
    )
}

@Composable
private fun HealthCampaignsSection(
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    data: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore(),
    emptyContent: @Composable () -> Unit = {},
) {
    // ActivityLoadingCard fills the loading slot, and the trailing lambda receives the loaded
    // campaign list to render.
    CampaignsListView(
        masonryCustomWidgetData = data,
        modifier = modifier,
        store = store,
        loading = { ActivityLoadingCard() },
    ) { campaigns ->
        if (campaigns.isEmpty()) {
            // Empty list: rendering is left entirely to the caller's slot, which defaults to an
            // empty composable.
            emptyContent()
        } else {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Sections are composed in list order inside a plain Column with no key, so
                // Compose ties their state to position rather than to campaign identity.
                campaigns.forEach { campaignDetails ->
                    CampaignItemDetailsSection(
                        campaignDetails = campaignDetails,
                        onActionButtonClicked = onActionButtonClicked,
                        onNextActivityClicked = onNextActivityClicked,
                    )
                }
            }
        }
    }
}

@Composable
private fun CampaignItemDetailsSection(
    campaignDetails: CampaignItemUiModel,
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The section title is the campaign name, and the same name is inserted into the content
    // description format string. As a result, each view-details button reads differently to screen
    // readers. The click lambda is remembered with the campaign and the callback as keys, so one
    // lambda instance is reused across recompositions. When either key changes, for example when a
    // new CampaignItemUiModel arrives, a fresh lambda bound to it is created.
    ProgressTabSection(
        title = campaignDetails.name,
        actionButtonText = stringResource(R.string.experience_view_details),
        onActionButtonClicked = remember(campaignDetails, onActionButtonClicked) {
            { onActionButtonClicked(campaignDetails) }
        },
        modifier = modifier,
        contentDescription = stringResource(
            R.string.experience_view_details_content_description,
            campaignDetails.name,
        ),
    ) {
        // The next-activity callback is forwarded as is; only the details button callback is bound
        // to this campaign here.
        CampaignItemDetailsView(
            campaignItemUiModel = campaignDetails,
            onNextActivityClicked = onNextActivityClicked,
        )
    }
}

@Composable
private fun EmptyProgramsContent(
    modifier: Modifier = Modifier,
    onExploreLibraryButtonClicked: () -> Unit,
) {
    // The card itself has zero content padding, so the horizontal inset comes from the inner
    // Column. The card is also inset from the screen edges by the same spacing and tagged so UI
    // tests can find it.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_empty_card"),
        color = GenesisCardColor.HighLight,
        elevation = GenesisTheme.shadows.card,
        contentPadding = PaddingValues(0.dp),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        ) {
            // Vertical rhythm: 1.5 spacing on top, then title, 0.5, body, 1, button, and 1.5 at
            // the bottom.
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_campaigns_card_title),
                textStyle = GenesisTextStyle.BASE_EMPHASIZED,
                style = TextStyle(
                    color = GenesisTheme.textColor(),
                ),
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_campaigns_card_body),
                textStyle = GenesisTextStyle.SMALL,
                style = TextStyle(
                    color = GenesisTheme.textColor(),
                ),
            )
            OneVerticalSpacer()
            // The button fills the card width and calls the explore callback directly, with no
            // campaign argument.
            GenesisButton(
                text = stringResource(R.string.experience_empty_campaigns_action_button),
                onClick = onExploreLibraryButtonClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("campaign_empty_card_button"),
            )
            OneAndHalfVerticalSpacer()
        }
    }
}

@Composable
private fun ActivityLoadingCard(modifier: Modifier = Modifier) {
    // Loading placeholder made of grey shapes: a header row of two bars, three stacked bars, and
    // an empty card, separated by theme spacers. It is tagged for UI tests.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_loading_skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this bar the row width left after the spacer and the fixed 90 dp
            // bar beside it.
            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top)
                    .width(132.dp),
            )
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(
                height = 14.dp,
                modifier = Modifier.width(90.dp),
            )
        }
        OneAndHalfVerticalSpacer()
        LoadingSurface(
            height = 20.dp,
            modifier = Modifier.width(90.dp),
        )
        HalfVerticalSpacer()
        // A 100 dp corner radius on an 8 dp tall bar exceeds half its height, so both ends are
        // fully rounded into a pill.
        LoadingSurface(
            height = 8.dp,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(100.dp),
        )
        OneAndHalfVerticalSpacer()
        LoadingSurface(
            height = 12.dp,
            modifier = Modifier.width(70.dp),
        )
        OneAndHalfVerticalSpacer()
        // The content lambda is empty, so only the card surface appears as a placeholder.
        LoadingCard(
            modifier = Modifier.fillMaxWidth(),
        ) {
        }
        OneAndHalfVerticalSpacer()
    }
}
