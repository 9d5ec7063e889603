/*
 * Builds and matches in-app paths for the apps-and-devices screen and the wearable cloud redirect.
 * Each sealed case hands its pattern to DeepLink and supplies a construct lambda that returns the
 * path string.
 */
package life.league.devices.navigation

import life.league.core.navigation.DeepLink
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesString

class DevicesDeepLinker {

    sealed class DevicesPaths(regex: Regex) : DeepLink(regex) {
        /**
         * Apps and Devices with error data points.
         */
        data object AppsAndDevices : DevicesPaths(regex = Regex("^.*/apps-and-devices\$")) {
            /**
             * Passes the string from getDevicesString as the error_data_points_string query value.
             */
            override val construct = { requiredDataPoints: List<DevicesDataType>? ->
                "/apps-and-devices?error_data_points_string=${getDevicesString(requiredDataPoints)}"
            }
        }

        /**
         * Apps and Devices with required data points.
         */
        data object AppsAndDevicesWithRequiredDataPointAndBackNavigation :
            DevicesPaths(regex = Regex("^.*/apps-and-devices\$")) {
            override val construct = { requiredDataPoints: List<DevicesDataType>? ->
                "/apps-and-devices?required_data_points_string=${
                    getDevicesString(
                        requiredDataPoints
                    )
                }"
            }
        }

        /**
         * Apps and Devices with required metric ids.
         */
        data object AppsAndDevicesWithRequiredMetricId :
            DevicesPaths(regex = Regex("^.*/apps-and-devices\$")) {
            /**
             * Joins ids with commas, so ids a and b give required_data_points_string=a,b, and a
             * null list gives an empty value.
             */
            override val construct =
                { requiredMetricIds: List<String>? ->
                    val idsString = requiredMetricIds?.joinToString(",")
                    "/apps-and-devices?required_data_points_string=${idsString ?: ""}"
                }
        }

        /**
         * Matches the redirect prefix for any of three providers and has no end anchor, so
         * trailing segments still match.
         */
        data object DevicesCloudRedirect : DevicesPaths(
            regex = Regex("^/member/health/wearable-cloud-redirect/(fitbit|garmin|strava)")
        ) {
            /**
             * Takes no arguments and returns the fitbit path.
             */
            override val construct =
                { "/member/health/wearable-cloud-redirect/fitbit" }
        }
    }
}
