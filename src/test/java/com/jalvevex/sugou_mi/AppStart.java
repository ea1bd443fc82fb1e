package com.jalvevex.sugou_mi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvevex.sugou_mi.activity.base.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, run by the README's start command (the test suite does not run it): opens the
 * web screen named by -Dscreen with the -Dtitle and -Durl extras, as another screen of the app
 * would, and prints the title that shows and the URL that the WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> screen = Class.forName("com.jalvevex.sugou_mi.activity.tools."
                + System.getProperty("screen")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(Constant.CONFIG_INTENT_INDEX_TITLE, System.getProperty("title"))
                .putExtra(Constant.CONFIG_INTENT_INDEX_URL, System.getProperty("url"));
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.top_title_tv)).getText());
        System.out.println("url: " + shadowOf((WebView) activity.findViewById(R.id.category_list_webview)).getLastLoadedUrl());
    }
}
