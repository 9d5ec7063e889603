/*
 * Holds the info screen's group name and selected tab, starting empty on members.
 */
package life.league.messaging.presentation.messageinfo.info

data class MessageInfoState(
    val groupName: String = "",
    val selectedTab: InfoTab = InfoTab.MEMBERS
)
