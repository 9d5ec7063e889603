/*
 * Posts a visitor's survey answers for an engagement as a Completable. The request body is built
 * at call time, and on subscription the visitor session supplies the Authorization value, the
 * answers are posted, and the Result is turned into completion or an error.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.internal.VisitorSession;

import com.glia.androidsdk.engagement.Survey;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SurveyAnswerSubmitter {
    @NonNull private final VisitorSession tokenSource;
    @NonNull private final ApiService api;

    /**
     * Builds the ApiService from the Retrofit instance that apiClientFactory returns for the given
     * environment.
     */
    public SurveyAnswerSubmitter(@NonNull VisitorSession visitorManager,
                                 @NonNull BaseEnvironment baseEnvironment,
                                 @NonNull ApiClientFactory apiClientFactory) {
        this(visitorManager,
             apiClientFactory.retrofitForApi(baseEnvironment)
                             .create(ApiService.class));
    }

    /**
     * Lets tests pass a session and a stub ApiService directly.
     */
    @VisibleForTesting
    public SurveyAnswerSubmitter(@NonNull final VisitorSession tokenSource, @NotNull final ApiService apiService) {
        this.tokenSource = tokenSource;
        this.api = apiService;
    }

    public Completable submitAnswers(@NonNull String engagementId, @NonNull String surveyId,
                              @NonNull List<Survey.Answer> answers) {
        // Built when submitAnswers is called, so each subscription to the returned Completable
        // posts this same body object.
        final SurveySubmitRequest requestBody = new SurveySubmitRequest(engagementId, answers);

        // The visitor is fetched first and its value is sent as the Authorization header. The
        // Retrofit Result is then turned into the Completable by ApiResponseMapper.DEFAULT.
        // Nothing is posted until the returned Completable is subscribed.
        return tokenSource.getAuthHeader()
                          .flatMap(token -> postAnswers(surveyId, requestBody, token))
                          .flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable);
    }

    /**
     * Runs only after the auth header arrives; if getAuthHeader fails, its error passes through
     * and nothing is posted.
     */
    private SingleSource<retrofit2.adapter.rxjava3.Result<Void>> postAnswers(final String surveyId, final SurveySubmitRequest requestBody, final String token) {
        return api.submitSurveyAnswers(token, surveyId, requestBody);
    }
}
