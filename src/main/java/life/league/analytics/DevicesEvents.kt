/*
 * Builds analytics event payloads for the apps-and-devices part of settings. Each function returns
 * a new anonymous AnalyticsEventData whose eventName is either "screen loaded" or "button
 * clicked". Its parameters map always carries the same product_area, sub_product_area,
 * league_system and a per-screen screen_name, plus nested maps for content, node and resource
 * depending on the event. Nothing is stored between calls, so the functions can be called in any
 * order, and consumers of parameters must accept Map values as well as strings.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Stateless holder: every function builds its event from its arguments alone, so calling one twice
 * yields two independent objects.
 */
object DevicesEvents {

    fun screenLoadedSettings() = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        // A val initializer, so the map is built once when the object is created; later reads of
        // parameters return that same map.
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "settings",
            "league_system" to "general"
        )
    }

    /**
     * The caller's name fills both content.name and resource.name. node.parent_label is fixed to
     * "Suggested Devices", so nodeIndex "2" yields node {index "2", parent_label "Suggested
     * Devices"}.
     */
    fun buttonClickedSettingsConnectNewAppOrDevice(
        appOrDeviceName: String,
        nodeIndex: String,
        deviceId: String,
        appStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "settings",
            "league_system" to "general",
            "content" to mapOf(
                "name" to appOrDeviceName.toString()
            ),
            "detail" to "connect new app or device",
            "node" to mapOf(
                "index" to nodeIndex.toString(),
                "parent_label" to "Suggested Devices"
            ),
            "resource" to mapOf(
                "id" to deviceId.toString(),
                "name" to appOrDeviceName.toString(),
                "status" to appStatus.toString()
            )
        )
    }

    /**
     * Same shape as the connect event above; only detail and node.parent_label ("connected")
     * differ, so key changes should be made in both.
     */
    fun buttonClickedSettingsSelectExistingAppOrDevice(
        appOrDeviceName: String,
        nodeIndex: String,
        deviceId: String,
        appStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "settings",
            "league_system" to "general",
            "content" to mapOf(
                "name" to appOrDeviceName.toString()
            ),
            "detail" to "select existing app or device",
            "node" to mapOf(
                "index" to nodeIndex.toString(),
                "parent_label" to "connected"
            ),
            "resource" to mapOf(
                "id" to deviceId.toString(),
                "name" to appOrDeviceName.toString(),
                "status" to appStatus.toString()
            )
        )
    }

    /**
     * Screen event carrying only the resource map, with no content or node keys.
     */
    fun screenLoadedDevicePermissionsSettings(
        deviceId: String,
        appOrDeviceName: String,
        appStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "device permissions settings",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to deviceId.toString(),
                "name" to appOrDeviceName.toString(),
                "status" to appStatus.toString()
            )
        )
    }

    /**
     * content.name is the fixed label "Update Permissions", while content.id and content.system
     * come from the caller alongside the device resource.
     */
    fun buttonClickedDevicePermissionsSettingsUpdatePermissions(
        contentId: String,
        contentSystem: String,
        deviceId: String,
        appOrDeviceName: String,
        appStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "device permissions settings",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to "Update Permissions",
                "system" to contentSystem.toString()
            ),
            "detail" to "update permissions",
            "resource" to mapOf(
                "id" to deviceId.toString(),
                "name" to appOrDeviceName.toString(),
                "status" to appStatus.toString()
            )
        )
    }

    /**
     * Same shape as the device permissions screen event; only screen_name differs.
     */
    fun screenLoadedPermissionsInfoModal(
        deviceId: String,
        appOrDeviceName: String,
        appStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "permissions info modal",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to deviceId.toString(),
                "name" to appOrDeviceName.toString(),
                "status" to appStatus.toString()
            )
        )
    }

    /**
     * The deviceStatus argument fills the same resource.status key that other functions fill from
     * appStatus.
     */
    fun screenLoadedAppOrDeviceConnectionSuccessful(
        deviceId: String,
        appOrDeviceName: String,
        deviceStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "app or device connection successful",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to deviceId.toString(),
                "name" to appOrDeviceName.toString(),
                "status" to deviceStatus.toString()
            )
        )
    }
}
