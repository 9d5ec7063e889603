package strings

import kotlin.jvm.internal.Intrinsics

object StringConcat {
    // Fails when target is null, reporting it under the given parameter name.
    @JvmStatic
    fun concat(target: String?, name: String, prefix: String, suffix: String): String {
        Intrinsics.checkNotNullParameter(target, name)
        // The result holds only prefix then suffix: "a" and "b" give "ab".
        val sb = StringBuilder(prefix)
        sb.append(suffix)
        return sb.toString()
    }
}
