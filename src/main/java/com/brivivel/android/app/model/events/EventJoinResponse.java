package com.brivivel.android.app.model.events;

/**
 * The server's answer to a check-in into an event; the app only waits for it and then reloads
 * the events.
 */
public class EventJoinResponse {
}
