package life.league.zendedex.rewardsprogram.presentation.progress.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramItem

/**
 * One activity of a rewards program's progress tab, written from its callers (ActivityUIModelMapper
 * builds it, ActivityItem draws it; the compiled forms of its enums' lambdas stand beside it as
 * ActivityUIModel$Status$N, $Elevation$N and $TopPadding$N).
 */
data class ActivityUIModel(
    val id: String,
    val type: ZendeDexItem.ActivityType,
    val name: String,
    val status: Status,
    val earnedPoints: EarnedPointsUIModel? = null,
    val isRequired: IconTextUIModel? = null,
    val date: DateUIModel? = null,
    val linkedEntity: IconTextUIModel? = null,
    val elevation: Elevation = Elevation.DEFAULT,
    val topPadding: TopPadding = TopPadding.DEFAULT,
    val section: ActivitiesSectionUIModel.Section = ActivitiesSectionUIModel.Section.get(status.value),
    val hasArrow: Boolean = false,
    val showPoints: Boolean = true,
    override val children: List<HealthCampaignUIModel> = emptyList()
) : HealthCampaignUIModel {

    /**
     * An activity's own status; textColor is its rows' text, iconColor (null: drawn as is) greys
     * the icons of an activity that can no longer be done. Only a completed activity keeps its
     * points on a completed parent.
     */
    enum class Status(
        val value: String,
        val textColor: @Composable () -> Color,
        val iconColor: ColorMatrix?,
        val showPointsOnParentCompleted: Boolean
    ) {
        ACTIVE("active", { GenesisTheme.colors.onSurface.textPrimary }, null, false),
        UPCOMING("upcoming", { GenesisTheme.colors.onSurface.textPrimary }, null, false),
        COMPLETED("completed", { GenesisTheme.colors.onSurface.textPrimary }, null, true),
        REMOVED("removed", { GenesisTheme.colors.onSurface.textSubdued }, greyScale(), false),
        EXPIRED("expired", { GenesisTheme.colors.onSurface.textSubdued }, greyScale(), false);

        companion object {
            /** An unknown or null status is an active one. */
            fun get(value: String?): Status = entries.firstOrNull { it.value == value } ?: ACTIVE
        }
    }

    /** The card's elevation: flat inside a group, the theme's card shadow elsewhere. */
    enum class Elevation(val value: @Composable () -> Dp) {
        GROUP({ GenesisTheme.spacing.none }),
        DEFAULT({ GenesisTheme.shadows.card });

        companion object {
            fun get(parentType: RewardsProgramItem.Type?): Elevation =
                if (parentType == RewardsProgramItem.Type.Group) GROUP else DEFAULT
        }
    }

    /** The gap above the card: none inside a group, the theme's one spacing elsewhere. */
    enum class TopPadding(val value: @Composable () -> Dp) {
        GROUP({ GenesisTheme.spacing.none }),
        DEFAULT({ GenesisTheme.spacing.one });

        companion object {
            fun get(parentType: RewardsProgramItem.Type?): TopPadding =
                if (parentType == RewardsProgramItem.Type.Group) GROUP else DEFAULT
        }
    }

    /** Points of the activity: iconRes stands in when iconURL fails; textRes is a plural. */
    data class EarnedPointsUIModel(
        val iconRes: Int,
        val iconURL: String? = null,
        val textRes: Int = R.plurals.health_journey_rewardsprogram_points,
        val value: Int
    )

    /** A row of icon and text: a literal text wins over textRes. */
    data class IconTextUIModel(
        val iconRes: Int? = null,
        val textRes: Int? = null,
        val iconURL: String? = null,
        val text: String? = null
    )
}

private fun greyScale() = ColorMatrix().apply { setToSaturation(0f) }
