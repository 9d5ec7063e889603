/*
 * Opens external pages for cloud device linking, the devices FAQ, the Google Fit deprecation
 * notice and arbitrary URLs, and shows bottom-sheet dialogs for connection failure and success.
 * URLs and drawables come from Devices.configuration.devicesCustomData. connectCloudDevice builds
 * a redirect deep link from the configured scheme, host and getDevicePath and passes it to the
 * provider's connect page. The two dialogs both wrap a ContentConfirmDialog in a BottomSheetDialog
 * builder and differ in their texts and callbacks.
 */
package life.league.devices.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import java.net.URLEncoder
import kotlin.text.Charsets
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.devices.R as DevicesResources
import life.league.devices.analytics.appOrDeviceConnectionSuccessful
import life.league.devices.configuration.Devices
import life.league.devices.devicescontract.DevicesInterfaceUtil
import life.league.devices.model.DeviceConnectionStatus
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.observability.model.BreadcrumbLevel

object CloudDeviceUtil {
    private const val TAG = "CloudDeviceUtil"

    /**
     * Requires a non-empty connectUrl. Otherwise it logs an error with a breadcrumb and returns
     * without opening anything.
     */
    fun connectCloudDevice(activity: Activity, device: Device) {
        if (!device.connectUrl.isNotNullOrEmpty()) {
            Log.e(TAG, "Invalid connect Url for ${device.type}", includeBreadcrumb = true, breadcrumbData = mapOf("connectUrl" to device.connectUrl))
            return
        }
        val customizedUrlHostName = Devices.configuration.devicesCustomData.appUrlHostName
        val customizedScheme = Devices.configuration.devicesCustomData.appScheme
        val connectedDevicePath = getDevicePath(device.type)
        // The deep link is the configured scheme, then "://", the configured host and the device
        // path. toUri with URI_INTENT_SCHEME then turns it into an intent URI string.
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("$customizedScheme://$customizedUrlHostName$connectedDevicePath"))
        val intentUri: String = appIntent.toUri(Intent.URI_INTENT_SCHEME)
        // The intent URI is URL-encoded as UTF-8 and joined with "&", so connectUrl is expected to
        // already contain a query string.
        val intentUrl = device.connectUrl + "&redirect_uri=" + URLEncoder.encode(intentUri, Charsets.UTF_8.name())
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl)))
    }

    fun openDevicesFAQ(activity: Activity) {
        val deviceFAQUrl = Devices.configuration.devicesCustomData.faqUrl

        // Only a non-empty URL is opened. A null or empty value is logged as an error breadcrumb,
        // and nothing opens.
        if (!deviceFAQUrl.isNullOrEmpty()) {
            Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, deviceFAQUrl)
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deviceFAQUrl)))
        } else {
            Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "devicesCustomData.faqUrl is null or empty")
        }
    }

    fun openGoogleFitDeprecationUrl(activity: Activity) {
        val deprecationUrl = Devices.configuration.devicesCustomData.googleFitDeprecationSettings.deprecationUrl()

        // Follows the same rule as the FAQ link, using the value returned by deprecationUrl().
        if (!deprecationUrl.isNullOrEmpty()) {
            Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, deprecationUrl)
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deprecationUrl)))
        } else {
            Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "devicesCustomData.googleFitDeprecationUrl is null or empty")
        }
    }

    /**
     * The url is launched as given, with no empty check or breadcrumb.
     */
    fun openWebUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showConnectionError(
        activity: Activity,
        fragmentManager: FragmentManager,
        uiModel: CloudDeviceConnectionErrorUiModel = CloudDeviceConnectionErrorUiModel(),
        onTryAgain: () -> Unit,
    ) {
        val builder = BottomSheetDialog.Builder()
        val refreshDialog = ContentConfirmDialog(activity)

        refreshDialog.setImageResource(Devices.configuration.devicesCustomData.drawables.loadingError)
            builder.setCloseIconConfig(20, 48)
            val closeButtonSpacing = DevicesResources.attr.spacing_one
            builder.setCloseButtonSpacingAttrRes(SpacingAttrRes(topSpacingResId = closeButtonSpacing, rightSpacingResId = closeButtonSpacing))
            refreshDialog.setCenteredContent(true)
            refreshDialog.setTitle(activity.getString(uiModel.titleResId))
            refreshDialog.setDescription(activity.getString(uiModel.descriptionResId))
            refreshDialog.setPrimaryButtonText(activity.getString(uiModel.primaryButtonTextResId))
            // The primary button closes the sheet before calling onTryAgain. Cancelling only
            // dismisses the sheet, so onTryAgain does not run.
            refreshDialog.setPrimaryOnClickListener {
                builder.dismiss()
                onTryAgain()
            }

            builder.setContentView(refreshDialog)
            builder.setOnCancelListener {
                builder.dismiss()
            }.show(fragmentManager, "AlertDialogView")
    }

    fun showConnectionSuccess(
        activity: Activity,
        deviceType: DeviceType,
        deviceStatus: String,
        fragmentManager: FragmentManager,
        tracker: AnalyticsTracker?,
        onClose: () -> Unit,
    ) {
        val deviceDisplayName = activity.getString(getDeviceDisplayNameStringRes(deviceType))
        // Analytics and the DEVICE_CONNECTED status are recorded before the sheet is built, so
        // they take effect whatever the user then does with it.
        tracker?.appOrDeviceConnectionSuccessful(
            appOrDeviceName = deviceDisplayName,
            deviceStatus = deviceStatus
        )

        DevicesInterfaceUtil.setDeviceConnectionStatus(DeviceConnectionStatus.DEVICE_CONNECTED, deviceType) {}

        val builder = BottomSheetDialog.Builder()
        val refreshDialog = ContentConfirmDialog(activity)

        refreshDialog.setCenteredContent(isCentered = true)
        refreshDialog.setImageResource(Devices.configuration.devicesCustomData.drawables.connectionSuccessful)
        builder.setCloseIconConfig(20, 48)
        val closeButtonSpacing = DevicesResources.attr.spacing_one
        builder.setCloseButtonSpacingAttrRes(SpacingAttrRes(topSpacingResId = closeButtonSpacing, rightSpacingResId = closeButtonSpacing))
        // The display name fills the format specifier in both the title and description strings.
        refreshDialog.setTitle(String.format(activity.getString(DevicesResources.string.wearable_connection_success_title), deviceDisplayName))
        refreshDialog.setDescription(String.format(activity.getString(DevicesResources.string.wearable_connection_success_description), deviceDisplayName))
        refreshDialog.setPrimaryButtonText(activity.getString(DevicesResources.string.wearable_connection_close))
        refreshDialog.setPrimaryOnClickListener {
            builder.dismiss()
            onClose()
        }

        builder.setContentView(refreshDialog)
        // Unlike the error sheet, cancelling here also calls onClose, so both exits run the same
        // callback.
        builder.setOnCancelListener {
            builder.dismiss()
            onClose()
        }.show(fragmentManager, "AlertDialogView")
    }
}
