/*
 * Robolectric tests that open the home, about and setting screens through route, click their
 * views, and check the outcome: drawer state, the next started activity, toast text, dialogs and
 * the stored IsLogin flag. Every click goes through click, which fires the listener and then
 * advances the main looper, so animations and posted work have finished before anything is
 * asserted. For entries whose target screen is not started here, the test only checks that the
 * toast text contains that entry's route constant. The logout test relies on order: it cancels
 * first, then confirms with a second screen open, then uses exit.
 */
package com.yy.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lg.transtext.CharacterDance.activity.FolderActivity;
import com.yy.base.Constant;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.activity.AboutActivity;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.LoginActivity;
import com.yy.tool.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /** Clicks, then draws a second of frames. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Sixty 16 ms steps move the paused main looper on by about 960 ms. Drawing the decor view
        // into a 1x1 bitmap at each step lets draw-driven animations, such as the drawer's,
        // advance as they would on screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensAndClosesAndEntriesIssueTheirRoutes() throws Exception {
        HomeActivity home = route(Constant.MAIN_ACTIVITY);
        DrawerLayout drawer = home.findViewById(R.id.drawer_parent);
        // img_setting toggles the drawer: the first click must leave the draw_layout panel open
        // and the second must close it.
        click(home, R.id.img_setting);
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.draw_layout)));
        click(home, R.id.img_setting);
        assertFalse(drawer.isDrawerOpen(home.findViewById(R.id.draw_layout)));

        // My work and version must each start an activity, taken with startNext; the video cut
        // entry must instead leave a toast containing CHOOSE_ITEM_ACTIVITY.
        click(home, R.id.tv_my_work);
        assertTrue(startNext() instanceof FolderActivity);
        click(home, R.id.ll_version);
        assertTrue(startNext() instanceof AboutActivity);
        click(home, R.id.tv_video_cut);
        assertTrue(toast().contains(Constant.CHOOSE_ITEM_ACTIVITY));
    }

    @Test
    public void pickersNeedTheStoragePermissionAndRouteTheChosenFile() throws Exception {
        HomeActivity home = route(Constant.MAIN_ACTIVITY);
        click(home, R.id.tv_image_edit);
        // Refusing the storage prompt must produce exactly this manual-grant toast.
        answerPrompt(home, false);
        assertEquals("未授予读写SD卡权限，请手动授权", toast());

        click(home, R.id.tv_video_play);
        // Granting it must start a picker for result whose MIME extra holds only video/mp4.
        answerPrompt(home, true);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[]{"video/mp4"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // A file: URI is fed back as the picker's answer so Matisse.obtainPathResult returns its
        // path directly, without a content query. Routing the chosen file is then seen as a toast
        // containing PLAY_VIDEO_ACTIVITY.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.mp4")));
        assertTrue(toast().contains(Constant.PLAY_VIDEO_ACTIVITY));
    }

    @Test
    public void logoutAsksFirstAndExitReturnsToLoginClosingEveryScreen() throws Exception {
        UrlValueUtils.setApiUrl(server.baseUrl());
        // The flag starts true so the later checks can show whether logout cleared it.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        HomeActivity home = route(Constant.MAIN_ACTIVITY);
        click(home, R.id.ll_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling must close the dialog and keep both the home screen and the login flag.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));

        // A second screen is opened so the confirm path can be shown to finish every open screen,
        // not only home.
        AboutActivity about = route(Constant.ABOUT_ACTIVITY);
        click(home, R.id.ll_logout);
        // Confirming must clear the flag, start LoginActivity and leave both home and about
        // finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertTrue(startNext() instanceof LoginActivity);
        assertTrue(home.isFinishing() && about.isFinishing());

        // The flag is set again so the exit entry can be shown to clear it and open login with no
        // dialog to answer.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        click(home, R.id.ll_exit);
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertTrue(startNext() instanceof LoginActivity);
    }

    @Test
    public void aboutShowsTheAppAndIssuesTheTermsRoutes() throws Exception {
        AboutActivity about = route(Constant.ABOUT_ACTIVITY);
        // The logo needs a drawable, and the name and version texts must equal these strings
        // exactly.
        assertNotNull(((ImageView) about.findViewById(R.id.img_logo)).getDrawable());
        assertEquals("工具箱", text(about, R.id.tv_name));
        assertEquals("1.0.0", text(about, R.id.tv_version));
        // ll_privance must leave a toast containing the TERMS route, and back must finish the
        // screen.
        click(about, R.id.ll_privance);
        assertTrue(toast().contains(Constant.TERMS_ACTIVITY));
        click(about, R.id.back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void settingsShowTheVersionAndIssueTheirRoutes() throws Exception {
        SettingActivity setting = route(Constant.SETTING_ACTIVITY);
        // The version and tv_connect texts must equal these strings exactly.
        assertEquals("1.0.0", text(setting, R.id.tv_version));
        assertEquals("123dfa4", text(setting, R.id.tv_connect));
        click(setting, R.id.ll_feedback);
        assertTrue(toast().contains(Constant.FEED_BACK_ACTIVITY));
        click(setting, R.id.icon_close);
        assertTrue(setting.isFinishing());
    }
}
