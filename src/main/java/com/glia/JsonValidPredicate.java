/*
 * Keeps a JSONObject only when ChatApi.hasContent returns true for it; other input types throw
 * ClassCastException.
 */
package com.glia;

public final class JsonValidPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public JsonValidPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ChatApi.hasContent((org.json.JSONObject) in);
	}

	public JsonValidPredicate(int i) {
	}

}
