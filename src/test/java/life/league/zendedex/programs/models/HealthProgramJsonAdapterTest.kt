/*
 * Reads and writes program JSON with HealthProgramJsonAdapter built from a bare Moshi instance,
 * checking defaults, round trips and rejected nulls.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The program list's JSON read through the first commit's generated adapter. */
class HealthProgramJsonAdapterTest {

    private val adapter = HealthProgramJsonAdapter(Moshi.Builder().build())

    @Test
    fun absentKeysTakeTheDefaultsAndPresentOnesAreRead() {
        // The "unknown" array is skipped rather than failing the read.
        val program = adapter.fromJson(
            """{"program_id":"p1","name":"Sleep better","total_days":21,"progress_percentage":40,
               "challenge_info":{"start_date":"2026-01-01","end_date":"2026-02-01","end_enroll":"2026-01-10"},
               "unknown":[1,2]}""",
        )!!

        assertEquals("p1", program.id)
        assertEquals("Sleep better", program.name)
        assertEquals(21, program.totalDays)
        assertEquals(40, program.progressPercentage)
        assertEquals("2026-01-10", program.challengeInfo?.endEnroll)
        // Keys absent from the JSON come back as defaults: an empty description, zero remaining
        // days and a null activityStatusCounts.
        assertEquals("", program.description)
        assertEquals(0, program.remainingDays)
        assertNull(program.activityStatusCounts)
        // Writing the program out and reading it back must give an equal object.
        assertEquals(program, adapter.fromJson(adapter.toJson(program)))
    }

    @Test
    fun anExplicitNullForARequiredKeyIsRejected() {
        // An explicit null for program_id throws JsonDataException whose message names the key.
        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"program_id":null,"name":"Sleep better"}""")
        }
        assertEquals(true, error.message!!.contains("program_id"))
    }
}
