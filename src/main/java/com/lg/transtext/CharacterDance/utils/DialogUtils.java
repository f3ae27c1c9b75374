/*
 * Factory for the converter's two dialogs. Each call builds a new instance, and the caller shows
 * and dismisses it.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;

import com.lg.transtext.CharacterDance.widget.AlertDialog;
import com.lg.transtext.CharacterDance.widget.ProgressDialog;

public class DialogUtils {

    /**
     * type identifies the pressed button; AlertDialog sends 1 for confirm.
     */
    public interface OnDialogBtnClickListener {
        void onBtnClick(int type);
    }

    //带文字和预览图的确认弹窗
    public static AlertDialog createAlertDialogWithText(Context context, OnDialogBtnClickListener listener) {
        return new AlertDialog(context, listener);
    }

    //进度弹窗
    public static ProgressDialog createProgressDialogWithText(Context context) {
        return new ProgressDialog(context);
    }
}
