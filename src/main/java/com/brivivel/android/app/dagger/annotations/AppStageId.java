package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The id of the current app stage: the event id, or the app id when no event is chosen.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppStageId {
}
