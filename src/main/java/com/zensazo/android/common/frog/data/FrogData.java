/*
 * Base statistics record. The constructor joins its path parts into url and adds a userId extra,
 * startEvent and the static finishEvent pair up through a shared map to add a duration, and log()
 * sends the record only while statistics are enabled. The superclass gets no fixed extras, so
 * every extra set here is one-shot: the first successful log() sends it, and a later log() sends
 * only extras added after that.
 */
package com.zensazo.android.common.frog.data;

import com.zensazo.android.common.frog.FrogConnector;
import com.zensazo.android.common.frog.logger.impl.FrogLogger;

import java.util.HashMap;
import java.util.Map;

import unnamed.IFrogLogger;
import unnamed.StatisticsHolder;
import unnamed.TextJoiner;

public class FrogData extends FrogLogger {
    /**
     * 崩溃信息
     */
    public static final String CAT_CRASH = "/crash";
    /**
     * 点击事件
     */
    public static final String CAT_CLICK = "/click";
    /**
     * 耗时
     */
    public static final String CAT_TIME = "/time";
    /**
     * 页面事件
     */
    public static final String CAT_EVENT = "/event";
    /**
     * 错误信息
     */
    public static final String CAT_ERROR = "/error";

    /**
     * 事件起始时间
     */
    private long startTime;

    /**
     * Keyed by url and shared by every instance; a second startEvent with the same url replaces
     * the first entry.
     */
    private static Map<String, FrogData> timeEventMap = new HashMap<>();

    /**
     * 记录条目，分析条目的路径，用于分类整理
     */
    public String getUrl() {
        return url;
    }

    public String url;

    /**
     * 组合目录，用 "/" 将各级目录连接成一整条的url
     */
    public static String composeUrl(String... url) {
        String separator = "/";
        return TextJoiner.join(url, separator);
    }

    public FrogData(String... url) {
        super(FrogConnector.getFrogConnector(), null);
        extra("userId", StatisticsHolder.getInstance().settings.getUserId());
        // 值为 null 时不会被记录
        extra("solarUserId", null);
        extra("trial", null);
        this.url = composeUrl(url);
    }

    public long getStartTime() {
        return startTime;
    }

    /*
     * 耗时事件以url为键记录，finishEvent时记录耗时并发送
     */
    public void startEvent() {
        startTime = System.currentTimeMillis();
        timeEventMap.put(url, this);
    }

    public static void finishEvent(String id) {
        // An id with no started event is ignored and nothing is sent.
        if (timeEventMap.containsKey(id)) {
            FrogData data = timeEventMap.remove(id);
            // Milliseconds between startEvent and now, e.g. a start at 1000 and a finish at 1250
            // gives 250.
            data.extra("duration", System.currentTimeMillis() - data.getStartTime());
            data.log();
        }
    }

    public IFrogLogger log() {
        // When disabled, null is returned and pending extras stay in place for a later log().
        if (StatisticsHolder.getInstance().settings.isEnabled()) {
            return super.log(url);
        }
        return null;
    }
}
