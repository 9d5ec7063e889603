package life.league.wallet

import androidx.compose.runtime.mutableStateMapOf
import life.league.wallet.model.DependentFormField
import life.league.wallet.usecases.ValidateDependentFormFieldsUseCase
import life.league.wallet.utils.addParamToQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the dependent form and the card links rest on. */
@RunWith(RobolectricTestRunner::class)
class WalletRulesTest {

    @Test
    fun dependentFormFailsOnAMissingRequiredFieldAndClearsEarlierErrorsOnceItIsGiven() {
        val fields = listOf(
            DependentFormField(key = "first_name", required = true),
            DependentFormField(key = "nickname"),
            DependentFormField(key = "last_name", required = true),
        )
        val errors = mutableStateMapOf<Int, Boolean>()
        val validate = ValidateDependentFormFieldsUseCase()

        assertFalse(validate(mapOf("first_name" to "Ada"), fields, errors))
        assertEquals(mapOf(0 to false, 1 to false, 2 to true), errors.toMap())

        // A key that is present counts even when its value is null.
        assertTrue(validate(mapOf("first_name" to "Ada", "last_name" to null), fields, errors))
        assertEquals(mapOf(0 to false, 1 to false, 2 to false), errors.toMap())
    }

    @Test
    fun queryParamsSkipEmptyValuesAndJoinWithAmpersandAfterTheFirst() {
        val query = StringBuilder()
        addParamToQuery(query, "card_id", "c1")
        addParamToQuery(query, "dependent_id", "")
        addParamToQuery(query, "user_id", null)
        addParamToQuery(query, "locale", "en")
        assertEquals("?card_id=c1&locale=en", query.toString())
    }
}
