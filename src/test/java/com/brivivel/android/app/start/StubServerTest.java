package com.brivivel.android.app.start;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/** Base of the tests that walk the app: each test gets its own stand-in server, and the app's RPC URL points at it. */
public abstract class StubServerTest {

    protected final StubServer server = new StubServer();

    @Before
    public void startServer() throws Exception {
        server.start(0);
        System.setProperty("brivivel.rpc.url", server.rpcUrl());
        System.setProperty("twitter4j.restBaseURL", server.baseUrl() + "/twitter/");
        System.setProperty("twitter4j.oauth2.tokenURL", server.baseUrl() + "/twitter/oauth2/token");
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
