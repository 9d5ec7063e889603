/*
 * Unit tests for small pure conversions in the claims feature: status and network strings to
 * enums, pagination links to a triple, claim types to FHIR names, dates to display text, and
 * response headers to a download file name. Each test feeds literal inputs and compares the
 * outputs. The date test also swaps the JVM default time zone and restores it in finally, so later
 * tests keep the original zone.
 */
package life.league.claims

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import life.league.claims.data.util.getFileNameFromHeader
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.PaginationLinksKt.extractPaginationDetails
import life.league.claims.domain.model.PaginationStrategy
import life.league.claims.presentation.claimdetails.models.ServiceNetwork
import life.league.claims.presentation.claimdetails.models.toServiceNetwork
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.claimsummary.models.filterValue
import life.league.claims.presentation.claimsummary.models.toClaimStatus
import life.league.claims.utils.toClaimsDate
import life.league.claims.utils.toFHIRType
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ClaimsRulesTest {

    @Test
    fun everyStatusRoundTripsThroughItsFilterValueAndOthersAreUnknown() {
        // Every entry, UNKNOWN included, has to round-trip, so filterValue and toClaimStatus must
        // be kept in step whenever an entry is added.
        ClaimStatus.entries.forEach { assertEquals(it, it.filterValue.toClaimStatus()) }
        assertEquals(ClaimStatus.UNKNOWN, null.toClaimStatus())
        // A string that is not a filter value, even one that looks like a status name, falls to
        // UNKNOWN, the same as null.
        assertEquals(ClaimStatus.UNKNOWN, "APPROVED".toClaimStatus())
    }

    @Test
    fun serviceNetworkMatchesTheApiValuesExactly() {
        assertEquals(ServiceNetwork.IN_NETWORK, "in-network".toServiceNetwork())
        assertEquals(ServiceNetwork.OUT_OF_NETWORK, "out-of-network".toServiceNetwork())
        // Matching is exact and case-sensitive: a capitalised value falls to UNKNOWN, as null
        // does.
        assertEquals(ServiceNetwork.UNKNOWN, "In-Network".toServiceNetwork())
        assertEquals(ServiceNetwork.UNKNOWN, null.toServiceNetwork())
    }

    @Test
    fun paginationPutsTheNextLinkInTheSlotOfItsStrategy() {
        val offset = extractPaginationDetails(PaginationLinks(PaginationStrategy.OFFSET, 20, "self", 3, "40"))
        // The number after the strategy comes back in the first slot. The next link lands in the
        // second slot for OFFSET and in the third for CURSOR.
        assertEquals(Triple(20, "40", null), offset)
        val cursor = extractPaginationDetails(PaginationLinks(PaginationStrategy.CURSOR, 10, "self", null, "abc"))
        assertEquals(Triple(10, null, "abc"), cursor)
        // A missing links object yields three nulls rather than an exception.
        assertEquals(Triple(null, null, null), extractPaginationDetails(null))
    }

    @Test
    fun claimTypesAreShownByTheirFhirNames() {
        assertEquals("medical", "institutional".toFHIRType())
        assertEquals("dental", "oral".toFHIRType())
        // A type that has no mapping is returned unchanged.
        assertEquals("pharmacy", "pharmacy".toFHIRType())
    }

    @Test
    fun claimDatesShowTheUtcDayWhateverTheDeviceZone() {
        val before = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
            val lateUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                clear(); set(2024, Calendar.MARCH, 5, 2, 30)
            }.time
            // At 02:30 UTC the forced device zone, eight hours behind at that time of year, is
            // still on the previous day. The expected string therefore shows the UTC day, and a
            // formatter using the device zone would fail here.
            assertEquals("Mar 05, 2024", lateUtc.toClaimsDate(Locale.US))
        } finally {
            TimeZone.setDefault(before)
        }
    }

    @Test
    fun downloadedFileNameComesFromContentDisposition() {
        assertEquals("eob.pdf", getFileNameFromHeader(headersOf("Content-Disposition", "attachment; filename=eob.pdf"), "claims"))
        assertEquals("eob.pdf", getFileNameFromHeader(headersOf("Content-Disposition", "attachment; filename=\"eob.pdf\""), "claims"))
        // An empty filename falls back to the default passed in, as a missing header does in the
        // next line; surrounding quotes are stripped in the line above.
        assertEquals("claims", getFileNameFromHeader(headersOf("Content-Disposition", "attachment; filename="), "claims"))
        assertEquals("claims", getFileNameFromHeader(headersOf(), "claims"))
    }
}
