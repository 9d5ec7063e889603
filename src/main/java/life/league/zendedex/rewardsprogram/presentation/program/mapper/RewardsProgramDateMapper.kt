/*
 * Produces the date line shown on a card, paired with the expiry icon, for a campaign or an
 * activity, and supplies the locale-aware date formatting and the date-range check that the header
 * and footer mappers reuse. Both map overloads follow the same path: they resolve a campaign
 * status, return null for a completed item or one whose showDates is not true, and then fill a
 * string resource with the end date alone for an ended item or with the start and end dates
 * otherwise.
 */
package life.league.zendedex.rewardsprogram.presentation.program.mapper

import android.content.Context
import java.util.Calendar
import java.util.Date
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.zendedex.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.DateUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

/**
 * Calendar.getInstance holds the instant at which it was created and does not advance, so
 * isCurrentDateInBetween compares against that instant, or against whatever calendar a caller
 * passes in here.
 */
class RewardsProgramDateMapper(
    private val context: Context,
    private val drawables: RewardsProgramDrawables,
    private val calendarInstance: Calendar = Calendar.getInstance()
) {
    fun map(campaign: RewardsProgramCampaign?, timeZone: String): DateUIModel? {
        val status = HealthCampaignUIModel.Status.get(campaign?.status)

        if (status == HealthCampaignUIModel.Status.COMPLETED) {
            return null
        }

        // A null campaign also returns here, because null is not true; past this check, campaign
        // is smart-cast to non-null.
        if (campaign?.showDates != true) {
            return null
        }

        val zendeDexCardExpiresIcon = drawables.zendeDexCardExpiresIcon
        // When there is no status or no format resource, the let block is skipped and the model
        // below carries the icon with empty text.
        status?.dateFormatRes?.toInt()?.let {
            val dateTodisplay = if (status == HealthCampaignUIModel.Status.ENDED) {
                context.getString(it, format(campaign.endDate, timeZone))
            } else {
                context.getString(
                    it,
                    format(campaign.startDate, timeZone),
                    format(campaign.endDate, timeZone)
                )
            }
            return DateUIModel(zendeDexCardExpiresIcon, dateTodisplay)
        }

        return DateUIModel(zendeDexCardExpiresIcon, "")
    }

    fun map(activity: RewardsProgramActivity?, timeZone: String): DateUIModel? {

        // The activity status is first mapped to a section and that section to a campaign status,
        // so the rest of the method follows the campaign overload.
        val model = ActivitiesSectionUIModel.Section.get(activity?.status)
        val status = HealthCampaignUIModel.Status.get(model)

        if (status == HealthCampaignUIModel.Status.COMPLETED) {
            return null
        }

        if (activity?.showDates != true) {
            return null
        }

        val zendeDexCardExpiresIcon = drawables.zendeDexCardExpiresIcon

        status?.dateFormatRes?.toInt()?.let {
            val dateTodisplay = if (status == HealthCampaignUIModel.Status.ENDED) {
                context.getString(it, format(activity.endDate, timeZone))
            } else {
                context.getString(
                    it,
                    format(activity.startDate, timeZone),
                    format(activity.endDate, timeZone)
                )
            }
            return DateUIModel(zendeDexCardExpiresIcon, dateTodisplay)
        }

        return DateUIModel(zendeDexCardExpiresIcon, "")
    }

    fun format(
        date: Date?,
        timeZone: String
    ) = DateUtils.formatDatePolicyWithTimeZone(
        LocaleUtils.getCurrentLocale(context),
        date,
        timeZone
    )

    /**
     * Both bounds are exclusive: a current instant equal to startDate or endDate gives false, and
     * so does a missing bound.
     */
    fun isCurrentDateInBetween(startDate: Date?, endDate: Date?): Boolean {
        if (startDate == null || endDate == null) {
            return false
        }

        val currentDate = calendarInstance.time
        return currentDate.after(startDate) && currentDate.before(endDate)
    }
}
