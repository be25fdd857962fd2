/*
 * Shows one chapter from a serialized chapter list passed in the intent, starting at the given
 * index, and lets the reader move between chapters. Reaching the bottom of the scroll view appends
 * the following chapter below the current one. The previous and next buttons replace the shown
 * chapter and drop anything appended. Both paths share the field position, which always points at
 * the last chapter put on screen. A tap on the text container toggles the back button and the
 * selection panel, and the panel's four colour views change the page background.
 */
package com.zaltabex.module_home.bookrack;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityChapterContentBinding;
import com.zaltabex.module_home.room.book.BookContent;

import java.util.List;

public class ChapterContentActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityChapterContentBinding binding;
    private List<BookContent> list;
    private int position;
    /**
     * Flipped by each tap on the text container; true means the back button and selection panel
     * have just been made visible.
     */
    private boolean isVisibility=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChapterContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        bindListener();
    }

    private void initView() {
        // Both extras are required: the list must be present and position must index into it,
        // otherwise the lookups below throw.
        list= (List<BookContent>) getIntent().getSerializableExtra("list");
        position=getIntent().getIntExtra("position",0);
        binding.chapterName.setText(list.get(position).chapterName);
        binding.chapterContent.setText(getContent(position));

        binding.chapterContentSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Loads more only when the scroll offset plus the view height, less 120, equals
                // the content height exactly. Example: content 2000, view 800 and scrollY 1320
                // give 1320 + 800 - 120 = 2000, so the next chapter is appended.
                if (binding.chapterContentSv.getChildAt(0).getMeasuredHeight() == binding.chapterContentSv.getScrollY() + binding.chapterContentSv.getHeight()-120)
                {
                    if (position+1<list.size()){
                        TextView name=new TextView(ChapterContentActivity.this);
                        TextView content=new TextView(ChapterContentActivity.this);
                        content.setText(getContent(position+1));
                        name.setText(list.get(position+1).chapterName);
                        name.setTextSize(25);
                        name.setPadding(20,20,20,40);
                        binding.chapterContentLl.addView(name);
                        binding.chapterContentLl.addView(content);
                        // Advancing here keeps position on the newest appended chapter, so the
                        // next bottom hit loads the chapter after it instead of the same one
                        // again.
                        position++;
                    }else {
                        ToastUtils.showLong("已经到底了");
                    }

                }
                // Returning false leaves the event to the scroll view, so scrolling still works.
                return false;
            }
        });
    }

    private void bindListener() {
        binding.chapterContentBack.setOnClickListener(this);
        binding.chapterContentLl.setOnClickListener(this);
        binding.contentSelectUp.setOnClickListener(this);
        binding.contentSelectNext.setOnClickListener(this);
        binding.color1.setOnClickListener(this);
        binding.color2.setOnClickListener(this);
        binding.color3.setOnClickListener(this);
        binding.color4.setOnClickListener(this);
    }

    /**
     * Turns paragraph tags into plain text: each opening tag becomes a four-space indent and each
     * closing tag a blank line.
     */
    private String getContent(int position){
       return list.get(position).content.replaceAll("<p>","    ")
               .replaceAll("</p>","\n\n");
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.chapter_content_back){
            onBackPressed();
        }else if (v.getId()==R.id.chapter_content_ll){
            isVisibility=!isVisibility;
            if (isVisibility){
                binding.chapterContentBack.setVisibility(View.VISIBLE);
                binding.contentSelect.setVisibility(View.VISIBLE);
            }else {
                binding.chapterContentBack.setVisibility(View.INVISIBLE);
                binding.contentSelect.setVisibility(View.GONE);
            }
        }else if (v.getId()==R.id.color_1){
            binding.chapterContentBg.setBackgroundResource(R.color.color1);
        }else if (v.getId()==R.id.color_2){
            binding.chapterContentBg.setBackgroundResource(R.color.color2);
        }else if (v.getId()==R.id.color_3){
            binding.chapterContentBg.setBackgroundResource(R.color.color3);
        }else if (v.getId()==R.id.color_4){
            binding.chapterContentBg.setBackgroundResource(R.color.color4);
        }else if (v.getId()==R.id.content_select_up){
            if (position==0){
                ToastUtils.showLong("已经是第一章了");
            }else {
                // Previous is counted from position, which may already have moved past the top
                // chapter through appends. For example, opened at 2 and scrolled through 3 and 4,
                // this shows chapter 3.
                binding.chapterName.setText(list.get(position-1).chapterName);
                binding.chapterContent.setText(getContent(position-1));
                // Keeps the first two children and removes every later one, so chapters appended
                // while scrolling disappear; the count is zero when nothing was appended.
                binding.chapterContentLl.removeViews(2, binding.chapterContentLl.getChildCount() - 2);
                binding.chapterContentSv.smoothScrollTo(0,0);
                position--;
            }
        }else if(v.getId()==R.id.content_select_next){
            if (position==list.size()-1){
                ToastUtils.showLong("已经是最后一章了");
            }else {
                binding.chapterName.setText(list.get(position+1).chapterName);
                binding.chapterContent.setText(getContent(position+1));
                binding.chapterContentLl.removeViews(2, binding.chapterContentLl.getChildCount() - 2);
                // Jumps to the top without animation, unlike the previous-chapter branch, which
                // scrolls smoothly.
                binding.chapterContentSv.scrollTo(0,0);
                position++;
            }
        }
    }
}
