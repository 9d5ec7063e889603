package life.league.zendedex.rewardsprogram.presentation.program.components

import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel

/**
 * The header's preview samples by status (null: a status the app does not know), written from the
 * header's previews, which read them.
 */
internal val rewardsProgramHeadersByStatus: Map<RewardsProgramHeaderUIModel.Status?, RewardsProgramHeaderUIModel> =
    (RewardsProgramHeaderUIModel.Status.entries + listOf(null)).associateWith { status ->
        RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(iconUrl = "", title = "Rewards program"),
            status = status,
            imageUrl = "",
            title = "Move more this month",
            displayGlobalProgress = true,
            startDate = "Aug 5, 2024",
            endDate = "Aug 31, 2024",
            completionDate = "Aug 20, 2024".takeIf { status == RewardsProgramHeaderUIModel.Status.COMPLETED },
            reward = RewardsProgramHeaderUIModel.Reward(iconUrl = "", earnedValue = 40, availableValue = 100),
            statusMessage = RewardsProgramHeaderUIModel.StatusMessage(description = "Well done!", iconUrl = null)
                .takeIf { status == RewardsProgramHeaderUIModel.Status.COMPLETED }
        )
    }
