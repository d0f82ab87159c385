package com.seldelix.new_camera_23.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** The current time as digits, down to the millisecond, for file names. */
    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
