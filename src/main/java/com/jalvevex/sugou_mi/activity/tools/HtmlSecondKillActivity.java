/*
 * Hosts a flash-sale web page in a WebView and lets that page's JavaScript open native order and
 * shop screens. onCreate binds views, registers for EventBus events, deletes cached files, and
 * sets up the WebView with a client, a chrome client and a JavaScript bridge named "Android". It
 * then loads a URL built from the intent extras and the stored user. When the page calls
 * BuyRightNow, the bridge fills selectedBeanList and lastSelect_to_buy and passes both to
 * OrderImmediateActivity. Requests whose URL contains the injection token are answered from
 * assets, and the back key steps through web history before it closes the screen.
 */
package com.jalvevex.sugou_mi.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvevex.sugou_mi.R;
import com.jalvevex.sugou_mi.activity.base.BaseActivity;
import com.jalvevex.sugou_mi.activity.base.Constant;
import com.jalvevex.sugou_mi.activity.order.OrderImmediateActivity;
import com.jalvevex.sugou_mi.activity.seller.ShopGoodsHomeIndexActivity;
import com.jalvevex.sugou_mi.bean.EventBean;
import com.jalvevex.sugou_mi.bean.GoodsCategoryBean;
import com.jalvevex.sugou_mi.bean.LableBean;
import com.jalvevex.sugou_mi.bean.ShopCartBean;
import com.jalvevex.sugou_mi.bean.User;
import com.jalvevex.sugou_mi.util.CommonUtils;
import com.jalvevex.sugou_mi.util.LogsUtil;
import com.jalvevex.sugou_mi.util.SharePreferenceUtils;
import com.jalvevex.sugou_mi.util.ToastUtil;
import com.umeng.socialize.utils.Log;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀
 *
 */
public class HtmlSecondKillActivity extends BaseActivity {

    /**
     * Injected by the generated binding class during ButterKnife.bind in onCreate, and set to null
     * in onDestroy after the view is destroyed.
     */
    @BindView(R.id.category_list_webview)
    WebView webView;
    /**
     * Full page URL from CommonUtils.getFullUrl, built from the intent URL and mUser; it is loaded
     * once in loadIntent.
     */
    String mOriginalUrl;
    private Context mContext;
    @BindView(R.id.top_title)
    RelativeLayout top_title;
    private long exitTime = 0;
    /**
     * Set in onPageStarted and read in onPageFinished to get the elapsed load time in seconds.
     */
    private long startLoadTime = 0;// 加载回调时间
    private String LOG_TAG = "DIALOG";
    /**
     * Marker inside a request URL; shouldInterceptRequest treats the text after it as a path
     * inside assets.
     */
    private static final String INJECTION_TOKEN = "**bindion**";
    /**
     * Read from preferences in initView, which must run before loadIntent uses it to build the
     * URL.
     */
    private User mUser = null;
    /**
     * Holds exactly one entry after initData and is passed to the order screen as a Serializable
     * extra.
     */
    private List<ShopCartBean.DataEntity.DatasEntity> selectedBeanList = new ArrayList<>();
    List<String> datas;

    /**
     * Cleared and refilled with a single spec entry on each BuyRightNow call.
     */
    List<LableBean> lastSelect_to_buy = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_tools_ac);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTranslucentStatus(R.color.top_bar_bg);
        // numDays receives the current time in milliseconds, so every cache file last modified
        // before now is deleted, including files in subdirectories.
        clearCacheFolder(getCacheDir(), System.currentTimeMillis());
        // initView must come before loadIntent so mUser is set, and initWebView2 must also come
        // first so settings and the bridge are in place before loadUrl runs.
        initView();
        initWebView2();
        loadIntent();
    }

    private void initView() {
        mContext = this;
        mUser = SharePreferenceUtils.getInstance(mContext).getUser();
    }

    // 删除早于给定时间的缓存文件，返回删除的数量
    private int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        // A null or non-directory argument returns 0 without touching anything.
        if (dir != null && dir.isDirectory()) {
            try {
                // If listFiles returns null, the exception is caught below and the count gathered
                // so far is returned.
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        // Children are cleared first, so a directory emptied here can be deleted
                        // by the check below; File.delete fails on a non-empty directory.
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    if (child.lastModified() < numDays) {
                        // Only successful deletions are counted.
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    private void loadIntent() {
        initBaseView();
        initBackButton(R.id.top_back_iv);
        setBaseTitle(getIntent().getStringExtra(Constant.CONFIG_INTENT_INDEX_TITLE), 0);
        String url = getIntent().getStringExtra(Constant.CONFIG_INTENT_INDEX_URL);
        mOriginalUrl = CommonUtils.getFullUrl(mUser, url);
        LogsUtil.normal("详情页完整地址-----" + mOriginalUrl);
        webView.loadUrl(mOriginalUrl);
    }

    /**
     * @说明 在WebSettings中设置属性来控制WebView行为
     * @说明 在WebViewClient中处理渲染、请求处理、按键事件等来控制WebView行为
     * @说明 在WebChromeClient中处理WebView的对话框，改变WebView前进进度
     */
    private void initWebView2() {
        // 设置属性
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 设置支持缩放
        settings.setBuiltInZoomControls(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);

        // 控制网络行为
        webView.setWebViewClient(new MyWebViewClient());
        // WebChromeClient为一个内部类，它可以处理对话框，改变WebView的前进进度
        webView.setWebChromeClient(new MyWebChromeClient());
        // 暴露java对象端， ---> 可以在js脚本中使用java对象端的方法
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "Android"); // "Android"为别名
    }


    /**
     * Replaces the list with one cart entry. orderId must be a decimal integer, otherwise
     * Integer.parseInt throws and the list is left empty because clear already ran.
     */
    private void initData(String goodsName, String img, int sum, double price, String orderId, String paycode) {
        selectedBeanList.clear();
        ShopCartBean.DataEntity.DatasEntity entity = new ShopCartBean.DataEntity.DatasEntity(goodsName, price, -1, sum, "", "", Integer.parseInt(orderId), "", 0.0, img, 0, paycode);

        selectedBeanList.add(entity);
    }

    /**
     * @说明 MyWebViewClient 控制网络行为
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        /**
         * 1.使用WebView加载显示url  --> load(url)
         * 2.跳转开始之前调用（新的WebView加载显示url  -->  重定向）等操作被自动调用
         * 3.网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
         *      即return true就不会由系统处理重定向请求。该方法仅在load网页跳转中回调
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so the WebView loads every navigation itself.
            return super.shouldOverrideUrlLoading(view, url);// --> false
        }

        @Override
        /**
         * 开始载入页面调用的，我们可以设定一个loading的页面，告诉用户
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startLoadTime = System.currentTimeMillis();
        }

        @Override
        /**
         * 在页面加载结束时调用
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            long current = System.currentTimeMillis();
            current = (current - startLoadTime) / 1000;// 秒
        }

        /**
         * 在load网页的时候，系统会回调这个函数，url即是造成重定向的url，若返回null，则代表该请求可以继续，
         * 若返回非null，则系统会开启该请求，并且get response。最终BufferedInputStream会返回给最初的请求，流会从该response中获取。
         * 含有INJECTION_TOKEN的请求从assets中读取对应的js文件返回
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            if (url != null && url.contains(INJECTION_TOKEN)) {
                // Example: for a URL ending in "**bindion**js/inject.js", the substring after the
                // 11-character token is "js/inject.js", and that file is opened from assets.
                String endUrl = url.substring(url.indexOf(INJECTION_TOKEN) + INJECTION_TOKEN.length(), url.length());
                try {
                    response = new WebResourceResponse("application/javascript", "UTF8", getAssets().open(endUrl));
                } catch (IOException e) {
                    // If the asset can't be opened, the response keeps the value returned by
                    // super.
                    e.printStackTrace();
                }
            }
            return response;
        }
    }

    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.d(LOG_TAG, "onJsAlert:" + message);
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            Log.d(LOG_TAG, "onJsConfirm:" + message);
            // Every confirm dialog is accepted at once and nothing is shown; returning true tells
            // the WebView the dialog was handled.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            Log.d(LOG_TAG, "onJsPrompt:" + message);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * @说明 AndroidAndJSInterface 为暴露给JS端的Java对象
     */
    class AndroidAndJSInterface {

        @JavascriptInterface
        public void showToast() {
            Toast.makeText(HtmlSecondKillActivity.this, "我被js调用了", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void showcontacts() {
            // Bridge methods are not called on the UI thread, so the loadUrl call is posted to the
            // WebView.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Calls a page-side show function, passing a fixed JSON array as a string.
                    webView.loadUrl("javascript:show('[{\"name\":\"测试\", \"phone\":\"10000000000\"}]')");
                }
            });
        }

        @JavascriptInterface
        public void BuyRightNow(String goodsName, String price, String sum, String speces, String attrs, String orderId, String img, String paycode) {

            LogsUtil.normal("goodsName=" + goodsName + "---price" + price + "--sum" + sum + "--speces" + speces + "---attrs" + attrs + "--orderId" + orderId + "--img" + img + "--paycode" + paycode);
            // sum and price arrive from JavaScript as strings; non-numeric text throws
            // NumberFormatException before any intent is started.
            initData(goodsName, img, Integer.parseInt(sum), Double.parseDouble(price), orderId, paycode);
            // The spec text becomes the title read back in the log loop below, with an empty first
            // argument.
            LableBean bean = new LableBean("", speces);
            lastSelect_to_buy.clear();
            lastSelect_to_buy.add(bean);
            for (int i = 0; i < lastSelect_to_buy.size(); i++) {
                LogsUtil.normal("lastSelect_to_buy" + lastSelect_to_buy.size() + "lastSelect_to_buy.name" + lastSelect_to_buy.get(i).getTitle());
            }

            LogsUtil.normal("goodsName==" + goodsName + "---price" + price + "--sum" + sum + "--speces" + speces + "---attrs" + attrs + "--orderId" + orderId + "--img" + img);
            Intent intent = new Intent(HtmlSecondKillActivity.this, OrderImmediateActivity.class);
            intent.putExtra(Constant.CONFIG_INENT_ORDER_BEAN_LIST, (Serializable) selectedBeanList);
            intent.putExtra(Constant.CONFIG_INENT_ORDER_SPECES, (Serializable) lastSelect_to_buy);//规格
            intent.putExtra(Constant.CONFIG_INENT_ORDER_ATTRS, attrs);
            // Flags the order as both cash-back and buy-now for the order screen.
            intent.putExtra(Constant.CONFIG_INENT_IS_CASH_BACK, true);
            intent.putExtra(Constant.CONFIG_INENT_IS_BUY_NOW, true);
            startActivityForResult(intent, 133);
        }

        @JavascriptInterface
        public void toShop(String id) {
            Intent intent = new Intent(HtmlSecondKillActivity.this, ShopGoodsHomeIndexActivity.class);
            // Appending "" turns a null id into the string "null".
            intent.putExtra(Constant.CONFIG_INTENT_SHOP_ID, id + "");
            startActivity(intent);
        }
    }

    @Override
    public void getResult(String result, int requestCode) {
        super.getResult(result, requestCode);
        // Every "{}" in the raw response becomes an empty JSON string, so empty objects parse as
        // "" with Gson.
        result = result.replace("{}", "\"\"");// 处理特殊情况
        Gson gson = new Gson();
        try {
            switch (requestCode) {
                // Only request code 233 is handled here; any other code does nothing after super.
                case 233:
                    closeProcessDialog();
                    GoodsCategoryBean goodsCategoryBean = gson.fromJson(result, GoodsCategoryBean.class);
                    if (null != goodsCategoryBean) {
                        if (goodsCategoryBean.getData().getDatas().size() == 0) {
                            // Shown only when parsing succeeds and the category's item list is
                            // empty.
                            ToastUtil.DisplayToast(this, "当前分类为空!");
                        }
                    }
                    break;
            }
        } catch (JsonSyntaxException e) {
            ToastUtil.DisplayToastDebug(this, "错误的返回内容!\n" + e.getMessage());
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() { // 释放资源
        if (null != webView) {
            // Loading empty content stops the current page before the history is cleared and the
            // view is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first moves back through web history, and closes the activity only when
        // there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * EventBus calls this on the main thread for each posted EventBean, because of the
     * registration in onCreate.
     */
    public void onEventMainThread(EventBean event) {
        if (event.getAction().equals("EVENT_JUMP_TO_SHOPCART")) {
            finish();
        }
    }
}
