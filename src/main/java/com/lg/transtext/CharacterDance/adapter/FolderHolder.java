/*
 * Shows one file path as a list row: the text after the last slash as its name, and a bitmap
 * loaded asynchronously from the full path. The adapter calls clearAll before setData. The
 * Disposable kept in load ties each running load to this holder, so when a recycled holder is
 * bound again it can stop the previous load.
 */
package com.lg.transtext.CharacterDance.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lg.trans_text.R;
import com.lg.transtext.CharacterDance.base.BaseViewHolder;
import com.lg.transtext.CharacterDance.base.ListItemListener;
import com.lg.transtext.CharacterDance.utils.AsyncUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FolderHolder extends BaseViewHolder<String> {
    private ImageView imageView;
    private TextView textView;
    private Context context;
    /**
     * Subscription of the latest bitmap load; null until the first setData subscribes.
     */
    private Disposable load;

    public FolderHolder(@NonNull View itemView, Context context, ListItemListener listener) {
        super(itemView, listener);
        this.context = context;
        imageView = (ImageView) getViewById(R.id.iv_listitem_file_pic);
        textView = (TextView) getViewById(R.id.tv_listitem_path);
    }

    @Override
    public void setData(String data) {
        // Splitting on "/" keeps the last segment, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path
        // without a slash is shown whole.
        String[] split = data.split("/");
        textView.setText(split[split.length - 1]);
        // The bitmap arrives later through the observer. On error nothing is set, so the image
        // stays cleared by clearAll. A load still running for the previous item is cancelled.
        if (load != null) {
            load.dispose();
        }
        AsyncUtils.getInstance().getBitmapByPath(context, data, new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept at subscription time so the next setData on this recycled holder can
                // dispose it before starting another load.
                load = d;
            }

            @Override
            public void onNext(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void clearAll() {
        imageView.setImageDrawable(null);
        textView.setText("");
    }
}
