/*
 * Home index screen, reachable through the "/home/route/INDEX" route. It wires four category
 * buttons and four two-column grids filled from IndexData to launches of ShiCiActivity or
 * AuthorActivity. createViewModel and createViewBinding supply a HomePageModel and a
 * FragmentIndexBinding, and initView reads binding to attach listeners and adapters. Each launch
 * first asks QuickClickUtils.isFastClick, and starts nothing when it returns true.
 */
package com.zaltabex.module_home.index;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.Listener.OnItemClickLister;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.IndexData;
import com.zaltabex.module_home.databinding.FragmentIndexBinding;
import com.zaltabex.module_home.model.HomePageModel;

@Route(path = "/home/route/INDEX")
public class IndexFragment extends BaseViewModelFragment2<HomePageModel,FragmentIndexBinding>
        implements View.OnClickListener {

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentIndexBinding createViewBinding() {
        return FragmentIndexBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty: no data is loaded, since every grid is filled from the static IndexData arrays.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View v) {
        initClick();
        adapter(IndexData.indexXJ, binding.indexRvXj);
        adapter(IndexData.indexZT, binding.indexRvZt);
        adapter(IndexData.indexXieJing, binding.indexRvXiejing);
        adapter(IndexData.indexJR, binding.indexRvFestival);
    }

    private void initClick() {
        binding.indexGsc.setOnClickListener(this);
        binding.indexWyw.setOnClickListener(this);
        binding.indexXds.setOnClickListener(this);
        binding.indexZz.setOnClickListener(this);
    }

    /**
     * Each grid has two columns and vertical scrolling turned off in its layout manager. Every row
     * of Data needs at least a title and a content string, because IndexRvAdapter reads indices 0
     * and 1.
     */
    private void adapter(String[][] Data, RecyclerView rv) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        IndexRvAdapter indexRvAdapter = new IndexRvAdapter(Data);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(indexRvAdapter);
        indexRvAdapter.getOnItemClick(new OnItemClickLister() {
            @Override
            public void setOnItemClick(String title) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                // Grid items launch with type 3, category buttons with 1, and AuthorActivity's
                // authors with 2.
                startShiCiActivity(title, 3);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.index_gsc) {
            startShiCiActivity("古诗词", 1);
        } else if (view.getId() == R.id.index_wyw) {
            startShiCiActivity("文言文", 1);
        } else if (view.getId() == R.id.index_xds) {
            startShiCiActivity("现代诗", 1);
        } else if (view.getId() == R.id.index_zz) {
            // The author button opens the author grid instead of ShiCiActivity.
            startActivity(new Intent(requireActivity(), AuthorActivity.class));
        }

    }

    /**
     * ShiCiActivity receives the text under "title" and the integer under "type".
     */
    private void startShiCiActivity(String title, int type) {
        Intent intent = new Intent(requireActivity(), ShiCiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
