/*
 * Collects string key constants so that the code storing a value and the code reading it back use
 * one identical, case-sensitive key for each kind of data: whole records, record ids, location,
 * photo selection and search input.
 */
package com.selleza.chezd.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Extra名称
 */
public class ExtraName {

    public static final String DRIVER    = "driver";                    // 司机信息
    public static final String SUPPLIER  = "supplier";                  // 供应商信息
    public static final String NEWS      = "news";                      // 新闻信息

    /**
     * Key spelling is not uniform: DISPATCHER_ID maps to "dispatcherID" with a capital ID, while
     * the other id keys end in "Id", so reference the constant rather than retyping the text.
     */
    public static final String DISPATCHER_ID          = "dispatcherID";                 // 调度单ID
    public static final String ORDER_ID               = "orderId";                      // 订单ID
    public static final String REQUIREMENT_ID         = "requirementId";                   // 需求ID
    public static final String DEAL_ID                = "dealId";                       // 交易ID
    public static final String JOB_ID                 = "jobId";                        // 岗位ID
    public static final String POST_ID                = "postId";                       // 话题ID
    public static final String VEHICLE_ID             = "vehicleId";                    // 车辆ID
    public static final String REPAIR_ID              = "repairId";                     // 救援ID
    public static final String ENTERPRISE_NEWS_ID     = "enterpriseNewsId";             // 车企新闻ID

    public static final String ADDRESS   = "address";                   // 地址信息
    public static final String LONGITUDE = "longitude";                 // 经度
    public static final String LATITUDE  = "latitude";                  // 纬度

    public static final String PHOTO_LIST = "photoList";                // 图片列表
    public static final String PHOTO_POS  = "photoPos";                 // 图片位置

    public static final String KEYWORD    = "keyword";                  // 关键字
    /**
     * SEARCH_TYPE is the only key whose text uses an underscore, "search_type"; the others are
     * camel case.
     */
    public static final String SEARCH_TYPE = "search_type";             // 搜索类型

    /**
     * Checker has SOURCE retention, so it cannot be read through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Checker{}
}
