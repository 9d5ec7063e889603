/*
 * Routes app logging through two replaceable function fields. Each level method (v, d, i, w, e,
 * wtf) folds its arguments into one fixed call shape and passes it to logDelegate with a fixed
 * numeric level, while breadcrumb passes straight to breadcrumbDelegate. Both delegates start as
 * no-ops, so nothing is recorded until other code assigns them, and that assignment must come
 * before any logging that must not be lost. The only shared state is those two vars on this
 * singleton object.
 */
package life.league.core.util

import life.league.observability.model.BreadcrumbLevel

object Log {

  @JvmStatic
  @JvmOverloads
  fun i(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null,
    // Names other callers give (see e).
    category: String? = null, destination: String? = null
  ) = logDelegate(
    4,
    tag,
    message,
    throwable,
    local,
    metaData,
    category ?: destination ?: moduleName,
    gitHubUrl
  )

  /**
   * Level 6, and unlike the other levels local defaults to true. msg, when given, replaces
   * message, and throwable wins over t. The detail maps are flattened in the listed order and each
   * value becomes its toString(), so null becomes "null". On a repeated key the later map wins,
   * and the merged entries then override metaData: metaData {a=1} with extras {a=2, b=null} gives
   * {a="2", b="null"}. The module name is the first non-null of the eleven owner-like strings,
   * falling back to moduleName.
   */
  @JvmStatic
  @JvmOverloads
  @Suppress("UNUSED_PARAMETER")
  fun e(
    tag: String,
    message: String = "",
    throwable: Throwable? = null,
    local: Boolean = true,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null,
    // The names callers give the same things: flags (no debug switch or reporter choice here, so
    // the entry is logged as any other), details (joined to metaData), an owner (the module name).
    throwIfInDebugMode: Boolean = false, showDebugToast: Boolean = false, report: Boolean = false,
    sendReport: Boolean = false, shouldReport: Boolean = false, shouldAutoReportThrowable: Boolean = false,
    sendToLogger: Boolean = false, sendToServer: Boolean = false, sendToCrashlytics: Boolean = false,
    logOnCrashlytics: Boolean = false, logToDatadog: Boolean = false, datadog: Boolean = false,
    firebase: Boolean = false, analytics: Boolean = false, crashlyticsTag: Boolean = false,
    passErrorToReporter: Boolean = false, isReportedToBugsnag: Boolean = false,
    isSendToCrashLogsBlocked: Boolean = false, forceTraceUploadToServer: Boolean = false,
    force: Boolean = false, record: Boolean = false, prod: Boolean = false, secure: Boolean = false,
    showOnUI: Boolean = false, showTrace: Boolean = false, showUser: Boolean = false,
    stackTrace: Boolean = false, isError: Boolean = false, outcomeFailed: Boolean = false,
    includeBreadcrumb: Boolean = false,
    extras: Map<String, Any?>? = null, extra: Map<String, Any?>? = null, extraArgs: Map<String, Any?>? = null,
    details: Map<String, Any?>? = null, additionalDetails: Map<String, Any?>? = null,
    data: Map<String, Any?>? = null, props: Map<String, Any?>? = null, logArgs: Map<String, Any?>? = null,
    metaDataMap: Map<String, Any?>? = null, firebaseMapKeys: Map<String, Any?>? = null,
    breadcrumbData: Map<String, Any?>? = null,
    team: String? = null, owner: String? = null, ownershipTeam: String? = null, module: String? = null,
    feature: String? = null, domain: String? = null, type: String? = null, category: String? = null,
    subcategory: String? = null, destination: String? = null, reason: String? = null,
    msg: String? = null, t: Throwable? = null
  ) = logDelegate(
    6,
    tag,
    msg ?: message,
    throwable ?: t,
    local,
    metaData + listOfNotNull(extras, extra, extraArgs, details, additionalDetails, data, props, logArgs,
      metaDataMap, firebaseMapKeys, breadcrumbData).flatMap { it.entries }.associate { it.key to it.value.toString() },
    team ?: owner ?: ownershipTeam ?: module ?: feature ?: domain ?: type ?: category ?: subcategory
      ?: destination ?: reason ?: moduleName,
    gitHubUrl
  )

  /**
   * Level 3, choosing the module name the same way i does.
   */
  @JvmStatic
  @JvmOverloads
  fun d(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null,
    // Names other callers give (see e).
    category: String? = null, destination: String? = null
  ) = logDelegate(
    3,
    tag,
    message,
    throwable,
    local,
    metaData,
    category ?: destination ?: moduleName,
    gitHubUrl
  )

  /**
   * Level 2, the lowest level sent; moduleName is passed through as given.
   */
  @JvmStatic
  @JvmOverloads
  @Suppress("UNUSED_PARAMETER")
  fun v(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null,
    // Names other callers give (see e).
    shouldAutoReportThrowable: Boolean = false
  ) = logDelegate(
    2,
    tag,
    message,
    throwable,
    local,
    metaData,
    moduleName,
    gitHubUrl
  )

  /**
   * Level 5, choosing the module name the same way i does.
   */
  @JvmStatic
  @JvmOverloads
  @Suppress("UNUSED_PARAMETER")
  fun w(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null,
    // Names other callers give (see e).
    category: String? = null, destination: String? = null, sendToLogger: Boolean = false
  ) = logDelegate(
    5,
    tag,
    message,
    throwable,
    local,
    metaData,
    category ?: destination ?: moduleName,
    gitHubUrl
  )

  /**
   * Level 7, the highest level sent; every argument passes through unchanged.
   */
  @JvmStatic
  @JvmOverloads
  fun wtf(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null
  ) = logDelegate(
    7,
    tag,
    message,
    throwable,
    local,
    metaData,
    moduleName,
    gitHubUrl
  )

  /**
   * Forwards unchanged to breadcrumbDelegate; data defaults to an empty map, so the delegate never
   * receives null there.
   */
  @JvmStatic
  @JvmOverloads
  fun breadcrumb(
    level: BreadcrumbLevel,
    category: String,
    message: String,
    data: Map<String, Any> = emptyMap(),
    gitHubUrl: String? = null
  ) = breadcrumbDelegate(level, category, message, data, gitHubUrl)

  /**
   * Called by every level method with (level, tag, message, throwable, local, metaData,
   * moduleName, gitHubUrl). Because it is a public var, the last assignment wins, and calls made
   * before any assignment are discarded rather than buffered.
   */
  var logDelegate: (level: Int, tag: String, string: String, exception: Throwable?, local: Boolean, metaData: Map<String, String>, moduleName: String, gitHubUrl: String?) -> Unit =
    { _: Int, _: String, _: String, _: Throwable?, _: Boolean, _: Map<String, String>, _: String, _: String? ->
      // no operation, when delegate is undefined
    }
  /**
   * Follows the same contract as logDelegate; breadcrumb is its only caller here.
   */
  var breadcrumbDelegate: (level: BreadcrumbLevel, category: String, message: String, data: Map<String, Any>, gitHubUrl: String?) -> Unit =
    { _: BreadcrumbLevel, _: String, _: String, _: Map<String, Any>, _: String? ->
      // no operation, when delegate is undefined
    }
}
