package navargs

import android.os.Bundle

/** Checks a navigation argument's presence in a bundle, as the generated *Args.fromBundle calls it. */
object BundleArgumentChecker {
    /**
     * Points [bundle] at [argsClass]'s class loader (so parcelable arguments unpack) and tells whether
     * it holds [key]. [bundleName] names the bundle for the caller's messages.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
