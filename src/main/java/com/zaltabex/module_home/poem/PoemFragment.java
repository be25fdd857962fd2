/*
 * Builds acrostic poems through a web service. Three option groups, line length, placement of the
 * hidden characters and rhyme pattern, are kept as small integers. Each click updates one of them
 * and then re-marks the selected views through showChoices. The generate button checks the input,
 * disables itself and calls request. request queries the service on a new thread and posts the
 * outcome back to the main thread. On success the poem and the typed characters open
 * PoemDetailActivity, and on failure a toast shows the message. The key and URL come from app
 * settings in initData.
 */
package com.zaltabex.module_home.poem;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.HttpUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.AppData;
import com.zaltabex.module_home.databinding.FragmentPoemBinding;
import com.zaltabex.module_home.model.HomePageModel;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Acrostic-poem maker: the characters to hide, line length, their place and the rhyme go to the
 * cangtoushi service; its poem opens PoemDetailActivity.
 */
@Route(path = "/home/route/POEM")
public class PoemFragment extends BaseViewModelFragment2<HomePageModel, FragmentPoemBinding>
        implements View.OnClickListener {

    private String url;
    /**
     * len is 5 or 7 characters per line. type runs from 1 to 5 in the order of the places array in
     * showChoices, and pat runs from 1 to 3 in the order of the rhymes array.
     */
    private int len = 5;
    private int type = 1;
    private int pat = 1;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentPoemBinding createViewBinding() {
        return FragmentPoemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        AppData.CANGTOUSHI_KEY = AppConfigInfo.setting("cangtoushi.key");
        url = AppConfigInfo.setting("cangtoushi.url");
        // An empty or missing cangtoushi.url setting falls back to the built-in
        // AppData.CANGTOUSHI_URL.
        if (TextUtils.isEmpty(url)) {
            url = AppData.CANGTOUSHI_URL;
        }
    }

    @Override
    protected void initView(View v) {
        for (TextView t : new TextView[]{binding.poemGsWy, binding.poemGsQy, binding.poemWzCt,
                binding.poemWzCz, binding.poemWzCw, binding.poemWzDz, binding.poemWzDj,
                binding.poemYyfsSjyy, binding.poemYyfsYssy, binding.poemYyfsYayun, binding.poemLjsc}) {
            t.setOnClickListener(this);
        }
        showChoices();
    }

    private void showChoices() {
        binding.poemGsWy.setSelected(len == 5);
        binding.poemGsQy.setSelected(len == 7);
        TextView[] places = {binding.poemWzCt, binding.poemWzCz, binding.poemWzCw, binding.poemWzDz, binding.poemWzDj};
        for (int i = 0; i < places.length; i++) {
            // The selected view is the one at index type minus 1, so type 3 selects poemWzCw.
            places[i].setSelected(type == i + 1);
        }
        TextView[] rhymes = {binding.poemYyfsSjyy, binding.poemYyfsYssy, binding.poemYyfsYayun};
        for (int i = 0; i < rhymes.length; i++) {
            rhymes[i].setSelected(pat == i + 1);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.poem_gs_wy) {
            len = 5;
        } else if (id == R.id.poem_gs_qy) {
            len = 7;
        } else if (id == R.id.poem_wz_ct) {
            type = 1;
        } else if (id == R.id.poem_wz_cz) {
            type = 2;
        } else if (id == R.id.poem_wz_cw) {
            type = 3;
        } else if (id == R.id.poem_wz_dz) {
            type = 4;
        } else if (id == R.id.poem_wz_dj) {
            type = 5;
        } else if (id == R.id.poem_yyfs_sjyy) {
            pat = 1;
        } else if (id == R.id.poem_yyfs_yssy) {
            pat = 2;
        } else if (id == R.id.poem_yyfs_yayun) {
            pat = 3;
        } else if (id == R.id.poem_ljsc) {
            generate();
        }
        // This runs after every click, including the generate click, so the marks always match the
        // current fields.
        showChoices();
    }

    private void generate() {
        final String word = binding.poemZtContent.getText().toString().trim();
        if (word.isEmpty()) {
            Toast.makeText(requireActivity(), R.string.poem_empty_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled until one of the callbacks runs, which prevents sending a
        // second request while one is pending.
        binding.poemLjsc.setEnabled(false);
        request(word, new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String poem) {
                binding.poemLjsc.setEnabled(true);
                Intent intent = new Intent(requireActivity(), PoemDetailActivity.class);
                intent.putExtra("title", word);
                intent.putExtra("content", poem);
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg) {
                binding.poemLjsc.setEnabled(true);
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHandlerStart() {
            }
        });
    }

    /**
     * Asks the service on a worker thread; the listener is called on the main thread with the
     * poem's lines joined by line breaks, or with the service's message.
     */
    private void request(String word, BaseCallBackListener<String> listener) {
        // The query is a flat array of alternating names and values, nine entries in all. Its
        // values are copied when request is called, so later option clicks do not change a request
        // already in flight.
        final String[] query = {"key", AppData.CANGTOUSHI_KEY, "word", word, "len", String.valueOf(len),
                "type", String.valueOf(type), "pat", String.valueOf(pat)};
        // The string is resolved here on the main thread while the fragment is attached, because
        // the worker thread must not call getString.
        final String netError = getString(R.string.poem_net_error);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String poem = null;
            String msg;
            try {
                JSONObject json = new JSONObject(HttpUtils.get(url, query));
                msg = json.optString("msg");
                // A code other than 200 leaves poem null, so the listener receives the service's
                // own msg.
                if (json.optInt("code") == 200) {
                    JSONArray lines = json.getJSONArray("newslist").getJSONObject(0).getJSONArray("list");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < lines.length(); i++) {
                        // Lines are joined with line breaks and there is no trailing one, so
                        // ["a","b"] becomes "a\nb".
                        sb.append(i == 0 ? "" : "\n").append(lines.getString(i));
                    }
                    poem = sb.toString();
                }
            } catch (Exception e) {
                // Any failure replaces the service message with the network error text. That
                // covers the HTTP call, invalid JSON, and a missing newslist or list field.
                msg = netError;
            }
            final String result = poem;
            final String error = msg;
            main.post(() -> {
                // A fragment that is no longer added gets no callback, because onSuccess and
                // onFailed both call requireActivity.
                if (!isAdded()) {
                    return;
                }
                if (result != null) {
                    listener.onSuccess(result);
                } else {
                    listener.onFailed(error);
                }
            });
        }).start();
    }
}
