/*
 * Draws the apps-and-devices settings screen in Compose and links it to a dispatcher of
 * AppsAndDevicesHomeActions. AppsAndDeviceHomeView is the stateful entry point: it requests loads
 * while the screen is resumed, handles a navigation result and a pending cloud redirect on each
 * resume, reads configuration flags, and passes everything to AppsAndDevicesView.
 * AppsAndDevicesView picks a body from the list state: the device lists, a consent screen, a
 * spinner or a retry screen. DisplayDevices then lays out banners and either the favourite and
 * featured sections or the connected and suggested lists, and GetDeviceSubtitle adds sync status
 * under each favourite device row. User input travels back up as actions rather than changing the
 * given state, and private previews at the end render sample states.
 */
package life.league.devices.devicessettings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import java.util.Date
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.DateUtils
import life.league.core.util.OnLifecycleEvent
import life.league.devices.R
import life.league.devices.configuration.Devices
import life.league.devices.devicesconsent.DevicesConsentView
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.AppsAndDevicesHomeState
import life.league.devices.devicessettings.state.DeviceErrorConnectionUiModel
import life.league.devices.devicessettings.state.DevicesListState
import life.league.devices.devicessettings.view.DeviceRowView
import life.league.devices.devicessettings.view.DisplayConnectedDevices
import life.league.devices.devicessettings.view.DisplaySuggestedDevices
import life.league.devices.model.DeviceList
import life.league.devices.model.FeaturedAndFavouriteDevices
import life.league.devices.utils.getDeviceDisplayImageRes
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devices.utils.showDataSyncError
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDisplayStringList
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful wrapper: every user input becomes an AppsAndDevicesHomeActions passed to dispatch, and
 * currentState is only read. orderIndex and connectDevice are not used for drawing; they are
 * packed into each OnDeviceClick action along with the clicked device.
 */
@Composable
fun AppsAndDeviceHomeView(
    currentState: AppsAndDevicesHomeState,
    connectDevice: (Device) -> Unit,
    onDeviceErrorConnection: (DeviceErrorConnectionUiModel) -> Unit,
    dispatch: (AppsAndDevicesHomeActions) -> Unit,
    orderIndex: Int
) {
    // Captured once so the load effect and the LiveData observer below are both tied to the same
    // lifecycle owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on currentState, so each new state cancels the running block and starts a fresh one.
    // repeatOnLifecycle suspends until the owner is RESUMED, runs the block, cancels it when the
    // owner drops below RESUMED and runs it again on the next resume, so a load is dispatched on
    // every return to the foreground.
    LaunchedEffect(currentState) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // dispatch is a plain non-suspending call, so the block returns at once and nothing
            // stays open while resumed.
            dispatch(AppsAndDevicesHomeActions.LoadAppsAndDevices)
        }
    }
    // Looks the NavController up from the hosting view, so this composable has to sit inside a
    // view that belongs to a navigation graph; findNavController throws if none is found.
    val navController = LocalView.current.findNavController()
    // Unlike the effect above, this reacts to raw lifecycle events and only ON_RESUME does
    // anything.
    OnLifecycleEvent { _, event ->
        when (event) {
            // Runs on every resume. removeObservers is called before observe so repeated resumes
            // don't stack observers on the same LiveData; without it one dismissal would dispatch
            // NavigateBack once per earlier resume. If there is no back stack entry or saved state
            // handle, the safe calls skip the whole chain.
            Lifecycle.Event.ON_RESUME -> {
                // Navigates back once the success dialog reports that it was dismissed
                navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("successDialogDismissed")
                    ?.also { it.removeObservers(lifecycleOwner) }
                    ?.observe(lifecycleOwner) { success ->
                        if (success) {
                            // Only a true value leads back; a false value posted under the same
                            // key is ignored.
                            dispatch(AppsAndDevicesHomeActions.NavigateBack)
                        }
                    }
                // A pending cloud device is consumed on resume: a clear is dispatched first, then
                // the redirect screen opens with the device type value and the connected flag as
                // the string "true" or "false", e.g. connected = false gives status "false".
                // Asking to clear before navigating keeps a later resume from opening the redirect
                // a second time for the same device.
                currentState.expectingCloudDevice?.let { device ->
                    dispatch(AppsAndDevicesHomeActions.SetExpectedCloudDevice(null))
                    navController.navigateSafely(
                        AppsAndDevicesFragmentDirections.actionAppsAndDevicesToCloudRedirect(
                            device = device.type.value,
                            status = device.connected.toString()
                        )
                    )
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
    // Configuration is read from the global Devices object on each composition, not from
    // currentState, so these flags and URLs are not part of the dispatched state.
    val customData = Devices.configuration.devicesCustomData
    // Arguments are positional and must follow AppsAndDevicesView's parameter order; the two
    // trailing lambdas bind to onDeviceClick and dispatchAction.
    AppsAndDevicesView(
        currentState,
        customData.showFaqBanner,
        customData.showConsentCheckbox,
        customData.termsAndConditionsUrl,
        customData.privacyPolicyUrl,
        customData.faqUrl,
        customData.googleFitDeprecationSettings.deprecationUrl(),
        customData.googleFitDeprecationSettings.showDeprecationMessage,
        customData.drawables.consentIcon,
        { device ->
            dispatch(
                AppsAndDevicesHomeActions.OnDeviceClick(
                    device,
                    orderIndex,
                    connectDevice
                )
            )
        },
        { action -> dispatch(action) }
    )
    // Keyed on the error model, so it runs each time that value changes. A non-null model is
    // handed to onDeviceErrorConnection and then a clear is dispatched so it is reported once;
    // when the key turns null the let skips everything.
    LaunchedEffect(currentState.deviceConnectionErrorUiModel) {
        currentState.deviceConnectionErrorUiModel?.let {
            onDeviceErrorConnection(it)
            dispatch(AppsAndDevicesHomeActions.ClearDeviceConnectionError)
        }
    }
}

/**
 * Stateless body of the screen: it reads only its parameters and reports clicks through
 * onDeviceClick or dispatchAction, which is why the previews below can drive it with no-op
 * lambdas.
 */
@Composable
fun AppsAndDevicesView(
    state: AppsAndDevicesHomeState,
    showFaqBanner: Boolean,
    showConsentCheckbox: Boolean,
    termsAndConditionsUrl: String,
    privacyPolicyUrl: String,
    faqUrl: String?,
    googleFitDeprecationUrl: String?,
    showDeprecationMessage: Boolean,
    @DrawableRes consentIcon: Int,
    onDeviceClick: (Device) -> Unit,
    dispatchAction: (AppsAndDevicesHomeActions) -> Unit
) {
    // fillMaxHeight gives DisplayDevices a bounded height to share out by weight beneath the app
    // bar.
    Column(
        modifier = Modifier.fillMaxHeight()
    ) {
        // The bare Modifier and false arguments are positional; the back arrow dispatches
        // NavigateBack.
        GenesisTopAppBar(
            {
                GenesisText(
                    text = stringResource(R.string.wearable_my_apps_and_devices)
                )
            },
            Modifier,
            false,
            navigationOnClick = { dispatchAction(AppsAndDevicesHomeActions.NavigateBack) }
        )
        // Chooses the body from the load state. Loaded data decides between the device lists and
        // the consent screen by isGenericConsentGiven; Loading shows a spinner; Failed shows a
        // retry screen whose button dispatches another load; any other state leaves only the app
        // bar.
        when (val listState = state.deviceListState) {
            is Loaded -> {
                if (listState.data.isGenericConsentGiven) {
                    // faqUrl may be null; it is carried unchanged inside the OnFaqClick action and
                    // not checked here.
                    DisplayDevices(
                        deviceListState = listState.data,
                        errorDataPoints = state.errorDataPoints,
                        showFaqBanner = showFaqBanner,
                        showDeprecationMessage = showDeprecationMessage,
                        googleFitDeprecationUrl = googleFitDeprecationUrl,
                        onDeviceClick = onDeviceClick,
                        onFaqClick = { dispatchAction(AppsAndDevicesHomeActions.OnFaqClick(faqUrl)) },
                        onGoogleFitDeprecationNoticeClick = { url ->
                            dispatchAction(AppsAndDevicesHomeActions.OnGoogleFitDeprecationNoticeClick(url))
                        },
                        onClinicalDevicesClick = { peripheralDetails ->
                            dispatchAction(AppsAndDevicesHomeActions.OnClinicalDevicesClick(peripheralDetails))
                        },
                        onAddNewDevicesClick = { dispatchAction(AppsAndDevicesHomeActions.OnAddNewDevicesClick) }
                    )
                } else {
                    // Shown while generic consent is not given. Its button dispatches
                    // SetDevicesConsent with null, and what that null means is decided where the
                    // action is handled.
                    DevicesConsentView(
                        hasCheckbox = showConsentCheckbox,
                        title = stringResource(R.string.wearable_consent_title),
                        tncUrl = termsAndConditionsUrl,
                        ppUrl = privacyPolicyUrl,
                        imageRes = consentIcon,
                        onButtonClick = { dispatchAction(AppsAndDevicesHomeActions.SetDevicesConsent(null)) },
                        onConsentInfoLinkClick = { dispatchAction(AppsAndDevicesHomeActions.OnConsentInfoLinkClick) },
                        onTermsClick = { url ->
                            dispatchAction(AppsAndDevicesHomeActions.OnTermsClick(url))
                        }
                    )
                }
            }
            is Loading -> {
                LoadingAppsAndDevices()
            }
            is Failed -> ErrorLoadingAppsAndDevices(
                onTryAgain = { dispatchAction(AppsAndDevicesHomeActions.LoadAppsAndDevices) }
            )
            else -> {
            }
        }
    }
}

/**
 * Lays out the consented screen as a scrolling content column above an optional fixed button area.
 * Content order: connected heading, description, sync-error banner, device lists, help banner,
 * deprecation banner.
 */
@Composable
fun DisplayDevices(
    deviceListState: DevicesListState,
    errorDataPoints: List<DevicesDataType>?,
    showFaqBanner: Boolean,
    showDeprecationMessage: Boolean,
    googleFitDeprecationUrl: String?,
    onDeviceClick: (Device) -> Unit,
    onFaqClick: () -> Unit,
    onGoogleFitDeprecationNoticeClick: (String) -> Unit,
    onClinicalDevicesClick: (PeripheralDetails) -> Unit,
    onAddNewDevicesClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(5F) shares the height left under the app bar with the button column's weight(1F):
        // when both exist the content gets 5/6 and the button area 1/6, e.g. 600dp left gives
        // 500dp and 100dp. When the new UI is off the button column is absent, and as the only
        // weighted child this column takes all of it. The scroll sits inside the weight, so only
        // the content scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.threeQuarters)
                .verticalScroll(rememberScrollState())
                .weight(5F)
        ) {
            TwoVerticalSpacer()

            // The large heading appears only when at least one device is connected, whichever list
            // layout is used below.
            if (deviceListState.connectedDevices.isNotEmpty()) {
                GenesisHeadingText(
                    text = stringResource(R.string.wearable_connected_app_and_device),
                    style = GenesisHeadingTextStyle.LARGE
                )
                HalfVerticalSpacer()
            }

            GenesisText(
                text = stringResource(R.string.wearable_apps_and_devices_description),
            )
            TwoVerticalSpacer()
            // isNullOrEmpty covers both a null list and an empty one, so the banner appears only
            // when at least one data type failed to sync.
            if (!errorDataPoints.isNullOrEmpty()) {
                // The body string has a format placeholder filled with the text
                // getDevicesDisplayStringList builds for the failed types, lowercased to read
                // inside a sentence. The empty onClick and the unnamed false come before the named
                // borderStroke, so they bind by position to the banner's parameters.
                BasicIconBanner(
                    headerText = stringResource(R.string.wearable_sync_error_title),
                    bodyText = stringResource(R.string.wearable_sync_error_body)
                        .format(
                            getDevicesDisplayStringList(
                                context = LocalContext.current,
                                dataTypeList = errorDataPoints
                            ).lowercase()
                        ),
                    modifier = Modifier.testTag(tag = "error banner"),
                    onClick = {},
                    backgroundColor = GenesisTheme.colors.warning.backgroundSubdued,
                    false,
                    borderStroke = GenesisTheme.border.stroke.thin(
                        GenesisTheme.colors.warning.borderDefault
                    ),
                    headerIcon = {
                        Icon(
                            imageVector = Icons.Outlined.Warning,
                            contentDescription = null
                        )
                    }
                )
                TwoVerticalSpacer()
            }

            // The flag picks one of two layouts: favourite and featured sections with a fixed add
            // button below, or the connected and suggested lists, which are wrapped in DeviceList
            // before being passed on.
            if (deviceListState.isNewAppsAndDevicesUiEnabled) {
                DisplayNewAppsAndDevicesUIView(
                    featuredAndFavouriteDeviceList = deviceListState.featuredAndFavouriteDevicesList,
                    onDeviceClick = onDeviceClick,
                    onClinicalDevicesClick = onClinicalDevicesClick
                )
            } else {
                // Connected and suggested rows share onDeviceClick, so the handler receives only
                // the Device and nothing about which list it came from.
                DisplayConnectedDevices(
                    title = R.string.wearable_connected,
                    connectedDevices = DeviceList(list = deviceListState.connectedDevices),
                    onConnectedDeviceClick = onDeviceClick
                )
                TwoVerticalSpacer()
                DisplaySuggestedDevices(
                    suggestedDevices = DeviceList(list = deviceListState.suggestedDevices),
                    onSuggestedDeviceClick = onDeviceClick
                )
                TwoVerticalSpacer()
            }
            // The help banner's click calls onFaqClick, which dispatches OnFaqClick with the
            // configured faqUrl.
            if (showFaqBanner) {
                BasicIconBanner(
                    modifier = Modifier.testTag(tag = "faq banner"),
                    headerText = stringResource(R.string.wearable_get_help),
                    bodyText = stringResource(R.string.wearable_having_trouble),
                    linkText = stringResource(R.string.wearable_visit_help_center),
                    onClick = {
                        onFaqClick()
                    },
                    headerIcon = {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                )
            }
            // The spacer appears only between two banners: with both flags true a gap separates
            // them, with just one of them no extra gap is added.
            if (showFaqBanner && showDeprecationMessage) {
                TwoVerticalSpacer()
            }
            // With a null googleFitDeprecationUrl both linkText and onClick become null, so the
            // banner shows title and body with no link; with a URL the link text is shown and a
            // click passes that URL on.
            if (showDeprecationMessage) {
                BasicIconBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(tag = "google fit deprecation banner"),
                    headerText = stringResource(R.string.wearable_googe_fit_deprecation_notice_title),
                    bodyText = stringResource(R.string.wearable_googe_fit_deprecation_notice_body),
                    linkText = googleFitDeprecationUrl?.let {
                        // stringResource is composable; calling it inside let works because let is
                        // inline and runs in this composable scope.
                        stringResource(R.string.wearable_googe_fit_deprecation_notice_link_text)
                    },
                    onClick = googleFitDeprecationUrl?.let {
                        {
                            // The parameter is a val, so inside let it is smart-cast to non-null
                            // and matches the String parameter of the callback.
                            onGoogleFitDeprecationNoticeClick(googleFitDeprecationUrl)
                        }
                    },
                    headerIcon = {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                )
            }
            OneVerticalSpacer()
        }
        // Same flag as above, so the add button appears only with the favourite and featured
        // layout; it sits outside the scroll column and stays visible while the content scrolls.
        if (deviceListState.isNewAppsAndDevicesUiEnabled) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.one)
                    .weight(1F)
            ) {
                OneVerticalSpacer()
                GenesisButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.wearable_add_app_device),
                    onClick = onAddNewDevicesClick
                )
                OneVerticalSpacer()
            }
        }
    }
}

/**
 * Shows a titled list of favourite rows, built-in device types first and then peripherals, each
 * followed by a divider. The header text is uppercased, e.g. a title "My apps" is shown as "MY
 * APPS".
 */
@Composable
fun DisplayFavouriteAppsAndDevices(
    @StringRes headerResId: Int,
    favouriteDevices: FeaturedAndFavouriteDevices.DevicesList,
    onFavouriteDeviceClick: (Device) -> Unit,
    onFavouriteClinicalDevicesClick: (PeripheralDetails) -> Unit
) {
    // The header and every row, peripherals included, are drawn only when the device list is
    // non-empty.
    if (favouriteDevices.deviceList.isNotEmpty()) {
        Column {
            GenesisText(
                text = stringResource(headerResId).uppercase(),
                style = GenesisTextStyle.SMALL_SUBTLE
            )
            OneVerticalSpacer()
            // Device rows take their name and icon from the device type through the resource
            // lookups, while the test tag uses displayName; the subtitle slot carries sync status
            // from GetDeviceSubtitle.
            favouriteDevices.deviceList.forEach { device ->
                DeviceRowView(
                    deviceName = stringResource(getDeviceDisplayNameStringRes(device.type)),
                    testTag = device.displayName,
                    onClick = { onFavouriteDeviceClick.invoke(device) },
                    iconRes = getDeviceDisplayImageRes(device.type),
                    content = {
                        GetDeviceSubtitle(connectedDevice = device)
                    }
                )
                GenesisDivider()
            }
            // Peripheral rows use their own name and a remote image URL, are tagged by model, and
            // have no subtitle.
            favouriteDevices.peripheralDetailsList.forEach { peripheralDetails ->
                DeviceRowView(
                    deviceName = peripheralDetails.deviceName,
                    testTag = peripheralDetails.model,
                    onClick = { onFavouriteClinicalDevicesClick(peripheralDetails) },
                    imageUrl = peripheralDetails.imageUrl
                )
                GenesisDivider()
            }
        }
    }
}

/**
 * Horizontal strip of tappable tiles for suggested devices, built-in types first and peripherals
 * after, drawn only when the device list is non-empty.
 */
@Composable
fun DisplayFeaturedAppsAndDevices(
    featuredDevices: FeaturedAndFavouriteDevices.DevicesList,
    onFeaturedDeviceClick: (Device) -> Unit,
    onFeaturedClinicalDevicesClick: (PeripheralDetails) -> Unit
) {
    if (featuredDevices.deviceList.isNotEmpty()) {
        Column {
            // Marked as a heading for accessibility services; mergeDescendants = false keeps it
            // from absorbing child semantics.
            GenesisText(
                text = stringResource(R.string.wearable_suggested_apps_and_devices).uppercase(),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    heading()
                },
                style = GenesisTextStyle.X_SMALL_SUBTLE
            )
            OneVerticalSpacer()
            // horizontalScroll lets tiles run past the screen edge. Each tile is 92dp of content
            // plus 8dp padding on each side, so it takes 108dp of row width, e.g. five tiles need
            // 540dp.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // clickable comes after padding and width in the chain, so the tap target is the
                // 92dp content box, not its padding; Role.Button tells accessibility services the
                // tile acts as a button.
                featuredDevices.deviceList.forEach { device ->
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .width(92.dp)
                            .testTag(tag = device.displayName)
                            .clickable(
                                role = Role.Button,
                                onClick = { onFeaturedDeviceClick(device) },
                                onClickLabel = null
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The 84dp image is centred in the 92dp tile, leaving 4dp on each side; it
                        // has no description of its own, so the name text below is what gets read
                        // out.
                        Image(
                            modifier = Modifier.size(84.dp),
                            painter = painterResource(id = getDeviceDisplayImageRes(device.type)),
                            contentDescription = null,
                        )
                        GenesisText(
                            textAlign = TextAlign.Center,
                            text = device.displayName,
                            style = GenesisTextStyle.BASE_EMPHASIZED
                        )
                    }
                }
                // Peripheral tiles match the device tiles in size and layout but load their
                // picture from imageUrl and use deviceName as the test tag.
                featuredDevices.peripheralDetailsList.forEach {
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .width(92.dp)
                            .testTag(tag = it.deviceName)
                            .clickable(
                                role = Role.Button,
                                onClick = { onFeaturedClinicalDevicesClick(it) },
                                onClickLabel = null
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        RemoteImage(
                            modifier = Modifier.size(84.dp),
                            url = it.imageUrl,
                            contentDescription = ""
                        )

                        GenesisText(
                            textAlign = TextAlign.Center,
                            text = it.deviceName,
                            style = GenesisTextStyle.BASE_EMPHASIZED
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks the favourite and featured sections with a gap after each; a section with no devices
 * draws nothing, but the spacer after it still appears.
 */
@Composable
fun DisplayNewAppsAndDevicesUIView(
    featuredAndFavouriteDeviceList: FeaturedAndFavouriteDevices,
    onDeviceClick: (Device) -> Unit,
    onClinicalDevicesClick: (PeripheralDetails) -> Unit
) {
    DisplayFavouriteAppsAndDevices(
        headerResId = R.string.wearable_my_apps_and_devices,
        favouriteDevices = featuredAndFavouriteDeviceList.favouriteDevicesList,
        onFavouriteDeviceClick = onDeviceClick,
        onFavouriteClinicalDevicesClick = onClinicalDevicesClick
    )
    TwoVerticalSpacer()

    DisplayFeaturedAppsAndDevices(
        featuredDevices = featuredAndFavouriteDeviceList.featuredDevicesList,
        onFeaturedDeviceClick = onDeviceClick,
        onFeaturedClinicalDevicesClick = onClinicalDevicesClick,
    )
    TwoVerticalSpacer()
}

/**
 * Full-height retry screen: SpaceAround spreads the message group and the button vertically with
 * equal space around each; the "retry" tag lets tests find the button.
 */
@Composable
fun ErrorLoadingAppsAndDevices(
    onTryAgain: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisHeadingText(
                text = stringResource(R.string.wearable_error_title),
                style = GenesisHeadingTextStyle.LARGE
            )
            GenesisText(
                text = stringResource(R.string.wearable_error_description),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
        }
        GenesisButton(
            modifier = Modifier.testTag(tag = "retry"),
            text = stringResource(R.string.wearable_try_again),
            onClick = onTryAgain
        )
    }
}

/**
 * Chooses a row subtitle from sync status. The failure line needs both noDataAvailable and
 * showDataSyncError() to be true; otherwise a last-synced line is shown when lastSyncedAt is set,
 * and nothing at all when it is null.
 */
@Composable
fun GetDeviceSubtitle(connectedDevice: Device) {
    if (connectedDevice.noDataAvailable && connectedDevice.showDataSyncError()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The failure icon comes from configuration, sized to one spacing unit and placed
            // beside critical-coloured text.
            Image(
                modifier = Modifier.size(GenesisTheme.spacing.one),
                painter = painterResource(
                    id = Devices
                        .configuration
                        .devicesCustomData
                        .drawables
                        .failureIcon
                ),
                contentDescription = null
            )
            HalfHorizontalSpacer()
            GenesisText(
                text = stringResource(R.string.wearable_no_data_synced),
                style = GenesisTextStyle.X_SMALL,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.onSurface.textCritical
                )
            )
        }
    } else {
        // Copied into a local val so the null check smart-casts it; a property of a class from
        // another module cannot be smart-cast directly.
        val lastSyncedAt = connectedDevice.lastSyncedAt
        if (lastSyncedAt != null) {
            // The difference is measured against a Date() taken during composition, so the text
            // only changes when this recomposes; the result fills the placeholder in the
            // last-synced string.
            GenesisText(
                text = stringResource(R.string.wearable_last_synced)
                    .format(
                        DateUtils.differenceBetweenDate(
                            context = LocalContext.current,
                            firstDate = lastSyncedAt,
                            secondDate = Date()
                        )
                    ),
                style = GenesisTextStyle.X_SMALL_SUBTLE
            )
        }
    }
}

/**
 * Shown while the list state is Loading.
 */
@Composable
fun LoadingAppsAndDevices() {
    GenesisCenteredIntermittentProgressBar()
}

/**
 * Sample rendering with consent given and the new layout: the connected heading shows because the
 * sample list holds a device, and the help and deprecation banners both show with the spacer
 * between them.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Connect Apps and Devices Loading", showSystemUi = true)
@Composable
private fun PreviewCloudConsentLoading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        AppsAndDevicesView(
            state = AppsAndDevicesHomeState(
                deviceListState = Loaded(
                    DevicesListState(
                        isGenericConsentGiven = true,
                        connectedDevices = connectedDevicesWithFailureFitbit,
                        isNewAppsAndDevicesUiEnabled = true
                    )
                ),
                dataPoints = listOf(),
                expectingCloudDevice = null,
                errorDataPoints = listOf(),
                deviceConnectionErrorUiModel = null
            ),
            showFaqBanner = true,
            showConsentCheckbox = false,
            privacyPolicyUrl = "",
            termsAndConditionsUrl = "",
            faqUrl = "",
            googleFitDeprecationUrl = "fghjklsdfghjkl",
            showDeprecationMessage = true,
            consentIcon = 0,
            onDeviceClick = {},
            dispatchAction = {}
        )
    }
}

/**
 * Renders the Failed state, which shows the retry screen under the app bar.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Apps and Devices Error", showSystemUi = true)
@Composable
private fun PreviewAppsAndDevicesError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        AppsAndDevicesView(
            state = AppsAndDevicesHomeState(
                deviceListState = Failed("error"),
                dataPoints = listOf(),
                expectingCloudDevice = null,
                errorDataPoints = listOf(),
                deviceConnectionErrorUiModel = null
            ),
            showFaqBanner = true,
            showConsentCheckbox = false,
            privacyPolicyUrl = "",
            termsAndConditionsUrl = "",
            faqUrl = "",
            googleFitDeprecationUrl = "",
            showDeprecationMessage = false,
            consentIcon = 0,
            onDeviceClick = {},
            dispatchAction = {}
        )
    }
}

/**
 * Consent is not given, so the consent screen with a checkbox replaces the device lists even
 * though devices are present.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Apps and Devices consent screen", showSystemUi = true)
@Composable
private fun PreviewCloudConsentSuccess(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        AppsAndDevicesView(
            state = AppsAndDevicesHomeState(
                deviceListState = Loaded(
                    DevicesListState(
                        isGenericConsentGiven = false,
                        connectedDevices = connectedDevicesWithFailureFitbit,
                        isNewAppsAndDevicesUiEnabled = true
                    )
                ),
                dataPoints = listOf(),
                expectingCloudDevice = null,
                errorDataPoints = listOf(),
                deviceConnectionErrorUiModel = null
            ),
            showFaqBanner = true,
            showConsentCheckbox = true,
            privacyPolicyUrl = "http://host.example",
            termsAndConditionsUrl = "http://host.example",
            faqUrl = "http://host.example",
            googleFitDeprecationUrl = "http://host.example",
            showDeprecationMessage = false,
            consentIcon = 0,
            onDeviceClick = {},
            dispatchAction = {}
        )
    }
}

/**
 * Four failed data types, so the sync-error banner appears with their display text filled into its
 * body.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Connect Apps and Devices Success w/ Data Point Error", showSystemUi = true)
@Composable
private fun PreviewCloudConsentSuccessWithDataPointError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        AppsAndDevicesView(
            state = AppsAndDevicesHomeState(
                deviceListState = Loaded(
                    DevicesListState(
                        isGenericConsentGiven = true,
                        connectedDevices = connectedDevicesWithFailureFitbit,
                        isNewAppsAndDevicesUiEnabled = true
                    )
                ),
                dataPoints = listOf(),
                expectingCloudDevice = null,
                errorDataPoints = listOf(
                    DevicesDataType.STEPS_TYPE,
                    DevicesDataType.BODY_WEIGHT_TYPE,
                    DevicesDataType.SLEEP_DURATION_TYPE,
                    DevicesDataType.HEART_RATE_TYPE
                ),
                deviceConnectionErrorUiModel = null
            ),
            showFaqBanner = true,
            showConsentCheckbox = false,
            privacyPolicyUrl = "",
            termsAndConditionsUrl = "",
            faqUrl = "",
            googleFitDeprecationUrl = "",
            showDeprecationMessage = false,
            consentIcon = 0,
            onDeviceClick = {},
            dispatchAction = {}
        )
    }
}

/**
 * The previews' connected devices: one Fitbit that is connected but has synced no data, so its row
 * shows the sync error.
 */
private val connectedDevicesWithFailureFitbit = listOf(
    Device(DeviceType.FITBIT, "Fitbit", connected = true, noDataAvailable = true)
)
