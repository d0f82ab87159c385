/*
 * Callback the lesson list screen implements to receive the loaded teaching entries.
 */
package com.seldelix.new_camera_23.ui.mime.main.teach.lesson;

import com.seldelix.new_camera_23.entitys.TeachEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface TeachListView extends BaseView {
    void queryJsonSuccess(List<TeachEntity> bean);
}
