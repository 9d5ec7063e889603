/*
 * Listens for FirebaseApp deletion and hands the deleted app's name and FirebaseOptions unchanged
 * to FirebaseSessions$a.b; the listener holds no state of its own, so one instance can serve any
 * app.
 */
package firebase.sessions.registry;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.sessions.FirebaseSessions$a;

public final class SessionsAppDeletionListener implements FirebaseAppLifecycleListener {
    public SessionsAppDeletionListener() {
    }

    @Override // com.google.firebase.FirebaseAppLifecycleListener
    public final void onDeleted(String str, FirebaseOptions firebaseOptions) {
        FirebaseSessions$a.b(str, firebaseOptions);
    }

    public SessionsAppDeletionListener(int i) {
    }
}
