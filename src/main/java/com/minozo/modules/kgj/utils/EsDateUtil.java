/*
 * Converts date strings between the space-separated form and the form with a T separator used in
 * Elasticsearch fields, choosing by length. A 19-character date-time gets its separator swapped, a
 * 10-character date passes through unchanged, null stays null, and any other length yields null.
 */
package com.minozo.modules.kgj.utils;

/**
 * Es时间工具类
 *
 */
public class EsDateUtil {

    /**
     * 格式化日期
     * @param data
     * @return
     */
    public static String esFieldDateFormat(String data){
        if (data==null){
            return data;
        }
        // "2024-12-18 10:09:44" 长度19 格式化为 2024-12-18T10:09:44
        if (data.length()==19){
            return data.replace(" ", "T");
        // "2024-12-18" 长度10
        } else if (data.length()==10){
            return data;
        }
        return null;
    }

    /**
     * 格式化日期
     * @param data
     * @return
     */
    public static String esFieldDateMapping(String data){
        if (data==null){
            return data;
        }
        // "2024-12-18T10:09:44" 长度19 格式化为 2024-12-18 10:09:44
        if (data.length()==19){
            return data.replace("T", " ");
            // "2024-12-18" 长度10
        } else if (data.length()==10){
            return data;
        }
        return null;
    }
}
