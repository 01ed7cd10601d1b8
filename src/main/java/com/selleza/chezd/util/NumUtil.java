/*
 * Static checks for digit-only strings, plus an int parse that falls back to 0.
 */
package com.selleza.chezd.util;

import java.util.regex.Pattern;

public class NumUtil {
    // 判断是否为数值
    public static boolean isNumeric(String str) {
        // "[0-9]*" also matches the empty string, and signs or decimal points fail, so "-1" is not
        // numeric.
        Pattern pattern =  Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    // 判断字符串中的内容是否都为数值
    public static boolean allIsNumeric(String[] times){
        // An empty array has nothing to reject and returns true.
        for(String t:times){
            if(!isNumeric(t))
                return false;
        }
        return true;
    }

    public static int safeString2Int(String num) {
        // The null and empty checks come first because isNumeric alone would accept "". Digit
        // strings above the int range, such as "99999999999", still reach parseInt, which then
        // throws NumberFormatException.
        if (null != num && !num.isEmpty() && isNumeric(num)) {
            return Integer.parseInt(num);
        } else {
            return 0;
        }
    }
}
