/*
 * Shows a small confirm-or-cancel dialog built from dlg_cancellation and hands the confirm choice
 * to a callback given at construction.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yy.tool.R;

/**
 * Asks to confirm the logout: confirm tells the listener and closes, cancel only closes.
 */
public class CancellationDlg extends Dialog {
    private final OnClickListener listener;

    public interface OnClickListener {
        void confirm();
    }

    public CancellationDlg(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The callback runs before dismiss, while the dialog is still showing; the listener
            // must be non-null by the time confirm is tapped.
            listener.confirm();
            dismiss();
        });
    }
}
