/*
 * Exposes two composable lambdas. Each one delegates to a singleton that renders
 * DevicesConsentView with fixed sample arguments.
 */
package life.league.devices.devicesconsent

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDevicesGenericConsentViewKt {

    val `lambda-1` : @Composable () -> Unit = { ComposableSingletonsDevicesGenericConsentViewKt1() }

    val `lambda-2` : @Composable () -> Unit = { ComposableSingletonsDevicesGenericConsentViewKt2() }
}
