/*
 * Keeps one shared RemindersActions instance from Actions.from, plus a Dispatcher extension that
 * builds an action from it and dispatches it in one call.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Dispatcher

val remindersActions: RemindersActions = Actions.from(RemindersActions::class.java)

fun Dispatcher.doReminders(action: (RemindersActions) -> (Action)) {
    dispatch(action(remindersActions))
}
