/*
 * Shows a list of lessons and opens the one the user taps. initView creates the presenter and asks
 * it to load data. The presenter answers through queryJsonSuccess, which passes the list through
 * showlist so that the adapter is updated on the main thread. bindEvent attaches the item listener
 * to the adapter, so it needs initView to have run first. A tapped lesson is sent to
 * TeachShowActivity in a Bundle under the key "data".
 */
package com.seldelix.new_camera_23.ui.mime.main.teach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityTeachListBinding;
import com.seldelix.new_camera_23.entitys.TeachEntity;
import com.seldelix.new_camera_23.ui.mime.adapter.TeachAdapter;
import com.seldelix.new_camera_23.ui.mime.main.teach.lesson.TeachListPresenterContract;
import com.seldelix.new_camera_23.ui.mime.main.teach.lesson.TeachListPresenterImpl;
import com.seldelix.new_camera_23.ui.mime.main.teach.lesson.TeachListView;
import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TeachListActivity extends BaseActivity<ActivityTeachListBinding, TeachListPresenterContract>
        implements TeachListView {

    private TeachAdapter adapter;
    /**
     * Backing list given to the adapter when it is built; showlist refills it with each load.
     */
    private List<TeachEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teach_list);
    }

    /**
     * The data is already in memory, so the Observable only moves delivery to the main thread,
     * where the adapter can be updated.
     */
    private void showlist(List<TeachEntity> jsdata) {
        Observable.create(new ObservableOnSubscribe<List<TeachEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TeachEntity>> observableEmitter) throws Exception {
                observableEmitter.onNext(jsdata);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TeachEntity>>() {
                    @Override
                    public void accept(List<TeachEntity> nodes) throws Exception {
                        // Clearing before the refill makes a repeated load replace the entries
                        // rather than add to them.
                        list.clear();
                        list.addAll(nodes);
                        adapter.addAllAndClear(list);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here, so a failed delivery leaves the list as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void queryJsonSuccess(List<TeachEntity> jsdata) {
        showlist(jsdata);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (R.id.iv_title_back == id){
            // The back arrow in the title bar closes this screen.
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // The model is the tapped TeachEntity; it goes under "data", the key
                // TeachShowActivity reads the lesson from.
                TeachEntity teachlist = (TeachEntity) model;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", teachlist);
                skipAct(TeachShowActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        // loadData runs before the adapter is created. Because showlist delivers through the
        // main thread queue, the adapter is assigned before accept runs, even if the presenter
        // answers at once.
        createPresenter(new TeachListPresenterImpl(this));
        presenter.loadData();

        // Sets the title shown in the included title bar.
        binding.include2.setTitleStr("拍摄秘籍");

        adapter = new TeachAdapter(mContext, list, R.layout.rec_item_teach);
        binding.teachRec.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.teachRec.addItemDecoration(new ItemDecorationPading(10));
        binding.teachRec.setAdapter(adapter);

        CoreSettingsManager.getInstance().attachToContainer(this,binding.container);
        CoreSettingsManager.getInstance().showForActivity(this);

    }
}
