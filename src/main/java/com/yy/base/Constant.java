/*
 * Global constants shared across modules: two replaceable image URLs, page route paths, request
 * codes for photo picking and flags for the two terms pages. Each route path has two segments, and
 * the first one groups them; for example, /layout_module/edit_activity shares layout_module with
 * six other routes here.
 */
package com.yy.base;

/**
 * 全局常量
 */
public class Constant {
    /**
     * Unlike every other field here, these two URLs are not final, so they can be reassigned at
     * runtime and readers then get the current value.
     */
    public static String PROXY_SERVER_URL1 = "https://cdn-one.example/icon/1615794214196-200-90-1.jpg";
    public static String PROXY_SERVER_URL2 = "https://cdn-two.example/icon/1615794214349-200-90-1.jpg";

    /**
     * Differs from LOGIN_ACTIVITY only in its last segment, so the two strings name separate
     * routes in the app group.
     */
    public static final String APP_LOGIN = "/app/login";
    public static final String MY_WORK_ACTIVITY = "/layout_module/my_work_activity";//我的作品
    public static final String CHOOSE_ACTIVITY = "/trans_text/choose_activity";//选图片
    public static final String MAIN_ACTIVITY = "/app/main_activity";//主页
    public static final String LOGIN_ACTIVITY = "/app/login_activity";//登录
    public static final String HEART_ACTIVITY = "/app/heart_activity";//历史心跳
    public static final String FABULOUS_ACTIVITY = "/app/fabulous_activity";//赞
    public static final String TERMS_ACTIVITY = "/app/terms_activity";//服务协议
    public static final String RELEASE_PHOTO_ACTIVITY = "/app/release_photo_activity";//发送
    public static final String FEED_BACK_ACTIVITY = "/app/feed_back";//问题反馈
    public static final String PLAY_VIDEO_ACTIVITY = "/app/play_video_activity";//播放视频
    public static final String EDIT_USER_ACTIVITY = "/app/edit_user_activity";//用户信息
    public static final String SETTING_ACTIVITY = "/app/setting_activity";//设置
    public static final String CONVERSATION_ACTIVITY = "/app/conversation_activity";//会话详情
    public static final String ABOUT_ACTIVITY = "/app/about_activity";//关于
    public static final String IMPROVE_ACTIVITY = "/app/improve_activity";//完善用户信息
    public static final String TRIM_VIDEO_ACTIVITY = "/yy_edit_video/trim_video_activity";//截取音乐
    public static final String CAMERA_ACTIVITY = "/yy_watermark_camera/camera_activity";//相机
    public static final String LAYOUT_EDIT_ACTIVITY = "/layout_module/edit_activity";//排版编辑
    public static final String WEB_ACTIVITY="/yy_web_screenshot/web_activity";//网页截图
    public static final String WORK_DETAIL_ACTIVITY = "/layout_module/work_detail_activity";//我的作品详情
    /**
     * Shares the yy_edit_video group with TRIM_VIDEO_ACTIVITY.
     */
    public static final String DUBBING_ACTIVITY = "/yy_edit_video/dubbing_activity";
    public static final String FRAME_IMAGE_ACTIVITY = "/yy_image_editor/frame_image_activity";//画框
    public static final String LAYOUT_FRAME_ACTIVITY = "/layout_module/frame_activity";
    public static final String JIGSAW_ACTIVITY = "/layout_module/jigsaw_activity";// 拼图
    public static final String LAYOUT_LINES_ACTIVITY = "/layout_module/lines_activity";// 线条拼图
    public static final String PICTURE_MOSAIC_ACTIVITY = "/yy_picture_mosaic/picture_mosaic_activity";// 马赛克
    public static final String CHOOSE_ITEM_ACTIVITY = "/yy_image_editor/choose_item_activity";//编辑项目
    public static final String EDITOR_IMAGE_ACTIVITY = "/yy_image_editor/editor_image_activity";// 编辑图片
    public static final String INPUT_URL_ACTIVITY = "/yy_web_screenshot/input_url_activity";//截屏
    public static final String SPLICING_VIDEO_ACTIVITY = "/video_splicing/splicing_activity";//拼接视频
    /**
     * Shares the trans_text group with CHOOSE_ACTIVITY.
     */
    public static final String FOLDER_ACTIVITY = "/trans_text/folder_activity";
    /**
     * Sits in layout_module rather than with the yy_image_editor routes.
     */
    public static final String FILTER_ACTIVITY = "/layout_module/filter_activity";
    //拍照选择照片
    public static final int CHOOSE_PHOTO_REQUEST_CODE = 666;
    /**
     * Codes 6661 to 6666, which leave out 6662, extend the base code 666. Every code differs from
     * the others, so a result handler can tell which pick returned. All of them fit in the 16 bits
     * that androidx fragments allow for request codes.
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE_1 = 6661;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_3 = 6663;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_4 = 6664;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_5 = 6665;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_6 = 6666;


    //隐私协议
    public static final int TERMS_PRIVACY = 0x01;
    //用户协议
    public static final int TERMS_AGREEMENT = 0x00;

}
