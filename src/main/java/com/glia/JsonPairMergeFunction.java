/*
 * Combines two JSONObjects into the one result ChatApi.latestByClock returns; its declared
 * JSONException propagates into the RxJava chain as an error.
 */
package com.glia;

public final class JsonPairMergeFunction implements io.reactivex.rxjava3.functions.BiFunction {

	public JsonPairMergeFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in0, java.lang.Object in1) throws org.json.JSONException {
		return ChatApi.latestByClock((org.json.JSONObject) in0, (org.json.JSONObject) in1);
	}

	public JsonPairMergeFunction(int i) {
	}

}
