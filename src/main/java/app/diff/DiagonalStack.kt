package app.diff

/**
 * Stack of diagonals, each kept as three ints: start x, start y and size.
 */
class DiagonalStack(initialCapacity: Int = 30) {
    private var data = IntArray(initialCapacity)

    /** Number of ints held, three per diagonal. */
    var size: Int = 0
        private set

    fun pushDiagonal(x: Int, y: Int, size: Int) {
        if (this.size + 3 > data.size) {
            data = data.copyOf(maxOf(data.size * 2, this.size + 3))
        }
        data[this.size] = x
        data[this.size + 1] = y
        data[this.size + 2] = size
        this.size += 3
    }
}
