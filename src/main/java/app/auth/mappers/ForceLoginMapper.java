/*
 * Maps each incoming Boolean by passing it to BaseMainActivity.problemForceLogin, then emits the
 * fixed string "force_login" whatever the flag was.
 */
package app.auth.mappers;

import com.brivivel.android.app.activities.BaseMainActivity;

import rx.functions.Func1;

public final class ForceLoginMapper implements Func1 {

    public static final ForceLoginMapper INSTANCE = new ForceLoginMapper();

    private ForceLoginMapper() {
    }

    @Override
    public final Object call(Object obj) {
        // An input that is not a Boolean throws ClassCastException here.
        Boolean forceLogin = (Boolean) obj;
        BaseMainActivity.problemForceLogin(forceLogin);
        return "force_login";
    }
}
