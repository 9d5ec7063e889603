/*
 * Calls the site endpoints: it exchanges an API key for a site token, loads site settings into a
 * SiteInfoImpl, and fetches mobile translations with an If-Modified-Since header. Token and site
 * calls go through the default response mapper. Translations are decoded by parseTranslations,
 * which turns each non-success status into a specific exception. Invalid PII masking patterns from
 * the settings are logged through the injected logger and dropped.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.SiteApiKey;

import io.reactivex.rxjava3.core.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;
import java.util.regex.Pattern;

import retrofit2.adapter.rxjava3.Result;

import strings.HeaderFormatter;

public class SiteApi {

    private final ApiService api;
    private final ErrorLogger logger;

    public SiteApi(@NonNull BaseEnvironment regionConfig,
                   @NonNull ApiClientFactory clientFactory) {
        this(clientFactory.retrofitForApi(regionConfig).create(ApiService.class), ErrorLogger.getInstance());
    }

    @VisibleForTesting
    public SiteApi(@NonNull ApiService api, @NonNull ErrorLogger logger) {
        this.api = api;
        this.logger = logger;
    }

    public Single<AccessTokenResponse> authenticate(@NonNull SiteApiKey siteApiKey) {
        ApiKeyCredentials credentials = new ApiKeyCredentials(siteApiKey.getId(),
                siteApiKey.getSecret());

        return api.createSiteToken(credentials)
                .flatMap(ApiResponseMapper.DEFAULT::toSingle);
    }

    public Single<SiteInfoImpl> getSiteInfo(@NonNull String siteId, @NonNull String accessToken) {
        // Site info uses a bearer header built from the access token passed in, not from any
        // stored token.
        String authorizationHeader = HeaderFormatter.format("Bearer ", accessToken);

        return api.getSite(authorizationHeader, siteId)
                .flatMap(ApiResponseMapper.DEFAULT::toSingle)
                .map(this::toSiteInfo);
    }

    public Single<ParameterMap> getTranslations(@Nullable Long ifModifiedSince, @NonNull String siteId,
            @NonNull String languageCode) {
        // Without a timestamp a fixed HTTP-date is sent; otherwise the epoch-millisecond value is
        // formatted as an HTTP-date.
        String ifModifiedSinceValue = (ifModifiedSince == null) ? defaultIfModifiedSince() : formatIfModifiedSince(ifModifiedSince);

        return api.getMobileTranslations(ifModifiedSinceValue, siteId, languageCode)
                .map(result -> parseTranslations(languageCode, result));
    }

    private SiteInfoImpl toSiteInfo(SiteSettings settings) {
        // Maps settings by position: the visitor app default locale becomes customTag, and the
        // masking expressions are compiled here.
        return new SiteInfoImpl(settings.getId(),
                settings.getDefaultOperatorPicture(),
                settings.isAlwaysUseDefaultOperatorPicture(),
                settings.getAllowedFileSenders(),
                getPiiPatterns(settings.getMaskingRegularExpressions()),
                settings.getVisitorAppDefaultLocale(),
                settings.getMobileObservationIndicationEnabled(),
                settings.getMobileConfirmDialogEnabled(),
                settings.getMobileObservationEnabled(),
                settings.getMobileObservationVideoFps());
    }

    private static ParameterMap parseTranslations(String languageCode, Result<HashMap<String, String>> result) throws Throwable {
        // Checks run in order. A 304 means there is no newer version and is raised as a
        // MessageException. A success with a body becomes a ParameterMap with sanitized keys. A
        // 404 means the language code is unknown. Otherwise any error the result carries is
        // rethrown. A success with no body, any other status, or a Result with no response ends in
        // the generic exception below.
        if (result.response() != null) {
            if (304 == result.response().code()) {
                throw new MessageException("No newer version available");
            } else if (result.response().isSuccessful() && result.response().body() != null) {
                return new ParameterMap(result.response().body()).sanitizeKeys();
            } else if (404 == result.response().code()) {
                throw new GliaException(HeaderFormatter.format("Locale does not exist - ", languageCode), GliaException.Cause.INVALID_LOCALE);
            } else if (result.isError() && result.error() != null) {
                throw result.error();
            }
        }
        throw new Exception("Unexpected result exception " + result);
    }

    @NonNull
    @VisibleForTesting
    public List<Pattern> getPiiPatterns(@Nullable List<String> regularExpressions) {
        // Null input gives an empty mutable list. Each expression is compiled on its own, so one
        // bad pattern does not drop the rest; for example, a list holding a digits pattern and an
        // unclosed "(" yields one pattern and one logged error.
        return Optional.ofNullable(regularExpressions)
                .map(this::compilePatterns)
                .orElse(new ArrayList<>());
    }

    private List<Pattern> compilePatterns(List<String> regularExpressions) {
        List<Pattern> compiledPatterns = new ArrayList<>();
        regularExpressions.forEach(r -> addPattern(compiledPatterns, r));
        return compiledPatterns;
    }

    private void addPattern(List compiledPatterns, String r) {
        try {
            compiledPatterns.add(Pattern.compile(r));
        } catch (Exception e) {
            logger.logError("Glia:SiteApi", "PII masking regular expression \"" + r + "\" - is invalid", e);
        }
    }

    private String defaultIfModifiedSince(){
        return "Tue, 29 Aug 2023 00:00:00 GMT";
    }

    private String formatIfModifiedSince(Long ifModifiedSinceValue) {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared between threads. The zone is fixed to GMT, English day and month names come
        // from Locale.US, and the literal GMT suffix is appended after the pattern's trailing
        // space.
        SimpleDateFormat ifModifiedSinceFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ", Locale.US);
        ifModifiedSinceFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return ifModifiedSinceFormat.format(new Date(ifModifiedSinceValue)) + "GMT";
    }

}
