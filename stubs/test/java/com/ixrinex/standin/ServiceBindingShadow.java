/*
 * Stand-in (test side) for the Android host's part in binding a service of the app. Robolectric hands a bound
 * connection only a binder registered beforehand (none by default); Android creates the service, calls onCreate and
 * onBind and gives the binder to the connection. This shadow of ContextImpl does that for the app's own services
 * (registered for all tests in src/test/resources/robolectric.properties); any other intent goes to Robolectric's
 * shadow.
 */
package com.ixrinex.standin;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * One instance of each service per run, as in one process: created at the first bind (on the main looper, after
 * bindService returns), unbound and destroyed when its last connection unbinds.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ServiceBindingShadow extends ShadowContextImpl {
    private static Application owner;
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Map<ServiceConnection, String> bound = new HashMap<>();

    /** The running instance of an app service, or null. */
    public static <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> c = current().get(cls.getName());
        return c == null ? null : cls.cast(c.get());
    }

    private static Map<String, ServiceController<? extends Service>> current() {
        if (owner != RuntimeEnvironment.getApplication()) {     // a new run: the last one's services are gone
            owner = RuntimeEnvironment.getApplication();
            running.clear();
            bound.clear();
        }
        return running;
    }

    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName name = intent.getComponent();
        if (name == null || !name.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return super.bindService(intent, connection, flags);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ServiceController<? extends Service> c = current().computeIfAbsent(name.getClassName(), k -> {
                try {
                    return Robolectric.buildService(Class.forName(k).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            IBinder binder = c.get().onBind(intent);
            bound.put(connection, name.getClassName());
            connection.onServiceConnected(name, binder);
        });
        return true;
    }

    @Implementation
    protected void unbindService(ServiceConnection connection) {
        String name = current() == running ? bound.remove(connection) : null;
        if (name == null) {
            super.unbindService(connection);
        } else if (!bound.containsValue(name)) {
            running.remove(name).unbind().destroy();
        }
    }
}
