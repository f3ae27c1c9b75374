/*
 * Confirmation dialog showing a message and a preview image. The views are looked up once in the
 * constructor, and the setters only change their content, so setMessage and setPic work before or
 * after show. Confirm does not dismiss the dialog; the listener decides what happens next.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.trans_text.R;
import com.lg.transtext.CharacterDance.utils.DialogUtils;

/**
 * Message and preview picture; confirm tells the listener (type 1), cancel only closes.
 */
public class AlertDialog extends Dialog {
    private final TextView messageTv;
    private final ImageView picIv;

    public AlertDialog(Context context, final DialogUtils.OnDialogBtnClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_alert);
        messageTv = findViewById(R.id.tv_message);
        picIv = findViewById(R.id.iv_pic);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // listener has no null check, so a null listener fails only when confirm is tapped.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.onBtnClick(1));
    }

    public void setMessage(String message) {
        // This runs whenever called, because messageTv is bound in the constructor.
        messageTv.setText(message);
    }

    public void setPic(Bitmap bitmap) {
        picIv.setImageBitmap(bitmap);
    }
}
