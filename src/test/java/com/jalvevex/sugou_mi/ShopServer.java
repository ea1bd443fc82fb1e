package com.jalvevex.sugou_mi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The shop's server for tests: a MockWebServer that sugou_mi.base_url points at. It is started
 * before AppClient is first loaded, as every test touches it before calling AppClient.
 */
public class ShopServer {
    private static final BlockingQueue<MockResponse> ANSWERS = new LinkedBlockingQueue<>();
    public static final MockWebServer SERVER = start();

    private static MockWebServer start() {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = ANSWERS.poll();
                return answer != null ? answer : new MockResponse().setResponseCode(503);
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("sugou_mi.base_url", server.url("/MiFenApp/").toString());
        return server;
    }

    /** Forgets what an earlier test left: answers not asked for, requests not looked at. */
    public static void reset() throws InterruptedException {
        ANSWERS.clear();
        while (SERVER.takeRequest(1, TimeUnit.MILLISECONDS) != null) {
        }
    }

    public static void answer(MockResponse answer) {
        ANSWERS.add(answer);
    }

    public static void answer(String... bodies) {
        for (String body : bodies) {
            answer(new MockResponse().setBody(body));
        }
    }

    public static RecordedRequest request() throws InterruptedException {
        RecordedRequest request = SERVER.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request reached the server");
        }
        return request;
    }

    /** Runs the main looper, where answers are handed on, until done holds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
