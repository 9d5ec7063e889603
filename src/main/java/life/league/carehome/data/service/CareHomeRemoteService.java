/*
 * Retrofit interface for the care home endpoints. Each method takes a Continuation in suspend
 * style and delivers an Outcome that wraps the raw response type.
 */
package life.league.carehome.data.service;

import kotlin.coroutines.Continuation;

import life.league.carehome.data.api.response.LandingUrlsResponse;
import life.league.carehome.data.model.CareProvidersDataResponse;
import life.league.carehome.data.model.QuickActionsDataResponse;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CareHomeRemoteService {

    /**
     * The path id is the tenant user uid. The URL fixes sub_menu=true, so every call asks for the
     * submenu.
     */
    @GET("/v1/quick-actions/{id}?sub_menu=true")
    @Nullable
    Object getQuickActionsSubMenu(
            @Path("id") @NotNull String tenantUserUid,
            @NotNull Continuation<? super Outcome<QuickActionsDataResponse>> response
    );

    /**
     * The tenant token travels as a header and may be null. url_type is required, and url_params
     * may be null. Retrofit leaves a null header or query value out of the request.
     */
    @GET("/v1/landing-urls")
    @Nullable
    Object getLandingUrls(
            @Header("X-Tenant-ID-Token") @Nullable String oldestMemberTenantIdToken,
            @Query("partner_org_id") @NotNull String partnerOrgId,
            @Query("url_type") @NotNull String urlType,
            @Query("url_params") @Nullable String urlParams,
            @NotNull Continuation<? super Outcome<LandingUrlsResponse>> response
    );

    @GET("/v1/care-providers")
    @Nullable
    Object getCareProviders(
            @NotNull Continuation<? super Outcome<CareProvidersDataResponse>> responseContinuation
    );
}
