/*
 * Retrofit interface for the questionnaire backend, with two POST endpoints that take a JSON
 * request body. Each method takes a Kotlin Continuation, so callers invoke them as suspend
 * functions that resume with an Outcome wrapping the response.
 */
package life.league.messaging.data.service;

import kotlin.coroutines.Continuation;

import life.league.messaging.data.model.questionnaire.GenerateQuestionnaireAPIRequest;
import life.league.messaging.data.model.questionnaire.GenerateQuestionnaireApiResponse;
import life.league.messaging.data.model.questionnaire.NextAPIRequest;
import life.league.messaging.data.model.questionnaire.NextAPIResponse;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionnaireService {
    /**
     * The request object is serialized as the POST body, and the suspended call resumes with an
     * Outcome holding the generated questionnaire.
     */
    @POST("/v1/generate-questionnaire")
    @Nullable
    Object generateQuestionnaire(@Body @NotNull GenerateQuestionnaireAPIRequest pRequest, @NotNull Continuation<? super Outcome< GenerateQuestionnaireApiResponse>> continuation);

    /**
     * Sends a NextAPIRequest and resumes with an Outcome wrapping the NextAPIResponse.
     */
    @POST("/v1/next")
    @Nullable
    Object getNextQuestionnaire(@Body @NotNull NextAPIRequest pRequest, @NotNull Continuation<? super Outcome<NextAPIResponse>> continuation);
}
