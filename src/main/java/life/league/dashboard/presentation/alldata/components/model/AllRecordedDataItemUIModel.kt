/*
 * Carries one recorded entry for display: preformatted value, date and time text, plus the raw
 * Date, edit settings and input id.
 */
package life.league.dashboard.presentation.alldata.components.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.dashboard.domain.model.EffectiveTime
import life.league.dashboard.domain.model.MetricInputConfig
import java.util.Date

/**
 * Parcelize generates the parcel code, so nested types must be parcelable; the last three fields
 * default to null.
 */
@Parcelize
data class AllRecordedDataItemUIModel(
    val value: String,
    val source: String?,
    val formattedDate: String?,
    val formattedTime: String?,
    val date: Date?,
    val isEditable: Boolean,
    val editInputConfig: MetricInputConfig?,
    val inputId: String,
    val effectiveTime: EffectiveTime?,
    val description: String? = null,
    val referenceRange: String? = null,
    val riskLabel: RiskLabelUIModel? = null
) : Parcelable
