package androidx.car.app;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import androidx.car.app.serialization.Bundleable;
import androidx.car.app.versioning.CarAppApiLevels;
import androidx.lifecycle.Lifecycle;

/**
 * The car's host for a test (no car is here): hands the session its car context and opens its first
 * screen, as the host's binding of the service does; the host's own calls do nothing.
 */
public final class CarHostStandIn {

    private CarHostStandIn() {
    }

    public static ScreenManager start(Session session, Context context) {
        ICarHost host = new ICarHost.Stub() {
            @Override
            public void startCarApp(Intent intent) {
            }

            @Override
            public IBinder getHost(String type) {
                return new AppHost().asBinder();
            }

            @Override
            public void finish() {
            }
        };
        session.configure(context, new HandshakeInfo(context.getPackageName(), CarAppApiLevels.getLatest()),
                new HostInfo("car.host", 1), host, context.getResources().getConfiguration());
        session.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ScreenManager screens = session.getCarContext().getCarService(ScreenManager.class);
        screens.push(session.onCreateScreen(new Intent()));
        session.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return screens;
    }

    private static final class AppHost extends IAppHost.Stub {
        @Override
        public void invalidate() {
        }

        @Override
        public void showToast(CharSequence text, int duration) {
        }

        @Override
        public void setSurfaceCallback(ISurfaceCallback callback) {
        }

        @Override
        public void sendLocation(Location location) {
        }

        @Override
        public void showAlert(Bundleable alert) {
        }

        @Override
        public void dismissAlert(int alertId) {
        }

        @Override
        public Bundleable openMicrophone(Bundleable request) {
            return null;
        }
    }
}
