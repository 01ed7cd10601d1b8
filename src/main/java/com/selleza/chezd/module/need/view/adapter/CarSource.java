/*
 * Wraps one row of a mixed car-source list: a section title, a vehicle or an enterprise news item.
 * Each constructor sets mItemType to the matching CarSourceAdapter constant, and the getters
 * return an empty object or string instead of null.
 */
package com.selleza.chezd.module.need.view.adapter;

import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Vehicle;

public class CarSource {
    public int mItemType; // 0 title, 1 vehicle, 2 enterpriseNews
    public Vehicle mVehicle;
    public EnterpriseNews mEnterpriseNews;
    public String mTitle;

    public CarSource(Vehicle vehicle) {
        this.mVehicle = vehicle;
        mItemType = CarSourceAdapter.VEHICLE;
    }

    public CarSource(EnterpriseNews enterpriseNews) {
        this.mEnterpriseNews = enterpriseNews;
        mItemType = CarSourceAdapter.NEWS;
    }

    public CarSource(String title) {
        this.mTitle = title;
        mItemType = CarSourceAdapter.TITLE;
    }

    /**
     * When no vehicle is set, each call builds a new empty Vehicle, so changes made to it are not
     * kept.
     */
    public Vehicle getVehicle() {
        return mVehicle == null ? new Vehicle():mVehicle;
    }

    public EnterpriseNews getEnterpriseNews() {
        return mEnterpriseNews == null ? new EnterpriseNews():mEnterpriseNews;
    }

    public String getTitle() {
        return mTitle == null ? "":mTitle;
    }

    public int getItemType() {
        return mItemType;

    }
}
