/*
 * Shows one book's cover, title, author and intro from the launching Intent, loads the book's
 * chapter list by its int id extra, and lets the user toggle a favorite flag, open the catalogue
 * or start reading. The favorite toggle changes only in-memory state and the button. Storage is
 * updated once, in onDestroy, by comparing that state with the value read at startup. Reading goes
 * through checkCanUse, which either waits on an ad callback or asks a usage check before opening
 * ChapterContentActivity at chapter 0.
 */
package com.zaltabex.module_home.bookrack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.BookData;
import com.zaltabex.module_home.databinding.ActivityBookDetailBinding;
import com.zaltabex.module_home.room.book.BookContent;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;

import java.io.Serializable;
import java.util.List;

public class BookDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityBookDetailBinding binding;
    private int bookId;
    /**
     * isCollect is the current on-screen favorite state; isSQLCollect is what storage held when
     * the screen opened, and onDestroy writes only when the two differ.
     */
    private boolean isCollect,isSQLCollect;
    private List<BookContent> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();

        bindListener();
    }

    private void initView() {
        Glide.with(this)
                .load(getIntent().getStringExtra("img"))
                .into(binding.bookDetailImg);
        binding.bookDetailTitle.setText(getIntent().getStringExtra("title"));
        binding.bookDetailAuthor.setText(getIntent().getStringExtra("author"));
        binding.bookDetailIntro.setText(getIntent().getStringExtra("intro"));
        // A missing id extra falls back to 0, which is then used as a real book id for every
        // lookup below.
        bookId = getIntent().getIntExtra("id",0);

        list = BookData.getBookContentById(bookId);
        // Shows the last chapter's name, so the list must hold at least one chapter or this line
        // throws.
        binding.bookDetailCatalog.setText(list.get(list.size()-1).chapterName);
        // Math.random()*24 lies in [0, 24) and the cast truncates, so the label shows 0 to 23; for
        // example, 0.5 becomes 12.
        binding.bookDetailUpdateTime.setText((int)(Math.random()*24)+" 小时");

        if (BookData.isCollect(bookId)){
            isCollect = true;
            isSQLCollect = true;
            binding.bookDetailCollect.setSelected(true);
        }else {
            isCollect = false;
            isSQLCollect = false;
            binding.bookDetailCollect.setSelected(false);
        }

    }

    private void bindListener() {
        binding.bookDetailBack.setOnClickListener(this);
        binding.bookDetailCollect.setOnClickListener(this);
        binding.bookDetailCatalogBg.setOnClickListener(this);
        binding.bookDetailRead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.book_detail_back){
            onBackPressed();
        }else if (v.getId() == R.id.book_detail_collect){
            // Toggling here does not touch storage, so tapping twice returns to the starting state
            // and nothing is written.
            isCollect = !isCollect;
            if (isCollect){
                binding.bookDetailCollect.setSelected(true);
                ToastUtils.showLong("收藏成功");
            }else {
                binding.bookDetailCollect.setSelected(false);
                ToastUtils.showLong("取消收藏");
            }
        }else if (v.getId() == R.id.book_detail_catalog_bg){
            Intent intent = new Intent(this,CatalogueActivity.class);
            intent.putExtra("title",getIntent().getStringExtra("title"));
            intent.putExtra("list", (Serializable) list);
            startActivity(intent);
        }else if (v.getId() == R.id.book_detail_read){
            checkCanUse(() -> {
                Intent intent2 = new Intent(this, ChapterContentActivity.class);
                intent2.putExtra("position",0);
                intent2.putExtra("list", (Serializable) list);
                startActivity(intent2);
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Example: a book stored as a favorite and toggled off once gives isCollect false and
        // isSQLCollect true, so it is deleted; toggled twice, both flags match and neither branch
        // runs.
        if (isCollect && !isSQLCollect){
            BookData.insertBook(BookData.getBookInfo(bookId));
        }else if (!isCollect && isSQLCollect){
            BookData.deleteBookCollect(bookId);
        }
        super.onDestroy();
    }

    /**
     * Opens the content only by calling listener, either from the ad's load-error or
     * video-complete callback, or at once when the usage check for position 1 passes; if that
     * check fails nothing opens, and onRewardVerify never opens it.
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
