/*
 * Lists the books that BookData returns for one fixed label and offers five shortcut views. Each
 * shortcut opens BookListActivity with its own category string. Selecting a book in the list goes
 * through the adapter's callback, which opens BookDetailActivity and passes the book's fields as
 * intent extras. The fragment's view model is a new HomePageModel and its binding comes from
 * FragmentHotBinding.
 */
package com.zaltabex.module_home.bookrack;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.BookData;
import com.zaltabex.module_home.databinding.FragmentHotBinding;
import com.zaltabex.module_home.model.HomePageModel;

public class HotFragment extends BaseViewModelFragment2<HomePageModel, FragmentHotBinding> implements View.OnClickListener {
    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentHotBinding createViewBinding() {

        return FragmentHotBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here; the book list is fetched directly from BookData while the view is
     * set up.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        binding.hotRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        BookListRvAdapter adapter=new BookListRvAdapter(requireActivity(),BookData.getBookListByLabel("评论文集"));
        binding.hotRv.setAdapter(adapter);
        // The callback receives the chosen book's fields and puts each under its own key (id, img,
        // title, author, intro) before starting the detail screen.
        adapter.getClickBookInfo(new BookListRvAdapter.OnClickBookListener() {
            @Override
            public void setBookInfo(int id, String img, String author, String title, String intro) {
                Intent intent=new Intent(requireActivity(),BookDetailActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("img",img);
                intent.putExtra("title",title);
                intent.putExtra("author",author);
                intent.putExtra("intro",intro);
                startActivity(intent);
            }
        });
        // Shortcut listeners are bound only after the list and its click callback are in place.
        bindListener();
    }

    private void bindListener() {
        binding.hotPhb.setOnClickListener(this);
        binding.hotRm.setOnClickListener(this);
        binding.hotWj.setOnClickListener(this);
        binding.hotSc.setOnClickListener(this);
        binding.hotMore.setOnClickListener(this);
    }

    /**
     * Each shortcut passes a distinct category string to the list screen; a click from any other
     * id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.hot_phb){
            BookListActivity.startBookListActivity(requireActivity(),"排行榜");
        }else if (v.getId()==R.id.hot_rm){
            BookListActivity.startBookListActivity(requireActivity(),"热门");
        }else if (v.getId()==R.id.hot_wj){
            BookListActivity.startBookListActivity(requireActivity(),"完结");
        }else if (v.getId()==R.id.hot_sc){
            BookListActivity.startBookListActivity(requireActivity(),"收藏");
        }else if (v.getId()==R.id.hot_more){
            BookListActivity.startBookListActivity(requireActivity(),"更多");
        }
    }
}
