/*
 * Contract for a presenter that loads the teaching lesson list.
 */
package com.seldelix.new_camera_23.ui.mime.main.teach.lesson;

import com.viterbi.common.base.BasePresenter;

public interface TeachListPresenterContract extends BasePresenter {
   void loadData();
}
