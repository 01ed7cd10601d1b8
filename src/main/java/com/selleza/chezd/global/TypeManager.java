/*
 * Keeps one shared instance holding fixed code-to-label tables for user groups, vehicle types,
 * brands, requirement status, dispatch status, order status and job types, all filled once in the
 * private constructor. The int-to-text getters look up a code and fall back to the text 未知. The
 * text-to-int getters scan a table for an exact label and return 0 when none matches. The instance
 * also stores one current vehicle type code, independent of the vehicle type table.
 */
package com.selleza.chezd.global;

import android.util.SparseArray;

import com.selleza.chezd.util.StringUtils;

/**
 * 类型管理
 */
public class TypeManager {

    /**
     * Group codes start at 2, so getGroup(1) finds no entry and falls back to 未知.
     */
    public static final int GT_BOSS   = 2;                  // 企业主
    public static final int GT_OWNER  = 3;                  // 车主
    public static final int GT_DRIVER = 4;                  // 司机
    public static final int GT_NEEDER = 5;                  // 需求方

    private SparseArray<String> mGroupArray;                // 群组列表
    private SparseArray<String> mVehicleTypeArray = new SparseArray<>();    // 车辆类型
    private SparseArray<String> mBrandArray;                // 品牌类型
    private SparseArray<String> mNeedStatusArray;           // 需求状态
    private SparseArray<String> mOutStatusArray;            // 派遣状态
    private SparseArray<String> mOrderStatusArray;          // 订单状态
    private SparseArray<String> mJobTypeArray;              // 岗位类型

    private static TypeManager mInstance;

    /**
     * Current vehicle type code; it stays 0 until setVehicleType is called.
     */
    private int mVehicleType;                                   // 车辆类型

    /**
     * 获取实例
     * @return
     */
    public static TypeManager getInstance() {
        // Creates the instance on the first call; every later call returns that same object, so
        // all callers share its tables and mVehicleType.
        if (mInstance == null) {
            mInstance = new TypeManager();
        }
        return mInstance;
    }

    /**
     * Code 0 appears only in the dispatch status and order status tables, so the reverse lookups,
     * which use 0 as not found, never clash with a real vehicle, brand or job code.
     */
    private TypeManager() {

        // 添加车辆类型
        mVehicleTypeArray.put(1, "搅拌车");
        mVehicleTypeArray.put(2, "吊车");
        mVehicleTypeArray.put(3, "渣土车");

        // 添加群组
        mGroupArray = new SparseArray<>();
        mGroupArray.put(GT_BOSS, "[企业主]");
        mGroupArray.put(GT_OWNER, "[车主]");
        mGroupArray.put(GT_DRIVER, "[司机]");
        mGroupArray.put(GT_NEEDER, "[需求方]");

        // 品牌类型
        mBrandArray = new SparseArray<>();
        mBrandArray.put(1, "品牌1");
        mBrandArray.put(2, "品牌2");
        mBrandArray.put(3, "品牌3");

        // 需求状态
        mNeedStatusArray = new SparseArray<>();
        mNeedStatusArray.put(1, "主动取消");
        mNeedStatusArray.put(2, "被动取消");
        mNeedStatusArray.put(3, "接单中");
        mNeedStatusArray.put(4, "等待派遣");
        mNeedStatusArray.put(5, "派遣中");
        mNeedStatusArray.put(6, "作业中");
        mNeedStatusArray.put(7, "结单");

        // 外发状态
        mOutStatusArray = new SparseArray<>();
        mOutStatusArray.put(0, "取消");
        mOutStatusArray.put(1, "已分配");
        mOutStatusArray.put(2, "已确认");
        mOutStatusArray.put(3, "出车中");
        mOutStatusArray.put(4, "作业中");
        mOutStatusArray.put(5, "已完成");

        // 订单状态
        mOrderStatusArray = new SparseArray<>();
        mOrderStatusArray.put(0, "未中");
        mOrderStatusArray.put(1, "中标");
        mOrderStatusArray.put(2, "取消");

        // 岗位类型
        mJobTypeArray = new SparseArray<>();
        mJobTypeArray.put(1, "工作岗位1");
        mJobTypeArray.put(2, "工作岗位2");
        mJobTypeArray.put(3, "工作岗位3");
        mJobTypeArray.put(4, "工作岗位4");
        mJobTypeArray.put(5, "工作岗位5");
        mJobTypeArray.put(6, "工作岗位6");
        mJobTypeArray.put(7, "工作岗位7");
    }

    /**
     * 获取车辆类型
     * @return
     */
    public int getVehicleType() {
        // Returns the stored code set by setVehicleType, not a label; getVehicleType(int) does the
        // label lookup.
        return mVehicleType;
    }

    /**
     * 设置车辆类型
     * @param vehicleType
     */
    public void setVehicleType(int vehicleType) {
        mVehicleType = vehicleType;
    }

    /**
     * 取得群组关系字符串
     * @param groupId
     * @return
     */
    public String getGroup(int groupId) {
        // getGroup(4) gives [司机]; for a code with no entry, SparseArray.get yields null, which
        // goes to StringUtils.isEmpty before the 未知 fallback.
        String str = "";
        if (mGroupArray != null) {
            str = mGroupArray.get(groupId);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 获取车辆类型字符串
     * @param vehicleType
     * @return
     */
    public String getVehicleType(int vehicleType) {
        // Same lookup with fallback as getGroup, so getVehicleType(2) gives 吊车.
        String str = "";
        if (mVehicleTypeArray != null) {
            str = mVehicleTypeArray.get(vehicleType);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 获取车辆类型
     * @param vehicleType
     * @return
     */
    public int getVehicleType(String vehicleType) {
        // Walks the table by index, which SparseArray orders by ascending key, and returns the key
        // of the first exact, case-sensitive match: getVehicleType("吊车") gives 2, and an unmatched
        // label gives 0.
        if (mVehicleTypeArray != null) {
            if (!StringUtils.isEmpty(vehicleType)) {
                for (int index = 0; index < mVehicleTypeArray.size(); index ++) {
                    if (vehicleType.equals(mVehicleTypeArray.valueAt(index))) {
                        return mVehicleTypeArray.keyAt(index);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 获取品牌名称
     * @param brand
     * @return
     */
    public String getBrand(int brand) {
        // Brand codes are 1 to 3, so getBrand(3) gives 品牌3.
        String str = "";
        if (mBrandArray != null) {
            str = mBrandArray.get(brand);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 获取品牌代码
     * @param brand
     * @return
     */
    public int getBrand(String brand) {
        // Same scan as getVehicleType(String): getBrand("品牌2") gives 2, and any other label gives
        // 0, which no brand uses.
        if (mBrandArray != null) {
            if (!StringUtils.isEmpty(brand)) {
                for (int index = 0; index < mBrandArray.size(); index ++) {
                    if (brand.equals(mBrandArray.valueAt(index))) {
                        return mBrandArray.keyAt(index);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 获取需求订单状态
     * @param needStatus
     * @return
     */
    public String getNeedStatus(int needStatus) {
        // Requirement status runs 1 to 7, from the two cancellation states through dispatch and
        // work to 结单, so getNeedStatus(5) gives 派遣中.
        String str = "";
        if (mNeedStatusArray != null) {
            str = mNeedStatusArray.get(needStatus);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 订单状态
     * @param orderStatus
     * @return
     */
    public String getOrderStatus(int orderStatus) {
        // Order status codes are 0 to 2: getOrderStatus(1) gives 中标, and getOrderStatus(3) takes
        // the fallback path.
        String str = "";
        if (mOrderStatusArray != null) {
            str = mOrderStatusArray.get(orderStatus);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 获取外发状态
     * @param outStatus
     * @return
     */
    public String getOutStatus(int outStatus) {
        // Dispatch status codes are 0 to 5, with 0 a real status; getOutStatus(4) gives 作业中, the
        // same text as need status 6, so the label alone does not tell which table it came from.
        String str = "";
        if (mOutStatusArray != null) {
            str = mOutStatusArray.get(outStatus);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 取得岗位字符串
     * @param jobType
     * @return
     */
    public String getJobType(int jobType) {
        // Job codes are 1 to 7, so getJobType(7) gives 工作岗位7.
        String str = "";
        if (mJobTypeArray != null) {
            str = mJobTypeArray.get(jobType);
        }

        if (StringUtils.isEmpty(str)) {
            str = "未知";
        }
        return str;
    }

    /**
     * 获取职位类型
     * @param jobType
     * @return
     */
    public int getJobType(String jobType) {
        // getJobType("工作岗位3") gives 3, and 0 signals no match.
        if (mJobTypeArray != null) {
            if (!StringUtils.isEmpty(jobType)) {
                for (int index = 0; index < mJobTypeArray.size(); index ++) {
                    if (jobType.equals(mJobTypeArray.valueAt(index))) {
                        return mJobTypeArray.keyAt(index);
                    }
                }
            }
        }
        return 0;
    }
}
