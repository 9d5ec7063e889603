/*
 * Maps each AuthToken to the value its getBearerToken call returns.
 */
package com.glia;

public final class ResultValueFunction implements io.reactivex.rxjava3.functions.Function {

	public ResultValueFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ((com.glia.AuthToken) in).getBearerToken();
	}

	public ResultValueFunction(int i) {
	}

}
