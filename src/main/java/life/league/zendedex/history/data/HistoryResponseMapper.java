/*
 * A one-argument function that casts its input to HistoryResponse and returns
 * HistoryRepositoryImpl.toHistory of it; the int constructor ignores its argument.
 */
package life.league.zendedex.history.data;

import kotlin.jvm.functions.Function1;

public final class HistoryResponseMapper implements Function1 {
    public HistoryResponseMapper() {
    }

    @Override
    public final Object invoke(Object response) {
        return HistoryRepositoryImpl.toHistory((HistoryResponse) response);
    }

    public HistoryResponseMapper(int i) {
    }
}
