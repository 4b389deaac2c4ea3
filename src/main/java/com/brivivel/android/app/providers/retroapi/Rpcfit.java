package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcCallback;
import com.brivivel.android.app.rpc.RpcRequest;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.Completable;
import rx.Single;

/**
 * Makes an API interface callable, in the manner of Retrofit: each method call becomes one RPC,
 * {"method": <Java method name>, "params": [arguments in order]}, sent through the request manager
 * with this client's event id. The reply's result is read into the type argument of the method's
 * rx.Single; an rx.Completable method only waits for the reply.
 */
public class Rpcfit {

    public final String eventId;
    public final RequestManager requestManager;

    /**
     * @param eventId the event whose calls this client makes, or null for app-wide calls
     */
    public Rpcfit(String eventId, RequestManager requestManager) {
        this.eventId = eventId;
        this.requestManager = requestManager;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        // The proxy implements only the given interface, and every call on it lands in
        // RpcInvocationHandler.
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, new RpcInvocationHandler());
    }

    private class RpcInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // equals, hashCode and toString are answered here, with the proxy's own identity
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        // Reference identity, so two proxies of the same interface are never
                        // equal.
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        // A proxy forwards only equals, hashCode and toString from Object, so the
                        // default case is toString.
                        return "Rpcfit client of event " + eventId;
                }
            }

            // A method with no parameters receives null, not an empty array, so it needs the
            // one-argument constructor.
            final RpcRequest request = args == null
                    ? new RpcRequest(method.getName())
                    : new RpcRequest(method.getName(), args);

            final Class<?> returnType = method.getReturnType();
            // Return types are matched exactly; any other type, including io.reactivex.Single,
            // falls through to the exception below.
            if (returnType == Single.class) {
                final io.reactivex.Single<Object> call =
                        requestManager.call(eventId, request, resultType(method.getGenericReturnType()));
                // a null result travels as EmptyResultException and comes back as a null value
                return RxJavaInterop.toV1Single(call)
                        .onErrorResumeNext(e -> e instanceof RpcCallback.EmptyResultException
                                ? Single.just(null)
                                : Single.error(e));
            }
            if (returnType == Completable.class) {
                final io.reactivex.Single<Object> call =
                        requestManager.call(eventId, request, Object.class);
                return RxJavaInterop.toV1Completable(call.ignoreElement()
                        .onErrorComplete(e -> e instanceof RpcCallback.EmptyResultException));
            }
            // Thrown on each call of such a method, not when create() builds the proxy.
            throw new IllegalStateException("Unsupported return type of " + method);
        }

        /**
         * The Jackson type of X in Single<X>.
         */
        private JavaType resultType(Type singleType) {
            // A raw Single with no type argument fails here with ClassCastException.
            final Type result = ((ParameterizedType) singleType).getActualTypeArguments()[0];
            // Single<ListResponse<Briefcase>> gives ListResponse<Briefcase>, keeping the element
            // type for Jackson.
            return TypeFactory.defaultInstance().constructType(result);
        }
    }
}
