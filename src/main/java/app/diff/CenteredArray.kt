package app.diff

// IntArray wrapper allowing easy access to negative indices around a center
@JvmInline
value class CenteredArray(private val data: IntArray) {
    /**
     * Size 7 gives origin 3, so valid indices run -3 through 3.
     */
    private fun origin(): Int {
        return data.size / 2
    }

    operator fun get(i: Int): Int {
        return data[origin() + i]
    }

    operator fun set(i: Int, value: Int) {
        data[origin() + i] = value
    }
}
