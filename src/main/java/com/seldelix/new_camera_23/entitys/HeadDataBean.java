package com.seldelix.new_camera_23.entitys;

import com.gyhz.ytxj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadDataBean {

    /** The drawable ids of the stickers offered in the sticker editor. */
    public static List<Integer> init_StickersData() {
        return new ArrayList<>(Arrays.asList(R.drawable.sticker_01, R.drawable.sticker_02, R.drawable.sticker_03,
                R.drawable.sticker_04, R.drawable.sticker_05, R.drawable.sticker_06));
    }
}
