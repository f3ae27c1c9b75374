/*
 * Robolectric tests of startup and of the login screen. start launches the app's own launcher
 * intent and returns whichever activity the splash starts next. The tests check which screen that
 * is, which API base URL ends up stored, and the device uuid kept in shared preferences. Failure
 * paths are forced by pointing the proxy constants, or the stored API URL, at "down" or "missing/"
 * paths of the test server.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yy.base.Constant;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest extends AppTestBase {

    /** Starts the app from its launcher and follows the splash to the screen it opens. */
    private Activity start() throws Exception {
        // The splash works asynchronously, so the test waits until some activity start is queued
        // and only then takes it.
        launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext();
    }

    private static long uuid() {
        // After a successful registration this must be non-zero.
        return SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
    }

    @Test
    public void firstStartTakesProxy2WhenProxy1IsDownRegistersAndOpensLogin() throws Exception {
        // Only the first proxy is made to fail, so reaching login with the server's base URL shows
        // the second proxy was used.
        Constant.PROXY_SERVER_URL1 = server.baseUrl() + "down";
        assertTrue(start() instanceof LoginActivity);
        assertEquals(server.baseUrl(), UrlValueUtils.getApiUrl());
        assertTrue(uuid() != 0);
        // The saved loadData text must contain the uuid that registration stored.
        assertTrue(SharedPreferencesUtil.getSPString("LoadData", "loadData").contains("" + uuid()));
    }

    @Test
    public void laterStartSkipsProxiesTakesCode10010AndOpensHome() throws Exception {
        start();
        long first = uuid();
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        // Both proxies now fail, so reaching HomeActivity shows that a later start keeps the
        // stored URL. The uuid must also stay the one from the first start.
        Constant.PROXY_SERVER_URL1 = Constant.PROXY_SERVER_URL2 = server.baseUrl() + "down";
        assertTrue(start() instanceof HomeActivity);
        assertEquals(first, uuid());
    }

    @Test
    public void failedRegistrationClearsStoredUrlAndResolvesAgain() throws Exception {
        // A stored base whose registration fails must be dropped and resolved again through the
        // proxies, ending on the server's base URL.
        UrlValueUtils.setApiUrl(server.baseUrl() + "missing/");
        assertTrue(start() instanceof LoginActivity);
        assertEquals(server.baseUrl(), UrlValueUtils.getApiUrl());
    }

    @Test
    public void loginShowsAgreementRefusesUncheckedAndLogsIn() throws Exception {
        LoginActivity login = (LoginActivity) start();
        // The agreement dialog opens by itself after login appears, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView agreement = login.findViewById(R.id.rw_agreement);
        // The agreement text must carry exactly two URL links.
        assertEquals(2, ((Spanned) agreement.getText()).getSpans(0, agreement.length(), URLSpan.class).length);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        dialog.findViewById(R.id.dismiss_tv).performClick();
        assertFalse(dialog.isShowing());

        // With the checkbox unchecked, login must show the pleaseRedUP string and start nothing.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(login.getString(R.string.pleaseRedUP), toast());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The id stored before login must still read 777 after it, so login must not replace it.
        SharedPreferencesUtil.saveSPLong("UserId", "userId", 777);
        login.findViewById(R.id.loginBtn).performClick();
        assertTrue(startNext() instanceof HomeActivity);
        assertTrue(login.isFinishing());
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertEquals(777L, (long) SharedPreferencesUtil.getSPLong("UserId", "userId"));
    }

    @Test
    public void failedArticleCallShowsItsMessage() throws Exception {
        // With a "missing/" base, the login screen's article request fails, and its message must
        // appear as the toast.
        UrlValueUtils.setApiUrl(server.baseUrl() + "missing/");
        route(Constant.LOGIN_ACTIVITY);
        waitFor(() -> toast() != null);
        assertEquals("HTTP 404", toast());
    }
}
