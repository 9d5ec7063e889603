/*
 * Bundles device, app and tenant identifiers as strings and flattens them into a map keyed by
 * property name.
 */
package life.league.observability.model

data class ObservabilityMetaData(
    val sdkVersion: String,
    val tenantId: String,
    val clientId: String,
    val tenantAppVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val environment: String,
    val platform: String,
) {
    /**
     * The keys are string literals that match the property names, so renaming a property leaves
     * its key unchanged.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "sdkVersion" to sdkVersion,
            "tenantId" to tenantId,
            "clientId" to clientId,
            "tenantAppVersion" to tenantAppVersion,
            "osVersion" to osVersion,
            "deviceModel" to deviceModel,
            "environment" to environment,
            "platform" to platform,
        )
    }
}
