/*
 * Describes the chat deep links. Each object hands DeepLink a regex that recognizes incoming
 * paths, and supplies a construct function that builds one canonical path. All three patterns
 * accept an optional "/app" prefix and any of three path roots.
 */
package life.league.chat.contract

import life.league.core.navigation.DeepLink

sealed class ChatPaths(regex: Regex) : DeepLink(regex) {

    object SalesForceChatProvider : ChatPaths(
        Regex(
            "^(/app)?" +
                "/(member/conversations|member/chat|messages)" +
                "/([^/^?]+)$"
        )
    ) {
        /**
         * Always builds under member/conversations, whichever root matched. For example,
         * "/app/messages/agent42" matches, and "agent42" rebuilds as
         * "/member/conversations/agent42".
         */
        override val construct = fun(agentType: String): String {
            return "/member/conversations/$agentType"
        }
    }

    object OfflineSupport : ChatPaths(
        Regex(
            "^(/app)?" +
                "/(member/conversations|member/chat|messages)" +
                "/offline_support" +
                "/([^/^?]+)$"
        )
    ) {
        override val construct = fun(agentType: String): String {
            return "/member/chat/offline_support/$agentType"
        }
    }

    object ChatHistory : ChatPaths(
        Regex(
            "^(/app)?" +
                "/(member/conversations|member/chat|messages)" +
                "-history"
        )
    ) {
        override val construct = fun(): String {
            return "/member/chat-history"
        }
    }
}
