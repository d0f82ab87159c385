/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: shows the bundled terms or privacy page. */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Scanner;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { agreement, privacy }

    private static final String ASSET = "file:///android_asset/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean terms = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String html = "";
        try (Scanner s = new Scanner(getAssets().open(extra(terms ? "app_terms" : "app_privacy").substring(ASSET.length())), "UTF-8")) {
            html = s.useDelimiter("\\A").next()
                    .replace("{company}", extra("replayCompanyName"))
                    .replace("{app}", extra("replayAppName"));
        } catch (Exception ignored) {
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText(terms ? "用户协议" : "隐私政策");
        TextView body = new TextView(this);
        body.setText(Html.fromHtml(html));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        root.addView(title);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private String extra(String key) {
        String v = getIntent().getStringExtra(key);
        return v == null ? "" : v;
    }
}
