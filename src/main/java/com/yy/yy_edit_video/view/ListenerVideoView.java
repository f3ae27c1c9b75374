/*
 * Extends VideoView so one optional listener hears every start(), restarts after a pause included,
 * after playback has been asked to begin.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ListenerVideoView extends VideoView {
    private VideoViewListener listener;

    public interface VideoViewListener {
        void onStart();
    }

    public ListenerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(VideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onStart();
        }
    }
}
