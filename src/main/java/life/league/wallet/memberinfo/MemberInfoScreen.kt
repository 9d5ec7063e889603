/*
 * Renders a member-information screen in Compose. A toolbar always sits on top, and the content
 * below it depends on the load state held in the UI state. When loaded, the screen shows the
 * user's name and card fields, then a dependents section with an optional banner and one tappable
 * row per dependent, and finally a manage-dependents button that user config can hide. Failure
 * shows an error view whose button calls the retry callback, loading shows a spinner, and
 * uninitialized shows nothing below the toolbar. Every user action leaves through a
 * caller-supplied callback, and the only state kept here is one remembered banner lookup.
 */
package life.league.wallet.memberinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import java.util.Calendar

import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.user.UserConfig
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.ShortDate
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.compose.component.row.KeyValueRow
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.analytics.trackViewDependentWalletCard
import life.league.wallet.components.errorview.ErrorView
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.model.GenericCard
import life.league.wallet.repository.database.table.Address
import life.league.wallet.repository.database.table.Dependent

/**
 * Entry point for the screen. Every callback has a no-op default except onRetryClicked, which the
 * caller must supply. The tracker is optional, and when it is null, dependent taps are not
 * tracked.
 */
@Composable
fun MemberInfoScreen(
    uiState: State<MemberInfoUiState>,
    modifier: Modifier = Modifier,
    tracker: AnalyticsTracker? = null,
    onManageDependentsClicked: () -> Unit = {},
    onBannerLinkClicked: (url: String) -> Unit = { },
    onDependentClicked: (String, String, String) -> Unit = { _, _, _ -> },
    onBackClicked: (() -> Unit)? = null,
    onRetryClicked: () -> Unit
) {
    // Reading State.value during composition subscribes this composable, so it recomposes whenever
    // the holder publishes a new MemberInfoUiState.
    val state = uiState.value

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is outside the when, so it stays visible in all four load states, including
        // Uninitialized.
        MemberInfoToolbar(onBackClicked = onBackClicked)

        // Only the Loaded branch reads the payload: benefit card, user config and user name. Each
        // of these may be null and is handled further down. Uninitialized deliberately renders
        // nothing.
        when (state.memberInfoDataState) {
            is Failed -> MemberInfoErrorView(onRetryClicked)

            is Loaded -> MemberInfoLoadedView(
                card = state.memberInfoDataState.data.benefit,
                config = state.memberInfoDataState.data.userConfig,
                userName = state.memberInfoDataState.data.userName,
                tracker = tracker,
                onManageDependentsClicked = onManageDependentsClicked,
                onBannerLinkClicked = onBannerLinkClicked,
                onDependentClicked = onDependentClicked
            )

            is Loading -> MemberInfoLoadingView()

            is Uninitialized -> Unit
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun MemberInfoScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * Builds the failure layout from fixed string and drawable resources. The retry button only
 * forwards the tap to onRetryClicked, leaving the reload to the caller.
 */
@Composable
private fun MemberInfoErrorView(onRetryClicked: () -> Unit) {
    ErrorView(
        errorData = WalletErrorViewData(
            title = stringResource(R.string.genesis_something_went_wrong),
            description = stringResource(R.string.wallet_generic_error_description),
            imageSource = ImageSource.DrawableResSource(R.drawable.ic_error_rubiks_unthemed)
        )
    ) {
        // The test tag lets UI tests locate the retry button.
        GenesisButton(
            modifier = Modifier.testTag("TryAgainButtonTag"),
            onClick = { onRetryClicked() },
            style = ButtonStyle.Secondary
        ) {
            Text(text = stringResource(R.string.genesis_try_again))
        }
    }
}

/**
 * Loaded layout: a scrollable area that takes the remaining height, followed by the optional
 * manage-dependents button.
 */
@Composable
private fun MemberInfoLoadedView(
    card: GenericCard?,
    config: UserConfig?,
    userName: String?,
    tracker: AnalyticsTracker?,
    onManageDependentsClicked: () -> Unit,
    onBannerLinkClicked: (url: String) -> Unit,
    onDependentClicked: (String, String, String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier.weight(1f) gives the list all space the button does not use, which keeps the
        // button pinned to the bottom edge.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Everything is emitted as a single lazy item. The dependents are therefore composed
            // together with the member rows rather than lazily one by one.
            item {
                MemberInformation(card, userName)
                // Without a card, only the divider and the name row appear. There is no dependents
                // header, banner or list.
                card?.let { DependentsInformation(card, tracker, onBannerLinkClicked, onDependentClicked) }
            }
        }
        // The button is hidden both when config is null and when showDependentsMenuItem is false.
        if (config?.showDependentsMenuItem == true) {
            DependentsButton(onManageDependentsClicked)
        }
    }
}

/**
 * Full-screen centered spinner, with a test tag so tests can detect the loading state.
 */
@Composable
private fun MemberInfoLoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.testTag("MemberInfoLoadingTag"),
            color = GenesisTheme.colors.interactive.actionPrimary
        )
    }
}

/**
 * One padded, full-width label/value row. A null value is shown as an empty string, so the row
 * still appears with a blank value.
 */
@Composable
private fun MemberInfoRow(
    keyText: String,
    valueText: String?
) {
    KeyValueRow(
        modifier = Modifier
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.quarter
            )
            .fillMaxWidth(),
        key = keyText,
        value = valueText.orEmpty()
    )
}

/**
 * Public so the same bar can be reused with another title. A zero elevation draws it flat against
 * the content below.
 */
@Composable
fun MemberInfoToolbar(
    title: String = stringResource(id = R.string.wallet_member_and_dependent_info),
    onBackClicked: (() -> Unit)? = null
) {
    GenesisTopAppBar(
        modifier = Modifier.testTag("MemberInfoTopBarTag"),
        navigationOnClick = onBackClicked,
        elevation = 0.dp,
        title = {
            Text(
                text = title,
                style = GenesisTheme.typography.subtitleOne
            )
        }
    )
}

/**
 * The name row is always drawn. The member number, policy number and employer rows need a card.
 * Each label is the string resource plus ": ", so a resource "Name" displays as "Name: ".
 */
@Composable
internal fun MemberInformation(
    card: GenericCard?,
    userName: String?
) {
    HorizontalDivider(
        modifier = Modifier.padding(top = GenesisTheme.spacing.one, bottom = GenesisTheme.spacing.threeQuarters)
    )
    MemberInfoRow(stringResource(R.string.wallet_name) + ": ", userName)

    card?.let {
        // getMemberNumber and getPolicyNumber come from GenericCard, and any null result shows as
        // a blank value through MemberInfoRow.
        MemberInfoRow(stringResource(R.string.wallet_member_number) + ": ", it.getMemberNumber())
        MemberInfoRow(stringResource(R.string.wallet_policy_number) + ": ", it.getPolicyNumber())
        MemberInfoRow(stringResource(R.string.wallet_employer) + ": ", it.providerName)
    }
}

/**
 * Draws, in order, a divider, the dependents heading, the status banner (if any) and one row per
 * dependent. It is only called with a non-null card.
 */
@Composable
internal fun DependentsInformation(
    card: GenericCard,
    tracker: AnalyticsTracker?,
    onBannerLinkClicked: (url: String) -> Unit,
    onDependentClicked: (String, String, String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.one)
        )

        Text(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.half
            ),
            text = stringResource(R.string.wallet_dependents),
            style = GenesisTheme.typography.headingThree,
            color = GenesisTheme.colors.primary.textDefault
        )

        BasicInfoBanner(card, onBannerLinkClicked)

        DependentList(card = card, tracker = tracker, onDependentClicked = onDependentClicked)
    }
}

/**
 * Shows an informational banner only when the card has exactly one action whose systemType equals
 * VIEW_DEPENDENT_SYSTEM_TYPE and that action carries a banner status.
 */
@Composable
private fun BasicInfoBanner(
    card: GenericCard?,
    onBannerLinkClicked: (url: String) -> Unit
) {
    // Looked up again whenever the card changes; a second matching action counts as none
    val action = remember(card) {
        card
            ?.actions
            ?.singleOrNull {
                it.systemType == VIEW_DEPENDENT_SYSTEM_TYPE
            }
    }
    // Any null link in the chain (no card, no single matching action, no bannersResponse, no
    // status) yields null, and nothing is drawn.
    val status = action?.bannersResponse?.status
    status?.let {
        Box(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The header and body come from the status. The link text is optional. Tapping
            // forwards the URL only when both the link and its url are non-null; otherwise the tap
            // does nothing.
            BasicIconBanner(
                modifier = Modifier.testTag("BasicIconTag"),
                headerText = status.title,
                headerTextColor = GenesisTheme.colors.primary.textDefault,
                bodyText = status.description,
                bodyTextColor = GenesisTheme.colors.primary.textDefault,
                linkText = status.link?.text,
                linkTextColor = GenesisTheme.colors.secondary.textDefault,
                backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
                linkTextStyle = GenesisTheme.typography.buttonTwo.copy(textDecoration = TextDecoration.Underline),
                onClick = {
                    status.link?.url?.let { onBannerLinkClicked(it) }
                },
                headerIcon = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            )
        }
    }
}

/**
 * Emits one ActionRow plus a divider for each dependent. An empty dependents list renders nothing
 * under the banner.
 */
@Composable
private fun DependentList(
    card: GenericCard,
    tracker: AnalyticsTracker?,
    onDependentClicked: ((String, String, String) -> Unit)?
) {
    // Each row's test tag is the dependentId, so tests can target a specific dependent.
    card.dependents.forEach { dependent ->
        ActionRow(
            modifier = Modifier.testTag(dependent.dependentId).padding(
                top = GenesisTheme.spacing.threeQuarters,
                bottom = GenesisTheme.spacing.one
            ),
            chevronIcon = {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            },
            showChevron = true,
            onClick = {
                tracker?.trackViewDependentWalletCard(card.type)
                onDependentClicked?.invoke(dependent.dependentId, card.type, card.walletItemId)
            }
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Full name is first and last name joined by one space. For example, "Ann" and
                // "Lee" become "Ann Lee".
                Text(
                    text = "${dependent.firstName} ${dependent.lastName}",
                    style = GenesisTheme.typography.subtitleTwo
                )

                // The relationship and email lines are added only when present, so a row may show
                // anywhere from one to three lines.
                dependent.relationship?.let {
                    Text(text = it, style = GenesisTheme.typography.bodyTwo)
                }
                dependent.email?.let {
                    Text(text = it, style = GenesisTheme.typography.bodyTwo)
                }
            }
        }
        // The divider follows every row, including the last one.
        HorizontalDivider()
    }
}

/**
 * Full-width action button whose tap is forwarded unchanged to onManageDependentsClicked.
 */
@Composable
private fun DependentsButton(onManageDependentsClicked: () -> Unit) {
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        text = stringResource(R.string.wallet_manage_dependents),
        onClick = { onManageDependentsClicked() }
    )
}

/**
 * Compared with each card action's systemType to find the action that supplies the dependents
 * banner.
 */
private const val VIEW_DEPENDENT_SYSTEM_TYPE = "view_dependent"

/**
 * Builds a Dependent from positional filler values. Only the id, first name and last name vary.
 * Each ShortDate is stamped with the current time at the moment of the call, so two fakes made at
 * different moments differ in their dates.
 */
private fun createFakeDependent(
    dependentId: String = "",
    firstName: String,
    lastName: String,
) = Dependent(
    dependentId,
    firstName,
    lastName,
    "mockEmail@email.com",
    "",
    ShortDate("", Calendar.getInstance().time),
    "",
    ShortDate("", Calendar.getInstance().time),
    "",
    "",
    "",
    "",
    true,
    true,
    ShortDate("", Calendar.getInstance().time),
    true,
    "",
    "Spouse",
    "",
    true,
    true,
    "",
    "",
    Address("", "", "", "", "", ""),
    false,
    "",
    "",
    false,
    "",
    "",
    ""
)
