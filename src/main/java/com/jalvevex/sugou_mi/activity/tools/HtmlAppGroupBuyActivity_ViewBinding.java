/*
 * Binds the activity's title bar and WebView fields to their layout views, and clears both fields
 * on unbind; Butter Knife's bind call wires this up.
 */
package com.jalvevex.sugou_mi.activity.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevex.sugou_mi.R;

public class HtmlAppGroupBuyActivity_ViewBinding implements Unbinder {
  private HtmlAppGroupBuyActivity target;

  @UiThread
  public HtmlAppGroupBuyActivity_ViewBinding(HtmlAppGroupBuyActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlAppGroupBuyActivity_ViewBinding(HtmlAppGroupBuyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so both fields are
    // non-null after construction.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.category_list_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlAppGroupBuyActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title = null;
    target.webView = null;
  }
}
