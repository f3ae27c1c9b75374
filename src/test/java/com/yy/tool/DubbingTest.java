/*
 * Drives the dubbing screen as the app reaches it: ARouter routes with a videoPath extra, the
 * permission prompt is answered, and the video view's callbacks are fired by hand because
 * Robolectric plays nothing. It covers a successful dub, denied permissions and two failure paths.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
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

    /** Routes to dubbing as the app does; the user answers the permission prompt. */
    private static DubbingActivity dubbing(String videoPath, boolean grant) throws Exception {
        // The path travels as the videoPath extra; the activity asks for permissions as it opens,
        // so the prompt is answered at once.
        ARouter.getInstance().build(Constant.DUBBING_ACTIVITY).withString("videoPath", videoPath).navigation();
        answerPrompt(startNext(), grant);
        // Runs what the permission result posted before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return (DubbingActivity) controller.get();
    }

    /** Plays the video through with a pause; the "microphone" writes the recording. */
    private static void playThrough(DubbingActivity dubbing) throws Exception {
        ListenerVideoView video = dubbing.findViewById(R.id.video);
        video.start();
        // The recording file is taken after the first start and written only after the pause and
        // restart, as a one-second 440 Hz AAC tone.
        File recording = dubbing.getVoiceFile();
        video.pause();
        video.start();
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440", "-t", "1", "-c:a", "aac", "-f", "mp4", recording.getPath());
        // Completion is fired directly with a null player, since no real playback reaches its end
        // here.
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
        // The progress bar shows while the pass runs; the activity then finishes itself, and the
        // last broadcast asks the media scanner to index the output.
        assertEquals(View.VISIBLE, dubbing.findViewById(R.id.progress).getVisibility());
        waitFor(dubbing::isFinishing);
        assertEquals(dubbing.getString(R.string.shipinyibaocun), toast());
        Intent scan = shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // Mapping both streams fails unless the output has video and audio.
        ffmpeg("-i", scan.getData().getPath(), "-map", "0:v", "-map", "0:a", "-f", "null", "-");
    }

    @Test
    public void withoutPermissionsNoVideoIsSetUpAndBackCloses() throws Exception {
        // The path need not exist, since a denied prompt must stop before the video is set up.
        DubbingActivity dubbing = dubbing("/sdcard/in.mp4", false);
        assertEquals(dubbing.getString(R.string.qingshouquan), toast());
        assertNull(shadowOf((ListenerVideoView) dubbing.findViewById(R.id.video)).getVideoURIString());
        dubbing.findViewById(R.id.back).performClick();
        assertTrue(dubbing.isFinishing());
    }

    @Test
    public void failedPassShowsTheFailureToast() throws Exception {
        // An empty file named like a video, so the pass over it fails.
        File notVideo = new File(Environment.getExternalStorageDirectory(), "in.mp4");
        assertTrue(notVideo.createNewFile());
        DubbingActivity dubbing = dubbing(notVideo.getPath(), true);
        playThrough(dubbing);
        // The two failure paths show the same string with different suffixes, which is how each
        // wait tells them apart.
        waitFor(() -> (dubbing.getString(R.string.peiyinshibai) + "11111").equals(toast()));
        assertEquals(View.GONE, dubbing.findViewById(R.id.progress).getVisibility());

        // Playback that never started (the video's error dialog) recorded nothing.
        ARouter.getInstance().build(Constant.DUBBING_ACTIVITY).withString("videoPath", video().getPath()).navigation();
        DubbingActivity unplayed = startNext();
        shadowOf((ListenerVideoView) unplayed.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> (unplayed.getString(R.string.peiyinshibai) + "222222").equals(toast()));
    }
}
