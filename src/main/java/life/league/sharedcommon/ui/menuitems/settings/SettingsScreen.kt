/*
 * Renders a settings screen in Jetpack Compose from a view model's observable state.
 * SettingsScreen collects that state and always shows the top bar, then picks a view by state: a
 * loading view for Loading or Uninitialized, an error view for Failed, and the scrollable content
 * for Loaded. The content lists the setting groups, then a sign-out text and a version line.
 * Simple items report taps through onSettingItemClick, switch items send a biometric switch event
 * back to the view model's onEvent, and logout and back navigation go up to the caller as
 * callbacks.
 */
package life.league.sharedcommon.ui.menuitems.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.compose.component.row.ActionRowDefaults
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel.SettingsEvents
import life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel.SettingsState
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsGroup
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsItem
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsTitle
import life.league.sharedcommon.ui.menuitems.settings.items.SimpleSettingsItem
import life.league.sharedcommon.ui.menuitems.settings.items.SwitchSettingsItem
import life.league.sharedcommon.ui.util.noRippleClickable
import life.league.sharedcommon.ui.widgets.Header
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen
import pillbutton.defaultTertiaryColor
import pillbutton.textTokenColor
import icontint.iconTintColor

/**
 * Entry point that wires the view model into the stateless content. The caller owns navigation, so
 * back, logout and item taps leave this function only through the lambdas it is given.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onNavigationBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLogoutClicked: () -> Unit = {},
    onSettingItemClick: (SettingsItem) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops observing when it is in the background and recomposes whenever the view model
    // emits a new state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // A bound reference to onEvent is passed down, so the composables below get a plain lambda and
    // never hold the view model itself.
    val onEventChange = viewModel::onEvent

    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar sits outside the when, so back navigation stays available during loading and
        // after a failure.
        SettingsTopAppBar(onNavigationBackClick)
        // uiState is a delegated property and cannot be smart-cast, so it is copied into a local
        // val first; that lets the Loaded branch read settingsUiState.data.
        when (val settingsUiState = uiState) {
            is Loading, is Uninitialized -> HighmarkLoadingScreen(highmarkCommonDrawables = highmarkCommonDrawables)
            is Loaded -> SettingsScreenContent(
                state = settingsUiState.data,
                onEventChange = onEventChange,
                onSettingItemClick = onSettingItemClick,
                onLogoutClicked = onLogoutClicked
            )
            is Failed -> HighmarkErrorScreen(highmarkCommonDrawables = highmarkCommonDrawables)
        }
    }
}

/**
 * Stateless content that takes an already loaded SettingsState, which is why the preview below can
 * draw it without a view model.
 */
@Composable
fun SettingsScreenContent(
    state: SettingsState,
    onEventChange: (event: SettingsEvents) -> Unit,
    onSettingItemClick: (SettingsItem) -> Unit,
    modifier: Modifier = Modifier,
    onLogoutClicked: () -> Unit = {},
) {
    // verticalScroll comes before padding, so the padding lies inside the scrolled area and moves
    // with the content instead of staying fixed around it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Groups are drawn first, so sign-out and the version text always follow the last group.
        SettingGroups(
            state = state,
            onSettingItemClick = onSettingItemClick,
            onEventChange = onEventChange
        )
        // Log out button
        GenesisText(
            text = stringResource(id = R.string.highmark_settings_account_sign_out),
            modifier = Modifier
                .noRippleClickable(onClick = {
                    onLogoutClicked.invoke()
                })
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.one
                ),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(color = GenesisTheme.defaultTertiaryColor())

        )

        TwoVerticalSpacer()

        // The format string gets two arguments, versionName and buildNumber; the preview's
        // AppVersionData("0.1.0", 0) fills them with "0.1.0" and 0.
        val versionNumberText = stringResource(
            id = R.string.highmark_settings_version_number_format,
            state.appVersion.versionName,
            state.appVersion.buildNumber
        )

        // A single text holds both the version line and the optional CMS code, so both share one
        // test tag and one padding.
        GenesisText(
            text = buildString {
                append(versionNumberText)
                // When cmsCode is empty the text is the version line alone. Otherwise two newlines
                // leave a blank line before the code, giving "version", an empty line, then the
                // code.
                if (state.cmsCode.isNotEmpty()) {
                    append('\n');append('\n')
                    append(state.cmsCode)
                }
            },
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .semantics(mergeDescendants = false) {
                    // testTagsAsResourceId exposes the test tag below as a resource id, so UI
                    // Automator-based tests can find the version text. mergeDescendants = false
                    // keeps this node from absorbing its children's semantics.
                    testTagsAsResourceId = true
                }
                .testTag("app-version-build"),
            style = GenesisTextStyle.X_SMALL
        )
    }
}

/**
 * The preview builds one group with two simple items and one checked switch. The first item sets
 * descriptionResId and extraFormattedArgResId, so it shows both the formatted title and the
 * description line. Fields that are not passed keep their SettingsState defaults.
 */
@Preview
@Composable
private fun SettingsScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        SettingsScreenContent(
            state = SettingsState(
                settingGroups = listOf(
                    SettingsGroup(
                        settingItems = listOf(
                            SimpleSettingsItem(
                                iconResId = R.drawable.ic_settings_weight,
                                settingsTitle = SettingsTitle(
                                    titleResId = R.string.highmark_settings_preferred_unit_weight_title,
                                    descriptionResId = R.string.highmark_settings_preferred_unit_weight_caption_text,
                                    extraFormattedArgResId = R.string.highmark_settings_weight_unit_placeholder_text
                                )
                            ),
                            SimpleSettingsItem(
                                iconResId = R.drawable.ic_settings_flowsheet,
                                settingsTitle = SettingsTitle(
                                    titleResId = R.string.highmark_settings_flowsheet_title
                                )
                            ),
                            SwitchSettingsItem(
                                iconResId = R.drawable.ic_settings_biometrics,
                                settingsTitle = SettingsTitle(
                                    titleResId = R.string.highmark_settings_biometrics_title
                                ),
                                captionResId = R.string.highmark_settings_biometrics_caption,
                                isChecked = true
                            )
                        ),
                        groupName = R.string.highmark_settings_display_title
                    ),
                ),
                appVersion = SettingsViewModel.AppVersionData("0.1.0", 0)
            ),
            onEventChange = {},
            onSettingItemClick = {},
            modifier = Modifier
        )
    }
}

@Preview
@Composable
private fun SettingsScreenSignOutDialogPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {}
}

/**
 * Draws every group as a header, a small spacer and its rows, in list order.
 */
@Composable
private fun SettingGroups(
    state: SettingsState,
    onSettingItemClick: (SettingsItem) -> Unit,
    onEventChange: (event: SettingsEvents) -> Unit,
) {
    // The index is used only to leave out the trailing gap after the last group. With three groups
    // lastIndex is 2, so FourVerticalSpacer follows groups 0 and 1 only.
    state.settingGroups.forEachIndexed { itemIndex, settingGroup ->
        Header(
            headerText = stringResource(id = settingGroup.groupName),
            headerStyle = GenesisHeadingTextStyle.MEDIUM
        )

        OneVerticalSpacer()

        settingGroup.settingItems.forEach {
            // Only these two item kinds produce a row. An item that matches neither branch draws
            // nothing.
            when (it) {
                is SimpleSettingsItem -> {
                    // The tapped item itself is handed up, so the caller decides what each simple
                    // item opens.
                    SettingsActionRow(
                        settingsTitle = it.settingsTitle,
                        iconDrawableId = it.iconResId,
                        onClick = {
                            onSettingItemClick.invoke(it)
                        }
                    )
                }
                is SwitchSettingsItem -> {
                    // The switch's checked state comes from the item in SettingsState, and the row
                    // keeps no local state. The switch can only show a new position after the view
                    // model emits an updated state.
                    SwitchRow(
                        settingsTitle = it.settingsTitle,
                        iconResId = it.iconResId,
                        captionResId = it.captionResId,
                        isChecked = it.isChecked,
                        onEventChange = onEventChange
                    )
                }
            }
        }

        if (itemIndex != state.settingGroups.lastIndex) {
            FourVerticalSpacer()
        }
    }
}

/**
 * A hand-built row laid out like ActionRow, with icon, title and trailing switch, plus a caption
 * line below it.
 */
@Composable
private fun SwitchRow(
    settingsTitle: SettingsTitle,
    @DrawableRes iconResId: Int,
    @StringRes captionResId: Int,
    isChecked: Boolean,
    onEventChange: (event: SettingsEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ActionRowDefaults.contentPadding is reused, so this row lines up with the
        // SettingsActionRow rows in the same group.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ActionRowDefaults.contentPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Surface supplies the icon tint as the content color for its children.
            Surface(contentColor = GenesisTheme.iconTintColor()) {
                Box(contentAlignment = Alignment.TopStart) {
                    GenesisIcon(iconResId, contentDescription = null)
                }
            }
            OneAndHalfHorizontalSpacer()

            // weight(1f) lets the title take all remaining width, which pushes the switch to the
            // end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(
                    text = stringResource(id = settingsTitle.titleResId),
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
            }

            // The gap before the switch equals ActionRow's end padding. It is resolved with the
            // current layout direction, so the correct side is used in right-to-left layouts.
            Surface(
                modifier = Modifier.padding(
                    start = ActionRowDefaults.contentPadding().calculateEndPadding(
                        LocalLayoutDirection.current
                    )
                ),
                contentColor = GenesisTheme.colors.interactive.actionSubdued
            ) {
                // The event carries the isChecked value this row was composed with, which is the
                // state shown before the tap; the argument onCheckedChange receives is not read.
                GenesisSwitch(
                    isChecked = isChecked,
                    onCheckedChange = {
                        onEventChange(SettingsEvents.OnBiometricSwitchChange(isChecked))
                    }
                )
            }
        }

        // caption
        GenesisText(
            text = stringResource(id = captionResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
            style = GenesisTextStyle.X_SMALL_SUBTLE
        )
    }
}

/**
 * Draws a tappable ActionRow for a simple item, then an optional description line under it.
 */
@Composable
private fun SettingsActionRow(
    settingsTitle: SettingsTitle,
    @DrawableRes iconDrawableId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
    textColor: Color = GenesisTheme.textTokenColor(),
    textStyle: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED
) {
    // When extraFormattedArgResId is set, that string is resolved first and passed as the format
    // argument of the title. In the preview, the weight unit placeholder text fills the weight
    // title's format. Without it the title resource is used as is.
    val title = settingsTitle.extraFormattedArgResId?.let {
        stringResource(id = settingsTitle.titleResId, stringResource(id = it))
    } ?: stringResource(id = settingsTitle.titleResId)

    ActionRow(
        modifier = modifier,
        icon = {
            GenesisIcon(icon = iconDrawableId, contentDescription = null)
        },
        showChevron = showChevron,
        onClick = onClick
    ) {
        GenesisText(
            text = title,
            style = textStyle,
            textStyle = TextStyle(color = textColor)
        )
    }

    // The description appears only when descriptionResId is non-null. It is indented by
    // spacing.four at the start, which sets it apart from the row's left edge.
    settingsTitle.descriptionResId?.let {
        GenesisText(
            text = stringResource(id = it),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.four,
                end = GenesisTheme.spacing.two
            ),
            style = GenesisTextStyle.SMALL
        )
    }
}

/**
 * The left action of the app bar triggers the back callback.
 */
@Composable
private fun SettingsTopAppBar(
    onNavigationBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    GenesisTopAppBar(
        title = stringResource(id = R.string.highmark_settings_top_app_bar),
        modifier = modifier.fillMaxWidth(),
        onLeftActionClick = onNavigationBackClick
    )
}
