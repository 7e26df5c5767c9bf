/*
 * Integer codes for message types. The constants take 10 through 58 plus 60 and 61, each value
 * used once, with 59 left free.
 */
package com.elvilia.tutor.commondata.constant;

/**
 * 消息类型常量
 */
public class MessageConst {

    /**
     * These three sit first but hold the highest values. A new constant must skip 10 through 58,
     * 60 and 61, so 59 or anything from 62 up is open.
     */
    public static final int COINTS_RECHARGE = 61;
    public static final int KIDDO_GET_REGION = 60;
    public static final int SUBSCRIBE_MSG = 58;


    // 回调
    public static final int CALLBACK = 10;
    // 设置标题
    public static final int SETTITLE = 11;
    // 设置分享按钮
    public static final int SETSHAREBUTTON = 12;
    /**
     * 13 and 14, like 15, continue the run that starts at CALLBACK's 10 without a gap.
     */
    public static final int SETCAPTUREBUTTON = 13;
    public static final int SETCAPTUREWINDOW = 14;

    public static final int SETCAPTUREANDSHARE = 15;
    // 开始分享
    public static final int DOSHARE = 16;
    // 弹出消息
    public static final int TOAST = 17;
    // 设置分享窗口
    public static final int SETSHAREWINDOW = 18;
    /**
     * A separate code, 19, rather than another name for SETSHAREWINDOW's 18.
     */
    public static final int SETSHAREWINDOW2 = 19;
    // 安装
    public static final int INSTALL = 20;
    // 打开 schema
    public static final int OPENSCHEMA = 21;
    // 左边按钮
    public static final int SETLEFTBUTTON = 22;
    public static final int SETRIGHTBUTTON = 23;
    public static final int LOGIN = 24;
    public static final int PAY = 25;
    public static final int GETDEVICEINFO = 26;
    public static final int CLOSE_WEB_VIEW = 27;
    public static final int OPEN_WEB_VIEW = 28;
    public static final int CLIPBOARD_DATA = 29;
    public static final int END_WORD_GAME = 30;

    /**
     * 31 follows END_WORD_GAME's 30 directly. The blank line groups names only and leaves no gap
     * in the numbering.
     */
    public static final int WECHAT_OPENED = 31;
    public static final int EXEC_CONAN_GAME_CMD = 32;

    public static final int GET_PROFILE = 33;
    public static final int REGISTER_APPEAR_EVENT = 34;
    public static final int ADD_QUIZ_GAME_COIN = 35;
    public static final int SUBMIT_MULTI_GAME_REPORT = 36;
    public static final int ON_QUIZ_GAME_EVENT = 37;
    public static final int REQUEST_RECORD_PERMISSION = 38;
    public static final int START_QUIZ_GAME_SPEECH_RECOGNITION = 39;
    public static final int STOP_QUIZ_GAME_SPEECH_RECOGNITION = 40;
    public static final int CANCEL_QUIZ_GAME_SPEECH_RECOGNITION = 41;

    /**
     * From here to the end the values climb by one, 42 through 57, and SUBSCRIBE_MSG continues at
     * 58.
     */
    public static final int SET_POP_BACK_ENABLED = 42;
    public static final int VERIFY_IS_PARENT_OPERATE = 43;
    public static final int SET_ZEBRA_COIN_ICON = 44;
    public static final int START_ADD_ZEBRA_COIN_ANIMATION = 45;

    public static final int GET_DEVICE_DETAIL_INFO = 46;
    public static final int PURCHASE_SUCCESS = 47;

    public static final int SET_NAV_BAR_STYLE = 48;
    public static final int RECEIVE_FREE_LESSON = 49;
    public static final int SET_NAVIGATION_BAR = 50;
    public static final int SET_STATUS_BAR = 51;

    public static final int GET_TRIAL_RECEIVER = 52;
    public static final int GET_PAY_COMPONENT_INFO = 53;

    public static final int GET_APP_STATE = 54;

    public static final int SET_APP_ORIENTATION = 55;
    public static final int SHOW_EXPAND_POP_ALERT = 56;
    public static final int OPEN_LANDSCAPE_WEB_VIEW = 57;
}
