package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.view.ListenerVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DubbingTest extends AppTestBase {

    private static DubbingActivity dubbing(String videoPath, boolean granted) throws Exception {
        if (granted) {
            shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        }
        ARouter.getInstance().build(Constant.DUBBING_ACTIVITY).withString("videoPath", videoPath).navigation();
        return startNext();
    }

    /** Plays the video through, the recording written where the microphone would write it. */
    private static void playThrough(DubbingActivity dubbing) throws Exception {
        ListenerVideoView video = dubbing.findViewById(R.id.video);
        video.start();
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440", "-t", "1", "-c:a", "aac", "-f", "mp4", dubbing.getVoicFile().getPath());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
    }

    @Test
    public void dubsTheRoutedVideoWithTheRecording() throws Exception {
        File input = video();
        DubbingActivity dubbing = dubbing(input.getPath(), true);
        ShadowVideoView video = shadowOf((ListenerVideoView) dubbing.findViewById(R.id.video));
        assertEquals(input.getPath(), video.getVideoURIString());
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(dubbing.getString(R.string.bofangkaishipeiyin), toast());

        playThrough(dubbing);
        assertEquals(View.VISIBLE, dubbing.findViewById(R.id.progress).getVisibility());
        waitFor(dubbing::isFinishing);
        assertEquals(dubbing.getString(R.string.shipinyibaocun), toast());
        Intent scan = shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        ffmpeg("-i", scan.getData().getPath(), "-map", "0:v", "-map", "0:a", "-f", "null", "-");
    }

    @Test
    public void withoutPermissionsNoVideoIsSetUpAndBackCloses() throws Exception {
        DubbingActivity dubbing = dubbing("/sdcard/in.mp4", false);
        assertEquals(dubbing.getString(R.string.qingshouquan), toast());
        assertNull(shadowOf((ListenerVideoView) dubbing.findViewById(R.id.video)).getVideoURIString());
        dubbing.findViewById(R.id.back).performClick();
        assertTrue(dubbing.isFinishing());
    }

    @Test
    public void failingFfmpegShowsTheFailureToast() throws Exception {
        File notVideo = new File(Environment.getExternalStorageDirectory(), "in.mp4");
        assertTrue(notVideo.createNewFile());
        DubbingActivity dubbing = dubbing(notVideo.getPath(), true);
        playThrough(dubbing);
        waitFor(() -> String.valueOf(toast()).startsWith(dubbing.getString(R.string.peiyinshibai)));
        assertEquals(View.GONE, dubbing.findViewById(R.id.progress).getVisibility());
    }
}
