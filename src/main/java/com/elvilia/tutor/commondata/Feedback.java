/*
 * Plain data holder for one feedback entry: its text, image links, ids and creation time, stored
 * and returned as given.
 */
package com.elvilia.tutor.commondata;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Feedback extends BaseData {
    private String content;
    private long createdTime;
    private String deviceInfo;
    private long id;
    private List<String> imageUrls;
    private int productId;
    private int userId;

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getProductId() {
        return productId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getImageUrls.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
