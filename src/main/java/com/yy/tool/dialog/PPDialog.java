/*
 * Inflates layout_pp_dialog into this frame and exposes its four text views as public fields for
 * the caller to fill.
 */
package com.yy.tool.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.tool.R;

/**
 * The authorization dialog's view; the caller fills the texts and sets the button listeners.
 */
public class PPDialog extends FrameLayout {
    public TextView titleTv;
    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        // Passing this as the parent attaches the layout and returns this frame, so the lookups
        // below search the inflated tree.
        View view = inflate(context, R.layout.layout_pp_dialog, this);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        dismissTv = view.findViewById(R.id.dismiss_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);
    }
}
