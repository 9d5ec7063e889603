/*
 * ComponentFactory that hands the Firebase ComponentContainer to FirebaseSessionsRegistrar.c, not
 * f despite the class suffix, and returns that result as the component instance; the factory
 * itself holds no state.
 */
package firebase.sessions.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactoryF implements ComponentFactory {
    public SessionsComponentFactoryF() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseSessionsRegistrar.c(componentContainer);
    }

    public SessionsComponentFactoryF(int i) {
    }
}
