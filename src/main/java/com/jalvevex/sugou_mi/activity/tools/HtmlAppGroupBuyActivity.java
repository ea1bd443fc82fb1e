/*
 * Shows a web page in a WebView and connects it to native screens. The page URL and title come
 * from the launching intent. Page script calls methods on the object exposed as "Android" to open
 * login, a shop page or an immediate-order screen. onCreate wipes the app cache folder and
 * configures the WebView before loading the URL, so the clients and the bridge are in place for
 * the first request. The buy call fills the shared selectedBeanList and lastSelect_to_buy fields
 * and sends them as serializable extras, and the back key walks page history before closing.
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
import com.orhanobut.logger.Logger;
import com.jalvevex.sugou_mi.R;
import com.jalvevex.sugou_mi.activity.base.BaseActivity;
import com.jalvevex.sugou_mi.activity.base.Constant;
import com.jalvevex.sugou_mi.activity.order.OrderImmediateActivity;
import com.jalvevex.sugou_mi.activity.seller.ShopGoodsHomeIndexActivity;
import com.jalvevex.sugou_mi.activity.user.LoginActivity;
import com.jalvevex.sugou_mi.bean.EventBean;
import com.jalvevex.sugou_mi.bean.GoodsCategoryBean;
import com.jalvevex.sugou_mi.bean.LableBean;
import com.jalvevex.sugou_mi.bean.ShopCartBean;
import com.jalvevex.sugou_mi.bean.User;
import com.jalvevex.sugou_mi.util.LogsUtil;
import com.jalvevex.sugou_mi.util.SharePreferenceUtils;
import com.jalvevex.sugou_mi.util.ToastUtil;
import com.umeng.socialize.utils.Log;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HtmlAppGroupBuyActivity extends BaseActivity {

    @BindView(R.id.top_title) RelativeLayout top_title;
    @BindView(R.id.category_list_webview) WebView webView;

    private long exitTime = 0;
    /**
     * Marker searched for in request URLs; the text after it is treated as a path inside the app's
     * assets.
     */
    private static final String INJECTION_TOKEN = "**bindion**";
    /**
     * Set in onPageStarted and read in onPageFinished to measure how long the page took to load.
     */
    private long startLoadTime = 0;
    private String LOG_TAG = "DIALOG";

    private User mUser = null;
    List<String> datas;
    String mOriginalUrl;
    private Context mContext;
    /**
     * Rebuilt by initData on every buy call, so it holds a single item when passed to the order
     * screen.
     */
    private List<ShopCartBean.DataEntity.DatasEntity> selectedBeanList = new ArrayList<>();
    List<LableBean> lastSelect_to_buy = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_tools_ac);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTranslucentStatus(R.color.top_bar_bg);
        // Passing the current time as the cutoff makes every cached entry last modified before
        // this moment eligible for deletion.
        clearCacheFolder(getCacheDir(), System.currentTimeMillis());
        initView();
        initWebView2();
        loadIntent();

    }

    private void initView() {
        mContext = this;
        mUser = SharePreferenceUtils.getInstance(mContext).getUser();
    }

    /**清理缓存
     * 递归删除 文件/文件夹
     *
     * @param dir 文件根目录
     * @param numDays        当前系统时间
     * @return 删除的文件数量
     */
    private int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        // If listFiles returns null, the for-each throws NullPointerException, which the catch
        // absorbs, so the count of deletions made so far is returned.
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    //递归删除目录中的子目录下
                    if (child.isDirectory()) {
                        // A subdirectory's contents are cleared before the directory itself is
                        // tried, because File.delete only removes empty directories.
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // 删除相应的缓存目录
                    if (child.lastModified() < numDays) {
                        // Only successful deletions are counted; entries that cannot be removed
                        // are skipped silently.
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

    /**
     * Runs after initWebView2 in onCreate, so the first load already uses the custom clients and
     * the JS bridge.
     */
    private void loadIntent() {
        initBaseView();
        initBackButton(R.id.top_back_iv);
        setBaseTitle(getIntent().getStringExtra(Constant.CONFIG_INTENT_INDEX_TITLE), 0);
        //从intent获取URL
        mOriginalUrl = getIntent().getStringExtra(Constant.CONFIG_INTENT_INDEX_URL);
        LogsUtil.normal("详情页完整地址-----" + mOriginalUrl);
        //调用加载处理
        webView.loadUrl(mOriginalUrl);
    }

    private void initWebView2() {

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for page script to reach the "Android" bridge and for the injected
        // show() call to run.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        //定义js方法的类AndroidAndJSInterface就是下面写的那个类
        webView.addJavascriptInterface(
                new AndroidAndJSInterface(), "Android");//添加js监听 这样html就能调用客户端
    }

    /**
     * Clears the cart list and adds one entry built from the page's values. orderId must be a
     * decimal integer string, or Integer.parseInt throws NumberFormatException back to the caller.
     */
    private void initData(String goodsName, String img, int num, double price, String orderId, String paycode) {

        selectedBeanList.clear();
        ShopCartBean.DataEntity.DatasEntity entity = new ShopCartBean.DataEntity.DatasEntity(goodsName, price, -1, num, "", "", Integer.parseInt(orderId), "", 0.0, img, 0, paycode);

        selectedBeanList.add(entity);

    }

    /**
     * Delivered on the main thread because the activity registers with EventBus in onCreate; a
     * jump-to-cart event closes this page.
     */
    public void onEventMainThread(EventBean bean) {

        if (bean.getAction().equals("EVENT_JUMP_TO_SHOPCART")) {
            finish();
        }
    }

    @Override
    public void getResult(String result, int requestCode) {
        super.getResult(result, requestCode);

        // Empty JSON objects become empty strings before parsing, for example {"data":{}} turns
        // into {"data":""}.
        String replace = result.replace("{}", "\"\"");

        Gson gson = new Gson();
        // Only request code 233 is parsed here; other codes stop after the base handling.
        if (requestCode == 233) {
            try {
                closeProcessDialog();
                GoodsCategoryBean dataBean = gson.fromJson(replace, GoodsCategoryBean.class);
                // A parsed response with zero items shows a toast; a non-empty list produces no
                // visible effect here.
                if (dataBean != null && dataBean.getData().getDatas().size() == 0) {
                    ToastUtil.DisplayToast(this, "当前分类为空!");
                }

            } catch (JsonSyntaxException e) {
                ToastUtil.DisplayToastDebug(this, "错误的返回内容!\n" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {

        if (webView != null) {
            // Loading blank content and clearing history first stops the current page before the
            // view is torn down.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            // The view is detached from its parent before destroy, and the field is nulled so this
            // block runs only once.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Back goes to the previous page while history exists, and the key is consumed.
            webView.goBack();
            return true;
        }

        // With no history left, back closes the activity instead of taking the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    class AndroidAndJSInterface {
        @JavascriptInterface
        public void jumpToLogin(String name) {

            Intent intent = new Intent(HtmlAppGroupBuyActivity.this, LoginActivity.class);
            intent.putExtra(Constant.CONFIG_JUMP_FROM_GOODS_DETAIL, true);
            // Login is started for a result with request code 133, the same code the buy flow
            // uses.
            startActivityForResult(intent, 133);
        }
        @JavascriptInterface
        public void showToast() {

            Toast.makeText(HtmlAppGroupBuyActivity.this, "我被js调用了", Toast.LENGTH_SHORT).show();
        }
        @JavascriptInterface
        public void showcontacts() {

            // WebView calls must run on the UI thread, so the script call is posted from the
            // bridge thread.
            webView.post(new Runnable() {
                @Override public void run() {

                    //调用JS中的方法
                    webView.loadUrl("javascript:show('[{\"name\":\"测试\", \"phone\":\"10000000000\"}]')");
                }
            });
        }

        @JavascriptInterface
        public void BuyRightNow(String goodsName, String price, String sum, String speces,String attrs, String orderId,String img ,String payCode) {
            LogsUtil.normal("goodsName=" + goodsName + "---price" + price + "--sum" + sum + "--speces" + speces + "---attrs" + attrs + "--orderId" + orderId +"--img" + img + "--paycode" + payCode);
            // sum and price arrive as strings and are parsed here, for example "2" and "19.9" give
            // num 2 and price 19.9. Non-numeric text throws NumberFormatException out of the
            // bridge call.
            initData(goodsName, img, Integer.parseInt(sum), Double.parseDouble(price), orderId, payCode);
            // The spec string becomes the only entry of lastSelect_to_buy, so the loop below logs
            // one line.
            LableBean bean = new LableBean("", speces);
            lastSelect_to_buy.clear();
            lastSelect_to_buy.add(bean);

            for (int i = 0; i < lastSelect_to_buy.size(); i++) {
                LogsUtil.normal("lastSelect_to_buy" + lastSelect_to_buy.size() + "lastSelect_to_buy.name" + lastSelect_to_buy.get(i).getTitle());
            }
            LogsUtil.normal("goodsName==" + goodsName + "---price" + price + "--sum" + sum + "--speces" + speces + "---attrs" + attrs + "--orderId" + orderId  +"--img" + img);
            Intent intent = new Intent(HtmlAppGroupBuyActivity.this, OrderImmediateActivity.class);
            // Both lists are ArrayList instances, which is why the Serializable casts succeed.
            intent.putExtra(Constant.CONFIG_INENT_ORDER_BEAN_LIST, (Serializable) selectedBeanList);
            intent.putExtra(Constant.CONFIG_INENT_ORDER_SPECES, (Serializable) lastSelect_to_buy);
            intent.putExtra(Constant.CONFIG_INENT_ORDER_ATTRS, attrs);
            // The cash-back and buy-now flags are always true from this page.
            intent.putExtra(Constant.CONFIG_INENT_IS_CASH_BACK, true);
            intent.putExtra(Constant.CONFIG_INENT_IS_BUY_NOW, true);
            startActivityForResult(intent, 133);
        }

        @JavascriptInterface
        public void toShop(String shopId) {

            Intent intent = new Intent(HtmlAppGroupBuyActivity.this, ShopGoodsHomeIndexActivity.class);
            // Appending "" turns a null shopId into the text "null" rather than a null extra.
            intent.putExtra(Constant.CONFIG_INTENT_SHOP_ID, shopId + "");
            startActivity(intent);
        }
    }




    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The default response is kept for every URL without the marker and for any marked URL
            // whose asset cannot be opened.
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            // 带标记的地址改从assets加载脚本
            if (url != null && url.contains(INJECTION_TOKEN)) {
                InputStream is = null;
                String path = url.substring(url.indexOf(INJECTION_TOKEN) + INJECTION_TOKEN.length(), url.length());
                try {
                    is = HtmlAppGroupBuyActivity.this.getAssets().open(path);
                    // The asset stream is served as the script body. If open throws IOException,
                    // the trace is printed and the default response stands.
                    response = new WebResourceResponse("application/javascript", "UTF8", is);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startLoadTime = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The elapsed milliseconds are computed with integer division into seconds, for
            // example 2500 ms gives 2.
            long loadTime = System.currentTimeMillis() - startLoadTime;
            long costTime = loadTime / 1000;
        }
    }

    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Only full progress (100) is logged; intermediate values pass through silently.
            if (progress == 100) {
                Logger.t("logger").d("progress" + progress);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.d(LOG_TAG, "onJsAlert:" + message);
            // Logs the alert text, then returns whatever the base class's confirm handler returns.
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            Log.d(LOG_TAG, "onJsConfirm:" + message);

            // Every confirm dialog is accepted automatically, and returning true tells the WebView
            // not to show its own dialog.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            Log.d(LOG_TAG, "onJsPrompt:" + message);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

}
