/*
 * Binds chapter names from a BookContent list to rows and reports the tapped row's position to one
 * listener set through getClickChapterId. CatalogueActivity uses that position as the index into
 * the same list.
 */
package com.zaltabex.module_home.bookrack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.room.book.BookContent;

import java.util.List;

public class CatalogueLvAdapter extends RecyclerView.Adapter<CatalogueLvAdapter.ViewAdapter> {

    private OnClickItemListener onClickItemListener;
    private List<BookContent> list;

    public CatalogueLvAdapter(List<BookContent> list){
        this.list = list;
    }

    @NonNull
    @Override
    public ViewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_catalogue,parent,false);
        return new ViewAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewAdapter holder, int position) {
        holder.chapter.setText(list.get(position).chapterName);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener!=null){
                    // getLayoutPosition is read at tap time, so the reported index reflects the
                    // row's current place rather than a value captured at bind.
                    onClickItemListener.setClickChapterId(holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Stores the single listener; taps before this call are ignored by the null check.
     */
    public void getClickChapterId(OnClickItemListener onClickItemListener){
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener{
        void setClickChapterId(int id);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the chapter text and its clickable background so binding skips repeated view lookups.
     */
    public class ViewAdapter extends RecyclerView.ViewHolder {

        private TextView chapter;
        private ConstraintLayout bg;

        public ViewAdapter(@NonNull View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.lv_chapter_bg);
            chapter = itemView.findViewById(R.id.lv_chapter);
        }
    }
}
