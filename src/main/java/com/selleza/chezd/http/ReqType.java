/*
 * Lists relative request paths, one per server operation, written without a leading slash. Most
 * sit under an api/ prefix and follow a resource scheme: a plural path for the collection, a
 * singular suffix for one item and a /user suffix on the per-user variants. UPLOAD alone has no
 * api/ prefix.
 */
package com.selleza.chezd.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于记录请求的物理类型
 */
public class ReqType {

    public static final String SMS              = "api/sms";                        // 短信
    public static final String CAPTCHA_START    = "api/captcha/start";               // 验证码启动
    public static final String CAPTCHA_VERIFY   = "api/captcha/verify";              // 验证码校验
    public static final String LOGIN            = "api/auth";                       // 登录
    public static final String UPTOKEN          = "api/uptoken";                    // 上传证书
    public static final String UPLOAD           = "upload";                         // 上传

    /**
     * Every USER_ constant here ends in /user under its resource; for example USER_TOPICS is
     * api/posts/user, since topics live under posts.
     */
    public static final String USERS_USER       = "api/users/user";                 // 用户
    public static final String USER_REQUIREMENTS= "api/requirements/user";          // 用户需求列表
    public static final String USER_VEHICLES    = "api/vehicles/user";              // 用户车辆列表
    public static final String USER_DEALS       = "api/deals/user";                 // 用户交易列表
    public static final String USER_TOPICS      = "api/posts/user";                 // 用户话题
    public static final String USER_REPAIRS     = "api/repairs/user";               // 用户救援
    public static final String USER_ORDERS      = "api/orders/user";                // 用户订单列表
    public static final String USER_JOBS        = "api/jobs/user";                  // 用户工作岗位
    public static final String USER_DISPATCHERS = "api/dispatchers/user";           // 用户调度单

    /**
     * DRIVERS also ends in /user, so the driver list follows the per-user pattern even though it
     * has no USER_ prefix.
     */
    public static final String DRIVERS          = "api/drivers/user";               // 司机列表
    public static final String DRIVER           = "api/drivers/driver";             // 司机
    public static final String REQUIREMENT      = "api/requirements/requirement";   // 单个需求
    public static final String REQUIREMENTS     = "api/requirements";               // 需求
    public static final String HELP             = "api/helps/help";                 // 求助
    public static final String HELPS            = "api/helps";                      // 求助列表
    public static final String FAVOUR           = "api/favours/favour";             // 点赞
    /**
     * Topic constants map to posts paths, matching POST_ID in ExtraName, which is commented as a
     * topic id.
     */
    public static final String TOPIC            = "api/posts/post";                 // 话题
    public static final String TOPICS           = "api/posts";                      // 话题列表
    /**
     * ENTERPRISE_NEWS and ENTERPRISE share the api/enterprisenews base; ENTERPRISE_NEWS repeats
     * the enterprisenews segment for a single item.
     */
    public static final String ENTERPRISE_NEWS  = "api/enterprisenews/enterprisenews";       // 单条企业新闻
    public static final String VEHICLE          = "api/vehicles/vehicle";           // 车辆
    public static final String VEHICLES         = "api/vehicles";                   // 车辆列表
    public static final String REPAIR           = "api/repairs/repair";             // 救援
    public static final String REPAIRS          = "api/repairs";                    // 救援列表
    public static final String ORDER            = "api/orders/order";               // 单个订单
    /**
     * ORDERS_REQUIREMENT sits under orders but ends in /requirement, unlike REQUIREMENT, which
     * sits under requirements.
     */
    public static final String ORDERS_REQUIREMENT = "api/orders/requirement";       // 需求方作业订单
    public static final String JOB              = "api/jobs/job";                   // 岗位详情
    public static final String JOBS             = "api/jobs";                       // 岗位列表
    /**
     * Dispatchers have two list paths, this one ending in /driver and USER_DISPATCHERS ending in
     * /user, plus DISPATCHER for a single one.
     */
    public static final String DRIVER_DISPATCHERS = "api/dispatchers/driver";       // 司机调度单
    public static final String DISPATCHER       = "api/dispatchers/dispatcher";     // 调度单

    public static final String SUPPLIERS        = "api/suppliers";                  // 经销商
    public static final String ENTERPRISE       = "api/enterprisenews";             // 企业信息
    public static final String IDENTIFICATION      = "api/identifications/identification";// 鉴权
    public static final String ENTERPRISE_USER_NEWS = "api/enterprisenews/user";    // 用户企业新闻
    /**
     * GET_COMMENT ends in /post and POST_COMMENT in /comment; the GET and POST in their names are
     * not part of the paths.
     */
    public static final String GET_COMMENT      = "api/comments/post";              // 获取评论

    /**
     * DEALS is declared apart from DEAL, its single-item path, but both share the api/deals base.
     */
    public static final String DEALS            = "api/deals";                      // 交易

    public static final String DEAL             = "api/deals/deal";                 // 交易单条
    public static final String POST_COMMENT     = "api/comments/comment";           // 发布评论
    public static final String NEWS             = "api/news";                       // 新闻内容

    /**
     * Checker has SOURCE retention, so it cannot be read through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Checker{}
}
