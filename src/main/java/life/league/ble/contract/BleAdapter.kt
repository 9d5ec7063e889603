package life.league.ble.contract

/**
 * Adapter class that exposes the BLE coordinator.
 */
class BleAdapter(val bleCoordinator: BleCoordinator)
