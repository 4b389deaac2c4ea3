/*
 * Pairs an existing Session with a mutable registration status so the pair can be used wherever a
 * Session is expected. Every overridden accessor forwards to the wrapped session; the status is
 * the only state the wrapper adds and can change after construction. Parceling writes the wrapped
 * session and then the status ordinal, and the parcel constructor reads them back in that same
 * order.
 */
package com.brivivel.android.app.mvp.schedule;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class RegistrationSession extends Session {

    /**
     * Lets Android recreate instances and arrays of this type from a parcel; both paths go through
     * the parcel constructor.
     */
    public static final Parcelable.Creator<RegistrationSession> CREATOR =
            new Creator<RegistrationSession>() {
                @Override
                public RegistrationSession createFromParcel(Parcel source) {
                    return new RegistrationSession(source);
                }

                @Override
                public RegistrationSession[] newArray(int size) {
                    return new RegistrationSession[size];
                }
            };

    /**
     * The source of every value returned by the overridden Session accessors.
     */
    public final Session wrappedSession;

    public RegistrationStatus status;

    public RegistrationSession(Session session, RegistrationStatus status) {
        wrappedSession = session;
        this.status = status;
    }

    @Override
    public String description() {
        return wrappedSession.description();
    }

    @Override
    public LocalDateTime endTime() {
        return wrappedSession.endTime();
    }

    @Override
    public List<FileItem> files() {
        return wrappedSession.files();
    }

    @Override
    public String getFeatureId() {
        return wrappedSession.getFeatureId();
    }

    @Override
    public List<FileItem> getFiles() {
        return wrappedSession.getFiles();
    }

    @Override
    public String getIconUrl() {
        return wrappedSession.getIconUrl();
    }

    @Override
    public String getId() {
        return wrappedSession.getId();
    }

    @Override
    public Map<String, Double> getPriority() {
        return wrappedSession.getPriority();
    }

    public RegistrationStatus getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return wrappedSession.getTitle();
    }

    @Override
    public List<Track> getTrackList(Context context) {
        return wrappedSession.getTrackList(context);
    }

    @Override
    public String getType() {
        return wrappedSession.getType();
    }

    @Override
    public String id() {
        return wrappedSession.id();
    }

    @Override
    public String location() {
        return wrappedSession.location();
    }

    @Override
    public Map<String, Double> priority() {
        return wrappedSession.priority();
    }

    @Override
    public List<String> searchBy() {
        return wrappedSession.searchBy();
    }

    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    @Override
    public Settings settings() {
        return wrappedSession.settings();
    }

    @Override
    public List<String> speakers() {
        return wrappedSession.speakers();
    }

    @Override
    public LocalDateTime startTime() {
        return wrappedSession.startTime();
    }

    @Override
    public String title() {
        return wrappedSession.title();
    }

    /**
     * Returns the wrapped session's builder, so anything built from it is a plain Session without
     * the registration status.
     */
    @Override
    public Builder toBuilder() {
        return wrappedSession.toBuilder();
    }

    @Override
    public List<String> track() {
        return wrappedSession.track();
    }

    @Override
    public String type() {
        return wrappedSession.type();
    }


    /**
     * The ordinal is what gets parceled, so reordering or inserting constants changes how already
     * written parcels are read back.
     */
    public enum RegistrationStatus {
        REGISTERED,
        REGISTERED_OPTIONAL,
        AVAILABLE,
        AVAILABLE_OVERLAPPED,
        UNAVAILABLE_MODIFICATION,
        UNAVAILABLE
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(wrappedSession, 0);
        // status must be non-null here, since its ordinal is written.
        dest.writeInt(status.ordinal());
    }

    public RegistrationSession(Parcel source) {
        // Uses Session's class loader to resolve the nested parcelable; an ordinal outside the
        // enum's range throws when indexing values().
        this.wrappedSession = source.readParcelable(Session.class.getClassLoader());
        this.status = RegistrationStatus.values()[source.readInt()];
    }
}
