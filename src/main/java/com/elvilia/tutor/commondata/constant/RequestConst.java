package com.elvilia.tutor.commondata.constant;

/**
 * 常用 request code
 */
public interface RequestConst {

    /** 登录的 request code */
    int REQUEST_LOGIN = 1001;

    /** edit个人信息 request code */
    int REQUEST_EDIT_PROFILE = 1002;

    /** 设置下单地区的request code */
    int REQUEST_SET_DELIVERY_AREA = 1003;

    /** 去添加收货地址页面的 request code */
    int REQUEST_ADD_ADDRESS = 1004;

    /** 编辑收货地址的 request code */
    int REQUEST_EDIT_ADDRESS = 1005;
    /**
     * Codes run 1001–1009 without gaps. A new code must not reuse any of these values.
     */
    int REQUEST_ORDER_ADDRESS = 1006;
    int REQUEST_ORDER_COUPON = 1007;
    int REQUEST_VIDEO = 1008;
    int REQUEST_GIFT_PACKAGE = 1009;
}
