/*
 * Maps each JSONObject to the value ChatApi.isTyping returns, letting its declared JSONException
 * escape into the RxJava chain.
 */
package com.glia;

public final class JsonParseOrThrowFunction implements io.reactivex.rxjava3.functions.Function {

	public JsonParseOrThrowFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) throws org.json.JSONException {
		return ChatApi.isTyping((org.json.JSONObject) in);
	}

	public JsonParseOrThrowFunction(int i) {
	}

}
