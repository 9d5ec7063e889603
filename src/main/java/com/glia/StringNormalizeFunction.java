package com.glia;

public final class StringNormalizeFunction implements io.reactivex.rxjava3.functions.Function {

	public StringNormalizeFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		// Maps each String through notSharingState; input must be a String.
		return ScreenSharingImpl.notSharingState((java.lang.String) in);
	}

	public StringNormalizeFunction(int i) {
	}

}
