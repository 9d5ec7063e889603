/*
 * Keeps text in a char array with an unused gap, so logical offsets below gapStart are array
 * indices and later ones are shifted by the gap length. Edits run through replace: ensureGap grows
 * the gap, setGap moves it onto the edited range, then the new text is written into it. length,
 * get and append all read around the gap.
 */
package buffer

/**
 * Character buffer that keeps a gap between [gapStart] and [gapEnd] so that
 * edits near the gap avoid moving the whole content.
 */
class GapBuffer(
    var buffer: CharArray,
    var gapStart: Int,
    var gapEnd: Int,
) {

    var capacity: Int = buffer.size

    fun length(): Int = capacity - (gapEnd - gapStart)

    fun ensureGap(requiredSize: Int) {
        if (requiredSize <= gapEnd - gapStart) {
            return
        }

        val requiredExtraSize = requiredSize - (gapEnd - gapStart)
        // maxOf with 1 lets an empty array grow. Example: capacity 8, gap 2, requiredSize 5 needs
        // 3 more slots; doubling to 16 adds 8, so the loop stops there.
        var newSize = maxOf(capacity * 2, 1)

        // Keep doubling until the added space covers the missing gap size
        while (newSize - capacity < requiredExtraSize) {
            newSize *= 2
        }

        val newBuffer = CharArray(newSize)
        buffer.copyInto(newBuffer, 0, 0, gapStart)
        // Text after the gap keeps its distance from the array end, so with gapEnd 6 and new size
        // 16 that text moves to index 14.
        val newGapEnd =
            newSize - (capacity - gapEnd)
        buffer.copyInto(
            newBuffer,
            newGapEnd,
            gapEnd,
            capacity
        )
        this.buffer = newBuffer
        this.capacity = newSize
        this.gapEnd = newGapEnd
    }

    fun append(stringBuilder: StringBuilder) {
        stringBuilder.append(buffer, 0, gapStart)
        stringBuilder.append(buffer, gapEnd, capacity - gapEnd)
    }

    /**
     * Takes logical offsets and leaves the gap starting at start, with the text from start to end
     * absorbed into it; only the characters between the old gap and the range are moved.
     */
    fun setGap(start: Int, end: Int) {
        if (start < gapStart) {
            if (end <= gapStart) {
                val offset = gapStart - end
                buffer.copyInto(
                    buffer,
                    gapEnd - offset,
                    end,
                    gapStart
                )
                gapStart = start
                gapEnd -= offset
            } else {
                val oldGapSize = gapLength()
                gapStart = start
                gapEnd = end + oldGapSize
            }
        } else {
            val realStart = start + gapLength()
            val realEnd = end + gapLength()
            buffer.copyInto(buffer, gapStart, gapEnd, realStart)
            gapStart += realStart - gapEnd
            gapEnd = realEnd
        }
    }

    fun gapLength(): Int = gapEnd - gapStart

    override fun toString(): String {
        return ""
    }

    operator fun get(offset: Int): Char =
        if (offset < gapStart) buffer[offset] else buffer[gapEnd - gapStart + offset]

    fun replace(start: Int, endInclusive: Int, string: String) {
        // The gap must fit the new text minus the removed range, because setGap then adds that
        // range to the gap.
        ensureGap(string.length - (endInclusive - start))
        setGap(start, endInclusive)
        string.toCharArray(buffer, gapStart)
        gapStart += string.length
    }
}
