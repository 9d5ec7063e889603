/*
 * Holds one activity's identity, display name, optional classification fields and a three-level
 * priority.
 */
package life.league.zendedex.data.model

data class ZendeDexActivity(
    val id: String,
    val name: String,
    val type: String?,
    val campaignType: String?,
    val priority: Priority
) {
    enum class Priority {
        LOW,
        MEDIUM,
        HIGH
    }
}
