/*
 * Turns a connection failure into a dialog model. The store calls the side effect with dispatch,
 * the current state and each action, and it ignores every action except OnDeviceConnectionError.
 * For that action it chooses the title, message and button texts and the primary button behaviour
 * from the runtime type of the failure's exception. It then sends the result back to the store as
 * SetDeviceConnectionErrorUiModel. Every branch uses the same error image, read from the devices
 * configuration when the side effect is constructed.
 */
package life.league.devices.devicessettings.state

import androidx.annotation.DrawableRes
import life.league.devices.R
import life.league.devices.configuration.Devices
import life.league.devices.healthconnect.HealthConnectConnectionException

// Turns a device connection failure into the error dialog model for the home screen.
internal class DeviceErrorConnectionSideEffect(
    @DrawableRes
    private val errorImage: Int = Devices.configuration.devicesCustomData.drawables.loadingError,
) : suspend ((AppsAndDevicesHomeActions) -> Unit, AppsAndDevicesHomeState, AppsAndDevicesHomeActions) -> Unit {

    /**
     * The state argument is never read; the chosen model depends only on the action's device and
     * exception.
     */
    override suspend fun invoke(
        dispatch: (AppsAndDevicesHomeActions) -> Unit,
        state: AppsAndDevicesHomeState,
        action: AppsAndDevicesHomeActions,
    ) {
        if (action is AppsAndDevicesHomeActions.OnDeviceConnectionError) {
            // The four Health Connect exception types are matched in order, and any other
            // exception falls to the generic case. Temporarily denied permissions and the generic
            // error give RetryConnection, and permanently denied permissions give
            // LaunchAppSettings. DataInaccessible and HealthConnectUnavailable give a null action.
            // For example, a PermissionDeniedPermanently failure yields the permissions-denied
            // strings with LaunchAppSettings.
            val uiModel = when (action.failure.e) {
                is HealthConnectConnectionException.PermissionsDeniedTemporarily ->
                    DeviceErrorConnectionUiModel(
                        device = action.device,
                        title = R.string.wearable_health_connect_permissions_rationale_dialog_title,
                        message = R.string.wearable_health_connect_permissions_rationale_dialog_message,
                        primaryButtonText = R.string.wearable_health_connect_permissions_rationale_dialog_primary_button_text,
                        image = errorImage,
                        primaryButtonAction = DeviceErrorConnectionUiModel.PrimaryButtonAction.RetryConnection,
                    )

                is HealthConnectConnectionException.PermissionDeniedPermanently ->
                    DeviceErrorConnectionUiModel(
                        device = action.device,
                        title = R.string.wearable_health_connect_permissions_denied_dialog_title,
                        message = R.string.wearable_health_connect_permissions_denied_dialog_body,
                        primaryButtonText = R.string.wearable_health_connect_permissions_denied_dialog_primary_button_text,
                        image = errorImage,
                        primaryButtonAction = DeviceErrorConnectionUiModel.PrimaryButtonAction.LaunchAppSettings,
                    )

                is HealthConnectConnectionException.DataInaccessible ->
                    DeviceErrorConnectionUiModel(
                        device = action.device,
                        title = R.string.wearable_health_connect_data_permission_denied_dialog_title,
                        message = R.string.wearable_health_connect_data_permission_denied_dialog_body,
                        primaryButtonText = R.string.wearable_health_connect_data_permission_denied_dialog_primary_button_text,
                        image = errorImage,
                        primaryButtonAction = null,
                    )

                is HealthConnectConnectionException.HealthConnectUnavailable ->
                    DeviceErrorConnectionUiModel(
                        device = action.device,
                        title = R.string.wearable_health_connect_connection_error_title,
                        message = R.string.wearable_health_connect_connection_error_body,
                        primaryButtonText = R.string.wearable_health_connect_connection_error_button_text,
                        image = errorImage,
                        primaryButtonAction = null,
                    )

                else ->
                    DeviceErrorConnectionUiModel(
                        device = action.device,
                        title = R.string.wearable_connection_error_title,
                        message = R.string.wearable_connection_error_body,
                        primaryButtonText = R.string.wearable_try_again,
                        image = errorImage,
                        primaryButtonAction = DeviceErrorConnectionUiModel.PrimaryButtonAction.RetryConnection,
                    )
            }

            // The side effect changes no state itself; the model reaches the screen only through
            // this second action going through the store.
            dispatch(AppsAndDevicesHomeActions.SetDeviceConnectionErrorUiModel(uiModel))
        }
    }
}
