/*
 * Builds a DefaultEnvironmentProvider for a flavor from the internal and production environments
 * and checks which one each flavor gets, with its endpoints, and that an unknown flavor fails.
 */
package life.league.iel

import life.league.core.model.Environment
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.application.DefaultEnvironmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The environment the app starts against is picked by flavor, as LeagueSdkModule asks
 * DefaultEnvironmentProvider with IELEnvironments.
 */
class IELEnvironmentChoiceTest {

    /**
     * The flavor is passed positionally as the third argument.
     */
    private fun pick(flavor: String): Environment = DefaultEnvironmentProvider(
        internalEnvironment = IELEnvironments.internalEnvironment,
        productionEnvironment = IELEnvironments.productionEnvironment,
        flavor,
    ).environment

    @Test
    fun eachFlavorGetsItsEnvironmentOnThisMachine() {
        assertEquals("prod", pick("prod").name)
        assertEquals("stage", pick("stage").name)
        // In this build, both environments' endpoints point at localhost.
        assertEquals("ws://localhost:8765", pick("prod").wsEndpoint)
        assertEquals("http://localhost:8766", pick("stage").restEndpoint)
    }

    @Test
    fun anUnknownFlavorFails() {
        // "qa" matches no known flavor, so reading environment throws an IllegalStateException
        // naming the flavor.
        val error = assertThrows(IllegalStateException::class.java) { pick("qa") }
        assertEquals("Couldn't find Environment for qa", error.message)
    }
}
