/*
 * Runs the main screen: a side drawer with account and info rows, and tiles that either route
 * straight to other modules or first let the user pick one image or MP4 through Matisse. Picking
 * is a two-step flow. A click stores a mode in the field type, asks for storage permissions and
 * opens the picker, and then onActivityResult reads type to choose which editor or player route
 * gets the first picked path. Exit and account cancellation both clear the stored login flag,
 * route to login and empty the activity stack, and cancellation does this only after the dialog's
 * confirm.
 */
package com.yy.tool.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityHomeBinding;
import com.yy.tool.dialog.CancellationDlg;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;

@Route(path = "/app/main_activity")
public class HomeActivity extends BaseActivity {

    private ActivityHomeBinding homeBinding;
    /**
     * Mode set by the last pick tile (2 frame, 3 edit, 5 play), which onActivityResult switches
     * on. It must be set before getPhotoOrVideo opens the picker, and the starting value -1
     * matches no case, so a result with no mode routes nowhere.
     */
    private int type=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparent();
        super.onCreate(savedInstanceState);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // The layout's click bindings call HomeHandler.onClick, so without this no tile or drawer
        // row responds.
        homeBinding.setHomeHandler(new HomeHandler());
    }

    public class HomeHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_setting:
                    // The settings icon opens or closes the side drawer instead of starting a
                    // screen.
                    toggleDrawerLayout();
                    break;
                case R.id.tv_image_edit:
                    type=3;
                    // Each pick tile sets type first and allows only one item, which is why the
                    // result handler can read index 0.
                    getPhotoOrVideo(MimeType.ofImage(),1);
                    break;
                case R.id.tv_my_work:
                    ARouter.getInstance().build("/trans_text/folder_activity")
                            .navigation();
                    break;
                case R.id.tv_album_frame:
                    type=2;
                    getPhotoOrVideo(MimeType.ofImage(),1);
                    break;
                case R.id.tv_video_cut:
                    ARouter.getInstance().build("/yy_image_editor/choose_item_activity")
                            .navigation();
                    break;
                case R.id.tv_video_play:
                    type=5;
                    // Only MP4 is offered for playback, so other video types are not listed in the
                    // picker.
                    getPhotoOrVideo(MimeType.of(MimeType.MP4),1);
                    break;
                case R.id.tv_transform_text:
                    ARouter.getInstance().build("/trans_text/choose_activity").navigation();
                    break;
                case R.id.ll_exit:
                    // Writes false under the same preferences name and key that LoginActivity and
                    // WelcomeActivity read, so the next start routes to login.
                    SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin",false);
                    ARouter.getInstance().build("/app/login_activity").navigation();
                    ActivityStackUtil.getInstance().removeALLActivity();
                    break;
                case R.id.ll_logout:
                    // Cancellation runs the same three steps as exit, but only inside the dialog's
                    // confirm callback.
                    new CancellationDlg(HomeActivity.this, new CancellationDlg.OnClickListener() {
                        @Override
                        public void confirm() {
                            SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin",false);
                            ARouter.getInstance().build("/app/login_activity").navigation();
                            ActivityStackUtil.getInstance().removeALLActivity();
                        }
                    }).show();
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feed_back").navigation(HomeActivity.this);
                    break;
                case R.id.ll_version:
                    ARouter.getInstance().build("/app/about_activity").navigation(HomeActivity.this);
                    break;
            }
        }
    }

    /**
     * Zhihu获取图片或视频
     */
    private void getPhotoOrVideo(final Set<MimeType> mimeTypeSet, final int maxSelectable){
        // The answer may come after the system prompt, so the picker opens from the callback. If
        // the permissions are refused, the picker is not opened and only a toast is shown.
        checkPermissions(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (!granted) {
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                }
                // The picker is started for result with CHOOSE_PHOTO_REQUEST_CODE, which is the
                // code onActivityResult checks.
                Matisse.from(HomeActivity.this)
                        .choose(mimeTypeSet)
                        .countable(true)
                        .maxSelectable(maxSelectable)
                        .imageEngine(new GlideEngine())
                        .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from this picker is handled, and cancelled or unrelated results
        // are ignored.
        if (resultCode == RESULT_OK && requestCode==Constant.CHOOSE_PHOTO_REQUEST_CODE){
            if (requestCode <= 0)return;
            // obtainPathResult returns the file paths of the chosen items, and with maxSelectable
            // 1 only the first is passed on.
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Example: tapping the album frame tile sets type to 2, so the chosen path goes to
            // /layout_module/frame_activity as the "imagePath" extra.
            switch (type){
                case 2:
                    ARouter.getInstance().build("/layout_module/frame_activity").withString("imagePath",mSelected.get(0)).navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/layout_module/edit_activity").withString("imagePath",mSelected.get(0)).navigation();
                    break;
                case 5:
                    ARouter.getInstance().build("/app/play_video_activity").withString("videoPath",mSelected.get(0)).navigation();
                    break;
                case 6:
                    ARouter.getInstance().build("/yy_edit_video/trim_video_activity").withString("videoPath",mSelected.get(0)).navigation();
                    break;
            }
        }
    }

    /**
     * RxPermissions emits one Boolean, which is true only if both the read and the write storage
     * permissions are granted.
     */
    private void checkPermissions(Action1<Boolean> onAnswer) {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(onAnswer);
    }

    /**
     * The current drawer state is checked on each call, so the same icon both opens and closes the
     * drawer.
     */
    private void toggleDrawerLayout(){
        if (homeBinding.drawerParent.isDrawerOpen(homeBinding.drawLayout)){
            homeBinding.drawerParent.closeDrawer(homeBinding.drawLayout);
        }else {
            homeBinding.drawerParent.openDrawer(homeBinding.drawLayout);
        }
    }
}
