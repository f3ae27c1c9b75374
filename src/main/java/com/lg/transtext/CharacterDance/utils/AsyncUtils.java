/*
 * Turns a picture or video into character art on background threads and reports progress and
 * completion on the main thread. A picture is decoded, redrawn cell by cell as characters, and
 * saved as a PNG in the work directory. A video is split by FFmpeg into frames at FPS; each frame
 * is overwritten with its character version, and the frames are then reassembled with the source
 * audio. All listener calls are posted through handler, and complete asks the media scanner to
 * index the output before onComplete runs.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import yf.jackio.ffmpeg.ExecuteBinaryResponseHandler;
import yf.jackio.ffmpeg.FFmpeg;

/**
 * Character art off the main thread, each cell drawn as the character of its brightness.
 */
public class AsyncUtils {
    //由暗到亮
    private static final String CHARS = "@#%*+=-:. ";
    /**
     * Side in pixels of the square block that becomes one character. For example, a 1000×750
     * source gives 125×93 cells and a 1000×744 result, because the remainder below one cell is
     * dropped.
     */
    private static final int CELL = 8;
    /**
     * Used both as the extraction rate and as the input frame rate when reassembling, so the
     * output keeps the source's duration.
     */
    private static final String FPS = "10";
    private static final AsyncUtils INSTANCE = new AsyncUtils();
    /**
     * Every listener call is posted here, so listeners run on the main thread whichever thread did
     * the work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Progress is a percentage from 0 to 100. onComplete follows once the output is written and
     * the scan broadcast is sent.
     */
    public interface ProgressListener {
        void onProgress(Integer progress);

        void onComplete();
    }

    public static AsyncUtils getInstance() {
        return INSTANCE;
    }

    //作品目录
    public static File getWorkDir() {
        // mkdirs runs on every lookup, so the directory exists before it is listed or written. Its
        // result is ignored.
        File dir = new File(Environment.getExternalStorageDirectory(), "CharacterDance");
        dir.mkdirs();
        return dir;
    }

    public void startConvertPic(Context context, Uri uri, ProgressListener listener) {
        new Thread(() -> {
            // Timestamp names with the same digit count sort in creation order, which
            // FolderActivity relies on when it sorts by path.
            File out = new File(getWorkDir(), System.currentTimeMillis() + ".png");
            // Progress is reported from toCharacters, one step per row of cells.
            save(toCharacters(BitmapUtils.getBitmapByPicUri(context, uri), listener), out);
            complete(context, out, listener);
        }).start();
    }

    //帧取出、画成字符，再与原声合成
    public void startConvertVideo(Context context, String path, ProgressListener listener) {
        // Each run gets a fresh cache folder, so frames from different runs never mix.
        File frames = new File(context.getCacheDir(), "frames" + System.currentTimeMillis());
        frames.mkdirs();
        File out = new File(getWorkDir(), System.currentTimeMillis() + ".mp4");
        FFmpeg ffmpeg = FFmpeg.getInstance(context);
        // Extracts FPS frames per second as numbered PNGs. The %05d pattern gives zero-padded
        // names such as 00001.png, which sort in frame order.
        ffmpeg.execute(new String[]{"-i", path, "-vf", "fps=" + FPS, frames + "/%05d.png"}, new ExecuteBinaryResponseHandler() {
            @Override
            public void onSuccess(String s) {
                // Frames are converted on a separate thread. Only the progress updates and the
                // second FFmpeg call are posted back to the main thread.
                new Thread(() -> {
                    File[] files = frames.listFiles();
                    Arrays.sort(files);
                    for (int i = 0; i < files.length; i++) {
                        // Each frame is overwritten in place with its character version, so the
                        // same numbered pattern feeds the reassembly. A null listener is passed so
                        // that per-row progress is not reported for frames.
                        save(toCharacters(BitmapFactory.decodeFile(files[i].getPath()), null), files[i]);
                        // Progress is scaled to at most 99, so 100 arrives only after the final
                        // mux. For example, frame 50 of 200 reports 50*99/200 = 24.
                        progress(listener, (i + 1) * 99 / files.length);
                    }
                    // Started through the main-thread handler. It maps the frames as video and the
                    // source's audio (the "?" makes audio optional), encodes audio as AAC with
                    // yuv420p pixels, and -shortest ends the file with the shorter stream.
                    handler.post(() -> ffmpeg.execute(new String[]{"-framerate", FPS, "-i", frames + "/%05d.png",
                            "-i", path, "-map", "0:v", "-map", "1:a?", "-c:a", "aac", "-pix_fmt", "yuv420p", "-shortest",
                            out.getPath()}, new ExecuteBinaryResponseHandler() {
                        @Override
                        public void onSuccess(String s) {
                            // 100 is reported only here, after the mux succeeds and before
                            // completion.
                            listener.onProgress(100);
                            complete(context, out, listener);
                        }
                    }));
                }).start();
            }
        });
    }

    //缩略图，图片或视频
    public void getBitmapByPath(Context context, String path, Observer<Bitmap> observer) {
        // Decoding runs on the io scheduler, and the bitmap is delivered to the observer on the
        // main thread.
        Observable.fromCallable(() -> {
            if (path.endsWith(".mp4")) {
                // A null frame reaches the observer as an error, because RxJava 2 does not emit
                // null values.
                return VideoUtils.getBitmapByUri(context, Uri.fromFile(new File(path)));
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, so the sample size can be chosen without
            // loading pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Subsamples by width toward about 256 px. For example, 1024 px wide gives 4 and a
            // 256-px thumbnail, while anything under 512 px wide decodes at full size. A failed
            // bounds read leaves outWidth at -1, which also gives 1.
            options.inSampleSize = Math.max(1, options.outWidth / 256);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Averages each CELL×CELL block's luma and draws the matching character from CHARS in the
     * paint's default black on white. The result is cols*CELL by rows*CELL pixels. When a listener
     * is given, progress is reported once per row of cells.
     */
    private Bitmap toCharacters(Bitmap source, ProgressListener listener) {
        int width = source.getWidth();
        int height = source.getHeight();
        // There is at least one cell per axis, so an image narrower than CELL still gets one
        // column, whose block is clipped to the image.
        int cols = Math.max(1, width / CELL);
        int rows = Math.max(1, height / CELL);
        // All pixels are read at once. A 4000×3000 source needs 12 million ints (48 MB).
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap art = Bitmap.createBitmap(cols * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(art);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text size is CELL + 2 = 10 px, drawn into an 8 px cell.
        paint.setTextSize(CELL + 2);
        paint.setTypeface(Typeface.MONOSPACE);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                long sum = 0;
                int count = 0;
                // min clips the block only when the image is smaller than one cell. Pixels beyond
                // cols*CELL or rows*CELL are never read.
                for (int y = row * CELL; y < Math.min(height, (row + 1) * CELL); y++) {
                    for (int x = col * CELL; x < Math.min(width, (col + 1) * CELL); x++, count++) {
                        int c = pixels[y * width + x];
                        // Integer luma with weights of 299, 587 and 114 per thousand, giving 0 to
                        // 255. For example, pure red gives 255*299/1000 = 76.
                        sum += (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                    }
                }
                // Maps the average luma 0..255 onto indexes 0..9 of CHARS. For example, 76 gives
                // 76*9/255 = 2, and only 255 reaches the last index. count is never zero because
                // every block holds at least one pixel.
                char ch = CHARS.charAt((int) (sum / count * (CHARS.length() - 1) / 255));
                // x is the cell's left edge, and the baseline sits one pixel above the cell's
                // bottom.
                canvas.drawText(String.valueOf(ch), col * CELL, (row + 1) * CELL - 1, paint);
            }
            if (listener != null) {
                progress(listener, (row + 1) * 100 / rows);
            }
        }
        return art;
    }

    /**
     * The quality argument does not matter for lossless PNG. A write failure is only logged, and
     * the callers still go on to report completion.
     */
    private void save(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void progress(ProgressListener listener, int progress) {
        // The value is captured now and delivered later on the main thread, so updates arrive in
        // posting order.
        handler.post(() -> listener.onProgress(progress));
    }

    //通知图库，再告知完成
    private void complete(Context context, File file, ProgressListener listener) {
        handler.post(() -> {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            listener.onComplete();
        });
    }
}
