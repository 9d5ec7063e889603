package life.league.core.extension

/**
 * Asks the runtime to reclaim memory, such as what a signed-out session left behind.
 */
fun freeMemory() {
    Runtime.getRuntime().gc()
}
