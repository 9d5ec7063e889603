/*
 * Passes both queries straight to the remote datasource and returns its flows unchanged, with no
 * caching or mapping here.
 */
package life.league.carehome.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.carehome.data.datasource.CareHomeDatasource
import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.domain.model.QuickActionsModel
import life.league.carehome.domain.repository.CareHomeRepository
import life.league.networking.callback.Outcome

class CareHomeRepositoryImpl(
    private val remoteDataSource: CareHomeDatasource
) : CareHomeRepository {
    override fun getCareProviders(): Flow<Outcome<List<ProviderModel>>> =
        remoteDataSource.getCareProviders()

    /**
     * Has no override, so it is not on CareHomeRepository and callers need this concrete class.
     */
    fun getQuickActionSubMenu(
        quickActionId: String
    ): Flow<Outcome<QuickActionsModel>> =
        remoteDataSource.getQuickActionSubMenu(quickActionId)
}
