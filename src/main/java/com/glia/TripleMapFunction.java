/*
 * Maps each kotlin Triple to the result PermissionRequester.allGranted returns for it.
 */
package com.glia;

public final class TripleMapFunction implements io.reactivex.rxjava3.functions.Function {

	public TripleMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return PermissionRequester.allGranted((kotlin.Triple) in);
	}

	public TripleMapFunction(int i) {
	}

}
