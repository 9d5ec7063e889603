/*
 * Extension functions on GDSIcons and GDSTinyIcons hand one category object to a shared reflection
 * helper, which reads that object's Int fields and keeps values above zero; each result is then
 * split into lists of at most CHUNK_SIZE.
 */
package life.league.genesis.core.component.icon.preview

import life.league.genesis.core.theme.compose.icons.GDSIcons
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Row length for chunked: 19 values become lists of 8, 8 and 3.
 */
private const val CHUNK_SIZE = 8

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateInterface(): List<List<Int>> = getFieldValuesByReflection(`interface`)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateStatus(): List<List<Int>> = getFieldValuesByReflection(status)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSTinyIcons.aggregateInterface(): List<List<Int>> = getFieldValuesByReflection(`interface`)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSTinyIcons.aggregateStatus(): List<List<Int>> = getFieldValuesByReflection(status)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateBiometric(): List<List<Int>> = getFieldValuesByReflection(biometric)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateCapability(): List<List<Int>> = getFieldValuesByReflection(capability)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateDescriptive(): List<List<Int>> = getFieldValuesByReflection(descriptive)
    .chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
private fun getFieldValuesByReflection(obj: Any): List<Int> {
    // Matches primitive int fields only; order follows declaredFields, which the JVM leaves
    // unspecified.
    val intFields = obj.javaClass.declaredFields.filter { it.type == Int::class.java }
    return intFields
        .map {
            // Lets private fields be read; otherwise getInt throws IllegalAccessException.
            it.isAccessible = true
            it.getInt(obj)
        }
        .filter { it > 0 }
}
