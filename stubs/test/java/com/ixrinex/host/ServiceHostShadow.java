/*
 * Host stand-in (test side): plays Android's part in binding the app's own services. Robolectric
 * records a bindService but creates no service; this shadow of ContextImpl creates a bound service of
 * the app's package (onCreate, then onBind, through Robolectric's ServiceController) and hands its
 * binder to the connection on the main looper, as the system does. Other intents keep Robolectric's
 * own behaviour. Registered for every test in robolectric.properties.
 */
package com.ixrinex.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

@Implements(className = "android.app.ContextImpl")
public class ServiceHostShadow extends ShadowContextImpl {

    private static final Map<ServiceConnection, ServiceController<? extends Service>> BOUND = new HashMap<>();

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return super.bindService(intent, connection, flags);
        }
        ServiceController<? extends Service> controller;
        try {
            controller = Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class), intent).create();
        } catch (ClassNotFoundException e) {
            return false;
        }
        IBinder binder = controller.get().onBind(intent);
        BOUND.put(connection, controller);
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(component, binder));
        return true;
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        ServiceController<? extends Service> controller = BOUND.remove(connection);
        if (controller == null) {
            super.unbindService(connection);
        } else {
            controller.unbind().destroy();
        }
    }

    /** The test is over: the services still bound end as when their clients go (onUnbind, onDestroy). */
    public static void unbindAll() {
        for (ServiceController<? extends Service> controller : BOUND.values()) {
            controller.unbind().destroy();
        }
        BOUND.clear();
    }

    @Resetter
    public static void reset() {
        BOUND.clear();
    }
}
