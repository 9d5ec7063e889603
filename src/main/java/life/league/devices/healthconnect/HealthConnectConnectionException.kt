/*
 * Typed failures for reaching Health Connect, each a subclass with a fixed message. Extending
 * SecurityException means handlers for SecurityException also catch these, and the sealed parent
 * makes a when over all four cases exhaustive.
 */
package life.league.devices.healthconnect

/**
 * Thrown when there are exceptions when connecting to Health Connect.
 */
sealed class HealthConnectConnectionException(message: String) : SecurityException(message) {

    class HealthConnectUnavailable : HealthConnectConnectionException(
        message = "Health Connect is not available on this device",
    )

    class PermissionDeniedPermanently : HealthConnectConnectionException(
        message = "Health Connect permissions denied permanently",
    )

    class PermissionsDeniedTemporarily : HealthConnectConnectionException(
        message = "Health Connect permissions denied temporarily",
    )

    class DataInaccessible : HealthConnectConnectionException(
        message = "Health Connect data inaccessible",
    )
}
