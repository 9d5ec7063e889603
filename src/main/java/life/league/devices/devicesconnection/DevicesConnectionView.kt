package life.league.devices.devicesconnection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.devices.R
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralSource
import life.league.devicescore.model.PeripheralType
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.input.GenesisSearchBar
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

/**
 * Each preview below wraps its content in GenesisTheme with a theme parameter from
 * ThemePreviewProvider, so Compose renders one copy of the preview for every value that provider
 * yields.
 */
@Composable
@Preview(name = "Apps Connection Loading", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionAppsLoading(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // GenesisTheme has to enclose the content because the views read GenesisTheme.spacing and
    // GenesisTheme.typography, which come from this theme scope.
    GenesisTheme(theme = theme) {
        LoadingView()
    }
}

/**
 * Shows the view that LoadedAppsView falls back to when the loaded app list is empty.
 */
@Composable
@Preview(name = "Apps Connection No Apps", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionNoApps(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        EmptyView()
    }
}

@Composable
@Preview(name = "Apps Connection With Devices", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionWithApps(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The flow already holds Loaded, so AppsView skips the spinner and goes straight to
        // LoadedAppsView with the two mock apps; the click and retry callbacks do nothing here.
        AppsView(appsFlow = MutableStateFlow(Loaded(generateMockApps())), onAppClick = {}, onRetry = {})
    }
}

@Composable
@Preview(name = "Apps Connection With Error", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionWithError(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // ErrorView is given a no-op retry lambda, so the button renders but has no effect in the
    // preview.
    GenesisTheme(theme = theme) {
        ErrorView {}
    }
}

@Composable
@Preview(name = "Devices Connection Loading", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionLoading(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // Devices and apps share the same loading, empty and error views, so this renders the same as
    // the apps loading preview.
    GenesisTheme(theme = theme) {
        LoadingView()
    }
}

@Composable
@Preview(name = "Devices Connection No Devices", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionNoDevices(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        EmptyView()
    }
}

@Composable
@Preview(name = "Devices Connection With Devices", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionWithDevices(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // isSearchingFlow starts as true, so LoadedDeviceView receives isSearching = true for the
        // header and brand rows.
        DevicesView(
            devicesFlow = MutableStateFlow(Loaded(generateMockDevices())),
            isSearchingFlow = MutableStateFlow(true),
            onDevicesClick = {},
            onRetry = {}
        )
    }
}

@Composable
@Preview(name = "Devices Connection With Devices Collapsed", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionWithDevicesCollapsed(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The only difference from the previous preview is isSearching = false, which is the flag
        // the header and rows receive.
        DevicesView(
            devicesFlow = MutableStateFlow(Loaded(generateMockDevices())),
            isSearchingFlow = MutableStateFlow(false),
            onDevicesClick = {},
            onRetry = {}
        )
    }
}

@Composable
@Preview(name = "Devices Connection With Devices Error", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionDevicesWithError(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ErrorView {}
    }
}

@Composable
@Preview(name = "Only Apps", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
private fun PreviewDevicesConnectionOnlyApps(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Renders AppsView on its own, without the tab bar, as DevicesAndConnectionView does when
        // isSearchingVisible is false.
        AppsView(appsFlow = MutableStateFlow(Loaded(generateMockApps())), onAppClick = {}, onRetry = {})
    }
}

/**
 * Builds the screen as an app bar, a search bar and a body. The body is either two tabs (apps and
 * devices) or the apps list alone. The view filters nothing: it renders whatever the flows hold
 * and only reports events through the callbacks. The selected tab is read from pageFlow, and taps
 * go out through onPageChange.
 */
@Composable
internal fun DevicesAndConnectionView(
    appsFlow: StateFlow<State<List<Device>>>,
    devicesFlow: StateFlow<State<Map<PeripheralType, Map<String, List<PeripheralDetails>>>>>,
    pageFlow: StateFlow<Int>,
    isSearchingFlow: StateFlow<Boolean>,
    isSearchingVisible: Boolean,
    onBackNavigation: () -> Unit,
    onPageChange: (Int) -> Unit,
    onSearchChange: (String) -> Unit,
    onAppClick: (Device) -> Unit,
    onDevicesClick: (PeripheralDetails) -> Unit,
    onRetry: () -> Unit,
) {
    print(devicesFlow)
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the back arrow calls onBackNavigation. The title uses the apps header string
        // without calling format on it.
        GenesisTopAppBar(
            title = { Text(text = stringResource(R.string.wearable_apps_header)) },
            navigationOnClick = { onBackNavigation() },
        )
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every text change is passed straight to onSearchChange. The search bar is not given
            // a current value here.
            GenesisSearchBar(
                onChange = onSearchChange,
                placeholder = { Text("Search Field") },
            )
        }
        OneHorizontalSpacer()
        // isSearchingVisible is a plain Boolean, not a flow. Switching between the tabbed and
        // apps-only layouts only happens when the caller recomposes this function with a new
        // value.
        if (isSearchingVisible) {
            // These flows are collected only inside this branch, so the apps-only layout never
            // reads devicesFlow, pageFlow or isSearchingFlow here.
            val apps by appsFlow.collectAsState()
            val isAppsLoaded = apps is Loaded
            val isSearching by isSearchingFlow.collectAsState()
            // Result counts are only shown in the tab titles while searching
            val appsCount = if (isAppsLoaded && isSearching) {
                "(${(apps as Loaded<List<Device>>).data.size})"
            } else ""

            val devices by devicesFlow.collectAsState()

            var devicesCount = ""
            // isSearchingFlow is collected above, so a change to it alone recomposes this
            // function and refreshes the counts.
            if (devices is Loaded && isSearching) {
                // Flattens the type → brand → list map and counts every entry. With the mock data,
                // Thermometer/Brand 1 holds 1 and BloodPressure/Brand 2 holds 2, so devicesCount
                // becomes "(3)".
                val deviceList = mutableListOf<PeripheralDetails>()
                (devices as Loaded<Map<PeripheralType, Map<String, List<PeripheralDetails>>>>).data.values.forEach { group ->
                    group.values.forEach { list ->
                        deviceList.addAll(list)
                    }
                }
                devicesCount = "(${deviceList.size})"
            }
            // String.format fills the first format specifier in each header string with the count
            // text. When not searching it passes an empty string, and if a string has no specifier
            // the extra argument is ignored.
            val tabs = listOf(
                stringResource(R.string.wearable_apps_header).format(appsCount),
                stringResource(R.string.wearable_devices_header).format(devicesCount),
            )
            // The tab order, the tabTestTags order and the page numbers in the when below must
            // line up: index 0 is apps and index 1 is devices.
            GenesisTabView(
                selectedTabIndex = pageFlow,
                tabs = tabs,
                onTabSelected = onPageChange,
                modifier = Modifier.testTag("tab view"),
                tabTestTags = listOf(
                    "Apps",
                    "Devices"
                ),
                content = { page ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only pages 0 and 1 are handled. Any other index leaves the padded Column
                    // empty.
                    when (page) {
                        0 -> AppsView(
                            modifier = Modifier.testTag("Apps Tab View"),
                            appsFlow = appsFlow,
                            onAppClick = onAppClick,
                            onRetry = onRetry,
                        )

                        1 -> DevicesView(
                            modifier = Modifier
                                .testTag("Devices Tab View"),
                            devicesFlow = devicesFlow,
                            isSearchingFlow = isSearchingFlow,
                            onDevicesClick = onDevicesClick,
                            onRetry = onRetry,
                        )
                    }
                }
            })
        } else {
            // In this layout the devices tab is not shown. The caller's modifier is replaced by
            // the "AppsView" test tag.
            AppsView(
                modifier = Modifier.testTag("AppsView"),
                appsFlow = appsFlow,
                onAppClick = onAppClick,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * Collects appsFlow and picks one view per State. Uninitialized is treated the same as Loading, so
 * a spinner shows before the first load. The modifier only reaches the loaded list, so a test tag
 * passed in exists only in the Loaded state.
 */
@Composable
private fun AppsView(
    modifier: Modifier = Modifier,
    appsFlow: StateFlow<State<List<Device>>>,
    onAppClick: (Device) -> Unit,
    onRetry: () -> Unit,
) {
    // Reading .value from collectAsState subscribes this function, so each new emission on
    // appsFlow recomposes it and can switch the branch.
    val modelState = appsFlow.collectAsState().value
    when (modelState) {
        is Failed -> ErrorView(onRetry)
        is Loading -> LoadingView()
        is Uninitialized -> LoadingView()
        is Loaded -> {
            LoadedAppsView(modifier = modifier, list = modelState.data, onAppClick = onAppClick)
        }
    }
}

/**
 * Uses the same State-to-view mapping as AppsView. isSearchingFlow is collected only in the Loaded
 * branch, so the search flag is observed only while a device list is on screen.
 */
@Composable
private fun DevicesView(
    modifier: Modifier = Modifier,
    devicesFlow: StateFlow<State<Map<PeripheralType, Map<String, List<PeripheralDetails>>>>>,
    isSearchingFlow: StateFlow<Boolean>,
    onDevicesClick: (PeripheralDetails) -> Unit,
    onRetry: () -> Unit,
) {
    val modelState = devicesFlow.collectAsState().value
    when (modelState) {
        is Failed -> ErrorView(onRetry)
        is Loading -> LoadingView()
        is Uninitialized -> LoadingView()
        is Loaded -> LoadedDeviceView(
            modifier = modifier,
            map = modelState.data,
            isSearching = isSearchingFlow.collectAsState().value,
            onDevicesClick = onDevicesClick
        )
    }
}

/**
 * A centred spinner that fills all the space the parent gives it, so it takes the place of the
 * whole tab content.
 */
@Composable
private fun LoadingView() {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

/**
 * An empty list shows EmptyView instead of an empty LazyColumn. Otherwise there is one lazy row
 * per Device, in list order.
 */
@Composable
private fun LoadedAppsView(
    modifier: Modifier = Modifier,
    list: List<Device>,
    onAppClick: (Device) -> Unit
) {
    if (list.isEmpty()) {
        EmptyView()
    } else {
        LazyColumn(modifier = modifier) {
            // Each row is added with item and no key, so rows are identified by position;
            // reordering the list rebinds rows by index.
            list.forEach { item ->
                item { LoadedAppItem(item, onAppClick = onAppClick) }
            }
        }
    }
}

/**
 * Lays out one sticky header per peripheral type, each followed by one row per brand key of that
 * type. The header and row builders both get the same remembered brandCollapseStateMap, so state
 * written by one is seen by the other. isSearching is forwarded unchanged to both.
 */
@Composable
private fun LoadedDeviceView(
    modifier: Modifier = Modifier,
    map: Map<PeripheralType, Map<String, List<PeripheralDetails>>>,
    isSearching: Boolean,
    onDevicesClick: (PeripheralDetails) -> Unit,
) {
    // This map is keyed by device type and shared by the headers and brand rows. Being remembered,
    // it survives recomposition. It is lost when this view leaves composition, for example when
    // the state goes back to Loading.
    val brandCollapseStateMap = remember { mutableStateMapOf<PeripheralType, Boolean>() }
    // Only an empty outer map shows EmptyView. A map whose types all have empty brand maps still
    // builds the LazyColumn, with headers and no rows.
    if (map.isEmpty()) {
        EmptyView()
    } else {
        LazyColumn(modifier = modifier) {
            // Sections follow the key iteration order of the map passed in. For a map built with
            // mapOf, that is insertion order.
            map.keys.forEach { deviceType: PeripheralType ->
                val sortedMap = map[deviceType] ?: emptyMap()
                stickyHeader {
                    // DeviceCategoryHeader returns a function that is invoked immediately with
                    // this sticky header's LazyItemScope and index 0.
                    DeviceCategoryHeader(deviceType, brandCollapseStateMap, sortedMap, isSearching)(this, 0)
                }
                // The brand keys are copied into a list so each lazy row can be addressed by
                // position. Row i corresponds to brands[i].
                val brands = sortedMap.keys.toList()
                // items creates indices 0 until brands.size. Each index is passed, together with
                // the whole brand list, to the function that LoadedDeviceItem returns. For
                // BloodPressure in the mock data, one brand means one row.
                items(brands.size) { index ->
                    LoadedDeviceItem(
                        brands,
                        brandCollapseStateMap,
                        deviceType,
                        isSearching,
                        sortedMap,
                        onDevicesClick
                    )(this, index)
                }

            }
        }
    }
}

/**
 * Shared by the apps list and the device map when there is nothing to show: an image, a title and
 * a body, centred, with no action to take.
 */
@Composable
private fun EmptyView() {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image's content description comes from the caption string, so accessibility services
        // have text to read for it.
        Image(
            painter = painterResource(R.drawable.wearable_ic_cat_unavailable),
            contentDescription = stringResource(R.string.wearable_no_content_caption)
        )
        OneHorizontalSpacer()
        Text(
            text = stringResource(R.string.wearable_no_content_title),
            style = GenesisTheme.typography.headingThree
        )

        Text(
            text = stringResource(R.string.wearable_no_content_body),
            style = GenesisTheme.typography.bodyTwo
        )
    }
}

/**
 * Laid out like EmptyView but with error strings and a retry button. Both tabs use it, so retry
 * from either tab calls the same onRetry.
 */
@Composable
private fun ErrorView(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.wearable_ic_cat_unavailable),
            contentDescription = stringResource(R.string.wearable_no_content_caption),
        )
        OneHorizontalSpacer()
        Text(
            text = stringResource(R.string.wearable_error_title),
            style = GenesisTheme.typography.headingThree
        )
        Text(
            text = stringResource(R.string.wearable_error_description),
            style = GenesisTheme.typography.bodyTwo
        )
        OneVerticalSpacer()
        // The "retry" test tag lets tests find this button; the button forwards taps straight to
        // onRetry.
        GenesisButton(
            modifier = Modifier.testTag("retry"),
            text = stringResource(R.string.wearable_try_again),
            onClick = onRetry,
        )
    }
}

/**
 * Used only by the previews. Date() takes the current time on every call, so the date field
 * differs on each render.
 */
private fun generateMockApps(): List<Device> = listOf(
    Device(DeviceType.GARMIN, "garmin", "testUrl", false, "", "", null, Date(), false),
    Device(DeviceType.FITBIT, "fitbit", "testUrl", false, "", "", null, Date(), false)
)

/**
 * Preview data with two peripheral types: one device under Thermometer and two devices under a
 * single brand for BloodPressure. This gives one row per type and a search count of "(3)".
 */
private fun generateMockDevices(): Map<PeripheralType, Map<String, List<PeripheralDetails>>> = mapOf(
    PeripheralType.Thermometer to mapOf(
        "Brand 1" to listOf(
            PeripheralDetails(
                0, "test device 1", "brand 1", "model 1", "", "", "",
                PeripheralType.Thermometer, PeripheralSource.BLUETOOTH
            )
        )
    ),
    PeripheralType.BloodPressure to mapOf(
        "Brand 2" to listOf(
            PeripheralDetails(
                0, "test device 2", "brand 2", "model 2", "", "", "",
                PeripheralType.Thermometer, PeripheralSource.BLUETOOTH
            ),
            PeripheralDetails(
                0, "test device 3", "brand 2", "model 2", "", "", "",
                PeripheralType.Thermometer, PeripheralSource.BLUETOOTH
            )
        )
    )
)
