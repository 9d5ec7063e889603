package maps

import eventparams.EventParams

/** A mutable map of keys, each followed by its value. */
fun stringHashMapOf(vararg keysAndValues: String): HashMap<String, String> = EventParams.of(*keysAndValues)
