/*
 * Discards whatever it receives and returns MessagingPermissions.empty() instead, so any item maps
 * to empty permissions.
 */
package app.data.reductor.chat;

import com.brivivel.android.app.model.chat.MessagingPermissions;

import rx.functions.Func1;

public final class EmptyPermissionsMapper implements Func1 {

    public static final EmptyPermissionsMapper INSTANCE = new EmptyPermissionsMapper();

    @Override
    public final Object call(Object obj) {
        return MessagingPermissions.empty();
    }

    private EmptyPermissionsMapper() {
    }
}
