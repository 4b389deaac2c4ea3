// Stand-in for Reductor's com.yheriatovych.reductor.Actions (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

import com.yheriatovych.reductor.annotations.ActionCreator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Actions {
    private static final Map<Class<?>, Object> CREATORS = new ConcurrentHashMap<>();

    private Actions() {
    }

    /**
     * An implementation of an {@link ActionCreator} interface: each method returns
     * {@code new Action(type of its @ActionCreator.Action, its arguments)}. The generated {@code <Name>_AutoImpl}
     * class is used when it is on the class path, otherwise a dynamic proxy does the same.
     */
    @SuppressWarnings("unchecked")
    public static <T> T from(Class<T> actionCreator) {
        Object creator = CREATORS.get(actionCreator);
        if (creator == null) {
            creator = create(actionCreator);
            Object previous = CREATORS.putIfAbsent(actionCreator, creator);
            if (previous != null) creator = previous;
        }
        return (T) creator;
    }

    private static Object create(Class<?> actionCreator) {
        if (!actionCreator.isInterface()) {
            throw new IllegalArgumentException(actionCreator + " is not an interface");
        }
        if (actionCreator.getAnnotation(ActionCreator.class) == null) {
            throw new IllegalArgumentException(actionCreator + " is not annotated with @" + ActionCreator.class.getName());
        }
        try {
            Class<?> generated = Class.forName(actionCreator.getName() + "_AutoImpl", true, actionCreator.getClassLoader());
            if (actionCreator.isAssignableFrom(generated)) {
                return generated.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // no generated implementation: use the proxy
        }
        Map<Method, String> types = new ConcurrentHashMap<>();
        for (Method method : actionCreator.getMethods()) {
            if (method.isDefault() || java.lang.reflect.Modifier.isStatic(method.getModifiers())) continue;
            ActionCreator.Action annotation = method.getAnnotation(ActionCreator.Action.class);
            if (annotation == null) {
                throw new IllegalArgumentException(method + " is not annotated with @ActionCreator.Action");
            }
            if (!Action.class.isAssignableFrom(method.getReturnType())) {
                throw new IllegalArgumentException(method + " must return " + Action.class.getName());
            }
            types.put(method, annotation.value());
        }
        InvocationHandler handler = (proxy, method, args) -> {
            String type = types.get(method);
            if (type != null) {
                return new Action(type, args == null ? new Object[0] : args);
            }
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return actionCreator.getName() + "$Proxy@" + Integer.toHexString(System.identityHashCode(proxy));
                default:
                    throw new UnsupportedOperationException(method.toString());
            }
        };
        return Proxy.newProxyInstance(actionCreator.getClassLoader(), new Class<?>[]{actionCreator}, handler);
    }
}
