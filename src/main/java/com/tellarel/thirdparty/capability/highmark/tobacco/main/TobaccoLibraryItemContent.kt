/*
 * Composes the tobacco section of a lazy list item by choosing one of four composable sequences
 * from two view model flags: off-exchange membership and having dependents. Every sequence shows
 * the same opening paragraphs, the usage question and a date picker shown only on a yes answer.
 * Sequences for users with dependents add the dependent clarification and detail card. Sequences
 * for off-exchange users run submit validation and add a save button.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@Composable
fun LazyItemScope.TobaccoLibraryItemContent(model: TobaccoViewModel, context: Context) {
    // With both flags plain Booleans, the four branches cover each combination, so exactly one
    // sequence is composed.
    if(!model.isUserOffExchangeMember && model.isUserHasDependents ) {
        TobaccoParagraphOne()
        TobaccoParagraphTwo(model.isUserOffExchangeMember)
        TobaccoUsageClarification(model)
        // The date picker exists only while usage is answered yes; a no answer removes it on
        // recomposition.
        if (model.isTobaccoUsageYes) {
            TobaccoDatePicker(context = context, tobaccoViewModel = model)
        }
        TobaccoClarificationForDependents()
        TobaccoLibraryDependentDetailCard(tobaccoViewModel = model)
        TobaccoBottomLineParagraph()
    } else if(!model.isUserOffExchangeMember && !model.isUserHasDependents ) {
        TobaccoParagraphOne()
        TobaccoParagraphTwo(model.isUserOffExchangeMember)
        TobaccoUsageClarification(model)
        if (model.isTobaccoUsageYes) {
            TobaccoDatePicker(context = context, tobaccoViewModel = model)
        }
        TobaccoBottomLineParagraph()
    } else if(!model.isUserHasDependents && model.isUserOffExchangeMember) {
        // Validation runs during composition, so it repeats on every recomposition of this branch,
        // before the save button is drawn.
        model.validateSubmitButton()
        TobaccoParagraphOne()
        TobaccoParagraphTwo(model.isUserOffExchangeMember)
        TobaccoUsageClarification(model)
        if (model.isTobaccoUsageYes) {
            TobaccoDatePicker(context = context, tobaccoViewModel = model)
        }
        SaveChangesButton(tobaccoViewModel = model)
        TobaccoBottomLineParagraph()
    } else if(model.isUserHasDependents && model.isUserOffExchangeMember) {
        model.validateSubmitButton()
        TobaccoParagraphOne()
        TobaccoParagraphTwo(model.isUserOffExchangeMember)
        TobaccoUsageClarification(model)
        if(model.isTobaccoUsageYes) {
            TobaccoDatePicker(context = context, tobaccoViewModel = model)
        }
        TobaccoClarificationForDependents()
        TobaccoLibraryDependentDetailCard(tobaccoViewModel = model)
        SaveChangesButton(tobaccoViewModel = model)
        TobaccoBottomLineParagraph()
    }
}
