package com.jalvevex.sugou_mi.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvevex.sugou_mi.R;
import com.jalvevex.sugou_mi.activity.base.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtmlSecondKillActivityTest {

    static final String URL = "http://shop.example/kill.html";

    static HtmlSecondKillActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlSecondKillActivity.class)
                .putExtra(Constant.CONFIG_INTENT_INDEX_TITLE, "秒杀")
                .putExtra(Constant.CONFIG_INTENT_INDEX_URL, URL);
        return Robolectric.buildActivity(HtmlSecondKillActivity.class, intent).setup().get();
    }

    @Test
    public void opensThePageWithItsTitle() {
        HtmlSecondKillActivity activity = open();
        assertEquals("秒杀", ((TextView) activity.findViewById(R.id.top_title_tv)).getText().toString());
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
