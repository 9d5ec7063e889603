package app.diff

import kotlin.math.min

private const val START_X = 0
private const val START_Y = 1
private const val END_X = 2
private const val END_Y = 3
private const val REVERSE = 4

@JvmInline
value class Snake(val data: IntArray) {
    val startX: Int
        get() = data[START_X]
    val startY: Int
        get() = data[START_Y]
    val endX: Int
        get() = data[END_X]
    val endY: Int
        get() = data[END_Y]
    /**
     * Any nonzero value at index 4 counts as reversed.
     */
    val reverse: Boolean
        get() = data[REVERSE] != 0

    val diagonalSize: Int
        get() = min(endX - startX, endY - startY)

    // true when the snake's width and height differ
    private fun isOffDiagonal() = endY - startY != endX - startX

    private fun isDownward() = endY - startY > endX - startX

    /**
     * Pushes the diagonal part of this snake onto [stack]. When the snake also contains a single
     * non-diagonal step and is not reversed, its start is moved past that step.
     */
    fun addDiagonalToStack(stack: DiagonalStack) {
        var startX = this.startX // make a copy, could be mutable
        var startY = this.startY // make a copy, could be mutable
        val size: Int
        if (isOffDiagonal()) {
            // Start (0,0) and end (3,2), not reversed, give size 2 pushed from (1,0).
            size = min(endX - startX, endY - startY)
            // An off-diagonal snake has one extra step. When not reversed, its start moves past
            // that step: x for a wider snake, y for a taller one.
            startX += if (reverse or isDownward()) 0 else 1
            startY += if (reverse or !isDownward()) 0 else 1
        } else {
            size = endX - startX
        }
        stack.pushDiagonal(startX, startY, size)
    }

    override fun toString(): String = "Snake($startX,$startY,$endX,$endY,$reverse)"
}
