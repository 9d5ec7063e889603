/*
 * Checks the V2 claims search mapper in both directions, plus the claim-filter UI helpers. A
 * search response becomes claim summaries with formatted amounts, recased names and pagination. A
 * list of filters becomes a request body whose child filters sit in an included list. The locale
 * is forced to US before each test and restored after it, because the mapped amounts compared here
 * are formatted without an explicit locale. The claim and page helpers build the response pieces
 * that the tests vary.
 */
package life.league.claims

import java.util.Date
import java.util.Locale
import life.league.claims.data.mapper.v2.ClaimsSearchMapperV2
import life.league.claims.data.models.Amount
import life.league.claims.data.models.PaginationDataModel
import life.league.claims.data.models.claimssearch.ClaimDetailsDataModel
import life.league.claims.data.models.claimssearch.ClaimTotalsDataModel
import life.league.claims.data.models.claimssearch.ClaimsSearchMetaDataModel
import life.league.claims.data.models.claimssearchv2.response.SearchClaimsResponseDataV2
import life.league.claims.data.models.claimssearchv2.response.SearchClaimsResponseV2
import life.league.claims.data.models.toFormattedCurrency
import life.league.claims.domain.model.PaginationStrategy
import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValue
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValueOption
import life.league.claims.presentation.claims.filters.FilterUiModelList
import life.league.claims.presentation.claims.toFilterUiModel
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClaimsSearchMapperTest {

    private val mapper = ClaimsSearchMapperV2()
    /**
     * JUnit creates a new instance for each test, so this captures the default in force before
     * usLocale changes it.
     */
    private val saved = Locale.getDefault()

    @Before fun usLocale() = Locale.setDefault(Locale.US)
    @After fun restoreLocale() = Locale.setDefault(saved)

    /**
     * Only the id, status and owed amount vary. Every claim is charged 10000.0 USD, which the
     * mapper shows as $100.00 because amounts are in cents.
     */
    private fun claim(id: String, status: String, owed: Amount?) = SearchClaimsResponseDataV2(
        id = id,
        attributes = ClaimDetailsDataModel(
            identifier = id, patientName = "ana diaz", status = status, serviceDate = Date(0),
            providerName = "city clinic", claimType = "professional", providerServiceNetwork = "in-network",
            totals = ClaimTotalsDataModel(charged = Amount(10000.0, "USD"), owed = owed),
        ),
    )

    /**
     * The strategy string, limit and total item count are the only pagination inputs the tests
     * vary; the next link is always the literal shown.
     */
    private fun page(strategy: String, limit: Int, total: Int?) =
        ClaimsSearchMetaDataModel(PaginationDataModel(strategy, null, "self", "next", limit, totalItems = total))

    @Test
    fun amountsAreInCentsAndTheNegativeSymbolForcesASign() {
        // Values are in cents, so 1250.0 becomes $12.50.
        assertEquals("$12.50", Amount(1250.0, "USD").toFormattedCurrency(Locale.US))
        assertEquals("-$12.50", Amount(1250.0, "USD").toFormattedCurrency(Locale.US, useNegativeSymbol = true))
        // With useNegativeSymbol the minus appears whether the stored value is positive or
        // negative, and it is never doubled.
        assertEquals("-$12.50", Amount(-1250.0, "USD").toFormattedCurrency(Locale.US, useNegativeSymbol = true))
    }

    @Test
    fun searchResultsBecomeClaimSummariesWithStatusAmountsAndPages() {
        val result = mapper.mapToDomainModelV2(
            SearchClaimsResponseV2(
                data = listOf(
                    claim("c1", "approved", Amount(2550.0, "USD", "You owe")),
                    claim("c2", "on_hold", null),
                ),
                meta = page("offset", 20, 45),
            )
        )
        // Destructuring needs at least two claims, and they keep the order of the response data.
        val (first, second) = result.claims
        assertEquals(ClaimStatus.APPROVED, first.claimStatus)
        assertEquals("$25.50", first.amountOwed)
        assertEquals("You owe", first.amountOwedLabel)
        assertEquals("$100.00", first.total)
        // The patient name only gets its first letter raised, while the provider name gets every
        // word capitalised.
        assertEquals("Ana diaz", first.patientName)
        assertEquals("City Clinic", first.providerName)
        assertEquals("Professional", first.serviceType)
        assertEquals(ClaimStatus.UNKNOWN, second.claimStatus)
        // A null owed amount becomes an empty string. A status outside the enum's filter values,
        // such as on_hold, becomes UNKNOWN.
        assertEquals("", second.amountOwed)
        assertEquals(PaginationStrategy.OFFSET, result.pagination?.strategy)
        // The page count is the total rounded up: 45 items at 20 per page give 2.25, which becomes
        // 3.
        assertEquals(3, result.pagination?.totalPages)
    }

    @Test
    fun aZeroLimitGivesNoPageCountAndAnUnknownStrategyNoPagination() {
        val cursor = mapper.mapToDomainModelV2(SearchClaimsResponseV2(meta = page("cursor", 0, 45))).pagination
        // With a limit of 0 the strategy is still read, but the page count stays null instead of
        // being derived from the 45 items.
        assertEquals(PaginationStrategy.CURSOR to null, cursor?.strategy to cursor?.totalPages)
        // A strategy string other than offset or cursor leaves the whole pagination null, not just
        // its strategy.
        assertNull(mapper.mapToDomainModelV2(SearchClaimsResponseV2(meta = page("page", 20, 45))).pagination)
    }

    @Test
    fun childFiltersBecomeIncludedEntriesThatTheRelationshipsName() {
        // Builds a checkbox filter whose label and key are both the given key and whose options
        // use each value as both label and value.
        fun filter(key: String, vararg values: String, children: List<ClaimsFilter>? = null) = ClaimsFilter(
            key, key, ClaimsFilterValue(ClaimsFilterValue.Type.CHECKBOX, values.map { ClaimsFilterValueOption(it, it) }), children,
        )
        val body = mapper.mapToRequestModelV2(
            listOf(filter("status", "approved", children = listOf(filter("member", "m1"), filter("type", "dental"))))
        )
        // Only the top filter's own values go into the data attributes; its children add nothing
        // there.
        assertEquals(listOf("approved"), body.data?.attributes?.filters?.single()?.value)
        assertEquals(listOf("member", "type"), body.included?.map { it.attributes.key })
        // Each included entry's id must equal the id at the same position in the relationships
        // list, which is what ties each child to the top filter.
        assertEquals(body.included?.map { it.id }, body.data?.relationships?.filters?.data?.map { it.id })
    }

    @Test
    fun aFiltersDefaultOptionsSeedTheFirstSelection() {
        val filters = listOf(
            ClaimsFilter("Status", "status", ClaimsFilterValue(ClaimsFilterValue.Type.CHECKBOX, listOf(
                ClaimsFilterValueOption("Approved", "approved", default = true), ClaimsFilterValueOption("Pending", "pending"),
            ))),
            ClaimsFilter("Member", "member", ClaimsFilterValue(ClaimsFilterValue.Type.RADIO, listOf(ClaimsFilterValueOption("Ana", "m1")))),
        ).toFilterUiModel()

        // Only filters with an option marked default get an entry. Status seeds approved, and
        // Member, which has no default option, is absent.
        val selection = FilterUiModelList(filters).defaultFilterSelection.selection
        assertEquals(listOf("status"), selection.keys.map { it.key })
        assertEquals(listOf("approved"), selection.values.single().map { it.value })
    }
}
