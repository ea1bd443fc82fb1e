/*
 * Robolectric tests for the group-buy web screen. They take the JavaScript bridge registered as
 * "Android" from the WebView shadow, call its methods the way a page would, and check the Intents,
 * toasts and page calls that result. The category test also sends a real request through
 * ShopServer, so it resets the server first and waits on the main looper for the toast.
 */
package com.jalvevex.sugou_mi.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalvevex.sugou_mi.ShopServer;
import com.jalvevex.sugou_mi.activity.base.Constant;
import com.jalvevex.sugou_mi.activity.order.OrderImmediateActivity;
import com.jalvevex.sugou_mi.activity.seller.ShopGoodsHomeIndexActivity;
import com.jalvevex.sugou_mi.activity.user.LoginActivity;
import com.jalvevex.sugou_mi.network.AppClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HtmlAppGroupBuyActivityTest {

    /**
     * Opens the screen the way another screen would, with title and URL extras; setup runs it
     * through create, start and resume.
     */
    static HtmlAppGroupBuyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlAppGroupBuyActivity.class)
                .putExtra(Constant.CONFIG_INTENT_INDEX_TITLE, "拼团")
                .putExtra(Constant.CONFIG_INTENT_INDEX_URL, "http://shop.example/group.html");
        return Robolectric.buildActivity(HtmlAppGroupBuyActivity.class, intent).setup().get();
    }

    /** The screen the Intent names is declared in the manifest and opens with what it is handed. */
    static void opensWith(Class<? extends Activity> screen, Intent intent) throws Exception {
        // The Intent must name exactly this class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Throws when the screen is not declared in the manifest, which is the check here; the
        // returned info is not used.
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // Compares the Bundle text of what was sent with what the opened screen received, so every
        // extra must arrive unchanged.
        assertEquals(intent.getExtras().toString(),
                Robolectric.buildActivity(screen, intent).setup().get().getIntent().getExtras().toString());
    }

    @Test
    public void bridgeOpensTheAppsScreens() throws Exception {
        HtmlAppGroupBuyActivity activity = open();
        // The test fetches the object by its JavaScript name, so it calls the same instance a page
        // would.
        HtmlAppGroupBuyActivity.AndroidAndJSInterface android =
                (HtmlAppGroupBuyActivity.AndroidAndJSInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
        ShadowActivity screen = shadowOf(activity);

        // Arguments in order: title, price, count, spec, attrs, goods id, image and pay code.
        android.BuyRightNow("大米", "12.5", "2", "5kg", "袋装", "31", "http://img.example/1.jpg", "ALIPAY");
        ShadowActivity.IntentForResult order = screen.getNextStartedActivityForResult();
        // 133 is the request code the bridge uses for both the order screen and the login screen.
        assertEquals(133, order.requestCode);
        Gson gson = new Gson();
        // The item is built outside the cart: id -1, empty speces, attrs and shop name, freight
        // 0.0 and shop id 0. Price and count are parsed from "12.5" and "2"; the spec is sent only
        // in its own list.
        assertEquals("[{\"title\":\"大米\",\"price\":12.5,\"id\":-1,\"count\":2,\"speces\":\"\",\"attrs\":\"\",\"goods_id\":31,"
                        + "\"shop_name\":\"\",\"freight\":0.0,\"img\":\"http://img.example/1.jpg\",\"shop_id\":0,\"pay_code\":\"ALIPAY\"}]",
                gson.toJson(order.intent.getSerializableExtra(Constant.CONFIG_INENT_ORDER_BEAN_LIST)));
        // The spec becomes a one-element label list with an empty id.
        assertEquals("[{\"id\":\"\",\"title\":\"5kg\"}]", gson.toJson(order.intent.getSerializableExtra(Constant.CONFIG_INENT_ORDER_SPECES)));
        assertEquals("袋装", order.intent.getStringExtra(Constant.CONFIG_INENT_ORDER_ATTRS));
        // A buy from this page sets both the cash-back flag and the buy-now flag.
        assertTrue(order.intent.getBooleanExtra(Constant.CONFIG_INENT_IS_CASH_BACK, false));
        assertTrue(order.intent.getBooleanExtra(Constant.CONFIG_INENT_IS_BUY_NOW, false));
        opensWith(OrderImmediateActivity.class, order.intent);
        // A second buy with another spec must not carry the first one over; its list holds only
        // 10kg.
        android.BuyRightNow("大米", "12.5", "1", "10kg", "袋装", "31", "http://img.example/1.jpg", "ALIPAY");
        assertEquals("[{\"id\":\"\",\"title\":\"10kg\"}]", gson.toJson(screen.getNextStartedActivityForResult()
                .intent.getSerializableExtra(Constant.CONFIG_INENT_ORDER_SPECES)));

        // The shop screen is started without asking for a result, and the id stays a string.
        android.toShop("8");
        Intent shop = screen.getNextStartedActivity();
        assertEquals("8", shop.getStringExtra(Constant.CONFIG_INTENT_SHOP_ID));
        opensWith(ShopGoodsHomeIndexActivity.class, shop);

        // Only the request code and the goods-detail flag are checked for this call.
        android.jumpToLogin("大米");
        ShadowActivity.IntentForResult login = screen.getNextStartedActivityForResult();
        assertEquals(133, login.requestCode);
        assertTrue(login.intent.getBooleanExtra(Constant.CONFIG_JUMP_FROM_GOODS_DETAIL, false));
        opensWith(LoginActivity.class, login.intent);
    }

    @Test
    public void bridgeShowsAToastAndCallsThePage() {
        HtmlAppGroupBuyActivity activity = open();
        HtmlAppGroupBuyActivity.AndroidAndJSInterface android =
                (HtmlAppGroupBuyActivity.AndroidAndJSInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
        // Takes no arguments and shows a fixed text.
        android.showToast();
        assertEquals("我被js调用了", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets any work that showcontacts posted run before the last loaded
        // URL is read.
        android.showcontacts();
        ShadowLooper.idleMainLooper();
        // The contact list reaches the page's show function as a javascript: URL, with the JSON in
        // single quotes.
        assertEquals("javascript:show('[{\"name\":\"测试\", \"phone\":\"10000000000\"}]')",
                shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void categoryAnswerIsShown() throws Exception {
        // Clears answers and unread requests left by an earlier test.
        ShopServer.reset();
        HtmlAppGroupBuyActivity activity = open();
        // Two answers queued for the two calls below: first an empty datas array, then data with
        // no datas at all.
        ShopServer.answer("{\"code\":\"000\",\"data\":{\"datas\":[]}}", "{\"code\":\"000\",\"data\":{}}");
        // The screen itself is the callback, so its getResult decides which toast shows.
        AppClient.getIndexGoodsCategoryList("", activity);
        // Answers are delivered on the main looper, so the test idles it until the first toast
        // appears.
        ShopServer.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("当前分类为空!", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = ShopServer.request();
        // With an empty parent id the call posts only level=1, to a path that ends in "?".
        assertEquals("/MiFenApp/category/list?", request.getPath());
        assertEquals("level=1", request.getBody().readUtf8());

        AppClient.getIndexGoodsCategoryList("", activity);
        ShopServer.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        // Data with no datas counts as a bad answer, and the toast text starts with the error line
        // and a newline.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("错误的返回内容!\n"));
        // Takes the second request off the server so it doesn't linger.
        ShopServer.request();
    }
}
