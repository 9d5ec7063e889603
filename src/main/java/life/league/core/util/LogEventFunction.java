/*
 * Eight-argument Kotlin function that casts the priority, tag, message, throwable, flag, attribute
 * map and two extra strings, then returns the result of Log.logNoop.
 */
package life.league.core.util;

import java.util.Map;

import kotlin.jvm.functions.Function8;

public final class LogEventFunction implements Function8 {
	public LogEventFunction() {
	}

	@Override
	public final Object invoke(Object priority, Object tag, Object message, Object throwable, Object flag, Object attributes, Object firstExtra, Object secondExtra) {
		// Each cast throws ClassCastException on a wrong type; priority and flag are held as boxed
		// Integer and Boolean, so null passes these casts.
		Integer priorityValue = (Integer)priority;
		String tagValue = (String)tag;
		String messageValue = (String)message;
		Throwable throwableValue = (Throwable)throwable;
		Boolean flagValue = (Boolean)flag;
		Map attributesValue = (Map)attributes;
		String firstExtraValue = (String)firstExtra;
		return Log.logNoop(priorityValue, tagValue, messageValue, throwableValue, flagValue, attributesValue, firstExtraValue, (String)secondExtra);
	}

	public LogEventFunction(int i) {
	}
}
