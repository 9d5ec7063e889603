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
    gitHubUrl: String? = null
  ) = logDelegate(
    4,
    tag,
    message,
    throwable,
    local,
    metaData,
    moduleName,
    gitHubUrl
  )

  /**
   * Unlike the other levels, e defaults local to true.
   */
  @JvmStatic
  @JvmOverloads
  @Suppress("UNUSED_PARAMETER")
  fun e(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = true,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null,
    // Taken from callers; with no debug build switch here, the entry is logged as any other.
    throwIfInDebugMode: Boolean = false,
    showDebugToast: Boolean = false
  ) = logDelegate(
    6,
    tag,
    message,
    throwable,
    local,
    metaData,
    moduleName,
    gitHubUrl
  )

  @JvmStatic
  @JvmOverloads
  fun d(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null
  ) = logDelegate(
    3,
    tag,
    message,
    throwable,
    local,
    metaData,
    moduleName,
    gitHubUrl
  )

  @JvmStatic
  @JvmOverloads
  fun v(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null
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

  @JvmStatic
  @JvmOverloads
  fun w(
    tag: String,
    message: String,
    throwable: Throwable? = null,
    local: Boolean = false,
    metaData: Map<String, String> = mapOf(),
    moduleName: String = "",
    gitHubUrl: String? = null
  ) = logDelegate(
    5,
    tag,
    message,
    throwable,
    local,
    metaData,
    moduleName,
    gitHubUrl
  )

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
   * Breadcrumbs take a BreadcrumbLevel instead of an Int, and have no tag, local flag or module
   * name.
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
   * Until a delegate is assigned, every log call is silently dropped. It is a plain var, so the
   * last assignment wins.
   */
  var logDelegate: (level: Int, tag: String, string: String, exception: Throwable?, local: Boolean, metaData: Map<String, String>, moduleName: String, gitHubUrl: String?) -> Unit =
    { _: Int, _: String, _: String, _: Throwable?, _: Boolean, _: Map<String, String>, _: String, _: String? ->
      // no operation, when delegate is undefined
    }
  /**
   * Like logDelegate, breadcrumbs are discarded until this is set.
   */
  var breadcrumbDelegate: (level: BreadcrumbLevel, category: String, message: String, data: Map<String, Any>, gitHubUrl: String?) -> Unit =
    { _: BreadcrumbLevel, _: String, _: String, _: Map<String, Any>, _: String? ->
      // no operation, when delegate is undefined
    }
}
