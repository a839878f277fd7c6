package com.ixrinex.running.function;

import java.lang.reflect.Proxy;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A screen's View interface that keeps the last arguments of each call, by method name. */
public final class ViewRecorder {
    private ViewRecorder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> view, Map<String, Object[]> shown) {
        return (T) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : view.getName();
            }
            shown.put(method.getName(), args);
            return null;
        });
    }

    /** The presenters query on Schedulers.io() and show on the main thread: both run in the caller. */
    public static void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }
}
