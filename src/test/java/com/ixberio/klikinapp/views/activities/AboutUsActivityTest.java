package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixberio.klikinapp.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTextsOpensTermsAndClosesOnUp() {
        final AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("v10.5.0", ((TextView) activity.findViewById(R.id.versionTextView)).getText().toString());
        assertEquals("\u00a9 " + LocalDate.now().getYear() + " Klikin", ((TextView) activity.findViewById(R.id.copyrightDateTextView)).getText().toString());

        activity.findViewById(R.id.termsAndConditionsButton).performClick();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        final WebViewActivity webViewActivity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Terms and conditions", webViewActivity.getTitle().toString());
        assertEquals("https://www.company.example/thirdparty/5b46256263bdab00058db017/terms-conditions",
                shadowOf((WebView) ((ViewGroup) webViewActivity.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
