/*
 * Gathers the item sections of one view: FOTL, challenge, program, completed and missed sections,
 * plus optional upcoming and active campaign lists.
 */
package life.league.zendedex.activities.legacy.models

data class ZendeDexItemsSections(
    val fotlItems: ZendeDexItemsSection,
    val challengeSections: List<ZendeDexItemsSection>,
    val upcomingChallengeCampaignSections: List<UpcomingChallengeSection>? = null,
    val activeChallengeCampaignSections: List<String>? = null,
    val programSections: List<ZendeDexItemsSection>,
    val completedItems: ZendeDexItemsSection,
    val missedItems: ZendeDexItemsSection,
) {

    /**
     * activeChallengeCampaignSections plays no part here, and a null upcoming list counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return activeItems.isEmpty()
                && actionedItems.isEmpty()
                && (upcomingChallengeCampaignSections?.isEmpty() ?: true)
    }

    /**
     * False when there are no items at all, since actionedItems must then be non-empty.
     */
    fun allActioned(): Boolean {
        return activeItems.isEmpty() && actionedItems.isNotEmpty()
    }

    /**
     * Rebuilt on every access, in program, then challenge, then FOTL order.
     */
    val activeItems: List<ZendeDexItem>
        get() = programSections.flatMap { it.items } + challengeSections.flatMap { it.items } + fotlItems.items

    val actionedItems: List<ZendeDexItem>
        get() = completedItems.items + missedItems.items
}
