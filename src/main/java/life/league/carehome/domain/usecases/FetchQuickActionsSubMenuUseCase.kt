/*
 * Exposes the repository's quick-action sub-menu lookup as a callable use case, passing the given
 * id through with no checks.
 */
package life.league.carehome.domain.usecases

import kotlinx.coroutines.flow.Flow
import life.league.carehome.data.repository.CareHomeRepositoryImpl
import life.league.carehome.domain.model.QuickActionsModel
import life.league.networking.callback.Outcome

class FetchQuickActionsSubMenuUseCase(private val careHomeRepository: CareHomeRepositoryImpl) {
    operator fun invoke(quickActionId:String): Flow<Outcome<QuickActionsModel>> =
        careHomeRepository.getQuickActionSubMenu(quickActionId = quickActionId)
}
