/*
 * Declares the care home data calls. Each result comes back as a Flow of Outcome values: the quick
 * action submenu, a landing URL string, and the care provider list.
 */
package life.league.carehome.data.datasource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.carehome.domain.model.ProviderModel;
import life.league.carehome.domain.model.QuickActionsModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CareHomeDatasource {
    @NotNull
    Flow<Outcome<QuickActionsModel>> getQuickActionSubMenu(@NotNull String tenantIdToken);

    /**
     * Takes a tenant token and a partner org id. Only urlParams may be null.
     */
    @NotNull
    Flow<Outcome<String>> getLandingUrls(@NotNull String tenantIdToken, @NotNull String partnerOrgId, @Nullable String urlParams);

    @NotNull
    Flow<Outcome<List<ProviderModel>>> getCareProviders();
}
