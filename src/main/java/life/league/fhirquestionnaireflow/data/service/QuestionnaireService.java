/*
 * Retrofit service for two questionnaire endpoints; each method posts its request object as the
 * body and is a suspend function, delivering an Outcome through its Continuation.
 */
package life.league.fhirquestionnaireflow.data.service;

import kotlin.coroutines.Continuation;

import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireAPIRequest;
import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireApiResponse;
import life.league.fhirquestionnaireflow.data.model.NextAPIRequest;
import life.league.fhirquestionnaireflow.data.model.NextAPIResponse;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionnaireService {
    /**
     * Paths start with a slash, so Retrofit resolves them from the base URL's host root, dropping
     * any path on the base URL.
     */
    @POST("/v1/generate-questionnaire")
    Object generateQuestionnaire(@Body @NotNull GenerateQuestionnaireAPIRequest generateQuestionnaireAPIRequest, @NotNull Continuation<? super Outcome<GenerateQuestionnaireApiResponse>> continuation);

    @POST("/v1/next")
    Object getNextQuestionnaire(@Body @NotNull NextAPIRequest nextAPIRequest, @NotNull Continuation<? super Outcome<NextAPIResponse>> continuation);
}
