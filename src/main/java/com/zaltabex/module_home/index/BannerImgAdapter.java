/*
 * Feeds a list of ShiCi records to a banner carousel. Each page inflates rv_banner at full size
 * and shows the title with separators replaced by a middle dot, plus the dynasty and author joined
 * by a middle dot. Tapping the background sends the record's unchanged fields to the listener set
 * with getBannerOnItemClick.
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
import com.zaltabex.module_home.room.ShiCi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImgAdapter extends BannerAdapter<ShiCi, BannerImgAdapter.BannerViewHolder> {

    /**
     * Null until getBannerOnItemClick is called; the null check in the click handler ignores taps
     * before that.
     */
    private BannerListener bannerListener;

    public BannerImgAdapter(List<ShiCi> mDatas) {
        super(mDatas);
        this.mDatas = mDatas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_banner, parent, false);
        // Forces the page to MATCH_PARENT in both directions so it fills the banner area whatever
        // the layout root declared.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ShiCi data, int position, int size) {
        // replaceAll takes a regex: the alternation replaces every full-width comma or slash, so
        // "A，B/C" becomes "A·B·C".
        String title = data.getTitle().replaceAll("，|/","·");
        holder.title.setText(title);
        holder.author.setText(data.getChaodai()+"·"+data.getAuthor());
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bannerListener != null) {
                    System.out.println("诗词"+data);
                    // The listener gets the raw title from data, not the separator-replaced text
                    // shown on screen.
                    bannerListener.onItemClick(data.getTitle(), data.getAuthor(),
                            data.getContent(), data.getFanyi(), data.getZhushi(), data.getChaodai());
                }
            }
        });
    }

    public void getBannerOnItemClick(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        private TextView author;
        private TextView title;
        private ImageView bg;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            author = itemView.findViewById(R.id.rv_banner_author);
            title = itemView.findViewById(R.id.rv_banner_title);
            bg = itemView.findViewById(R.id.rv_banner_bg);
        }
    }


    public interface BannerListener {
        void onItemClick(String title, String author, String content, String fanyi, String zhushi, String chaodai);
    }
}
