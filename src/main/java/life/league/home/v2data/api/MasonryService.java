package life.league.home.v2data.api;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.home.v2data.model.action.dismiss.MasonryNodeDismissJsonApiRequest;
import life.league.home.v2data.model.action.dismiss.MasonryNodeUndismissJsonApiRequest;
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest;
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormResponse;
import life.league.home.v2data.model.node.MasonryResponse;
import life.league.networking.callback.Outcome;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MasonryService {
    /**
     * This is a suspend function seen from Java: the Continuation carries the Outcome result. With
     * encoded = true, query values are sent as given, so callers must encode them first.
     */
    @GET("/v1/masonry-node/{id}")
    @Nullable
    Object getMasonryNode(@Path(value = "id") @NotNull String locatorId, @HeaderMap @NotNull Map<String, String> customHeaders, @QueryMap(encoded = true) @NotNull Map<String, String> queryStrings, @NotNull Continuation<? super Outcome<MasonryResponse>> continuation);

    @Streaming
    @GET
    @Nullable
    Object downloadFile(@Url @NotNull String fileUrl, @HeaderMap @NotNull Map<String, String> customHeaders, @NotNull Continuation<? super Outcome<? extends ResponseBody>> continuation);

    @POST("/v1/masonry-form/{formId}")
    @Nullable
    Object submitForm(@Path(value = "formId") @NotNull String formId, @Body @NotNull MasonrySubmitFormRequest request, @HeaderMap @NotNull Map<String, String> customHeaders, @NotNull Continuation<? super Outcome<MasonrySubmitFormResponse>> continuation);

    /**
     * This hits the partial-form endpoint and returns the parsed form response.
     */
    @POST("/v1/masonry-form-partial/{formId}")
    @Nullable
    Object submitFormPartial(@Path(value = "formId") @NotNull String formId, @Body @NotNull MasonrySubmitFormRequest request, @HeaderMap @NotNull Map<String, String> customHeaders, @NotNull Continuation<? super Outcome<MasonrySubmitFormResponse>> continuation);

    /**
     * This uses the same endpoint as submitFormPartial, but its Outcome<Unit> type gives callers
     * no form response.
     */
    @POST("/v1/masonry-form-partial/{formId}")
    @Nullable
    Object submitFormPartialFireAndForget(@Path(value = "formId") @NotNull String formId, @Body @NotNull MasonrySubmitFormRequest request, @HeaderMap @NotNull Map<String, String> customHeaders, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @POST("/v1/masonry-node/dismiss")
    @Nullable
    Object dismissMasonryNode(@Body @NotNull MasonryNodeDismissJsonApiRequest request, @HeaderMap @NotNull Map<String, String> customHeaders, @NotNull Continuation<? super Outcome<Unit>> continuation);

    @HTTP(method = "DELETE", path = "/v1/masonry-node/dismiss", hasBody = true)
    @Nullable
    Object undismissMasonryNode(@Body @NotNull MasonryNodeUndismissJsonApiRequest request, @HeaderMap @NotNull Map<String, String> customHeaders, @NotNull Continuation<? super Outcome<Unit>> continuation);

    /**
     * This works like getMasonryNode, but the caller supplies the full URL instead of a locator
     * id. Query values are again sent without further encoding.
     */
    @GET
    @Nullable
    Object getMasonryNodeViaUrl(@Url @NotNull String fileUrl, @HeaderMap @NotNull Map<String, String> customHeaders, @QueryMap(encoded = true) @NotNull Map<String, String> queryStrings, @NotNull Continuation<? super Outcome<MasonryResponse>> continuation);
}
