/*
 * Shows the chapter names of a book, passed in as a serialized BookContent list under the "list"
 * extra, with the book title as the heading. Tapping a chapter runs it through checkCanUse, and
 * once allowed, opens ChapterContentActivity with that chapter's position and the same list.
 */
package com.zaltabex.module_home.bookrack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.room.book.BookContent;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;

import java.io.Serializable;
import java.util.List;

public class CatalogueActivity extends AppCompatActivity {
    private TextView title;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);

        rv = findViewById(R.id.catalogue_rv);
        title = findViewById(R.id.catalogue_title);

        findViewById(R.id.catalogue_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        title.setText(getIntent().getStringExtra("title"));

        rv.setLayoutManager(new LinearLayoutManager(this));
        // Unchecked cast: the extra must be the List<BookContent> sent by BookDetailActivity, and
        // a missing extra leaves list null, which the adapter's item count would then fail on.
        List<BookContent> list = (List<BookContent>) getIntent().getSerializableExtra("list");
        CatalogueLvAdapter adapter = new CatalogueLvAdapter(list);
        rv.setAdapter(adapter);
        adapter.getClickChapterId(new CatalogueLvAdapter.OnClickItemListener() {
            @Override
            public void setClickChapterId(int position) {
                // The chapter opens only inside the callback, so a blocked check leaves the user
                // on this list.
                checkCanUse(() -> {
                    Intent intent = new Intent(CatalogueActivity.this, ChapterContentActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent);
                });
            }
        });
    }

    /**
     * Same gate as in BookDetailActivity: with ads on, the mode flag set and a non-VIP user, the
     * content opens after the ad fails to load or its video completes; otherwise it opens only if
     * the usage check for position 1 passes.
     */
    private void checkCanUse(OnAdShowedListener listener) {
        if (SwitchKeyUtils.getAdStatus() && AdShowControlUtils.isBaojiMode() && !UserInfoUtils.getInstance().isVip()) {
            AdShowControlUtils.checkShowTab1Ad(this, "t1", new AdStatusListener() {
                @Override
                public void onAdLoadError() {
                    listener.onAdShowed();
                }

                @Override
                public void onVideoComplete() {
                    listener.onAdShowed();
                }

                @Override
                public void onRewardVerify() {
                    super.onRewardVerify();
                }
            });
        } else if (PublicFunction.checkCanUsedByPosition(1, true)) {
            listener.onAdShowed();
        }
    }

    private interface OnAdShowedListener {
        void onAdShowed();
    }
}
