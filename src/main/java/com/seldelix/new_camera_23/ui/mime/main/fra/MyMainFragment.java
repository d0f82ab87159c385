/*
 * Builds the settings tab: a switch reads and writes the notification flag kept by
 * CoreSettingsManager, a row clears the app cache, and other rows open the feedback, terms,
 * privacy and about screens. Every click bound through the layout lands in onClickCallback, which
 * picks its action by view id. The cache-size label is recomputed on each resume and again right
 * after a clear, so it stays current after the user returns from another screen.
 */
package com.seldelix.new_camera_23.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.common.App;
import com.seldelix.new_camera_23.databinding.FraMainMyBinding;
import com.seldelix.new_camera_23.utils.CacheDataManager;
import com.viterbi.basecore.ActivityPageType;
import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.viterbi.common.utils.ToastUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch state is set before its listener is attached, so loading the saved value does
        // not trigger a write back to the setting.
        boolean isAllowed = CoreSettingsManager.getInstance().isNotifyEnabled(getLifecycleActivity());
        binding.stGxh.setChecked(isAllowed);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CoreSettingsManager.getInstance().setNotifyEnabled(getLifecycleActivity(),isChecked);
            }
        });
        // Hides the row that leads to the system permission page; its click branch still exists in
        // onClickCallback but has no visible row to fire it.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    /**
     * Any exception from reading the size is printed and replaced by the fixed "0.0M" text, so the
     * bound label is set on every call, whether the read succeeds or fails.
     */
    private void initCacheSize() {
        String totalCacheSize;
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ll_mine_clear:
                // The cache is cleared first and then the size is read again, so the label shows
                // the value after clearing by the time the toast appears.
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                ToastUtils.showShort("已经清理干净了");
                break;
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getLifecycleActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_message://反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://条款
                // Terms and privacy open the same activity; the "type" extra, taken from the
                // PRIVACY enum name, selects the document, and each branch adds its own link extra
                // (app_terms here, app_privacy plus channelType below).
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "友甜相机");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi://隐私
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "友甜相机");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume so the size stays correct after other screens have added
        // cached files; the same hook also reports this tab to the core settings as the MINE page.
        initCacheSize();
        CoreSettingsManager.getInstance().setCurrentPage(getLifecycleActivity(),ActivityPageType.MINE);
    }
}
