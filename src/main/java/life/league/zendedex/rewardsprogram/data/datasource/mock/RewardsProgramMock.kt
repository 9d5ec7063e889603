package life.league.zendedex.rewardsprogram.data.datasource.mock

import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse

/**
 * The mock response MockRewardsProgramRepository returns (written from its caller, whose `!!`
 * allows it to be unset). No mock data is set: the data module only builds the mock repository on
 * request, and the domain module never requests it.
 */
val rewardsProgramMock: RewardsProgramResponse? = null
