/*
 * Runs the claim-summary filter use cases and the error message extractor on fixed inputs. The
 * three claims differ in status and in the letter case of their service type and patient name, so
 * the identifiers that survive each filter show its matching rule. The second test wraps HTTP and
 * network exceptions in Failures and checks the user message chosen for each cause.
 */
package life.league.claims

import org.robolectric.RuntimeEnvironment
import java.net.UnknownHostException
import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.usecases.claimsummary.FilterByMemberNameUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByServiceTypeUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByStatusUseCase
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.claimsummary.models.filterValue
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.utils.ErrorMessageExtractor
import life.league.claims.utils.GetStringProvider
import life.league.networking.callback.Failure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ClaimsFilterAndErrorTest {

    /**
     * Only the fields the filters read get distinct values. Every other field is an empty string.
     */
    private fun claim(id: String, status: ClaimStatus, type: String, patient: String) = ClaimSummary(
        id = id, createdAt = "", identifier = id, amountOwed = "", patientName = patient,
        providerName = "", relationship = "", serviceDate = "", detailsLink = "", claimStatus = status,
        total = "", serviceType = type, amountOwedLabel = "",
    )

    /**
     * Claim c repeats a's service type and patient name in lower case. That is what separates
     * case-insensitive matching from exact matching.
     */
    private val claims = listOf(
        claim("a", ClaimStatus.APPROVED, "Medical", "Ana Diaz"),
        claim("b", ClaimStatus.PENDING, "Dental", "Ben Diaz"),
        claim("c", ClaimStatus.NOT_COVERED, "medical", "ana diaz"),
    )

    private fun option(label: String, id: String? = null) = CheckBoxOption(id = id, labelText = label)

    @Test
    fun filtersMatchStatusIdsTypesIgnoringCaseAndNamesExactly() {
        // Status options match on the status's filterValue used as the option id, so Pending and
        // Not covered keep b and c, in input order.
        val byStatus = FilterByStatusUseCase()(
            listOf(option("Pending", ClaimStatus.PENDING.filterValue), option("Not covered", ClaimStatus.NOT_COVERED.filterValue)),
            claims,
        )
        assertEquals(listOf("b", "c"), byStatus.map { it.identifier })
        // MEDICAL matches both Medical and medical, so service types are compared ignoring case.
        assertEquals(listOf("a", "c"), FilterByServiceTypeUseCase()(listOf(option("MEDICAL")), claims).map { it.identifier })
        // The name filter is case-sensitive: c's lower-case name does not match, so only a is
        // kept.
        assertEquals(listOf("a"), FilterByMemberNameUseCase()(listOf(option("Ana Diaz")), claims).map { it.identifier })
        // With no options selected, the status filter returns the whole input list.
        assertEquals(claims, FilterByStatusUseCase()(emptyList(), claims))
    }

    @Test
    fun failuresBecomeTheMessageForTheirCause() {
        val extractor = ErrorMessageExtractor(GetStringProvider.getDefault(RuntimeEnvironment.getApplication()))
        // Every case gets an empty error body, so only the status code differs between them.
        fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))
        // 404 and 410 share the not-found message, while 500 gets the general retry message.
        assertEquals("We couldn't find this page.", extractor.getUserErrorMessage(Failure("x", throwable = http(404))))
        assertEquals("We couldn't find this page.", extractor.getUserErrorMessage(Failure("x", throwable = http(410))))
        assertEquals("We couldn't load your claims. Please try again.", extractor.getUserErrorMessage(Failure("x", throwable = http(500))))
        assertEquals(
            "No internet connection. Check your connection and try again.",
            extractor.getUserErrorMessage(Failure("x", throwable = UnknownHostException())),
        )
    }
}
