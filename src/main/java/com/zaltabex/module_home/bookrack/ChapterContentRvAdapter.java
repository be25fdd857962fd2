/*
 * Shows each chapter of a list as a page holding its name and paragraph-converted text inside a
 * NestedScrollView. Each bound page gets a touch listener that decides whether the parent may
 * intercept touches. It hands touches back to the parent at the bottom of the text and keeps them
 * while the page sits high enough in the window.
 */
package com.zaltabex.module_home.bookrack;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.room.book.BookContent;

import java.util.List;

public class ChapterContentRvAdapter extends RecyclerView.Adapter<ChapterContentRvAdapter.ViewHolder> {
    private List<BookContent> list;
    int currentPosition;
    public ChapterContentRvAdapter(List<BookContent> list,int currentPosition){
        this.list=list;
        this.currentPosition=currentPosition;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_chapter_content,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).chapterName);
        // Same conversion as in the reading screen: opening paragraph tags become a four-space
        // indent and closing tags a blank line.
        String s=list.get(position).content.replaceAll("<p>","    ")
                .replaceAll("</p>","\n\n");
        holder.content.setText(s);
        // Created once per bind and refilled on every touch with the page container's window
        // coordinates.
        int[] location = new int[2];
        holder.nsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                holder.cl.getLocationInWindow(location);
                // At the bottom, when the content height equals scrollY plus height minus 60, the
                // parent may intercept again and scroll on. Otherwise, once the container's top is
                // at or above y 272 in the window, the parent is told not to intercept, so this
                // page scrolls its own text.
                if (holder.nsv.getChildAt(0).getMeasuredHeight() == holder.nsv.getScrollY() + holder.nsv.getHeight()-60){
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }else if(location[1]<=272){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // False so the NestedScrollView still handles the touch itself.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name,content;
        private NestedScrollView nsv;
        private ConstraintLayout cl;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.rv_chapter_name);
            content=itemView.findViewById(R.id.rv_chapter_content);
            nsv=itemView.findViewById(R.id.rv_chapter_content_nsv);
            cl=itemView.findViewById(R.id.rv_chapter_content_cl);
        }
    }
}
