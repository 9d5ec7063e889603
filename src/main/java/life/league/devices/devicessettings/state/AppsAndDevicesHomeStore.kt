/*
 * Builds the home screen's MVI store once per composition and keeps it. The two data-point strings
 * are decoded into the initial state. A reducer and three side effects are attached: one takes the
 * nav controller, coordinators, use cases and org id; one takes the analytics tracker; and one
 * maps connection errors to dialog models. Everything runs in the composition's coroutine scope.
 */
package life.league.devices.devicessettings.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.devices.configuration.Devices
import life.league.devices.configuration.devicesComponent
import life.league.devicescontract.model.getDevicesDataPointsFromStrings

/**
 * The scope belongs to this composition, so the store's coroutines are cancelled when the
 * composable leaves. The initial state is rebuilt on every recomposition, but remember has no keys
 * and keeps only the first store, so later values of dataPointsString or errorDataPoints never
 * reach it.
 */
@Composable
fun rememberAppsAndDevicesHomeStore(dataPointsString: String, errorDataPoints: String): Store<AppsAndDevicesHomeState, AppsAndDevicesHomeActions> =
    rememberCoroutineScope().let { scope ->

        val initialState = AppsAndDevicesHomeState.INITIAL.copy(
            dataPoints = getDevicesDataPointsFromStrings(dataPointsString),
            errorDataPoints = getDevicesDataPointsFromStrings(errorDataPoints),
        )

        // View and context are read here because composition locals can only be read in composable
        // code, not inside the remember block. findNavController throws if this view has no
        // navigation controller above it.
        val view = LocalView.current
        val context = LocalContext.current
        // The store is built only on the first composition and remembered.
        val store = remember { MVIStore(scope, initialState, AppsAndDevicesHomeReducer(),
            listOf(
                AppsAndDevicesHomeSideEffects(
                    navController = view.findNavController(),
                    navigationRouter = devicesComponent.navigationRouter.value,
                    bleCoordinator = devicesComponent.bleCoordinator.value,
                    vitalSnapCoordinator = devicesComponent.vitalSnapCoordinator.value,
                    context = context,
                    getFavouriteAndFeaturedDeviceListUseCase = devicesComponent.domainModule.provideGetFavouriteAndFeaturedDeviceListUseCase(),
                    getNewAppsAndDevicesFeatureFlagUseCase = devicesComponent.domainModule.provideGetNewAppsAndDevicesFeatureFlagUseCase(),
                    getBelnovelUserAndDeviceListUseCase = devicesComponent.domainModule.provideGetBelnovelUserAndDeviceListUseCase(),
                    setDevicesConsentUseCase = devicesComponent.domainModule.provideSetDevicesConsentUseCase(),
                    belnovelOrgId = Devices.configuration.belnovelOrgId,
                ),
                AppsAndDevicesHomeAnalyticsSideEffect(
                    analyticsTracker = devicesComponent.analytics.value
                ),
                DeviceErrorConnectionSideEffect()
            )
        ) }

        store
    }
