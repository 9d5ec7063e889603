/*
 * Five-argument Kotlin function that casts the level, category, message, data map and extra
 * string, then returns the result of Log.breadcrumbNoop for them.
 */
package life.league.core.util;

import java.util.Map;

import kotlin.jvm.functions.Function5;

import life.league.observability.model.BreadcrumbLevel;

public final class BreadcrumbLogFunction implements Function5 {
	public BreadcrumbLogFunction() {
	}

	@Override
	public final Object invoke(Object levelArg, Object category, Object message, Object data, Object extra) {
		BreadcrumbLevel level = (BreadcrumbLevel)levelArg;
		String categoryValue = (String)category;
		String messageValue = (String)message;
		Map dataValue = (Map)data;
		// Arguments keep their order; a wrong type throws ClassCastException, while null passes
		// every cast.
		return Log.breadcrumbNoop((BreadcrumbLevel)level, (String)categoryValue, (String)messageValue, (Map)dataValue, (String)extra);
	}

	public BreadcrumbLogFunction(int i) {
	}
}
