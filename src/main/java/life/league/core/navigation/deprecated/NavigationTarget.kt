/*
 * Carries a legacy navigation request as an integer target code, a Bundle of extras that defaults
 * to Bundle.EMPTY, and an optional path. The companion supplies the integer codes that target is
 * meant to hold. The class only stores these values and does no checking, so any Int is accepted
 * as target.
 */
package life.league.core.navigation.deprecated

import android.os.Bundle
import java.io.Serializable

/**
 * @param target One of the target constants of this class
 * @param intentExtras A [Bundle] of extras for the passed [target].
 * @param path Optional path for the passed [target].
 *
 * @deprecated Use CoreNavigation and it's nav-graph entry uri to navigate to in-app content.
 */
@Deprecated("Legacy navigation framework. Use CoreNavigation, DeepLinker and jetpack navigation  nav-graph uri's instead. See ZendeDexDeeplinker for a sample implementation.")
class NavigationTarget(
    val target: Int,
    val intentExtras: Bundle = Bundle.EMPTY,
    val path: String? = null,
) : Serializable {
    /**
     * Holds the serialization version next to the target codes. Every code below is a distinct
     * Int, so a new target needs a value not already used.
     */
    companion object {
        /**
         * Fixes the Java serialization version of NavigationTarget. Changing it makes instances
         * serialized under the old value fail to deserialize.
         */
        const val serialVersionUID = 1L
        /**
         * The codes are not declared in numeric order. Values 2, 11, 12, 13 and 56 are unassigned
         * here, so scan the whole list before choosing a new number.
         */
        const val WEB = 1
        const val BROWSER = 8
        const val CHAT = 9
        const val MARKETPLACE_WEB = 10
        const val MARKETPLACE = 5
        const val HEALTH_AT_WORK = 4
        const val SUBMIT_CLAIM = 7
        const val WALLET = 6
        const val CONVERSATIONS = 3
        const val VIEW_COVERAGE = 14
        const val VIEW_WALLET_CARD_DEPENDANT_INFO = 15
        const val HELP = 17
        const val OPEN_DOCUMENT = 16
        const val GET_REWARDED = 18
        const val GET_INSPIRED = 19
        const val HEALTH_JOURNEY = 20
        const val SAVE_WALLET_CARD = 21
        const val TERMS = 22
        const val TRANSACTION_HISTORY = 23
        const val CHAT_WITH_CUSTOMER_CARE = 24
        const val CLAIM_HISTORY = 25
        const val CLAIM_DETAILS = 26
        const val MY_DOCUMENTS = 27
        const val DIRECT_DEPOSIT = 28
        const val FORMS = 29
        const val CHAT_WITH_HEALTH_CONCIERGE = 30
        const val HELP_CENTER = 31
        const val QLE = 32
        const val HOME = 33
        const val MANAGE_DEPENDENTS = 34
        const val REST_API = 35
        const val REWARDS = 36
        const val HEALTH_PROFILE_BUILDER = 37
        const val HEALTH_PROFILE = 38
        const val HEALTH_NEED = 39
        const val HEALTH_PROGRAM = 40
        const val HEALTH_SOLUTION_CATEGORY = 41
        const val LEGACY_MARKETPLACE = 42
        const val CHAT_WITH_CARE_NAVIGATOR = 43
        const val GET_CARE = 44
        const val DAILY_SCREENER_RESULTS = 45
        const val PROFILE_SETTINGS = 46
        const val PRIVACY_POLICY = 47
        const val POINTS_SYSTEM_SIGN_UP = 48
        const val CHAT_HISTORY = 49
        const val CHAT_WITH_DIETITIAN = 50
        const val CHAT_SURVEY = 51
        const val CHAT_WITH_PHARMACIST = 52
        const val HEALTH_PROGRAMS = 53
        const val PERSONAL_INFO = 54
        const val ACCOUNT_DETAILS = 55
        const val ADD_CREDIT = 57
        const val MANAGE_DEPENDENTS_HOME = 58
    }
}
