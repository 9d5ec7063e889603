/*
 * Serves custom masonry widget data by passing each request straight to the remote data source and
 * returning its Flow unchanged, with no caching or mapping.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.datasource.MasonryGetCustomWidgetDataSource
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.domain.repository.CustomMasonryRepository
import life.league.networking.callback.Outcome

class CustomMasonryRepositoryImpl constructor(
  private val remoteDataSource: MasonryGetCustomWidgetDataSource
) : CustomMasonryRepository {

  override fun <T> getCustomHorizontalBarGraphData(
    params: Map<String, T>,
    type: String
  ): Flow<Outcome<CustomHorizontalBarGraphWidget>> {
    // The interface takes params then type, but the data source expects type then params, so the
    // arguments are reordered here.
    return remoteDataSource.getCustomHorizontalBarGraphData(type, params)
  }

  override fun <T> getCustomVerticalStackBarGraphData(
    params: Map<String, T>,
    type: String
  ): Flow<Outcome<CustomVerticalStackBarGraphWidget>> {
    return remoteDataSource.getCustomVerticalStackBarGraphData(type, params)
  }
}
