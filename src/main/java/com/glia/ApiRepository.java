/*
 * Wraps the Retrofit ApiService built for one environment and turns its responses into Rx Singles
 * and Completables. Each method builds the Authorization value and, where the endpoint takes it,
 * adds the site id from the environment's config. It then sends the response through an
 * ApiResponseMapper in flatMap, so a mapped failure ends the stream as an error.
 * downloadAttachment checks its input before any request and returns an error Single instead of
 * throwing.
 */
package com.glia;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.chat.AttachmentFile;
import com.glia.androidsdk.internal.engagement.ResponseBodyToStream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.InputStream;

public class ApiRepository {
  private final ApiService api;
  private final BaseEnvironment config;

  public ApiRepository(BaseEnvironment config, ApiClientFactory apiClientFactory) {
    this.config = config;
    // The service is created once, so every call uses the client the factory built for this
    // environment.
    api = apiClientFactory.retrofitForApi(config).create(ApiService.class);
  }

  public Single<AuthToken> authenticate(
      @Nullable String deviceToken,
      @Nullable String authorization,
      @Nullable String idToken,
      @Nullable String externalAccessToken,
      @Nullable String visitorToken) {

    // A non-empty authorization is sent as "Bearer " plus its value; a null or empty one falls
    // back to "ApplicationToken " plus the configured app token.
    final String appToken = possibleAppToken(authorization);
    final PushTokenRequest body = new PushTokenRequest(deviceToken);
    // The visitor token ends up in the access_token field of the request body.
    final AuthRequestBody authBody =
        new AuthRequestBody(body, idToken, externalAccessToken, visitorToken);

    return api.createVisitor(appToken, authBody)
        .flatMap(ApiResponseMapper.DEFAULT::toSingle);
  }

  public Single<AuthToken> authenticateDirect(
      String visitorToken,
      @Nullable String deviceToken,
      @Nullable String idToken,
      @Nullable String externalAccessToken,
      @Nullable String refreshToken) {

    final PushTokenRequest body = new PushTokenRequest(deviceToken);
    final AuthRequest request =
        new AuthRequest(body, idToken, externalAccessToken, refreshToken);

    // Here the visitor token is passed unchanged, while fetchVisitorInfo and sendMessage prefix it
    // with "Bearer ".
    return api.createVisitorToken(visitorToken, request)
        .flatMap(ApiResponseMapper.DEFAULT::toSingle);
  }

  public Single<VisitorInfoImpl> fetchVisitorInfo(String visitorToken, String visitorId) {
    final String bearerToken = "Bearer " + visitorToken;
    final String siteId = config.getConfig().getSiteId();

    return api.getVisitor(bearerToken, siteId, visitorId)
        .flatMap(ApiResponseMapper.DEFAULT::toSingle);
  }

  public Completable sendMessage(String visitorToken,
                                 String visitorId,
                                 FileUploadRequest visitorInfoUpdate) {
    final String bearerToken = "Bearer " + visitorToken;
    final String siteId = config.getConfig().getSiteId();

    return api.updateVisitor(bearerToken, siteId, visitorId, visitorInfoUpdate)
            .flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable);
  }

  @SuppressLint("CheckResult")
  public Single<InputStream> downloadAttachment(AuthToken authToken, AttachmentFile attachment) {
    // Only EngagementAttachmentFile carries a URL, so any other implementation fails with
    // INVALID_INPUT.
    if (!(attachment instanceof EngagementAttachmentFile)) {
      return Single.error(
          new GliaException(
              "Wrong AttachmentFile implementation candidate", GliaException.Cause.INVALID_INPUT));
    }
    EngagementAttachmentFile file = (EngagementAttachmentFile) attachment;
    if (file.getUrl() == null || file.getUrl().isEmpty()) {
      return Single.error(
          new GliaException("Url must not be null or empty", GliaException.Cause.INVALID_INPUT));
    }
    // A fresh mapper maps HTTP 404 to FILE_UNAVAILABLE, so a missing file is reported differently
    // from other failures; DEFAULT is not used here.
    ApiResponseMapper responseErrorMapper =
        ApiResponseMapper.create().putCause(404, GliaException.Cause.FILE_UNAVAILABLE);
    // After mapping, the body is turned into an InputStream by ResponseBodyToStream.
    return api.downloadFile(file.getUrl(), authToken.getBearerToken())
        .flatMap(responseErrorMapper::toSingle)
        .map(new ResponseBodyToStream(0));
  }

  private String possibleAppToken(@Nullable String authorization) {
    return !TextUtils.isEmpty(authorization)
      ? "Bearer " + authorization
      : "ApplicationToken " + config.getConfig().getAppToken();
  }
}
