/*
 * Defines the messaging deep-link paths. Each one pairs a path regex, passed to DeepLink, with a
 * construct lambda that builds a matching path, some from a thread id, a questionnaire id or a
 * response list. navigateToDeepLink returns false unconditionally, so this class only lists paths
 * and handles no URL itself.
 */
package life.league.messaging.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

class MessagingDeepLinker : DeepLinker {

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        return false
    }

    sealed class MessagingPaths(regex: Regex) : DeepLink(regex) {
        /**
         * Has no end anchor, so this also matches thread paths such as /messaging/threads/42.
         */
        object MessagingListView : MessagingPaths(Regex("^/messaging/threads")) {
            override val construct: () -> String = { "/messaging/threads" }
        }

        /**
         * Captures one segment without '/', '^' or '?' and must end there: /messaging/threads/42
         * captures 42, while a trailing query string fails.
         */
        object MessagingThreadView : MessagingPaths(Regex("^/messaging/threads/([^/^?]+)$")) {
            override val construct: (String) -> String = { threadId: String ->
                "/messaging/threads/$threadId"
            }
        }

        /**
         * Has no end anchor, so paths starting /messaging/threads match too.
         */
        object MessagingNewMessage : MessagingPaths(Regex("^/messaging/thread")) {
            override val construct: () -> String = { "/messaging/thread" }
        }

        object MessagingQuestionnaire : MessagingPaths(Regex("^/messaging/preValidation/([^/^?])+")) {
            override val construct: (String) -> String = { questionnaireId: String ->
                "/messaging/preValidation/$questionnaireId"
            }
        }


        object MessagingCareTab : MessagingPaths(Regex("^/member/get-care-tab/messaging")) {
            override val construct: () -> String = { "/member/get-care-tab/messaging" }
        }

        object MessagingNewMessageUri : MessagingPaths(Regex("^/messaging/thread(?:\\\\?.*)?\$")) {
            /**
             * The list goes into the query through its toString, with no URL encoding.
             */
            override val construct: (List<QuestionnaireResponseUIModel>) -> String =
                { list: List<QuestionnaireResponseUIModel> ->
                    "/messaging/thread?questionnaireResponse=$list"
                }
        }
    }
}
