/*
 * Shows one lesson passed in the intent extras under "data". initView walks the lesson's content
 * entries in order and adds each to containerLayout, so the page follows the content order. An
 * entry of type "1" becomes a rounded image loaded from its ct value, and type "0" becomes a text
 * paragraph. Entries of any other type are skipped. The lesson title is set after the content is
 * built.
 */
package com.seldelix.new_camera_23.ui.mime.main.teach;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyhz.ytxj.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_camera_23.databinding.ActivityTeachShowBinding;
import com.seldelix.new_camera_23.entitys.TeachEntity;
import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

public class TeachShowActivity extends BaseActivity<ActivityTeachShowBinding, BasePresenter> {

    /**
     * Set once in initView from the intent; it is read only within that method.
     */
    private TeachEntity teachEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teach_show);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (R.id.iv_title_back == id){
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("摄影技巧");
        // Same key TeachListActivity uses when it opens this screen.
        teachEntity = (TeachEntity) getIntent().getSerializableExtra("data");
        List<TeachEntity.ContentBean> contentlist = teachEntity.getContent();
        for (TeachEntity.ContentBean content:contentlist){
            if (content.getType().equals("1")){
                RoundedImageView imageView = new RoundedImageView(this);
                // Full width with a fixed height of 600 pixels; the margins and the corner radius
                // below are also in pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                params.setMargins(10, 16, 10, 0);
                imageView.setLayoutParams(params);
                imageView.setCornerRadius(10);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // ct is used as the image source. DiskCacheStrategy.ALL keeps both the source and
                // the resized result on disk, so reopening the lesson can skip the download.
                Glide.with(mContext).load(content.getCt()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(imageView);
                binding.containerLayout.addView(imageView);
            }else if (content.getType().equals("0")){

                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(24, 24, 24, 0);
                textView.setLayoutParams(params);
                textView.setTextSize(14);
                // Text size is in sp and line height is in pixels, so the spacing does not scale
                // with the font setting.
                textView.setLineHeight(40);
                textView.setTextColor(Color.parseColor("#000000"));
                // The added newline leaves an empty line after each paragraph.
                textView.setText(content.getCt() + "\n");
                binding.containerLayout.addView(textView);

            }
        }

        binding.teachTitle.setText(teachEntity.getTitle());
        CoreSettingsManager.getInstance().showInContainer(this,binding.container5);
    }
}
