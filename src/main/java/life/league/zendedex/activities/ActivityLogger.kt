/*
 * Sends activity-related errors to the core Log.e, labelling each with a module name picked by the
 * legacy flag and with the activities ownership team. The public key constants name metadata
 * entries that callers can pass in.
 */
package life.league.zendedex.activities

import life.league.core.util.Log

object ActivityLogger {
    private const val ACTIVITY_TOOLBOX_MODULE_NAME = "activityToolbox"
    private const val LEGACY_ACTIVITY_MODULE_NAME = "legacyActivity"
    private const val ACTIVITIES_OWNERSHIP_TEAM = "activities"
    const val ACTIVITY_ID_KEY = "activityId"
    const val ACTIVITY_DEEPLINK_KEY = "deeplink"
    const val HJ_ITEM_ID_KEY = "zendeDexItemId"
    const val CAMPAIGN_ID_KEY = "campaignId"
    const val JSON_API_ERROR = "jsonApiError"
    const val HTTP_ERROR_RESPONSE = "httpErrorResponse"

    @JvmStatic
    fun e(
        tag: String,
        message: String,
        e: Throwable? = null,
        metaData: Map<String, String> = emptyMap(),
        isLegacy: Boolean = false
    ) {
        // Legacy callers are reported under the legacy module name, and every other caller under
        // the toolbox module name.
        val module = if (isLegacy) LEGACY_ACTIVITY_MODULE_NAME else ACTIVITY_TOOLBOX_MODULE_NAME
        // Fall back to a generic message naming the module when none is given
        val errorMessage = message.ifBlank { "Generic error from $module module" }
        Log.e(tag, errorMessage, e, true, metaData, module, ACTIVITIES_OWNERSHIP_TEAM)
    }
}
