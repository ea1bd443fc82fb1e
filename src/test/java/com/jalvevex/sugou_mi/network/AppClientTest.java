/*
 * Tests each AppClient request builder against ShopServer, in the form a screen uses it. call
 * queues one answer, makes the call with a callback that records "requestCode answer", idles the
 * main looper until the answer arrives and checks that it came exactly once. send adds that the
 * answer was the plain OK body and returns the recorded request. form, assertPost and assertGet
 * then check the method, path and parameters. Every test starts from ShopServer.reset, so answers
 * and requests cannot leak between tests.
 */
package com.jalvevex.sugou_mi.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvevex.sugou_mi.ShopServer;
import com.jalvevex.sugou_mi.activity.base.Constant;
import com.jalvevex.sugou_mi.activity.interfaces.GetResultCallBack;
import com.jalvevex.sugou_mi.bean.CartCalcBean;
import com.jalvevex.sugou_mi.bean.ImgBean;
import com.jalvevex.sugou_mi.bean.StyleBean;
import com.jalvevex.sugou_mi.util.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each group of calls, made as a screen makes them, against the shop's server (MockWebServer).
 */
@RunWith(RobolectricTestRunner.class)
public class AppClientTest {
    /**
     * Code "000" marks acceptance, so a callback gets this body under the call's own success code.
     */
    private static final String OK = "{\"code\":\"000\",\"data\":\"done\"}";
    private static final Gson GSON = new Gson();

    /** Serves the answer to the call and returns what the callback got: "code answer". */
    private static String call(MockResponse answer, Consumer<GetResultCallBack> call) throws Exception {
        // Records every callback; a second delivery would fail the size check below.
        List<String> got = new ArrayList<>();
        // Queued before the call, so the dispatcher already has it when the request arrives.
        ShopServer.answer(answer);
        call.accept((result, requestCode) -> got.add(requestCode + " " + result));
        // Answers are handed on through the main looper, which runs only while idleUntil idles it.
        ShopServer.idleUntil(() -> !got.isEmpty());
        assertEquals(1, got.size());
        return got.get(0);
    }

    /** The server says yes: the callback gets the answer with the call's code; returns the request. */
    private static RecordedRequest send(int code, Consumer<GetResultCallBack> call) throws Exception {
        // The callback must get exactly the success code, a space and the OK body, for example
        // "206 {...}".
        assertEquals(code + " " + OK, call(new MockResponse().setBody(OK), call));
        // Waits up to five seconds for the request to be recorded.
        return ShopServer.request();
    }

    private static Map<String, String> form(RecordedRequest request) throws Exception {
        assertEquals("POST", request.getMethod());
        Map<String, String> params = new HashMap<>();
        // readUtf8 consumes the body, so a request can be parsed only once. Splitting at the first
        // '=' keeps any '=' inside a value, and decoding as UTF-8 turns percent-encoded Chinese
        // back into text.
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
        }
        return params;
    }

    /**
     * keyValues alternates key and value. The maps are compared whole, so every sent parameter
     * must be listed, in any order, with none extra.
     */
    private static void assertPost(RecordedRequest request, String path, String... keyValues) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        // The path includes its query; POST paths here end in "?" with nothing after it.
        assertEquals(path, request.getPath());
        assertEquals(params, form(request));
    }

    private static void assertGet(RecordedRequest request, String pathAndQuery) throws Exception {
        assertEquals("GET", request.getMethod());
        // Decoded before comparing, so percent-encoded characters compare in their plain form.
        assertEquals(pathAndQuery, URLDecoder.decode(request.getPath(), "UTF-8"));
    }

    @Before
    public void forgetEarlierTests() throws Exception {
        // Clears answers and unread requests that an earlier test left.
        ShopServer.reset();
    }

    @Test
    public void account() throws Exception {
        // The phone-code call gets 202, with the mobile number and code type in the query.
        assertGet(send(Constant.API_GET_PHONE_CODE_SUCCESS, cb -> AppClient.getPhoneCode("13800000000", "REGISTER", cb)),
                "/MiFenApp/vercode/getCode?mobile=13800000000&vercode_type=REGISTER");
        // Login is a POST, and its callback gets 286.
        assertPost(send(286, cb -> AppClient.postPasswordLogin("13800000000", "pw1", cb)),
                "/MiFenApp/user/login?", "mobile", "13800000000", "password", "pw1");
        // With an empty open id, registration goes to user/signUp and the two empty arguments
        // (third and fifth) are left out of the form.
        assertPost(send(207, cb -> AppClient.postUserRegister("13800000000", "pw1", "", "6789", "", "9", cb)),
                "/MiFenApp/user/signUp?", "mobile", "13800000000", "password", "pw1", "vercode", "6789", "recommend", "9");
        // A non-empty open id switches the endpoint to wXPay/signUp and adds open_id.
        assertPost(send(207, cb -> AppClient.postUserRegister("13800000000", "pw1", "", "6789", "wx-7", "9", cb)),
                "/MiFenApp/wXPay/signUp?", "mobile", "13800000000", "password", "pw1", "vercode", "6789", "recommend", "9",
                "open_id", "wx-7");
    }

    @Test
    public void profile() throws Exception {
        // The last argument picks both the endpoint and the form key; nickName gives
        // updateNickname with nickname.
        assertPost(send(222, cb -> AppClient.postModifyUserBaseInfo("1", "t", "小米", "nickName", cb)),
                "/MiFenApp/user/updateNickname?", "lt-id", "1", "lt-token", "t", "nickname", "小米");
        assertPost(send(222, cb -> AppClient.postModifyUserBaseInfo("1", "t", "1990-01-02", "birthday", cb)),
                "/MiFenApp/user/updateBirthday?", "lt-id", "1", "lt-token", "t", "birthday", "1990-01-02");
        // The Chinese label picks the address update, and the value is sent as address.
        assertPost(send(222, cb -> AppClient.postModifyUserBaseInfo("1", "t", "浙江杭州", "修改所在地区", cb)),
                "/MiFenApp/user/updateAddress?", "lt-id", "1", "lt-token", "t", "address", "浙江杭州");
        // User info is a GET with the login pair in the query.
        assertGet(send(219, cb -> AppClient.getUserInfo("1", "t", cb)), "/MiFenApp/user/personInfo?lt-id=1&lt-token=t");
    }

    @Test
    public void addresses() throws Exception {
        // Expected form for a new address: each argument under its own key, with the empty address
        // id left out.
        String[] address = {"lt-id", "1", "lt-token", "t", "city_id", "10", "name", "张三", "mobile", "139", "address", "路1号",
                "lat", "30.1", "lng", "120.2", "province", "33", "city", "3301", "area", "330106"};
        assertPost(send(201, cb -> AppClient.postModifyAddressInfo("1", "t", "", "10", "张三", "139", "路1号", "30.1", "120.2",
                "33", "3301", "330106", cb)), "/MiFenApp/address/add?", address);
        // A non-empty address id is sent twice, as address_id and as aid; this request checks only
        // those two keys.
        Map<String, String> edit = form(send(201, cb -> AppClient.postModifyAddressInfo("1", "t", "5", "10", "张三", "139",
                "路1号", "30.1", "120.2", "33", "3301", "330106", cb)));
        assertEquals("5", edit.get("address_id"));
        assertEquals("5", edit.get("aid"));
        // Paging is sent as no and size.
        assertGet(send(201, cb -> AppClient.getAddressList("1", "t", 1, 20, cb)), "/MiFenApp/address/list?lt-id=1&lt-token=t&no=1&size=20");
    }

    @Test
    public void baiduCityIsAskedOfBaidusHost() throws Exception {
        // Using the mock server as the HTTP proxy lets it receive a request addressed to another
        // host; the request line then carries the full URL.
        System.setProperty("http.proxyHost", ShopServer.SERVER.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(ShopServer.SERVER.getPort()));
        try {
            // Baidu's answer has no "code": it is handed on as a refusal
            String answer = "{\"status\":0,\"result\":{\"addressComponent\":{\"city\":\"杭州市\"}}}";
            // 405 is the code a refused shop answer also gets.
            assertEquals("405 " + answer, call(new MockResponse().setBody(answer), cb -> AppClient.getBaiduCity("30.1", "120.2", cb)));
            // The query is compared whole, with its parameters in a fixed order and location
            // written as latitude,longitude.
            assertEquals("GET http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_AK&location=30.1,120.2&output=json&pois=1"
                    + "&mcode=YOUR_BAIDU_MCODE HTTP/1.1", ShopServer.request().getRequestLine());
        } finally {
            // Cleared in finally, so a failure here can't send later tests through the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void browsing() throws Exception {
        // A non-empty parent id asks for level 2 with super_id, while the empty id in the
        // group-buy test sends only level=1.
        assertPost(send(232, cb -> AppClient.getIndexGoodsCategoryList("3", cb)), "/MiFenApp/category/list?", "level", "2", "super_id", "3");
        // The notice list always asks for page 1 of 100.
        assertGet(send(284, cb -> AppClient.getNoticeList(cb)), "/MiFenApp/notice/list?pageNo=1&pageSize=100");
        // System news uses the same endpoint with the page and size given; the login pair and the
        // two empty arguments are not in the query.
        assertGet(send(284, cb -> AppClient.getSystemNews("1", "t", "", "", 2, 10, cb)), "/MiFenApp/notice/list?pageNo=2&pageSize=10");
    }

    @Test
    public void goods() throws Exception {
        // Goods detail sends only goods_id, without the login pair.
        assertGet(send(257, cb -> AppClient.getGoodsDetail("7", "1", "t", cb)), "/MiFenApp/goods/detail?goods_id=7");
        // The label 商品 selects the goods check and sends goods_id.
        assertPost(send(236, cb -> AppClient.postIsMyFavourites("1", "t", "7", "商品", cb)),
                "/MiFenApp/favourites/isfavourite?", "lt-id", "1", "lt-token", "t", "goods_id", "7");
        // The label 线上 selects the shop favourite and sends shop_id with type 1.
        assertPost(send(237, cb -> AppClient.postAddMyFavourites("1", "t", "8", "线上", cb)),
                "/MiFenApp/favourites/favouriteShop?", "lt-id", "1", "lt-token", "t", "shop_id", "8", "type", "1");
    }

    @Test
    public void cartSettlesEachOrderWithItsOwnVoucher() throws Exception {
        // Two orders: the first has voucher money 0 and voucher v1, the second has 5 and v2.
        List<CartCalcBean> orders = GSON.fromJson("[{\"orderId\":\"11\",\"remark\":\"快\",\"voucherMoney\":0,\"voucherId\":\"v1\"},"
                + "{\"orderId\":\"12\",\"remark\":\"\",\"voucherMoney\":5,\"voucherId\":\"v2\"}]", new TypeToken<List<CartCalcBean>>() { }.getType());
        // The empty fourth and ninth arguments are not sent. The orders travel as one JSON string
        // in info: order 11 has no voucher fields, so v1 is dropped, and order 12 gets voucher_id
        // v2 and voucher_money "5.0", written from the Double.
        assertPost(send(243, cb -> AppClient.postShopCartCalc("1", "t", "ALIPAY", "", orders, "a5", "6.0", "BUY", "", "99.0", cb)),
                "/MiFenApp/cart/checkMoney?", "lt-id", "1", "lt-token", "t", "pay_code", "ALIPAY", "address_id", "a5", "type", "BUY",
                "freight", "6.0", "total_money", "99.0", "info", "[{\"order_id\":\"11\",\"remark\":\"快\"},"
                        + "{\"order_id\":\"12\",\"remark\":\"\",\"voucher_id\":\"v2\",\"voucher_money\":\"5.0\"}]");
    }

    @Test
    public void orders() throws Exception {
        // Receiving an order is a GET on the taskHall path with the goods id.
        assertGet(send(201, cb -> AppClient.getOrderReceive("1", "t", "7", cb)), "/MiFenApp/taskHall/receiveNow?lt-id=1&lt-token=t&goods_id=7");
        // For FINISHED the form also carries review_status REVIEW_WAITTING; paging goes as pageNo
        // and pageSize.
        assertPost(send(246, cb -> AppClient.getOrderList("1", "t", "FINISHED", 1, 10, cb)), "/MiFenApp/order/list?",
                "pageNo", "1", "pageSize", "10", "lt-id", "1", "lt-token", "t", "status", "FINISHED", "review_status", "REVIEW_WAITTING");
        // Cancelling is a GET with order_id.
        assertGet(send(247, cb -> AppClient.getOrderOrderCancel("1", "t", "11", cb)), "/MiFenApp/order/cancel?lt-id=1&lt-token=t&order_id=11");
    }

    @Test
    public void refunds() throws Exception {
        // The empty fifth argument is left out; the amount is sent as money, and the type passes
        // through unchanged.
        assertPost(send(261, cb -> AppClient.postRefundApplyInfo("1", "t", "11", "坏了", "", "REFUND", "3.5", cb)), "/MiFenApp/order/refund?",
                "lt-id", "1", "lt-token", "t", "order_id", "11", "reason", "坏了", "money", "3.5", "type", "REFUND");
        // REFUSED selects the refuseRefund endpoint and sends the order id as id.
        assertPost(send(259, cb -> AppClient.postRefundStatus("1", "t", "11", "REFUSED", cb)),
                "/MiFenApp/onlineShop/refuseRefund?", "lt-id", "1", "lt-token", "t", "id", "11");
        // The refund result is a GET with order_id.
        assertGet(send(278, cb -> AppClient.getRefundStatus("1", "t", "11", cb)), "/MiFenApp/refund/result?lt-id=1&lt-token=t&order_id=11");
    }

    @Test
    public void payment() throws Exception {
        // An empty pay code with the ids already joined as a string goes to cashOnDelivery.
        assertPost(send(217, cb -> AppClient.postPayAfterInfo("1", "t", "11,12", "", cb)),
                "/MiFenApp/pay/cashOnDelivery?", "lt-id", "1", "lt-token", "t", "order_ids", "11,12");
        // BALANCE with a list goes to restmoney, and [11, 12] is joined as "11,12".
        assertPost(send(217, cb -> AppClient.postPayAfterInfo("1", "t", "BALANCE", List.of(11, 12), cb)),
                "/MiFenApp/pay/restmoney?", "lt-id", "1", "lt-token", "t", "order_ids", "11,12");
        // The payment parameters are fetched by GET, with order_ids in the query.
        assertGet(send(288, cb -> AppClient.getAlipayPayParms("1", "t", "11", cb)),
                "/MiFenApp/aliPayParams/getOrderByAliPayParams?lt-id=1&lt-token=t&order_ids=11");
    }

    @Test
    public void wallet() throws Exception {
        // Withdrawal sends the account name, number and type with the login pair.
        assertPost(send(201, cb -> AppClient.postConfirmWithdrawal("张三", "6222", "BANK", "1", "t", cb)), "/MiFenApp/cleanReserve/withdraw?",
                "account_name", "张三", "account", "6222", "account_type", "BANK", "lt-id", "1", "lt-token", "t");
        // The bill label picks the flow-recharge order list; paging goes as pageNo and size.
        assertGet(send(297, cb -> AppClient.getRechargeMobileBillList("1", "t", 1, 10, "流量充值账单", cb)),
                "/MiFenApp/autoRechargeFlow/orderList?lt-id=1&lt-token=t&pageNo=1&size=10");
        // The card password is sent as password.
        assertPost(send(201, cb -> AppClient.postMyRechargeCard("8888", "1", "t", cb)),
                "/MiFenApp/user/chargeByCard?", "password", "8888", "lt-id", "1", "lt-token", "t");
        // Only paging is sent; the empty first argument and the year do not appear in the form.
        assertPost(send(283, cb -> AppClient.getBalanceHistory("", "2026", 1, 10, cb)), "/MiFenApp/bill/moneyBillList?",
                "pageNo", "1", "pageSize", "10");
    }

    @Test
    public void promotion() throws Exception {
        // The member list sends size, no, the login pair and level.
        assertPost(send(225, cb -> AppClient.postMyRecommendNumberDetail("10", "1", "1", "t", "2", cb)),
                "/MiFenApp/spreadAwards/memberList?", "size", "10", "no", "1", "lt-id", "1", "lt-token", "t", "level", "2");
        // Despite the get prefix, this call is a POST.
        assertPost(send(201, cb -> AppClient.getRecommendInviter("1", "t", cb)), "/MiFenApp/user/share_url?", "lt-id", "1", "lt-token", "t");
    }

    @Test
    public void sellerGoodsSendTheirSpecs() throws Exception {
        // The second row is empty and is not sent.
        List<StyleBean> release = GSON.fromJson("[{\"title\":\"大\",\"price\":\"9\",\"rest\":\"5\"},{}]",
                new TypeToken<List<StyleBean>>() { }.getType());
        // Empty arguments are dropped, rest is sent as rest_num, and the form price equals the
        // first row's price, 9.
        assertPost(send(236, cb -> AppClient.postReleaseGood("1", "t", "", "i.jpg", "f.jpg", "s.jpg", "大米", "", "", "", "", "", "", "", "",
                        "55", release, cb)), "/MiFenApp/onlineShop/addGoods?", "lt-id", "1", "lt-token", "t", "img", "i.jpg", "images", "f.jpg",
                "introduce_images", "s.jpg", "title", "大米", "category_id", "55", "price", "9",
                "speces", "[{\"title\":\"大\",\"price\":\"9\",\"rest_num\":\"5\"}]");
        // Three rows: one with server ids, one new row, and one with only a title.
        List<StyleBean> modify = GSON.fromJson("[{\"speces_id\":1,\"price_id\":2,\"num_id\":3,\"title\":\"大\",\"price\":\"9\",\"rest\":\"5\"},"
                + "{\"title\":\"小\",\"price\":\"4\",\"rest\":\"2\"},{\"title\":\"半\"}]", new TypeToken<List<StyleBean>>() { }.getType());
        RecordedRequest request = send(237, cb -> AppClient.postGoodModifyInfo("1", "t", "7", "i.jpg", "f.jpg", "s.jpg", "大米", "",
                "", "8", "10", "", "", "", "", "55", modify, cb));
        assertEquals("/MiFenApp/onlineShop/editGoods?", request.getPath());
        Map<String, String> params = form(request);
        // The row with ids goes to old_speces, with its price renamed speces_price and all three
        // ids kept; the string fixes the key order too.
        assertEquals("[{\"speces_id\":1,\"title\":\"大\",\"speces_price\":\"9\",\"rest_num\":\"5\",\"num_id\":3,\"price_id\":2}]",
                params.get("old_speces"));
        // The new row goes to new_spec; the title-only row is in neither list.
        assertEquals("[{\"title\":\"小\",\"speces_price\":\"4\",\"rest_num\":\"2\"}]", params.get("new_spec"));
        // The form price still equals the first row's price.
        assertEquals("9", params.get("price"));
    }

    @Test
    public void help() throws Exception {
        // The upgrade check always sends target CUSTOMER together with the version code.
        assertPost(send(201, cb -> AppClient.postUpdateVersionInfo("12", cb)), "/MiFenApp/system/upgrade?", "version_code", "12", "target", "CUSTOMER");
        // A GET whose query is empty.
        assertGet(send(203, cb -> AppClient.getCommonProblemInfo(cb)), "/MiFenApp/user/commonProblem?");
        // Feedback sends the content with the login pair.
        assertPost(send(201, cb -> AppClient.postSuggestInfo("1", "t", "好用", cb)), "/MiFenApp/user/feedback?",
                "lt-id", "1", "lt-token", "t", "content", "好用");
    }

    @Test
    public void doPostReturnsTheFirstLine() throws Exception {
        // doPost is synchronous: it returns the body's first line directly, with no callback.
        HashMap<String, String> data = new HashMap<>();
        data.put("mobile", "138");
        String url = ShopServer.SERVER.url("/MiFenApp/user/check?").toString();
        // The body has two lines, and only "first" comes back.
        ShopServer.answer("first\nsecond");
        assertEquals("first", AppClient.doPost(url, data));
        RecordedRequest request = ShopServer.request();
        assertEquals("POST", request.getMethod());
        assertEquals("mobile=138", request.getBody().readUtf8());
        // A 500 status gives an empty string rather than an exception.
        ShopServer.answer(new MockResponse().setResponseCode(500));
        assertEquals("", AppClient.doPost(url, data));
        // Takes the second request off the server.
        ShopServer.request();
    }

    @Test
    public void answersAreHandedOnByTheirCode() throws Exception {
        // Any code other than "000" is a refusal.
        String refused = "{\"code\":\"101\",\"msg\":\"no\"}";
        // The banner list hands on a refusal as 405, with the body unchanged.
        assertEquals("405 " + refused, call(new MockResponse().setBody(refused), cb -> AppClient.getBannerList(cb)));
        // Text around the object is cut away before the code is checked, so the callback gets the
        // bare OK body under 206.
        assertEquals("206 " + OK, call(new MockResponse().setBody("cb(" + OK + ");"), cb -> AppClient.getBannerList(cb)));
        // An HTTP 500 reaches the callback as 404 followed by some text.
        assertTrue(call(new MockResponse().setResponseCode(500), cb -> AppClient.getBannerList(cb)).startsWith("404 "));
        // This call hands on a refusal under its own code 259 instead of 405.
        assertEquals("259 " + refused, call(new MockResponse().setBody(refused), cb -> AppClient.getIsCanBuy("1", "t", "7", "33", "3301", cb)));
        // This call doesn't cut the text down, so the wrapped body comes back unchanged as a
        // refusal.
        assertEquals("405 cb(" + OK + ")", call(new MockResponse().setBody("cb(" + OK + ")"), cb -> AppClient.pstRechargeLimitApi("1", "t", cb)));
        // A plain OK body gets 299.
        assertEquals("299 " + OK, call(new MockResponse().setBody(OK), cb -> AppClient.pstRechargeLimitApi("1", "t", cb)));
        // Each of the six calls above left one request to take.
        for (int i = 0; i < 6; i++) {
            ShopServer.request();
        }
    }

    @Test
    public void eachAnswerReachesTheCallbackOfItsOwnRequest() throws Exception {
        List<String> banners = new ArrayList<>();
        List<String> userInfo = new ArrayList<>();
        // Both answers have the same body, so only the code each callback receives shows whether
        // the answers were swapped.
        ShopServer.answer(OK, OK);
        AppClient.getBannerList((result, code) -> banners.add(code + " " + result));
        AppClient.getUserInfo("1", "t", (result, code) -> userInfo.add(code + " " + result));
        // Waits until both callbacks have fired, in whatever order they do.
        ShopServer.idleUntil(() -> banners.size() + userInfo.size() == 2);
        assertEquals(List.of("206 " + OK), banners);
        assertEquals(List.of("219 " + OK), userInfo);
    }

    @Test
    public void noTokenOrPasswordReachesTheLog() throws Exception {
        // The requests are made as screens make them, and then every log message is joined into
        // one text.
        send(219, cb -> AppClient.getUserInfo("1", "tok123", cb));
        // The labelled password change carries both the old and the new password.
        send(201, cb -> AppClient.postSettingLoginPwd("1", "tok123", "old456", "new789", "修改登录密码", cb));
        HashMap<String, String> data = new HashMap<>();
        // A pay password is sent through the plain doPost path.
        data.put("pay_password", "pay000");
        ShopServer.answer(OK);
        AppClient.doPost(ShopServer.SERVER.url("/MiFenApp/user/check?").toString(), data);
        ShopServer.request();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg).append('\n');
        }
        // Tokens must show up masked.
        assertTrue(log.toString().contains("lt-token=***"));
        // No raw token or password may appear in any log message.
        for (String secret : new String[] {"tok123", "old456", "new789", "pay000"}) {
            assertFalse(secret, log.toString().contains(secret));
        }
    }

    private static File picture(String name) throws Exception {
        // An 800x1200 PNG in the cache folder, too big to fit the upload size without scaling.
        Bitmap bitmap = Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Multipart body: a file part named img with the original file name, plus lt-id and lt-token
     * as text parts; the exact CRLF and Content-Length lines are matched.
     */
    private static void assertPicture(RecordedRequest request, String path, String fileName) {
        assertEquals(path, request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("Content-Disposition: form-data; name=\"img\"; filename=\"" + fileName + "\""));
        assertTrue(body.contains("Content-Disposition: form-data; name=\"lt-id\"\r\nContent-Length: 1\r\n\r\n1\r\n"));
        assertTrue(body.contains("Content-Disposition: form-data; name=\"lt-token\"\r\nContent-Length: 1\r\n\r\nt\r\n"));
    }

    @Test
    public void avatarAndShopPictureAreSentAsImg() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String path = picture("face.png").getPath();
        // The avatar upload gets code 269.
        assertPicture(send(269, cb -> AppClient.postUploadAvator("1", "t", path, context, cb)), "/MiFenApp/user/updateIcon?", "face.png");
        // The shop picture goes to the OSS upload path with the empty fourth argument and gets the
        // same 269.
        assertPicture(send(269, cb -> AppClient.postUploadShopPicture("1", "t", path, "", context, cb)), "/MiFenApp/aliYunOss/upload?", "face.png");
        // The request count is saved here to show that a missing file sends nothing.
        int sent = ShopServer.SERVER.getRequestCount();
        // The callback throws if it is called here.
        AppClient.postUploadAvator("1", "t", path + ".missing", context, (result, code) -> { throw new AssertionError(result); });
        // The count is unchanged, so no request was made for the missing file.
        assertEquals(sent, ShopServer.SERVER.getRequestCount());
    }

    @Test
    public void severalPicturesAreScaledSavedSentAndReportedOnceAllAreIn() throws Exception {
        List<String> pictures = List.of(picture("a.png").getPath(), picture("b.png").getPath());
        List<String> got = new ArrayList<>();
        // uploadImgs is called on the instance from getInstance.
        AppClient client = AppClient.getInstance();
        // One answer per picture.
        ShopServer.answer(OK, OK);
        // The fourth argument is sent as the directory part.
        client.uploadImgs("1", "t", pictures, "order", RuntimeEnvironment.getApplication(),
                (ImgBean bean, int code) -> got.add(code + " " + bean.getData().size()));
        // The whole batch reports through a single callback.
        ShopServer.idleUntil(() -> !got.isEmpty());
        // Scaled copies are saved under the base path's Download folder, one file per picture.
        File[] saved = new File(FileUtils.getInst().getBasePath() + "/Download").listFiles();
        assertEquals(2, saved.length);
        for (File file : saved) {
            Bitmap scaled = BitmapFactory.decodeFile(file.getPath());
            // 800x1200 can't fit 360x600 unshrunk, so each saved copy shows that it was scaled.
            assertTrue(scaled.getWidth() <= 360 && scaled.getHeight() <= 600);
            String sent = ShopServer.request().getBody().readUtf8();
            assertTrue(sent.contains("name=\"img\"; filename=\""));
            // The directory part carries order, which is five bytes long.
            assertTrue(sent.contains("name=\"directory\"\r\nContent-Length: 5\r\n\r\norder\r\n"));
        }
        // Reported once, with code 300 and both results.
        assertEquals(List.of(Constant.REQUEST_TYPE_UPLOAD_PICS + " 2"), got);

        // the next batch, here one picture that the server refuses, is reported once its answer is in
        got.clear();
        // The server refuses this one picture.
        ShopServer.answer("{\"code\":\"101\"}");
        client.uploadImgs("1", "t", pictures.subList(0, 1), "order", RuntimeEnvironment.getApplication(),
                (ImgBean bean, int code) -> got.add(code + " " + bean.getData().size()));
        ShopServer.idleUntil(() -> !got.isEmpty());
        // A refused picture adds no result, but the batch is still reported once, with 0 results.
        assertEquals(List.of(Constant.REQUEST_TYPE_UPLOAD_PICS + " 0"), got);
        // Takes the batch's request off the server.
        ShopServer.request();
    }
}
