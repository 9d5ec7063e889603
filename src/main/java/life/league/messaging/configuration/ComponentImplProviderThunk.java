/*
 * Supplies a Koin-style zero-argument provider whose every call asks MessagingComponentImpl for
 * the questionnaire side-effect instance; the class keeps no state.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function0;

public final class ComponentImplProviderThunk implements Function0 {
    public ComponentImplProviderThunk() {}

    @Override
    public final Object invoke() {
        return MessagingComponentImpl.validateQuestionnaireSideEffectInstance();
    }

    public ComponentImplProviderThunk(int i) {}
}
