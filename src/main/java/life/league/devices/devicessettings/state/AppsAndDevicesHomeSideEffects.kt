/*
 * Runs the side effects of the apps and devices home screen: for each action it receives with the
 * current state, it loads device data, updates consent, manages a Belnovel session or navigates.
 * Results go back only through the dispatch callback, so the state change itself happens wherever
 * that callback leads. A load combines the Belnovel user and device list with a feature flag. When
 * consent is given, it restarts the Belnovel session and then picks either the featured and
 * favourite list or the plain list. Navigation goes through the optional NavController, the
 * navigation router for URLs, or the BLE and VitalSnap coordinators.
 */
package life.league.devices.devicessettings.state

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.ble.contract.BleCoordinator
import life.league.core.extension.navigateSafely
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.devices.R as DevicesResources
import life.league.devices.devicessettings.AppsAndDevicesFragmentDirections
import life.league.devices.usecases.GetFavouriteAndFeaturedDeviceListUseCase
import life.league.devices.usecases.GetNewAppsAndDevicesFeatureFlagUseCase
import life.league.devices.usecases.GetBelnovelUserAndDeviceListUseCase
import life.league.devices.usecases.SetDevicesConsentUseCase
import life.league.devices.utils.createBelnovelUser
import life.league.devices.utils.getShouldShowConsentPrimer
import life.league.devices.utils.getBelnovelSessionInstance
import life.league.devices.utils.isConnected
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesStringList
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralSource
import life.league.devicescore.model.BelnovelUser
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.vitalsnap.contract.VitalSnapCoordinator

/**
 * Acts as a suspending function of dispatch, state and action, so it can be passed wherever such
 * an effect handler is expected. It keeps no mutable state of its own, and belnovelOrgId is used
 * only when building the Belnovel user. The controller and both coordinators may be null, and then
 * navigation through them does nothing.
 */
class AppsAndDevicesHomeSideEffects(
    private val navController: NavController?,
    private val navigationRouter: NavigationRouter,
    private val bleCoordinator: BleCoordinator?,
    private val vitalSnapCoordinator: VitalSnapCoordinator?,
    private val context: Context,
    private val getFavouriteAndFeaturedDeviceListUseCase: GetFavouriteAndFeaturedDeviceListUseCase,
    private val getNewAppsAndDevicesFeatureFlagUseCase: GetNewAppsAndDevicesFeatureFlagUseCase,
    private val getBelnovelUserAndDeviceListUseCase: GetBelnovelUserAndDeviceListUseCase,
    private val setDevicesConsentUseCase: SetDevicesConsentUseCase,
    private val belnovelOrgId: String
) : suspend ((AppsAndDevicesHomeActions) -> Unit, AppsAndDevicesHomeState, AppsAndDevicesHomeActions) -> Unit {
    override suspend fun invoke(
        dispatch: (actions: AppsAndDevicesHomeActions) -> Unit,
        state: AppsAndDevicesHomeState,
        actions: AppsAndDevicesHomeActions
    ) {
        // Actions that only change state, such as SetDeviceList and SetHasError dispatched below,
        // match no branch here and fall to the else branch.
        when (actions) {
            is AppsAndDevicesHomeActions.LoadAppsAndDevices -> {
                // combine waits until both flows have emitted once, then reruns the block with the
                // latest pair whenever either one emits. The bare collect() only drives it, so
                // this branch suspends until both flows complete. The data points come from the
                // state as it was when this action arrived.
                getBelnovelUserAndDeviceListUseCase(state.dataPoints)
                    .combine(getNewAppsAndDevicesFeatureFlagUseCase()) { deviceState, enabled ->
                        deviceState.belnovelUser.let { belnovelUser ->
                            when {
                                // Without generic consent the list is shown as is: no Belnovel
                                // session is started and a missing Belnovel user is not treated as
                                // an error.
                                deviceState.isGenericConsentGiven.not() -> {
                                    dispatch(AppsAndDevicesHomeActions.SetDeviceList(deviceState))
                                }

                                // Consent is given but there is no Belnovel user to start a session
                                // with, so the screen shows an error instead of a list.
                                belnovelUser == null -> {
                                    dispatch(AppsAndDevicesHomeActions.SetHasError)
                                }

                                else -> {
                                    // The reload passed here runs only when the session is
                                    // actually restarted. It starts the session again only if the
                                    // session user still differs from the one built from this
                                    // Belnovel user.
                                    startBelnovelSession(belnovelUser = belnovelUser) { dispatch(AppsAndDevicesHomeActions.LoadAppsAndDevices) }

                                    // When the flag is on, the featured and favourite list is
                                    // collected before this block returns, so the next emission
                                    // from either upstream flow is not handled until that inner
                                    // flow completes.
                                    if (enabled) {
                                        dispatchFeaturedAndFavouriteList(
                                            dataPoints = state.dataPoints,
                                            deviceListState = deviceState,
                                            dispatch = dispatch
                                        )
                                    } else {
                                        dispatch(AppsAndDevicesHomeActions.SetDeviceList(deviceState))
                                    }
                                }
                            }
                        }

                    }.collect()
            }

            is AppsAndDevicesHomeActions.SetDevicesConsent -> {
                // Each result from the consent use case is mapped only for its side effect. A
                // success whose leagueConsent is true triggers a full reload so the list reflects
                // the new consent. A success with it false, or any Failure, leaves the screen
                // unchanged.
                setDevicesConsentUseCase(actions.device)
                    .map { result ->
                        when (result) {
                            is Success -> {
                                if (result().leagueConsent) {
                                    dispatch(AppsAndDevicesHomeActions.LoadAppsAndDevices)
                                }
                            }

                            is Failure -> Unit
                        }
                    }.collect()
            }

            // With no controller, back navigation and the two destination navigations below do
            // nothing. The add-devices route gets the data points as one string of each element's
            // string form separated by commas, and an empty list gives an empty string.
            AppsAndDevicesHomeActions.NavigateBack -> navController?.popBackStack()
            is AppsAndDevicesHomeActions.OnAddNewDevicesClick -> navController?.navigateSafely(
                AppsAndDevicesFragmentDirections.actionAppsAndDevicesToDevicesConnection(
                    dataPointsString = state.dataPoints.joinToString(",")
                )
            )

            is AppsAndDevicesHomeActions.OnClinicalDevicesClick -> {
                // The when covers both peripheral sources, and each coordinator is handed only the
                // peripheral id of the clicked device.
                when (actions.device.source) {
                    PeripheralSource.BLUETOOTH -> navigateToBluetoothDevices(
                        navController = navController,
                        peripheralDetails = actions.device
                    )

                    PeripheralSource.VITAL_SNAP -> navigateToOcrDevices(
                        navController = navController,
                        peripheralDetails = actions.device
                    )
                }
            }
            is AppsAndDevicesHomeActions.OnDeviceClick -> {
                // Branches are tried in order, so a connected device always opens its info page
                // even if it would otherwise need a consent primer. For example, an unconnected
                // Health Connect device that needs no primer goes to the primer only when the
                // state has at least one data point. With none, the action's own connectDevice
                // callback runs.
                when {
                    actions.device.isConnected(state.dataPoints) -> {
                        navigateToDeviceInfo(navController = navController, type = actions.device.type)
                    }

                    actions.device.getShouldShowConsentPrimer() -> {
                        navigateToConsentPrimer(
                            navController = navController,
                            device = actions.device,
                            dataPoints = state.dataPoints,
                            fragmentNavId = actions.fragmentNavId
                        )
                    }

                    actions.device.type == DeviceType.HEALTH_CONNECT && state.dataPoints.isNotEmpty() -> {
                        navigateToConsentPrimer(
                            navController = navController,
                            device = actions.device,
                            dataPoints = state.dataPoints,
                            fragmentNavId = actions.fragmentNavId
                        )
                    }

                    else -> actions.connectDevice.invoke(actions.device)
                }
            }

            is AppsAndDevicesHomeActions.OnConsentInfoLinkClick -> navController?.navigateSafely(
                DevicesResources.id.action_appsAndDevicesFragment_to_devicesConsentInfoFragment
            )

            is AppsAndDevicesHomeActions.OnFaqClick -> {
                // A null FAQ link does nothing; otherwise the string is parsed as a Uri and opened
                // through the router, which also receives the controller and context.
                actions.faqUrl?.let {
                    navigationRouter.navigateWithBrowserSupport(Uri.parse(it), navController, context = context)
                }
            }

            is AppsAndDevicesHomeActions.OnGoogleFitDeprecationNoticeClick -> {
                // Follows the same rule as the FAQ link: a null URL is ignored.
                actions.url?.let { url ->
                    navigationRouter.navigateWithBrowserSupport(Uri.parse(url), navController, context = context)
                }
            }

            is AppsAndDevicesHomeActions.OnTermsClick -> {
                navigationRouter.navigateWithBrowserSupport(Uri.parse(actions.url), navController, context = context)
            }

            else -> Unit
        }
    }

    /**
     * Suspends for as long as the featured and favourite flow keeps emitting, since it collects
     * that flow directly in the caller's coroutine instead of starting a separate one.
     */
    private suspend fun dispatchFeaturedAndFavouriteList(
        dataPoints: List<DevicesDataType>,
        deviceListState: DevicesListState,
        dispatch: (actions: AppsAndDevicesHomeActions) -> Unit
    ) {
        // Each emission replaces the list with one built from the same base state, with
        // isNewAppsAndDevicesUiEnabled always set to true.
        getFavouriteAndFeaturedDeviceListUseCase(dataPoints)
            .collect { devices ->
                dispatch(
                    AppsAndDevicesHomeActions.SetDeviceList(
                        deviceListState.copy(
                            isNewAppsAndDevicesUiEnabled = true,
                            featuredAndFavouriteDevicesList = devices
                        )
                    )
                )
            }
    }

    /**
     * Needs both the controller and the BLE coordinator; if either is null, nothing happens.
     */
    private fun navigateToBluetoothDevices(
        navController: NavController?,
        peripheralDetails: PeripheralDetails
    ) {
        navController?.let {
            bleCoordinator?.navigateToConnectBleDevice(it, peripheralDetails.peripheralId)
        }
    }

    /**
     * Needs both the controller and the VitalSnap coordinator; if either is null, nothing happens.
     */
    private fun navigateToOcrDevices(
        navController: NavController?,
        peripheralDetails: PeripheralDetails
    ) {
        navController?.let {
            vitalSnapCoordinator?.navigateToConnectVitalSnapDevice(it, peripheralDetails.peripheralId)
        }
    }

    /**
     * Opens the info destination for the given device type, and with a null controller this is a
     * no-op.
     */
    private fun navigateToDeviceInfo(navController: NavController?, type: DeviceType) {
        navController?.navigateSafely(
            AppsAndDevicesFragmentDirections.actionAppsAndDevicesFragmentToDeviceInfo(
                type
            )
        )
    }

    /**
     * The data points are turned into a string list and then an array to fit the destination's
     * arguments. The parent graph id comes from the click action, and nothing happens without a
     * controller.
     */
    private fun navigateToConsentPrimer(
        navController: NavController?,
        device: Device,
        dataPoints: List<DevicesDataType>,
        fragmentNavId: Int
    ) {
        navController?.let {
            navController.navigateSafely(
                AppsAndDevicesFragmentDirections.actionAppsAndDevicesFragmentToDevicesConsentPrimerFragment(
                    device = device,
                    dataPoints = getDevicesStringList(dataPoints).toTypedArray(),
                    parentFragmentNavGraphId = fragmentNavId
                )
            )
        }
    }

    // Restarts the Belnovel session only when no user is signed in or the signed-in user differs.
    private fun startBelnovelSession(belnovelUser: BelnovelUser, block: () -> Unit) {
        // Reads the user of the session instance obtained from the context, and builds the user to
        // compare from the Belnovel user id, its mobile token and the injected organisation id.
        val currentUser = getBelnovelSessionInstance(context).user
        val newUser = createBelnovelUser(
            belnovelUserID = belnovelUser.belnovelUserId,
            organizationID = belnovelOrgId,
            accessToken = belnovelUser.mobileToken
        )

        if (currentUser == null || currentUser != newUser) {
            // The old session is ended before the new one starts, and the callback runs last. A
            // reload triggered by it therefore sees the new session user and does not restart the
            // session again.
            getBelnovelSessionInstance(context).apply {
                endSession()
                startSessionWithUser(newUser)
                block()
            }
        }
    }
}
