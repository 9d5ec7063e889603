package life.league.devices.cloudconsent

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import life.league.devices.configuration.Devices
import life.league.devices.devicessettings.AppsAndDevicesFragment
import life.league.devices.utils.getDevicePath
import life.league.devicescontract.model.DeviceType
import life.league.genesis.commons.composeLabels
import life.league.health.awaitOnMainLooper
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A cloud app's sign-in sends the member back to the redirect_uri the consent primer gave it
 * (CloudDeviceUtil.connectCloudDevice: the app's host and DevicesPaths.DevicesCloudRedirect's
 * path); from the app's start, that link lands on the apps and devices, which opens the sheet that
 * finds the app connected on the backend replacement. The redirect as the cloud app's browser hands it
 * to the signed-in app (an intent: link) comes back in through the manifest to the same sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class CloudRedirectJobTest {

    private val started = StartedApp()

    @After
    fun tearDown() = started.stop()

    private fun keepConnected(type: String, name: String) {
        started.backend.store.records["belnovel_user:user-1"] = JSONObject()
            .put("belnovel_user_id", "b-1").put("mobile_token", "t").put("league_consent_given", true)
            .put("available_devices", JSONArray().put(JSONObject().put("type", type).put("display_name", name).put("connected", true)))
            .put("bluetooth_devices", JSONArray())
    }

    @Test
    fun theRedirectBackFromACloudAppsSignInShowsTheAppConnected() {
        keepConnected("fitbit", "Fitbit")
        val app = started.start()
        val host = started.mainHost()
        val redirect = Devices.configuration.devicesCustomData.let { "${it.appScheme}://${it.appUrlHostName}${getDevicePath(DeviceType.FITBIT)}" }

        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(redirect), host.navController))

        val sheet = { host.childFragmentManager.fragments.lastOrNull { it is CloudRedirectFragment } }
        val title = "Wearable connection success title Wearable fitbit" // the title names the app
        var shown = emptyList<String>()
        runCatching {
            awaitOnMainLooper {
                val view = sheet()?.view as? ComposeView
                (view?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
                shown = view?.composeLabels().orEmpty()
                title in shown
            }
        }
        assertTrue(shown.toString(), title in shown && app.getString(R.string.wearable_connection_close) in shown)
        assertTrue(host.childFragmentManager.fragments.any { it is AppsAndDevicesFragment })
    }

    @Test
    fun theRedirectAsTheBrowserSendsItComesBackIntoTheSignedInApp() {
        keepConnected("garmin", "Garmin")
        val host = started.startSignedInThroughAuth0()

        // The redirect_uri CloudDeviceUtil.connectCloudDevice gives the cloud app, as its browser opens it.
        started.deliverLink("intent://localhost/member/health/wearable-cloud-redirect/garmin#Intent;scheme=https;end")

        awaitOnMainLooper { host.childFragmentManager.fragments.any { it is CloudRedirectFragment } }
    }
}
