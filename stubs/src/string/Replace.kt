// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): the string replace operation's parts.
package string

data class ReplaceData(val replaceCandidate: String, val oldString: String, val newString: String)

abstract class ReplaceMode {
    abstract val replaceData: ReplaceData

    abstract operator fun invoke(): String
}

/** Replaces the first [times] occurrences of [oldValue], left to right. */
fun String.replaceTimes(oldValue: String, newValue: String, times: Int): String {
    val result = StringBuilder()
    var from = 0
    var count = 0
    while (count < times) {
        val index = indexOf(oldValue, from)
        if (index < 0 || oldValue.isEmpty()) break
        result.append(this, from, index).append(newValue)
        from = index + oldValue.length
        count++
    }
    return result.append(this, from, length).toString()
}
