package life.league.benefits.presentation.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function0;

public final class SelectAddressInitialStateProvider implements Function0 {
    public SelectAddressInitialStateProvider() {
    }

    /**
     * Takes no input, and each call delegates afresh.
     */
    @Override
    public final Object invoke() {
        return SelectAddressUiState.defaultOnNewAddressSelected();
    }

    /**
     * The int is ignored, and this builds the same stateless instance.
     */
    public SelectAddressInitialStateProvider(int unused) {
    }
}
