/*
 * Every default below comes from the drawable class of this theme module's R, imported without a
 * prefix. Each value is therefore an Int resource ID from this module, not a loaded image, and
 * turning an ID into a painter or bitmap is left to whoever reads the field.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R.drawable

/**
 * The deprecation uses the default WARNING level, so existing callers still compile and only see
 * the message. It has no ReplaceWith, so the IDE offers no automatic rewrite and each use must be
 * moved to GDSDescriptiveIcons by hand. Raising the level to ERROR or HIDDEN would break every
 * caller that still constructs or reads this class.
 */
@Deprecated(
    "Use GDSDescriptiveIcons instead. This will be removed in a future release.",
)
@Immutable
public data class GDSIllustrativeIcons(
    @param:DrawableRes val personalInfo: Int = drawable.ic_wireframe_personal_info,
    @param:DrawableRes val chatHistory: Int = drawable.ic_wireframe_chat_history,
    @param:DrawableRes val securityLock: Int = drawable.ic_wireframe_security_lock,
    @param:DrawableRes val questionBox: Int = drawable.ic_wireframe_question_box,
    @param:DrawableRes val notifications: Int = drawable.ic_wireframe_notifications,
    @param:DrawableRes val supportQuestionChat: Int = drawable.ic_wireframe_support_question_chat,
    @param:DrawableRes val document: Int = drawable.ic_wireframe_document,
    @param:DrawableRes val calendar: Int = drawable.ic_wireframe_calender,
    @param:DrawableRes val shop: Int = drawable.ic_wireframe_shop,
    @param:DrawableRes val shopFilled: Int = drawable.ic_wireframe_shop_filled,
    @param:DrawableRes val person: Int = drawable.ic_wireframe_person,
    @param:DrawableRes val personFilled: Int = drawable.ic_wireframe_person_filled,
    @param:DrawableRes val heart: Int = drawable.ic_wireframe_heart,
    @param:DrawableRes val heartFilled: Int = drawable.ic_wireframe_heart_filled,
    @param:DrawableRes val home: Int = drawable.ic_wireframe_home,
    @param:DrawableRes val homeFilled: Int = drawable.ic_wireframe_home_filled,
    @param:DrawableRes val home2: Int = drawable.ic_wireframe_home_2,
    @param:DrawableRes val paymentCard: Int = drawable.ic_wireframe_payment_card,
    @param:DrawableRes val faceId: Int = drawable.ic_wireframe_face_id,
    @param:DrawableRes val touchId: Int = drawable.ic_wireframe_touch_id,
    @param:DrawableRes val healthClipboard: Int = drawable.ic_wireframe_health_clipboard,
    @param:DrawableRes val pill: Int = drawable.ic_wireframe_pill,
    @param:DrawableRes val pillFilled: Int = drawable.ic_wireframe_pill_filled,
    @param:DrawableRes val filter: Int = drawable.ic_wireframe_filter,
    @param:DrawableRes val ambulance: Int = drawable.ic_wireframe_ambulance,
    @param:DrawableRes val moneyBill: Int = drawable.ic_wireframe_money_bill,
    @param:DrawableRes val clock: Int = drawable.ic_wireframe_clock,
    @param:DrawableRes val alarmClock: Int = drawable.ic_wireframe_alarm_clock,
    @param:DrawableRes val creditCardPayment: Int = drawable.ic_wireframe_credit_card_payment,
    @param:DrawableRes val phone: Int = drawable.ic_wireframe_phone,
    @param:DrawableRes val mail: Int = drawable.ic_wireframe_mail,
    @param:DrawableRes val website: Int = drawable.ic_wireframe_website,
    @param:DrawableRes val wheelchairAccessibility: Int = drawable.ic_wireframe_wheelchair_accessibility,
    @param:DrawableRes val transitBus: Int = drawable.ic_wireframe_transit_bus,
    @param:DrawableRes val parking: Int = drawable.ic_wireframe_parking,
    @param:DrawableRes val compose: Int = drawable.ic_wireframe_compose,
    @param:DrawableRes val settings: Int = drawable.ic_wireframe_settings,
    @param:DrawableRes val heartRateUp: Int = drawable.ic_wireframe_heart_rate_up,
    @param:DrawableRes val mobileAlertUser: Int = drawable.ic_wireframe_mobile_alert_user,
    @param:DrawableRes val informationDesk: Int = drawable.ic_wireframe_information_desk,
    @param:DrawableRes val starRibbon: Int = drawable.ic_wireframe_star_ribbon,
    @param:DrawableRes val checkBadge: Int = drawable.ic_wireframe_check_badge,
    @param:DrawableRes val lockTree: Int = drawable.ic_wireframe_lock_tree,
    @param:DrawableRes val lockPerson: Int = drawable.ic_wireframe_lock_person,
    @param:DrawableRes val lockShield: Int = drawable.ic_wireframe_lock_shield,
    @param:DrawableRes val graphTrendingUp: Int = drawable.ic_wireframe_graph_trending_up,
    @param:DrawableRes val people: Int = drawable.ic_wireframe_people,
    @param:DrawableRes val umbrella: Int = drawable.ic_wireframe_umbrella,
    @param:DrawableRes val buildings: Int = drawable.ic_wireframe_buildings,
    @param:DrawableRes val insurance: Int = drawable.ic_wireframe_insurance,
    @param:DrawableRes val supportQuestionFilled: Int = drawable.ic_wireframe_support_question_filled,
    @param:DrawableRes val claims: Int = drawable.ic_wireframe_claims,
    @param:DrawableRes val claimsFilled: Int = drawable.ic_wireframe_claims_filled,
    @param:DrawableRes val flagReport: Int = drawable.ic_wireframe_flag_report,
    @param:DrawableRes val studentRecertification: Int = drawable.ic_wireframe_student_recertification,
    @param:DrawableRes val attachment: Int = drawable.ic_wireframe_attachment,
)
