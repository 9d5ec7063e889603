/*
 * Fans each logging call out to several loggers. Calls go to the delegates in the order they were
 * passed to the constructor, with the arguments unchanged.
 */
package life.league.observability.logger

import life.league.observability.model.BreadcrumbLevel

/**
 * With no loggers passed, every method does nothing. The same logger passed twice receives each
 * call twice.
 */
class CompositeObservabilityLogger(private vararg val observabilityLogger: ObservabilityLogger) :
    ObservabilityLogger {

    override fun addBreadcrumbs(
        logLevel: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        userId: String?,
    ) {
        // No call is wrapped in try/catch. If one logger throws, the loggers after it do not
        // receive that breadcrumb.
        observabilityLogger.forEach { logger ->
            logger.addBreadcrumbs(
                logLevel = logLevel,
                category = category,
                message = message,
                data = data,
                userId = userId,
            )
        }
    }


    override fun logError(
        message: String,
        functionName: String,
        line: String,
        customKeys: Map<String, String>,
        e: Throwable?,
        moduleName: String,
        userId: String?
    ) {
        // Errors are forwarded with `e` kept as it is, including null.
        observabilityLogger.forEach { logger ->
            logger.logError(
                message = message,
                functionName = functionName,
                line = line,
                customKeys = customKeys,
                e = e,
                moduleName = moduleName,
                userId = userId
            )
        }
    }

    /**
     * A null `userId` is passed through to each delegate as well.
     */
    override fun setUserId(userId: String?) {
        observabilityLogger.forEach { logger ->
            logger.setUserId(userId = userId)
        }
    }
}
