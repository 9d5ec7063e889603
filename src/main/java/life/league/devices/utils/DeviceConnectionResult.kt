/*
 * Outcome of connect: Success, Failure with its exception, or Unknown when undetermined.
 */
package life.league.devices.utils

sealed interface DeviceConnectionResult {
    data object Success : DeviceConnectionResult
    data class Failure(val e: Exception) : DeviceConnectionResult
    data object Unknown : DeviceConnectionResult
}
