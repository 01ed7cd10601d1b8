/*
 * Static time helpers: a UTC+8 zone check, shifting a Date between zones, formatting Unix seconds,
 * and pulling year and month text from strings containing 年 and 月.
 */
package com.selleza.chezd.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    public static boolean isInEasternEightZones(){
        // Only raw offsets are compared, so daylight saving in the default zone does not affect
        // the result.
        if(TimeZone.getDefault().getRawOffset()==TimeZone.getTimeZone("GMT+08").getRawOffset()){
            return true;
        }else{
            return false;
        }

    }

    public static Date transformTime(Date date, TimeZone oldZone,TimeZone newZone){
        Date finalDate=null;
        if(date!=null){
            // Both offsets are taken at the date's own instant. Example: old GMT+8 and new GMT
            // give 28,800,000 ms, moving the result eight hours earlier.
            int timeOffset=oldZone.getOffset(date.getTime())-newZone.getOffset(date.getTime());
            finalDate=new Date(date.getTime()-timeOffset);
        }
        return finalDate;
    }

    public static String transTimeStamp(long timeStamp) { // 使用时间戳转换
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The input is in seconds; the product stays a long, and the text uses the default time
        // zone.
        return simpleDateFormat.format(new Date(timeStamp * 1000));
    }

    public static String parseYear(String date) {
        if (!StringUtils.isEmpty(date)) {
            // Example: "2016年3月" gives pos 4 and returns "2016"; with no 年, or an empty input, the
            // result is "".
            int pos = date.lastIndexOf("年");
            if (date.length() > pos && pos >= 0) {
                return date.substring(0, pos);
            }
        }
        return "";
    }

    public static String parseMonth(String date) {
        if (!StringUtils.isEmpty(date)) {
            int pos1 = date.lastIndexOf("年");
            int pos2 = date.lastIndexOf("月");
            // 年 must come before 月. Example: "2016年3月" gives pos1 4 and pos2 6, so it returns "3".
            if (date.length() > pos2 && pos1 >= 0 && pos1 < pos2) {
                return date.substring(pos1 + 1, pos2);
            }
        }
        return "";
    }

}
