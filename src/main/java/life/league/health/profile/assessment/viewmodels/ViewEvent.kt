/*
 * Lists the closed set of inputs a screen can send to its view model, from argument-free button
 * presses to events carrying data.
 */
package life.league.health.profile.assessment.viewmodels

import life.league.health.model.profile.Answers
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question

sealed class ViewEvent {

    object Close : ViewEvent()

    object NextButton : ViewEvent()

    object BackButton : ViewEvent()

    object CompleteButton : ViewEvent()

     /**
      * Carries the module together with its campaign and activity ids, plus the retakeAssessment
      * flag.
      */
     data class CreateModelsAndGetCurrentScreen(val module: Module,
                                               val campaignId: String,
                                               val activityId: String,
                                               val retakeAssessment: Boolean
     ) : ViewEvent()

     /**
      * Pairs the changed question with its new answers so a handler knows which question they
      * belong to.
      */
     data class AnswersUpdated(
         val question: Question,
         val answers: Answers
     ) : ViewEvent()

}
