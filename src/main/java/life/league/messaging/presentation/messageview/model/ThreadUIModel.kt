/*
 * Holds a thread's display data; a null or empty threadId marks a temporary thread.
 */
package life.league.messaging.presentation.messageview.model

import life.league.genesis.commons.extension.isNotNullOrEmpty

data class ThreadUIModel(
    val threadName: String,
    val description: String?,
    val threadId: String?,
    val participants: List<ParticipantUIModel>,
) {
    fun hasCareAdvisors() = participants.any { it.isCareAdvisor }

    /**
     * Reports zero for temporary threads even when participants are listed.
     */
    val memberCount: Int
        get() = if (threadId.isNotNullOrEmpty()) participants.size else 0

    fun isTempThread() = threadId.isNullOrEmpty()
}
