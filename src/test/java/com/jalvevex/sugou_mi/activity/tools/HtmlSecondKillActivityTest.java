/*
 * Robolectric tests for the flash-sale web screen. They cover page loading with and without a
 * stored user, the JavaScript bridge, back handling, the EventBus close event, scripts served from
 * assets, JS dialogs and WebView teardown. Each test builds a new screen through launch, so the
 * page is already loaded when the test body starts.
 */
package com.jalvevex.sugou_mi.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvevex.sugou_mi.R;
import com.jalvevex.sugou_mi.activity.base.Constant;
import com.jalvevex.sugou_mi.bean.EventBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class HtmlSecondKillActivityTest {

    /**
     * The page address passed in; loaded URLs are compared against it.
     */
    static final String URL = "http://shop.example/kill.html";

    static ActivityController<HtmlSecondKillActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlSecondKillActivity.class)
                .putExtra(Constant.CONFIG_INTENT_INDEX_TITLE, "秒杀")
                .putExtra(Constant.CONFIG_INTENT_INDEX_URL, URL);
        // setup runs the lifecycle up to resume. The controller is returned so that a test can
        // destroy the screen later.
        return Robolectric.buildActivity(HtmlSecondKillActivity.class, intent).setup();
    }

    @Test
    public void opensThePageWithItsTitle() {
        HtmlSecondKillActivity activity = launch().get();
        assertEquals("秒杀", ((TextView) activity.findViewById(R.id.top_title_tv)).getText().toString());
        // With no stored user the URL loads unchanged.
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
        // The bridge needs JavaScript, and the page needs DOM storage.
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void signedInUserGetsTheFullUrl() {
        // Writes the user as JSON into the preferences file and key that SharePreferenceUtils
        // reads; commit writes it at once, before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("sugou_mi", Context.MODE_PRIVATE).edit()
                .putString("user", "{\"id\":\"7\",\"token\":\"tk9\"}").commit();
        HtmlSecondKillActivity activity = launch().get();
        // The login pair is added after "?" because the URL has no query.
        assertEquals(URL + "?lt-id=7&lt-token=tk9", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void eachBuyCarriesOnlyItsOwnSpecs() {
        HtmlSecondKillActivity activity = launch().get();
        HtmlSecondKillActivity.AndroidAndJSInterface android =
                (HtmlSecondKillActivity.AndroidAndJSInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
        Gson gson = new Gson();
        // Two buys in a row; each Intent's spec list must hold only that buy's spec.
        for (String speces : new String[] {"5kg", "10kg"}) {
            android.BuyRightNow("大米", "9.9", "1", speces, "袋装", "31", "http://img.example/1.jpg", "ALIPAY");
            Intent order = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("[{\"id\":\"\",\"title\":\"" + speces + "\"}]",
                    gson.toJson(order.getSerializableExtra(Constant.CONFIG_INENT_ORDER_SPECES)));
        }
    }

    @Test
    public void topBarBackClosesTheScreen() {
        HtmlSecondKillActivity activity = launch().get();
        // The back control in the title bar must finish the screen.
        activity.findViewById(R.id.top_back_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyStepsBackInThePageThenCloses() {
        HtmlSecondKillActivity activity = launch().get();
        ShadowWebView webView = shadowOf(activity.webView);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // When the page has history, the back key is consumed and the WebView steps back once,
        // leaving the screen open.
        webView.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history, goBack is not called again and the screen closes.
        webView.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shopCartEventClosesTheScreen() {
        HtmlSecondKillActivity activity = launch().get();
        // An action other than EVENT_JUMP_TO_SHOPCART leaves the screen open; that one finishes
        // it.
        EventBus.getDefault().post(new Gson().fromJson("{\"action\":\"EVENT_OTHER\"}", EventBean.class));
        assertFalse(activity.isFinishing());
        EventBus.getDefault().post(new Gson().fromJson("{\"action\":\"EVENT_JUMP_TO_SHOPCART\"}", EventBean.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindionRequestsAreAnsweredFromTheAssets() throws Exception {
        WebView webView = launch().get().webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A URL that contains **bindion** is answered from the app's assets by the file name after
        // the marker, here bridge.js, with the JavaScript MIME type.
        WebResourceResponse script = client.shouldInterceptRequest(webView, "http://shop.example/**bindion**bridge.js");
        assertEquals("application/javascript", script.getMimeType());
        assertEquals("function bridge() { return 1; }\n", read(script.getData()));
        // An unknown asset name gives null, and so does a URL without the marker; null leaves the
        // request to the WebView.
        assertNull(client.shouldInterceptRequest(webView, "http://shop.example/**bindion**none.js"));
        assertNull(client.shouldInterceptRequest(webView, "http://shop.example/bridge.js"));
    }

    @Test
    public void confirmIsAcceptedAndDialogsAreLogged() {
        WebView webView = launch().get().webView;
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        List<Boolean> answers = new ArrayList<>();
        // The confirm dialog is answered with true; the lambda records the answer it was given.
        chrome.onJsConfirm(webView, URL, "buy?", new JsResult(result -> answers.add(result.getResult())));
        assertEquals(List.of(true), answers);
        // Alert and prompt are checked only through the log.
        chrome.onJsAlert(webView, URL, "sold out", new JsResult(result -> { }));
        chrome.onJsPrompt(webView, URL, "count?", "1", new JsPromptResult(result -> { }));
        List<String> logged = new ArrayList<>();
        // Each dialog logs its handler name, a colon and the message under the tag DIALOG, in the
        // order of the calls.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DIALOG")) {
            logged.add(item.msg);
        }
        assertEquals(List.of("onJsConfirm:buy?", "onJsAlert:sold out", "onJsPrompt:count?"), logged);
    }

    @Test
    public void leavingTheScreenFreesTheWebView() {
        ActivityController<HtmlSecondKillActivity> controller = launch();
        WebView webView = controller.get().webView;
        // Destroying the screen must destroy the WebView, detach it from its parent and clear the
        // field, so the test keeps its own reference first.
        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(webView.getParent());
        assertNull(controller.get().webView);
    }

    /**
     * Reads a stream to its end as UTF-8; transferTo needs Java 9 or later.
     */
    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }
}
