/*
 * Maps each JSONObject to whatever ChatApi.toMessageFrom builds from it; non-JSONObject input
 * throws ClassCastException.
 */
package com.glia;

public final class JsonMapFunction implements io.reactivex.rxjava3.functions.Function {

	public JsonMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ChatApi.toMessageFrom((org.json.JSONObject) in);
	}

	public JsonMapFunction(int i) {
	}

}
