/*
 * Plays a chosen video silently while recording the microphone, then replaces the video's sound
 * with that recording. Recording starts when the video view reports that playback started. When
 * playback completes, recording stops and two FFmpeg passes run in sequence: removeVoice strips
 * the original audio into a new mp4, and after 500 ms mergeDubbing combines that silent file with
 * the recording into another mp4. The cmd field carries each pass's arguments from where they are
 * built to where they run, and audioSrc carries the recording path to the merge step. Success of
 * the second pass saves the file and closes the screen; a failure in either pass hides the
 * progress view and shows a toast.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityDubbingBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.view.ListenerVideoView;

import java.io.File;
import java.io.IOException;

import rx.functions.Action1;

import yf.jackio.ffmpeg.ExecuteBinaryResponseHandler;
import yf.jackio.ffmpeg.FFmpeg;

@Route(path = "/yy_edit_video/dubbing_activity")
public class DubbingActivity extends BaseActivity {

    /**
     * Set in onCreate before the permission check, so the handler is bound even when onCreate
     * returns early.
     */
    private ActivityDubbingBinding dubbingBinding;

    //视频路径
    @Autowired(name = "videoPath")
    String mVideoPath = "";

    //ffmpeg 指令
    private String[] cmd;
    //输出文件目录
    private String outputDir = Environment.getExternalStorageDirectory() + "/FunVideo_Video";
    //录音文件路径
    private String audioSrc = "";

    /**
     * Non-null only while a recording is active; startRecord and stopRecord use it as the
     * "recording" flag.
     */
    private MediaRecorder mr;
    /**
     * Folder for the recordings under external storage; it is created when the first recording
     * starts.
     */
    File dir = new File(Environment.getExternalStorageDirectory(), "/tool/Downloader/voice/");
    /**
     * The latest recording; it is kept after stopping so that stopRecord can still return its
     * path.
     */
    File soundFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        dubbingBinding = DataBindingUtil.setContentView(this, R.layout.activity_dubbing);
        dubbingBinding.setDubbingHandler(new DubbingHandler());
        //获取运行时产生的参数
        ARouter.getInstance().inject(this);
        // On false, only the back button works until a later grant restarts the screen.
        if (!checkPermissions()){
            showToast(getString(R.string.qingshouquan));
            return;
        }
        //播放
        MediaController controller = new MediaController(this);
        controller.setMediaPlayer(dubbingBinding.video);
        dubbingBinding.video.setMediaController(controller);
        // mVideoPath is filled by ARouter.inject from the "videoPath" value; if that value is
        // absent, the empty default is parsed here.
        dubbingBinding.video.setVideoURI(Uri.parse(mVideoPath));
        // Recording is tied to playback: each playback start calls startRecord, which is guarded
        // against a second recorder.
        dubbingBinding.video.setListener(new ListenerVideoView.VideoViewListener() {
            @Override
            public void onStart() {
                startRecord();
            }
        });
        dubbingBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Both channels are set to 0, so the video plays with no sound while the
                // microphone records.
                mp.setVolume(0, 0);
                showToast(getString(R.string.bofangkaishipeiyin));
            }
        });
        dubbingBinding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The progress view stays shown through both FFmpeg passes; it is hidden on
                // failure, while success closes the screen.
                dubbingBinding.progress.setVisibility(View.VISIBLE);
                // Recording must stop before the merge so the audio file is complete; its path is
                // kept for the second pass.
                audioSrc = stopRecord();
                // The file goes to the external storage root when it is mounted, otherwise to the
                // parent of the data directory, and is named by the current milliseconds with
                // .mp4.
                String outputPath = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        ? Environment.getExternalStorageDirectory()
                        : Environment.getDataDirectory().getParentFile()).getAbsolutePath()
                        + File.separator + System.currentTimeMillis() + ".mp4";
                // Stored in the field because removeVoice runs whatever cmd holds.
                cmd = FFmpegUtil.removeVoice(mVideoPath, outputPath);
                // When FFmpeg reports that it is not supported, neither pass runs.
                if (FFmpeg.getInstance(DubbingActivity.this).isSupported()) {
                    removeVoice(outputPath);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder if the screen closes during playback; once stopRecord has run, mr
        // is already null and nothing happens.
        stopRecord();
    }

    private void startRecord() {
        // Only one recorder exists at a time. A call while one is active (a resume after a pause)
        // creates no new recorder or file.
        if (mr == null) {
            // Each new recording gets its own file named by the current milliseconds.
            soundFile = new File(dir, System.currentTimeMillis() + ".amr");
            if (!dir.exists()) {
                dir.mkdirs();// 创建文件夹
            }
            if (!soundFile.exists()) {
                try {
                    // A failure to create the file is only printed; the recorder is still set up
                    // with this path.
                    soundFile.createNewFile(); //直到文件创建一个新的空文件
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mr = new MediaRecorder();
            // MediaRecorder requires this order: source, then output format, then encoder and
            // output file, all before prepare.
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setOutputFile(soundFile.getAbsolutePath());
            try {
                // An IOException from prepare skips start and is only printed.
                mr.prepare();
                mr.start();// 开始录制
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private String stopRecord() {
        if (mr != null) {
            mr.release();
            // Cleared so the next startRecord builds a fresh recorder and file.
            mr = null;
        }
        // Returns the path of the latest soundFile, or "" when playback never started.
        return getVoiceFile() == null ? "" : getVoiceFile().getAbsolutePath();
    }

    public File getVoiceFile() {// 获取文件
        if (soundFile == null) {
            return null;
        }
        return soundFile;
    }

    private boolean checkPermissions() {
        // [0] is returned; after the return ([1]), a grant from the system prompt restarts the screen.
        final boolean[] isAccept = new boolean[2];
        RxPermissions rxPermission = new RxPermissions(this);
        // All three permissions are requested together, and one Boolean reports whether all were
        // granted.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // A result that arrives before subscribe returns sets [0] while [1] is
                        // still false, so it is returned without a restart; a later grant finds
                        // [1] true and recreates the screen.
                        isAccept[0] = granted;
                        if (granted && isAccept[1]) {
                            recreate();
                        }
                    }
                });
        isAccept[1] = true;
        return isAccept[0];
    }

    //去除原声，完成后再合成配音
    private void removeVoice(final String videoPath) {
        // First pass: runs the remove-voice command that onCompletion stored in cmd.
        FFmpeg.getInstance(this).execute(cmd, new ExecuteBinaryResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                //通知手机刷新图库
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoPath));
                sendBroadcast(intent);
                String outputPath = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory() : Environment.getDataDirectory().getParentFile()).getAbsolutePath()
                        + File.separator + System.currentTimeMillis() + ".mp4";
                // The cmd field is overwritten here. mergeDubbing reads it as the merge command,
                // with this pass's output as the video input.
                cmd = FFmpegUtil.dubbing(audioSrc, videoPath, outputPath);
                //掉用接口完成处理操作
                dubbingBinding.progress.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (FFmpeg.getInstance(DubbingActivity.this).isSupported()) {
                            // outputPath is the final dubbed file; mergeDubbing's success
                            // broadcasts a scan for it.
                            mergeDubbing(outputPath);
                        }
                    }
                }, 500);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                dubbingBinding.progress.setVisibility(View.GONE);
                Logutil.printE("failure:" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The "11111" suffix marks a failure in the first pass, and "222222" below
                        // marks one in the second.
                        showToast(getString(R.string.peiyinshibai) + "11111");
                    }
                });
                Logutil.printD("reverseVideo Fail:" + s);
            }

            @Override
            public void onProgress(String s) {
            }
        });
    }

    //合成配音
    private void mergeDubbing(final String videoSrcPath) {
        // Second pass: cmd now holds the merge command built in removeVoice's success callback.
        FFmpeg.getInstance(this).execute(cmd, new ExecuteBinaryResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                // The toast, the broadcast and finish are all run through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.shipinyibaocun));
                        //通知手机刷新图库
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoSrcPath));
                        sendBroadcast(intent);
                        // Closing the screen triggers onDestroy, whose stopRecord finds mr already
                        // null.
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                dubbingBinding.progress.setVisibility(View.GONE);
                Logutil.printE("failure:" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.peiyinshibai) + "222222");
                    }
                });
                Logutil.printD("reverseVideo Fail:" + s);
            }

            @Override
            public void onProgress(String s) {

            }
        });
    }

    /**
     * Bound to the layout as dubbingHandler; its only action is that the back view closes the
     * screen.
     */
    public class DubbingHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    }
}
