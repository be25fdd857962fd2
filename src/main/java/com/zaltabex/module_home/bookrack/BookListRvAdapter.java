/*
 * Binds a list of Book rows to a RecyclerView, loading each cover with Glide and filling in the
 * title, author and description text. A single listener, set through getClickBookInfo, receives
 * the tapped book's fields; until one is set, taps do nothing. The row count is read from the
 * passed list itself.
 */
package com.zaltabex.module_home.bookrack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.room.book.Book;

import java.util.List;

public class BookListRvAdapter extends RecyclerView.Adapter<BookListRvAdapter.ViewHolder> {

    /**
     * Used only as the Glide request context for cover images.
     */
    private Context context;
    private List<Book> list;

    private OnClickBookListener onClickBookListener;

    public BookListRvAdapter(Context context,List<Book> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_book_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).image).into(holder.cover);
        holder.title.setText(list.get(position).title);
        holder.author.setText(list.get(position).author_name);
        holder.intro.setText(list.get(position).desc);

        // A fresh click listener is set on each bind, capturing the position passed to this call.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBookListener!=null){
                    // Arguments follow the interface's order: id, cover image, author, title,
                    // description.
                    onClickBookListener.setBookInfo(list.get(position).id,list.get(position).image,
                            list.get(position).author_name,list.get(position).title,list.get(position).desc);
                }
            }
        });
    }

    /**
     * Stores the single listener; a later call replaces the earlier one.
     */
    public void getClickBookInfo(OnClickBookListener onClickBookListener){
        this.onClickBookListener = onClickBookListener;
    }

    public interface OnClickBookListener{
        void setBookInfo(int id,String cover,String author,String title,String intro);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor; a null list would throw
        // here.
        return list.size();
    }

    /**
     * Looks up the row's views once, so each bind only sets data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView title,author,intro;
        private ConstraintLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rv_book_list_title);
            author = itemView.findViewById(R.id.rv_book_list_author);
            intro = itemView.findViewById(R.id.rv_book_list_intro);
            cover = itemView.findViewById(R.id.rv_book_list_cover);
            layout = itemView.findViewById(R.id.rv_book_list);
        }
    }
}
