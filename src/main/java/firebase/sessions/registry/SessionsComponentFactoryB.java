/*
 * ComponentFactory that hands the Firebase ComponentContainer to FirebaseSessionsRegistrar.b and
 * returns that result as the component instance; the factory itself holds no state, so the result
 * depends only on the container and that method.
 */
package firebase.sessions.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactoryB implements ComponentFactory {
    public SessionsComponentFactoryB() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseSessionsRegistrar.b(componentContainer);
    }

    public SessionsComponentFactoryB(int i) {
    }
}
