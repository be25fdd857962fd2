/*
 * Adapts an array of author names to rv_shici_author items. Each position's name is written into
 * the text view, and a tap on the background image sends that name to the listener set through
 * getOnClick. The item count is the array length, and the array is only read.
 */
package com.zaltabex.module_home.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;

public class AuthorRvAdapter extends RecyclerView.Adapter<AuthorRvAdapter.ViewHolder> {

    String[] authorArray;
    /**
     * Null until getOnClick is called; taps before that do nothing because of the null check.
     */
    private OnItemClickLister onItemClickLister;

    public AuthorRvAdapter(String[] authorArray) {
        this.authorArray = authorArray;
    }

    @NonNull
    @Override
    public AuthorRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthorRvAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_shici_author, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorRvAdapter.ViewHolder holder, int position) {
        holder.author.setText(authorArray[position]);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickLister != null) {
                    // The position is read with getLayoutPosition when the tap happens, so the
                    // name comes from the item's current position, not the position captured when
                    // the listener was made.
                    onItemClickLister.setOnItemClick(authorArray[holder.getLayoutPosition()]);
                }
            }
        });
    }


    public void getOnClick(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    public int getItemCount() {
        return authorArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView author;
        private ImageView bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            author = itemView.findViewById(R.id.rv_author);
            bg = itemView.findViewById(R.id.rv_author_bg);
        }
    }


    /**
     * Receives the author name of the tapped item.
     */
    public interface OnItemClickLister {
        void setOnItemClick(String title);
    }
}
