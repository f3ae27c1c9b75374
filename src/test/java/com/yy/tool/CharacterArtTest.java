/*
 * Checks the character-art feature end to end: a picture and a video are each picked, confirmed
 * and converted, and the saved work's pixels or streams are inspected. It also checks a cancelled
 * pick and the works list, including that a rebound row keeps out a late thumbnail.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lg.transtext.CharacterDance.activity.ChooseActivity;
import com.lg.transtext.CharacterDance.activity.FolderActivity;
import com.lg.transtext.CharacterDance.utils.AsyncUtils;
import com.yy.base.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharacterArtTest extends AppTestBase {

    /** Picks the file, confirms, waits for the saved toast; answers the new work. */
    private static File convert(ChooseActivity choose, int entry, File input) throws Exception {
        // entry is the id of the album or video row; the click first raises a permission prompt,
        // which is granted.
        choose.findViewById(entry).performClick();
        answerPrompt(choose, true);
        Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker answers with a file URI of the input, the same string the confirm message
        // must contain.
        shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(input)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tv_message)).getText().toString().contains(Uri.fromFile(input).toString()));
        confirm.findViewById(R.id.tv_confirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> "已保存到相册".equals(toast()));
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        assertFalse(progress.isShowing() || confirm.isShowing());
        // The work directory must hold exactly the new file, so it has to be empty beforehand.
        File[] works = AsyncUtils.getWorkDir().listFiles();
        assertEquals(1, works.length);
        return works[0];
    }

    /**
     * Counts pixels in columns fromX up to but not including toX, over the full height, whose red
     * channel is below 128; an all-black strip 80 columns wide and 80 high counts 6400.
     */
    private static int darkPixels(Bitmap bitmap, int fromX, int toX) {
        int dark = 0;
        for (int x = fromX; x < toX; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                dark += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    public void pictureBecomesCharacterArt() throws Exception {
        int[] pixels = new int[160 * 80];
        for (int i = 0; i < pixels.length; i++) {
            // i % 160 is the column, so columns 0 to 79 are black and 80 to 159 white in every
            // row.
            pixels[i] = i % 160 < 80 ? Color.BLACK : Color.WHITE;
        }
        Bitmap picture = Bitmap.createBitmap(pixels, 160, 80, Bitmap.Config.ARGB_8888);
        File input = new File(Environment.getExternalStorageDirectory(), "in.png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File work = convert(route(Constant.CHOOSE_ACTIVITY), R.id.ll_album, input);
        // The first dialog shown in the flow must carry a preview in iv_pic.
        assertNotNull(((ImageView) ShadowDialog.getShownDialogs().get(0).findViewById(R.id.iv_pic)).getDrawable());
        Bitmap art = BitmapFactory.decodeFile(work.getPath());
        assertEquals(160, art.getWidth());
        // 80 * 80 / 8 is 800, so over an eighth of the black half's 6400 pixels must come out
        // dark, while the white half must have none.
        assertTrue(darkPixels(art, 0, 80) > 80 * 80 / 8);
        assertEquals(0, darkPixels(art, 80, 160));
    }

    @Test
    public void videoBecomesCharacterArtVideoWithItsSound() throws Exception {
        File input = video();
        File work = convert(route(Constant.CHOOSE_ACTIVITY), R.id.ll_video, input);
        assertTrue(work.getName().endsWith(".mp4"));
        // Mapping both stream kinds fails with a nonzero exit if either is missing; the null muxer
        // decodes without writing a file.
        ffmpeg("-i", work.getPath(), "-map", "0:v", "-map", "0:a", "-f", "null", "-");
    }

    @Test
    public void cancelledPickChangesNothingAndCloseClosesTheScreen() throws Exception {
        ChooseActivity choose = route(Constant.CHOOSE_ACTIVITY);
        choose.findViewById(R.id.ll_album).performClick();
        answerPrompt(choose, true);
        Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
        shadowOf(choose).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        choose.findViewById(R.id.img_close).performClick();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void myWorkListsTheSavedWorksWithThumbnails() throws Exception {
        // 1.png is a decodable blank 40x40 picture; 2.png below is an empty file, and
        // createNewFile returning false would mean it already existed.
        Bitmap work = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(AsyncUtils.getWorkDir(), "1.png"))) {
            work.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(new File(AsyncUtils.getWorkDir(), "2.png").createNewFile());
        FolderActivity folder = route(Constant.FOLDER_ACTIVITY);
        RecyclerView list = folder.findViewById(R.id.rv_folder);
        assertEquals(2, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertEquals("1.png", ((TextView) item.findViewById(R.id.tv_listitem_path)).getText().toString());
        waitFor(() -> ((ImageView) item.findViewById(R.id.iv_listitem_file_pic)).getDrawable() != null);
        item.performClick();
        Intent view = shadowOf(folder).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());

        // A row rebound before its picture has loaded never shows that picture.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(item), 0);
        // The holder now shows 2.png, which has no decodable picture, so any drawable left after
        // the wait could only come from the earlier load of 1.png.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(item), 1);
        // One second of real time lets that load finish before idle runs whatever it posted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ImageView) item.findViewById(R.id.iv_listitem_file_pic)).getDrawable());
    }
}
