package com.elvilia.tutor.commondata.constant;

/**
 * Broadcast Description常量
 */
public interface UniBroadcastConst {

    /** 有新版本情况的广播 */
    String NEW_VERSION = "new.version";

    /** 隐私协议有新版本 */
    String PRIVACY_NEW_VERSION = "privacy.new.version";

    /** 消息数量变更 */
    String MESSAGE_COUNT = "message.count";

    /** 新版本同步 */
    String SYNC_NEW_VERSION = "sync.new.version";

    /** 转介绍小红点 */
    String REFERRAL_RED_DOT = "referral.reddot";

    /** 版本请求 */
    String VERSION_REQUEST = "version.request";

    /** 初始化splash完成 */
    String SPLASH_FINISHED = "splash.finished";

    /** 有来自mars的请求 */
    String MARS_REQUEST = "mars.request";

    /** 用户登录或退出登录 */
    String USER_LOGIN_LOGOUT = "user_login_logout";

    /** 更新登录弹窗 */
    String UPDATE_LOGIN_POP = "update.login.pop";

    /** 更新最新的周报,刷新数据 */
    String NEWEST_WEEKLY_REPORT = "newest.weekly.report";

    /** 更新通知数量 */
    String UPDATE_NOTICE_COUNT = "update.notice.count";

    /** 更新应用配置 */
    String UPDATE_APP_CONFIG = "update.app.config";

    /** 网络状态变化 */
    String NETWORK_STATE_CHANGED = "network_state_changed";
}
