/*
 * Implements SentryObservability by forwarding each call to an optional SentryRouter, so a null
 * router turns logging and tracing into no-ops. When there is no router, results come from fixed
 * fallbacks: startTransaction returns a token built from an empty string, startSpan returns null
 * and tryFinishTransaction returns true. Creating an instance requires the ObservabilityFlags
 * default configuration and writes the metadata into the router's event tags. logError changes
 * shared event tags before it captures, so later events keep tags such as customKeys until
 * something overwrites them.
 */
package life.league.sentry.observability

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController

import io.sentry.SentryLevel
import io.sentry.android.navigation.SentryNavigationListener

import java.util.LinkedHashMap

import life.league.observability.featureflags.ObservabilityFlags
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.model.ObservabilityMetaData
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken
import life.league.sentry.getPackageNameFromCallerClass
import life.league.sentry.router.SentryRouter

@StabilityInferred(parameters = 0)
internal class SentryObservabilityImpl constructor(
    var sentryRouter: SentryRouter?,
    val metaData: ObservabilityMetaData,
) : SentryObservability {
    override val tracerIdentityId: String
        get() = SentryObservabilityImpl::class.simpleName.toString()
    /**
     * Created once per instance and handed out by navigationListener even when there is no router.
     */
    private val sentryNavListener = SentryNavigationListener()

    init {
        if (!ObservabilityFlags.isDefaultConfigurationInitialized()) throw ObservabilityFlags.DefaultConfigNotInitializedException()
        sentryRouter?.setEventTag(metaData.toMap())
    }

    override fun startTransaction(
        name: String,
        operation: String,
        bindToScope: Boolean,
        transactionTags: Map<String, String>,
        eventExtras: Map<String, String>
    ): ObservabilityTransactionToken {
        // The elvis operator covers both a missing router and a router that returns null, so
        // callers always get a non-null token.
        val token = sentryRouter?.startTransaction(
            name = name,
            operation = operation,
            bindToScope = bindToScope,
        ) ?: ObservabilityTransactionToken("")

        // Tag and extra calls are guarded by the router, so with no router the fallback token is
        // never passed anywhere.
        if (transactionTags.isNotEmpty()) sentryRouter?.setTransactionTags(
            token = token,
            tags = transactionTags
        )

        // Extras become event tags on the router, not tags of this transaction, so they stay after
        // the transaction ends.
        if (eventExtras.isNotEmpty()) sentryRouter?.setEventTag(eventExtras)

        return token

    }

    override fun startTransaction(
        name: String,
        operation: String,
        bindToScope: Boolean,
        domain: String?
    ): ObservabilityTransactionToken {
        // Example: domain "billing" gives the tag map {domain=billing}; a null domain leaves the
        // map empty, so the main overload sets no transaction tags and leaves eventExtras at its
        // default.
        val transactionTags = LinkedHashMap<String, String>()
        domain?.let { transactionTags["domain"] = it }
        return startTransaction(name, operation, bindToScope, transactionTags)
    }

    override fun addBreadcrumbs(logLevel: BreadcrumbLevel, category: String, message: String,
        data: Map<String, Any>, origin: String?) {
        // Any other level falls back to INFO.
        val level = when (logLevel) {
            BreadcrumbLevel.INFO -> SentryLevel.INFO
            BreadcrumbLevel.WARNING -> SentryLevel.WARNING
            BreadcrumbLevel.ERROR -> SentryLevel.ERROR
            BreadcrumbLevel.DEBUG -> SentryLevel.DEBUG
            else -> SentryLevel.INFO
        }

        // The origin is passed on as the breadcrumb type.
        sentryRouter?.addBreadCrumbs(sentryLevel = level, category = category, message = message,
            data = data, type = origin)
    }

    override fun finishAllActiveTransactions() {
        sentryRouter?.finishAllActiveTransactions()
    }

    override fun finishSpan(token: ObservabilitySpanToken) {
        sentryRouter?.finishSpan(token)
    }

    override fun finishTransaction(token: ObservabilityTransactionToken) {
        sentryRouter?.finishTransaction(token)
    }

    override val navigationListener: NavController.OnDestinationChangedListener
        get() = sentryNavListener


    override fun logError(
        message: String,
        functionName: String,
        line: String,
        customKeys: Map<String, String>,
        cause: Throwable?,
        moduleName: String,
        ownershipTeam: String?
    ) {
        // The whole body is skipped when there is no router. Tags and breadcrumbs are set before
        // capturing so the captured event carries them.
        sentryRouter?.let {
            handleSettingModuleNameTag(moduleName, cause)

            handleSettingOwnershipTeamTag(ownershipTeam)

            // Attach custom breadcrumbs
            it.setBreadCrumbs(customKeys)

            // Attach custom context
            it.setEventTag(customKeys)

            // Example: functionName "load" and line "42" give "load:42 - "; a blank line gives
            // "load - "; both blank give no prefix; a blank functionName with line "42" gives ":42
            // - ".
            val messagePrefix = buildString {
                if (line.isNotBlank()) {
                    append("$functionName:$line - ")
                } else if (functionName.isNotBlank()) {
                    append("$functionName - ")
                }
            }

            val finalMessage = messagePrefix + message

            // With a cause, the formatted message appears only in an ERROR breadcrumb and the
            // throwable is what gets captured.
            if (cause != null) {
                addBreadcrumbs(
                    BreadcrumbLevel.ERROR,
                    "logError",
                    finalMessage
                )
                it.captureException(cause)
            } else {
                it.captureMessage(finalMessage)
            }
        }
    }

    /**
     * Replaces the "moduleName" tag. If moduleName is not empty it is set as the tag;
     * otherwise, if a Throwable is given, the package name of its caller class is used
     * when one can be found.
     */
    private fun handleSettingModuleNameTag(moduleName : String, cause: Throwable?) {
        // Removing first keeps a module name from an earlier call from sticking to this event when
        // neither source provides one.
        sentryRouter?.removeEventTag(listOf("moduleName"))
        if(moduleName.isNotEmpty()){
            sentryRouter?.setEventTag(mapOf("moduleName" to moduleName))
        }else{
            cause?.let{
                // May give null, in which case the tag stays removed.
                val foundScope =  it.getPackageNameFromCallerClass()
                foundScope?.let{
                    sentryRouter?.setEventTag(mapOf("moduleName" to it))
                }
            }
        }
    }

    /**
     * Sets the custom tag ownershipTeam if the ownershipTeam param is not null or empty.
     * Otherwise, the ownershipTeam tag is removed
     */
    private fun handleSettingOwnershipTeamTag(ownershipTeam: String?) {
        // An empty string counts as absent, so the tag is removed rather than set to "".
        if (ownershipTeam.isNullOrEmpty()) {
            sentryRouter?.removeEventTag(listOf("ownershipTeam"))
        } else {
            sentryRouter?.setEventTag(mapOf("ownershipTeam" to ownershipTeam))
        }
    }

    override fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        data : ObservabilityTracerData?
    ) {
        sentryRouter?.setSpanStatus(token, status, data)
    }

    override fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        data : ObservabilityTracerData?
    ) {
        sentryRouter?.setTransactionStatus(token, status, data)
    }

    override fun setTransactionTags(token: ObservabilityTransactionToken, tags: Map<String, String>) {
        sentryRouter?.setTransactionTags(token, tags)
    }

    override fun setUserId(userId: String?) {
        // An anonymous ID is generated on every call, even when userId is given or there is no
        // router; it is used only when userId is null.
        val anonymousId = AnonymousSessionID.INSTANCE.generate()
        sentryRouter?.setUserId(userId ?: anonymousId)
    }

    override fun startSpan(
        name: String,
        operation: String,
        parentToken: ObservabilitySpanToken?
    ): ObservabilitySpanToken? {
        return sentryRouter?.startSpan(name, operation, parentToken)
    }

    override fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean {
        // With no router this reports success, so callers treat the transaction as finished.
        return sentryRouter?.tryFinishTransaction(token) ?: true
    }
}
