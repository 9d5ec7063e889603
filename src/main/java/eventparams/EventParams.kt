package eventparams

object EventParams {
    /** A mutable map of keys, each followed by its value: of("k1", "v1", "k2", "v2"). */
    fun of(vararg keysAndValues: String): HashMap<String, String> =
        HashMap<String, String>().apply {
            for (i in 0 until keysAndValues.size - 1 step 2) put(keysAndValues[i], keysAndValues[i + 1])
        }
}
