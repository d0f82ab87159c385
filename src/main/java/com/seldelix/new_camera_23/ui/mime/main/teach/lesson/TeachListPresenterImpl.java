/*
 * Loads teaching entries in two hops: each configured address returns a result whose data is
 * itself a second address, and that second response is parsed as a list of entries. Every
 * first-hop address accounts for exactly one latch count, released on error, on a non-10000 code,
 * or when the second hop finishes. A separate thread waits on the latch and then hands the shared
 * accumulated list to the view.
 */
package com.seldelix.new_camera_23.ui.mime.main.teach.lesson;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_camera_23.entitys.TeachEntity;
import com.seldelix.new_camera_23.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class TeachListPresenterImpl extends BaseCommonPresenter<TeachListView> implements TeachListPresenterContract {

    /**
     * Each address here adds one count to the latch created in loadData.
     */
    private static final List<String> urlList = new ArrayList<>();
    static {
        urlList.add("http://resource.example/data/getOssUrlByDataId?dataId=PCDXBHSY1021752792253214720");
    }

    private List<TeachEntity> teachList = new ArrayList<>();
    public TeachListPresenterImpl(TeachListView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // A new load starts from an empty list, so a repeated load delivers no duplicates.
        teachList.clear();
        // With an empty urlList the count would be zero, await would return at once and an empty
        // list would be delivered.
        CountDownLatch latch = new CountDownLatch(urlList.size());
        for (String url : urlList){
            newMyConsumer(mApiWrapper.commonRequest_get_object(url),new SimpleMyCallBack(){
                @Override
                public void onError(APIException e) {
                    super.onError(e);
                    latch.countDown();
                }

                @Override
                public void onNext(Object o) {
                    VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                    // 10000 is the success code; only then is data treated as the second-hop
                    // address, and the countdown is left to requestTeachList.
                    if (baseResult.getCode() == 10000){
                        requestTeachList(baseResult.getData().toString(),latch,teachList);
                    }else {
                        ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg());
                        latch.countDown();
                    }
                }
            });

        }

        // Waiting happens off the calling thread, so queryJsonSuccess runs on this new thread
        // rather than the one that called loadData.
        new Thread(()->awaitAndDeliver(latch)).start();
    }

    private void awaitAndDeliver(CountDownLatch latch) {
        try {
            latch.await();
            view.queryJsonSuccess(teachList);
        } catch (InterruptedException e) {
            e.printStackTrace();
            ToastUtils.showShort("数据处理被中断");
        }

    }

    public void requestTeachList(String url, final CountDownLatch latch , final List<TeachEntity> target) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                Type type = new TypeToken<List<TeachEntity>>() {
                }.getType();
                List<TeachEntity> teachList = mGson.fromJson(mGson.toJson(o), type);
                if (teachList != null && teachList.size() > 0) {
                    // Appends under a lock on target, the same list object awaitAndDeliver later
                    // hands to the view.
                    synchronized (target) {
                        target.addAll(teachList);
                    }
                }
                latch.countDown();
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
                latch.countDown();
            }
        });
    }
}
