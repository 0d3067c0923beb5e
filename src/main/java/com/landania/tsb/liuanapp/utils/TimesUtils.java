/*
 * Lists consecutive dates starting from the current day.
 */
package com.landania.tsb.liuanapp.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TimesUtils {

    /**
     * Dates of the next {@code days} days as "yyyy-MM-dd", starting today.
     */
    public static ArrayList<String> test(int days) {
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < days; i++) {
            list.add(sdf.format(calendar.getTime()));
            // add rolls over months and years. Three days starting on the 30th of a 31-day month
            // give the 30th, the 31st and the 1st. Zero or negative days give an empty list.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
