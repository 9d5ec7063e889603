/*
 * The contract for breadcrumb, error and user-id logging used across the observability code.
 */
package life.league.observability.logger

import life.league.observability.model.BreadcrumbLevel

interface ObservabilityLogger {

    /**
     * Default arguments only apply when a call goes through this interface type.
     */
    fun addBreadcrumbs(
        logLevel: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any> = emptyMap(),
        userId: String? = null,
    )

    fun logError(
        message: String,
        functionName: String,
        line: String,
        customKeys: Map<String, String>,
        e: Throwable? = null,
        moduleName: String,
        userId: String? = null,
    )

    fun setUserId(userId: String?)
}
