/*
 * Robolectric tests that run real activities against a local MockWebServer, with the io scheduler
 * made synchronous so each network chain finishes inside setupActivity. They cover the about
 * screen, splash with no stored token, and a splash run that refreshes the token and opens a
 * single commerce.
 */
package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.joda.time.LocalDate;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    private final MockWebServer mServer = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        mServer.start(8080);
        // Swapping io for the immediate scheduler runs Retrofit calls on the calling thread, so
        // results exist before the assertions run.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void aboutShowsTextsOpensTermsAndClosesOnUp() {
        final var activity = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("v10.5.0", activity.versionTextView.getText());
        // The expected year comes from the clock, so the check holds in any year.
        assertEquals("\u00a9 " + LocalDate.now().getYear() + " Klikin", activity.copyrightDateTextView.getText());
        activity.findViewById(R.id.termsAndConditionsButton).performClick();
        final var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.company.example/thirdparty/5b46256263bdab00058db017/terms-conditions", intent.getStringExtra("url"));
        assertEquals("Terms and conditions", intent.getStringExtra("title"));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void splashWithoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivity().getComponent().getClassName());
        // Reaching login must cost zero requests when no token is stored.
        assertEquals(0, mServer.getRequestCount());
    }

    @Test
    public void splashRefreshesTokenAndOpensSingleCommerceHome() throws Exception {
        new CredentialsPreference(RuntimeEnvironment.getApplication()).setToken("old");
        // Served in enqueue order: the refresh result with token new, two empty objects, then a
        // one-item commerce list whose id m1 must reach the home intent.
        for (final String body : new String[] {"{\"id\":\"c1\",\"token\":\"new\"}", "{}", "{}", "[{\"id\":\"m1\"}]"}) {
            mServer.enqueue(new MockResponse().setBody(body));
        }
        final var intent = shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // takeRequest yields requests in arrival order. The refresh still carries the stored old
        // token, and the next call must already use the refreshed one.
        assertEquals("Bearer old", mServer.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer new", mServer.takeRequest().getHeader("Authorization"));
        assertEquals("m1", intent.getStringExtra("commerceId"));
    }
}
