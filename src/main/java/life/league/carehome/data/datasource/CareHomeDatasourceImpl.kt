/*
 * Fetches care providers, landing URLs and quick-action submenus from the remote service and
 * returns each result as a cold Flow of domain models. When collected, each method emits one
 * service result, maps a Success payload through the mappers, passes a Failure on unchanged, and
 * ends with failOnException carrying its own message.
 */
package life.league.carehome.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.carehome.data.mapper.toProviderList
import life.league.carehome.data.mapper.toQuickActionMenuItemList
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.domain.model.QuickActionMainPageModel
import life.league.carehome.domain.model.QuickActionsModel
import life.league.core.extension.failOnException
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class CareHomeDatasourceImpl(
    private val careHomeService: CareHomeRemoteService,
    private val tenantIdToken: () -> String?
) : CareHomeDatasource {
    /**
     * GENERIC_ERROR is used by getCareProviders and getQuickActionSubMenu; the landing-URL message
     * is used only by getLandingUrls.
     */
    private companion object {
        const val GENERIC_ERROR = "Error Parsing Data"

        const val LANDING_URLS_PARSE_ERROR = "Failed to parse landing urls API response"
    }

    override fun getCareProviders(): Flow<Outcome<List<ProviderModel>>> = flow {
        emit(careHomeService.getCareProviders())
    }
        .map {
            // A Success with null data becomes Success of an empty list, so callers see no
            // providers instead of a failure.
            when (it) {
                is Success -> Success<List<ProviderModel>>(it().data?.toProviderList() ?: emptyList())
                is Failure -> it
            }
        }.failOnException(GENERIC_ERROR)

    override fun getLandingUrls(partnerOrgId: String, urlType: String, urlParams: String?): Flow<Outcome<String>> =
        flow {
            emit(
                careHomeService.getLandingUrls(
                    tenantIdToken(),
                    partnerOrgId,
                    urlType,
                    urlParams
                )
            )
        }
            .map {
                // Only the url field of the payload is kept, so the caller gets the bare URL
                // string.
                when (it) {
                    is Success -> Success(it().data.url)
                    is Failure -> it
                }
            }.failOnException(LANDING_URLS_PARSE_ERROR)

    override fun getQuickActionSubMenu(quickActionId:String): Flow<Outcome<QuickActionsModel>> {
      return flow(){
            emit(
                careHomeService.getQuickActionsSubMenu(quickActionId)
            )
        }.map {
            // The mapped submenu items become the main page of a new QuickActionsModel.
            when(it){
                is Success -> Success(
                    QuickActionsModel(
                        QuickActionMainPageModel(it().data.toQuickActionMenuItemList())
                    )
                )
                is Failure -> it
            }
        }.failOnException(GENERIC_ERROR)
    }
}
