/*
 * Lets the user pick an image or video, confirm it, and hand it off for conversion. A tap on a row
 * first passes a storage permission check and then launches a media-store pick. onActivityResult
 * stores the returned uri and a status code and shows the confirm dialog. The dialog's button
 * callback reads that status to start the matching AsyncUtils conversion, whose progress and
 * completion callbacks drive the progress dialog. The uri and status fields carry state between
 * these steps, so they must be set before the dialog button can act.
 */
package com.lg.transtext.CharacterDance.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lg.trans_text.R;
import com.lg.trans_text.databinding.ActivityChooseBinding;
import com.lg.transtext.CharacterDance.utils.AsyncUtils;
import com.lg.transtext.CharacterDance.utils.BitmapUtils;
import com.lg.transtext.CharacterDance.utils.DialogUtils;
import com.lg.transtext.CharacterDance.utils.FileUtils;
import com.lg.transtext.CharacterDance.utils.VideoUtils;
import com.lg.transtext.CharacterDance.widget.AlertDialog;
import com.lg.transtext.CharacterDance.widget.ProgressDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;

import rx.functions.Action1;

/**
 * Picks an image or video from the media store and asks for confirmation in a dialog. Then it
 * converts the pick through AsyncUtils, which reports progress and completion back to this
 * activity.
 */
@Route(path = "/trans_text/choose_activity")
public class ChooseActivity extends BaseActivity implements AsyncUtils.ProgressListener, DialogUtils.OnDialogBtnClickListener {
    /**
     * The two request codes double as status values, so onBtnClick can compare status directly
     * against them.
     */
    private static final int REQUEST_CODE_GALLERY = 0x10;
    private static final int REQUEST_CODE_VIDEO = 0x20;
    private ActivityChooseBinding chooseBinding;
    private AlertDialog alertDialog = null;
    private ProgressDialog progressDialog = null;
    private View.OnClickListener listener;
    //记录当前是图片或者视频
    private Uri uri = null;
    /**
     * Zero until the first successful pick, then 0x10 or 0x20.
     */
    private int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        chooseBinding = DataBindingUtil.setContentView(ChooseActivity.this, R.layout.activity_choose);
        // One listener serves all three views. Close skips the permission check, while the two
        // pick rows launch a picker only when checkPermissions returns true.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.img_close) {
                    finish();
                } else if (!checkPermissions(v)) {
                    showToast(getString(R.string.qingshouquan));
                } else if (i == R.id.ll_video) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_VIDEO);

                } else if (i == R.id.ll_album) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_GALLERY);
                }
            }
        };
        chooseBinding.getRoot().findViewById(R.id.img_close).setOnClickListener(listener);
        chooseBinding.getRoot().findViewById(R.id.ll_video).setOnClickListener(listener);
        chooseBinding.getRoot().findViewById(R.id.ll_album).setOnClickListener(listener);
    }

    //进度条回调
    @Override
    public void onProgress(Integer integer) {
        // Relies on showProgressDialog having run in onBtnClick before the conversion was started.
        progressDialog.setProgress(integer);
    }

    @Override
    public void onComplete() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        showToast("已保存到相册");
    }

    //弹窗的确定
    @Override
    public void onBtnClick(int type) {
        // The type argument is not read; the status from the last pick chooses between picture and
        // video conversion.
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        showProgressDialog();
        switch (status) {
            case REQUEST_CODE_GALLERY:
                AsyncUtils.getInstance().startConvertPic(ChooseActivity.this, uri, ChooseActivity.this);
                break;

            case REQUEST_CODE_VIDEO:
                // Videos are passed as a file path resolved from the uri, while pictures are
                // passed as the uri itself.
                String path = FileUtils.getPathByUri(ChooseActivity.this, uri);
                Log.i("main activity", "path:" + path);
                AsyncUtils.getInstance().startConvertVideo(ChooseActivity.this, path, ChooseActivity.this);
                break;
        }
    }

    private void showProgressDialog() {
        // Created once and reused. Progress is reset to 0 on every show so a second conversion
        // does not start from the last value.
        if (null == progressDialog) {
            progressDialog = DialogUtils.createProgressDialogWithText(ChooseActivity.this);
        }
        progressDialog.show();
        progressDialog.setProgress(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any request code other than REQUEST_CODE_GALLERY falls to the default branch and is
            // treated as a video; for example, 0x20 sets status to 0x20.
            switch (requestCode) {
                //选择图片
                case REQUEST_CODE_GALLERY:
                    uri = data.getData();
                    status = REQUEST_CODE_GALLERY;
                    showAlertDialog("确定要将该图片\n\r(" + uri.toString() + ")\n\r进行转换？");
                    break;
                //选择视频
                default:
                    uri = data.getData();
                    status = REQUEST_CODE_VIDEO;
                    showAlertDialog("确定要将该视频\n\r(" + uri.toString() + ")\n\r进行转换？");
                    break;
            }
        }
    }

    private void showAlertDialog(String s) {
        // The dialog is created once with this activity as its button listener. The message and
        // preview are set after show on each call.
        if (null == alertDialog) {
            alertDialog = DialogUtils.createAlertDialogWithText(ChooseActivity.this, ChooseActivity.this);
        }
        alertDialog.show();
        alertDialog.setMessage(s);

        // The preview source follows status, so status must be assigned before this method runs,
        // as onActivityResult does.
        if (status == REQUEST_CODE_GALLERY) {
            alertDialog.setPic(BitmapUtils.getBitmapByPicUri(ChooseActivity.this, uri));
        } else {
            alertDialog.setPic(VideoUtils.getBitmapByUri(ChooseActivity.this, uri));
        }
    }

    private boolean checkPermissions(final View v) {
        // [0] is returned; after the return ([1]), a grant from the system prompt repeats the click.
        final boolean[] permissionGranted = {false, false};
        RxPermissions rxPermissions = new RxPermissions(ChooseActivity.this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        permissionGranted[0] = granted;
                        if (granted && permissionGranted[1]) {
                            listener.onClick(v);
                        }
                    }
                });
        // If the subscription delivered its result synchronously, [1] was still false then. The
        // click is not repeated, and the returned true lets the caller proceed.
        permissionGranted[1] = true;
        return permissionGranted[0];
    }
}
