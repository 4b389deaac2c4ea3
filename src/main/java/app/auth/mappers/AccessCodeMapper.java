/*
 * Maps each incoming Boolean by passing it to BaseMainActivity.problemAccessCode, then emits the
 * fixed string "access_code" whatever the flag was.
 */
package app.auth.mappers;

import com.brivivel.android.app.activities.BaseMainActivity;

import rx.functions.Func1;

public final class AccessCodeMapper implements Func1 {

    public static final AccessCodeMapper INSTANCE = new AccessCodeMapper();

    private AccessCodeMapper() {
    }

    @Override
    public final Object call(Object obj) {
        // An input that is not a Boolean throws ClassCastException here.
        Boolean accessCode = (Boolean) obj;
        BaseMainActivity.problemAccessCode(accessCode);
        return "access_code";
    }
}
