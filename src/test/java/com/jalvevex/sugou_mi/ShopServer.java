package com.jalvevex.sugou_mi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvevex.sugou_mi.activity.interfaces.GetResultCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The shop's server for tests: a MockWebServer that sugou_mi.base_url points at. It is started
 * before AppClient is first loaded, as every test touches it before calling AppClient.
 */
public class ShopServer {
    public static final MockWebServer SERVER = start();

    private static MockWebServer start() {
        MockWebServer server = new MockWebServer();
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("sugou_mi.base_url", server.url("/MiFenApp/").toString());
        return server;
    }

    public static void answer(String... bodies) {
        for (String body : bodies) {
            SERVER.enqueue(new MockResponse().setBody(body));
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

    /** A screen's side of a call: records what the callback got. */
    public static class Results implements GetResultCallBack {
        public final List<String> results = new ArrayList<>();
        public final List<Integer> codes = new ArrayList<>();

        @Override
        public void getResult(String result, int requestCode) {
            results.add(result);
            codes.add(requestCode);
        }

        /** Waits for the next answer and returns its request code. */
        public int awaitCode(int count) throws InterruptedException {
            idleUntil(() -> codes.size() >= count);
            return codes.get(count - 1);
        }
    }
}
