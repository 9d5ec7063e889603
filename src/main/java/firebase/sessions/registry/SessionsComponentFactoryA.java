/*
 * ComponentFactory that hands the Firebase ComponentContainer to FirebaseSessionsRegistrar.a and
 * returns that result as the component instance; the factory itself holds no state, so the result
 * depends only on the container and that method.
 */
package firebase.sessions.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactoryA implements ComponentFactory {
    public SessionsComponentFactoryA() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseSessionsRegistrar.a(componentContainer);
    }

    public SessionsComponentFactoryA(int i) {
    }
}
