/*
 * Renders a connected device's detail screen in Jetpack Compose. DeviceInfoView draws a top app
 * bar, collects a StateFlow of load state and picks one body for it: the progress view for Loading
 * or Uninitialized, an error view with retry for Failed, and DeviceInfoSuccessView for Loaded,
 * which gets the sorted map of data types and their success flags. The success view builds a lazy
 * list of optional banners, one status row per data type, and a footer with the
 * required-permissions banner and the reconnect and disconnect buttons. Every click is forwarded
 * to a caller-supplied lambda, so the only state held here is the collected flow value.
 */
package life.league.devices.deviceinfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.util.SortedMap
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.devices.R
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devices.utils.googleDevices
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview of the failure view with a no-op retry, drawn once for each theme that
 * ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Devices Consent Error view", showSystemUi = true)
@Composable
private fun DeviceInfoFailurePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        DeviceInfoFailureView {}
    }
}

/**
 * Centred error image, title and retry button. A retry click only calls onRetry, so the caller
 * must reload the flow for the screen to leave the Failed state.
 */
@Composable
fun DeviceInfoFailureView(
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null content description makes screen readers skip the image, so the title text is the
        // only spoken message.
        Image(painterResource(R.drawable.ic_connection_error), contentDescription = null)
        OneVerticalSpacer()
        Text(stringResource(R.string.wearable_connection_error_title).format())
        OneVerticalSpacer()
        // The "retry" test tag is how UI tests find this button.
        GenesisButton(
            modifier = Modifier.testTag("retry"),
            text = stringResource(R.string.wearable_try_again),
            onClick = {
                onRetry()
            }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Devices Consent Error view", showSystemUi = true)
@Composable
private fun DeviceInfoLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        DeviceInfoLoadingView()
    }
}

/**
 * Shared by both the Loading and the Uninitialized branches of DeviceInfoView.
 */
@Composable
fun DeviceInfoLoadingView() {
    GenesisCenteredIntermittentProgressBar()
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Devices Consent Error view", showSystemUi = true)
@Composable
private fun DeviceInfoSuccessPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // An empty map renders no status rows, so this preview shows only the banners, the
        // permissions footer and both buttons. The same drawable is passed for both icons because
        // no row uses them.
        DeviceInfoSuccessView(
            deviceType = DeviceType.FITBIT,
            deviceInfo = emptyMap(),
            successIcon = R.drawable.ic_connection_error,
            failureIcon = R.drawable.ic_connection_error,
            onLearnMoreClick = {},
            onGoogleFitDeprecationClick = {},
            displayFaqBanner = true,
            reconnectActionLoading = false,
            showReconnectButton = true,
            disconnectActionLoading = false,
            onRequiredPermissionsClick = {},
            onDisconnectClick = {},
            showDisconnectButton = true,
            onReconnectClick = {},
            displayGoogleFitDeprecation = false
        )
    }
}

/**
 * Builds the loaded body as one LazyColumn. The show flags decide whether each button is added at
 * all, and the loading flags are only passed on to the buttons' isLoading.
 */
@Composable
fun DeviceInfoSuccessView(
    deviceType: DeviceType,
    deviceInfo: Map<DevicesDataType, Boolean>,
    @DrawableRes successIcon: Int,
    @DrawableRes failureIcon: Int,
    onLearnMoreClick: () -> Unit,
    onGoogleFitDeprecationClick: () -> Unit,
    displayFaqBanner: Boolean,
    reconnectActionLoading: Boolean,
    showReconnectButton: Boolean,
    disconnectActionLoading: Boolean,
    onRequiredPermissionsClick: () -> Unit,
    onDisconnectClick: () -> Unit,
    showDisconnectButton: Boolean,
    onReconnectClick: () -> Unit,
    displayGoogleFitDeprecation: Boolean
) {
    // Device types in this collection get neither the learn-more banner nor the
    // required-permissions banner. It is fetched again on every recomposition.
    val excludedDevices = googleDevices()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("loaded content"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The deprecation banner needs both the flag and a GOOGLE_FIT device, and it is always the
        // first list item when shown.
        if(displayGoogleFitDeprecation && deviceType == DeviceType.GOOGLE_FIT) {
            item { GoogleFitDeprecationBanner(onClick = onGoogleFitDeprecationClick) }
        }
        if(!excludedDevices.contains(deviceType)) {
            item { LearnMoreCardBanner(displayFaqBanner, onLearnMoreClick, deviceType) }
        }
        item { OneVerticalSpacer() }
        item { QuarterVerticalSpacer() }
        // One lazy item per key, in the map's iteration order. From DeviceInfoView that is the
        // SortedMap's key order. No item key is given, so items are identified by position.
        deviceInfo.keys.forEach { type ->
            item {
                StatusView(
                    dataPoint = type,
                    success = deviceInfo[type] == true,
                    successIcon = successIcon,
                    failureIcon = failureIcon
                )
                // The spacer sits inside the same item, so each status row carries its own bottom
                // gap.
                QuarterVerticalSpacer()
            }
        }
        // The footer is a single item, so the permissions banner and both buttons are added
        // together at the end of the list.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OneVerticalSpacer()
                // GARMIN and the excluded devices skip the required-permissions banner. Every
                // other device type shows it.
                if(deviceType != DeviceType.GARMIN && !excludedDevices.contains(deviceType)) {
                    BasicIconBanner(
                        headerText = stringResource(R.string.wearable_device_required_permissions_title),
                        bodyText = if (deviceType == DeviceType.FITBIT) {
                            stringResource(R.string.wearable_fitbit_device_required_permissions_body).format(
                                stringResource(getDeviceDisplayNameStringRes(deviceType))
                            )
                        } else {
                            stringResource(R.string.wearable_device_required_permissions_body).format(
                                stringResource(getDeviceDisplayNameStringRes(deviceType))
                            )
                        },
                        modifier = Modifier.testTag("required permissions"),
                        onClick = { if (displayFaqBanner) onRequiredPermissionsClick() },
                        linkText = if (displayFaqBanner) stringResource(R.string.wearable_device_learn_more_link) else null,
                        headerIcon = {
                            Icon(
                                painter = rememberVectorPainter(Icons.Filled.OpenInBrowser),
                                contentDescription = null
                            )
                        }
                    )
                }
            }
            if(showReconnectButton) {
                // HEALTH_CONNECT gets a fixed "update permissions" label. Other devices get the
                // reconnect text with their display name filled in.
                val text = if(deviceType == DeviceType.HEALTH_CONNECT) {
                    stringResource(R.string.wearable_update_permissions)
                } else {
                    stringResource(R.string.wearable_reconnect_device).format(
                        stringResource(getDeviceDisplayNameStringRes(deviceType))
                    )
                }
                OneVerticalSpacer()
                GenesisButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("Reconnect"),
                    text = text,
                    isLoading = reconnectActionLoading,
                    onClick = {
                        onReconnectClick()
                    }
                )
            }
            if(showDisconnectButton) {
                OneVerticalSpacer()
                // Disconnect is drawn with the Danger style and the critical text colour, and it
                // appears below reconnect when both are shown.
                GenesisButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("disconnect"),
                    text = stringResource(R.string.wearable_disconnect),
                    style = ButtonStyle.Danger,
                    isLoading = disconnectActionLoading,
                    textColor = GenesisTheme.colors.onSurface.textCritical,
                    onClick = {
                        onDisconnectClick()
                    }
                )
            }
        }
    }
}

/**
 * Screen entry point that wires the caller's callbacks into the state-specific views. Both the
 * learn-more click and the required-permissions click call openFaq, and the reconnect and
 * disconnect loading flags pass straight through to the success view.
 */
@Composable
fun DeviceInfoView(
    deviceType: DeviceType,
    stateFlow: StateFlow<State<SortedMap<DevicesDataType, Boolean>>>,
    @DrawableRes successIcon: Int,
    @DrawableRes failureIcon: Int,
    onBackNavigation: () -> Unit,
    onRetry: () -> Unit,
    openFaq: () -> Unit,
    openGoogleFitDeprecationUrl: () -> Unit,
    displayFaqBanner: Boolean,
    reconnectActionLoading: Boolean,
    disconnectActionLoading: Boolean,
    showReconnectButton: Boolean,
    disconnectDevice: () -> Unit,
    showDisconnectButton: Boolean,
    reconnectDevice: () -> Unit,
    displayGoogleFitDeprecation: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is the device's display-name string resource. The navigation icon calls
        // onBackNavigation.
        GenesisTopAppBar(
            title = {
                Text(
                    text = stringResource(id = getDeviceDisplayNameStringRes(deviceType)),
                    style = GenesisTheme.typography.subtitleOne
                )
            },
            navigationOnClick = { onBackNavigation() }
        )
        // collectAsState starts from the StateFlow's current value and recomposes this column for
        // each new emission.
        val state by stateFlow.collectAsState()
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Copying the delegated state into a local lets the Loaded branch smart-cast and read
            // currState.data. A delegated property cannot be smart-cast.
            when (val currState = state) {
                is Loading -> DeviceInfoLoadingView()
                is Loaded -> DeviceInfoSuccessView(
                    deviceType = deviceType,
                    deviceInfo = currState.data,
                    successIcon = successIcon,
                    failureIcon = failureIcon,
                    onLearnMoreClick = { openFaq() },
                    onGoogleFitDeprecationClick = openGoogleFitDeprecationUrl,
                    displayFaqBanner = displayFaqBanner,
                    reconnectActionLoading = reconnectActionLoading,
                    showReconnectButton = showReconnectButton,
                    disconnectActionLoading = disconnectActionLoading,
                    onRequiredPermissionsClick = { openFaq() },
                    onDisconnectClick = { disconnectDevice() },
                    showDisconnectButton = showDisconnectButton,
                    onReconnectClick = { reconnectDevice() },
                    displayGoogleFitDeprecation = displayGoogleFitDeprecation
                )
                is Uninitialized -> DeviceInfoLoadingView()
                is Failed -> DeviceInfoFailureView { onRetry() }
            }
        }
    }
}

/**
 * Banner whose body names the device through its display-name string. As with the permissions
 * banner, the link text and click handling are active only when displayFaqBanner is true.
 */
@Composable
private fun LearnMoreCardBanner(
    displayFaqBanner: Boolean,
    onLearnMoreClick: () -> Unit,
    deviceType: DeviceType
) {
    BasicIconBanner(
        headerText = stringResource(R.string.wearable_device_learn_more_title),
        bodyText = stringResource(R.string.wearable_device_learn_more_body).format(
            stringResource(getDeviceDisplayNameStringRes(deviceType))
        ),
        modifier = Modifier
            .testTag("learn more banner"),
        onClick = { if (displayFaqBanner) onLearnMoreClick() },
        linkText = if (displayFaqBanner) stringResource(R.string.wearable_device_learn_more_link) else null,
        headerIcon = {
            Icon(
                painter = rememberVectorPainter(Icons.Filled.OpenInBrowser),
                contentDescription = null
            )
        }
    )
}

/**
 * Unlike the learn-more banner, this banner always shows its link, and its click is always
 * forwarded without a flag check.
 */
@Composable
private fun GoogleFitDeprecationBanner(onClick: () -> Unit) {
    BasicIconBanner(
        headerText = stringResource(R.string.wearable_device_google_fit_deprecation_title),
        bodyText = stringResource(R.string.wearable_device_google_fit_deprecation_body),
        modifier = Modifier
            .testTag("google fit deprecation notice"),
        onClick = onClick,
        linkText = stringResource(R.string.wearable_device_google_fit_deprecation_link),
        headerIcon = {
            Icon(
                painter = rememberVectorPainter(Icons.Filled.OpenInBrowser),
                contentDescription = null
            )
        }
    )
}

/**
 * One row per data type: an icon chosen by success, a one-unit gap, then the type's display name.
 */
@Composable
fun StatusView(
    dataPoint: DevicesDataType,
    success: Boolean,
    @DrawableRes successIcon: Int,
    @DrawableRes failureIcon: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is resolved once and used both as the row text and inside the failure
        // description.
        val type = stringResource(dataPoint.getDeviceDataTypeDisplayName())
        Image(
            modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
            painter = painterResource(
                id = if (success) successIcon else failureIcon
            ),
            contentDescription = if (success) null else stringResource(R.string.wearable_data_point_failure).format(type),
        )
        OneHorizontalSpacer()
        Text(
            text = type,
            style = GenesisTheme.typography.bodyOne
        )
    }
}
