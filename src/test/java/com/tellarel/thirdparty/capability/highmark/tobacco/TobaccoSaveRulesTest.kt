/*
 * Checks TobaccoViewModel's save rule without any network. canSave builds a fresh view model, sets
 * the membership flag, both answer flags and the last-use date, runs validateSubmitButton and
 * reads saveChangesButtonState. Each assertion covers one case, so a change to the six-month
 * window or to the off-exchange condition fails on a single line.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco

import com.tellarel.thirdparty.capability.highmark.tobacco.data.repository.TobaccoRepository
import com.tellarel.thirdparty.capability.highmark.tobacco.main.TobaccoViewModel
import com.tellarel.thirdparty.capability.highmark.tobacco.model.TobaccoAPIResponseRequestModel
import com.tellarel.thirdparty.capability.highmark.tobacco.network.NetworkResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.RequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * When the tobacco form may be saved: "No", or "Yes" with a last-use date in the past six months,
 * and only off-exchange members' answers are checked.
 */
class TobaccoSaveRulesTest {

    /**
     * Repository for every view model here: the brand lookup returns null and both tobacco calls
     * throw UnsupportedOperationException, so a rule check that reached either call would fail
     * rather than return data.
     */
    private val unused = object : TobaccoRepository {
        override suspend fun getBrandUbk(): String? = null
        override suspend fun getTobaccoInfo(planYear: String, appType: String, memberId: String):
            NetworkResult<TobaccoAPIResponseRequestModel> = throw UnsupportedOperationException()
        override suspend fun updateTobaccoInfo(memberId: String, requestBody: RequestBody):
            NetworkResult<TobaccoAPIResponseRequestModel> = throw UnsupportedOperationException()
    }

    /**
     * Last-use date in the MM/dd/yyyy form, counted back from today. date(30) falls inside the
     * six-month window, while date(200) and date(365) fall outside it.
     */
    private fun date(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    private fun canSave(offExchange: Boolean, yes: Boolean, no: Boolean, lastUse: String) =
        TobaccoViewModel(unused).run {
            isUserOffExchangeMember = offExchange
            isTobaccoUsageYes = yes
            isTobaccoUsageNo = no
            subscriberLastTobaccoUseDate = lastUse
            // Runs only after all four fields are set, because it reads them to decide the state
            // returned on the next line.
            validateSubmitButton()
            saveChangesButtonState
        }

    @Test
    fun anOffExchangeAnswerIsSavedWhenNoOrARecentYes() {
        assertTrue(canSave(offExchange = true, yes = false, no = true, lastUse = ""))
        assertTrue(canSave(offExchange = true, yes = true, no = false, lastUse = date(30)))
        assertFalse(canSave(offExchange = true, yes = true, no = false, lastUse = date(365)))
        assertFalse(canSave(offExchange = true, yes = true, no = false, lastUse = date(200)))
        assertFalse(canSave(offExchange = true, yes = false, no = false, lastUse = ""))
    }

    @Test
    fun anOnExchangeAnswerLeavesTheSaveButtonAsItWas() {
        assertFalse(canSave(offExchange = false, yes = false, no = true, lastUse = ""))
    }
}
