/*
 * Finds the package of the class in a throwable's top stack frame, or null if there is none.
 */
package life.league.sentry

fun Throwable.getPackageNameFromCallerClass(): String? {
    val className = if (stackTrace.isNotEmpty()) stackTrace[0].className else ""
    val packageName = className.split(".")
    var packageBuilder = ""
    // A class name with no dots, or an empty trace, gives one part and so null; "a.b.C" gives
    // "a.b".
    if (packageName.size > 1) {
        packageName.dropLast(1).forEach {
            packageBuilder += "$it."
        }
        if (packageBuilder.isNotEmpty()) {
            packageBuilder = packageBuilder.dropLast(1)
        }
    }
    return packageBuilder.ifEmpty { null }
}
