package com.hannesdorfmann.fragmentargs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The class that FragmentArgs.inject(fragment) loads by this name. The FragmentArgs annotation processor generates it
 * beside the *FragmentBuilder classes (which are in the tree); it was missing. For the fragment's class, or the
 * nearest superclass that has one, it calls the generated {@code <Fragment>Builder.injectArguments(fragment)}.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {
        // The search starts at the runtime class and walks up. A subclass without a builder
        // therefore uses the nearest ancestor's builder. If no class has one, nothing is injected.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            Method injectArguments;
            try {
                // The builder must take exactly this class as its parameter. A builder taking only
                // a superclass is not found for this type.
                injectArguments = Class.forName(type.getName() + "Builder", true, type.getClassLoader())
                        .getMethod("injectArguments", type);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                injectArguments.invoke(null, target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // A runtime exception from the builder reaches the caller unchanged. Checked
                // exceptions and Errors are wrapped.
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            }
            // Only the nearest builder runs; builders of superclasses are not called after it.
            return;
        }
    }
}
