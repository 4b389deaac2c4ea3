/*
 * Turns a reductor Cursor into a channel that starts with the current state and receives later
 * ones; closing it cancels the subscription.
 */
package com.brivivel.android.app.utils

import com.yheriatovych.reductor.Cursor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

fun <State> Cursor<State>.asChannel(): ReceiveChannel<State> {
    // Conflated, so a slow receiver gets only the newest state.
    val channel = Channel<State>(Channel.CONFLATED)

    channel.trySend(this.state)

    val storeSubscription = this.subscribe { state -> channel.trySend(state) }
    channel.invokeOnClose {
        storeSubscription.cancel()
    }

    return channel
}
