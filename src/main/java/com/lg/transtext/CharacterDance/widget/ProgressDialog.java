/*
 * Non-cancellable dialog showing a percentage as both a bar and text. The caller updates it with
 * setProgress and must dismiss it, since back presses are ignored.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lg.trans_text.R;

public class ProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView progressTv;

    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        // Set before the views are looked up. It applies to the whole dialog lifetime.
        setCancelable(false);
        progressBar = findViewById(R.id.pb_progress);
        progressTv = findViewById(R.id.tv_progress);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // For example, 42 shows "42%" beside the bar.
        progressTv.setText(progress + "%");
    }
}
