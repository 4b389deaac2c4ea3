// Stand-in server (not a library stand-in): the error reply of the app's JSON-RPC backend, which can't be had.
package stubserver;

/**
 * A call that fails; the server answers {"error": {"code": code, "message": message}}. The app
 * reacts to some messages word for word (see README.md).
 */
public class RpcException extends RuntimeException {

    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;

    public final int code;

    public RpcException(int code, String message) {
        super(message);
        this.code = code;
    }
}
