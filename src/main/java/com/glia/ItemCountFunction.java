/*
 * Reduces each MatchRange to the int that LetterSegmentSelect.getRangeStart returns, letting it
 * serve as a ToIntFunction.
 */
package com.glia;

public final class ItemCountFunction implements java.util.function.ToIntFunction<java.lang.Object> {

	public ItemCountFunction() {
	}

	@Override
	public int applyAsInt(java.lang.Object in) {
		return LetterSegmentSelect.getRangeStart((com.glia.LetterSegmentSelect.MatchRange) in);
	}

	public ItemCountFunction(int i) {
	}

}
