/*
 * Replacement mode that, when invoked, replaces oldString with newString in replaceCandidate,
 * passing the times count.
 */
package talmevia

import string.ReplaceData
import string.ReplaceMode
import string.replaceTimes

class ReplaceTimesMode(override val replaceData: ReplaceData, val times: Int) : ReplaceMode() {
    override operator fun invoke() =
        replaceData.replaceCandidate.replaceTimes(replaceData.oldString, replaceData.newString, times)
}
