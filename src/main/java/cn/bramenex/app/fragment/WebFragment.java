/*
 * Shows a title and an HTML string in a WebView with JavaScript and DOM storage enabled, and
 * reloads that string on pull-to-refresh or from the empty view's button. setTitle, setUrl and
 * setHelp must be called before onActivityCreated, which reads those fields once. In help mode a
 * back press first asks the page through a script call, and the fragment is left only when the
 * page does not answer true.
 */
package cn.bramenex.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentWebBinding;
import cn.bramenex.common.base.BaseFragment;

import me.jessyan.autosize.AutoSize;

public class WebFragment extends BaseFragment<FragmentWebBinding> {

    private String title;
    private String mUrl;
    private boolean isHelp;

    public WebFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebFragment setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public void setHelp(boolean help) {
        isHelp = help;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.tvTitle.setText(title);

        AutoSize.autoConvertDensityOfGlobal(getBaseActivity());
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        // mUrl is passed as the data argument, so its text is rendered as HTML markup with no base
        // URL rather than fetched from the network.
        binding.web.loadDataWithBaseURL(null,mUrl,"text/html", "UTF-8", "");

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.web.loadDataWithBaseURL(null,mUrl,"text/html", "UTF-8", "");
            refreshLayout.finishRefresh();
        });
        binding.refreshLayout.setEnableLoadMore(false);

        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());


        // Only in help mode does the on-screen back button get a listener.
        if (isHelp)
            binding.btnBack.setOnClickListener(v -> onBack());

        // Repaints the system status bar background, found by its platform id name (if the window
        // has one, as MainActivity checks), 50 ms after posting to the root view.
        binding.getRoot().postDelayed(() -> {
            int id = getResources().getIdentifier("statusBarBackground", "id", "android");
            View statusBar = getBaseActivity().getWindow().findViewById(id);
            if (statusBar != null) statusBar.setBackgroundResource(getStatusBarResId());
        }, 50);
    }

    private void onBack(){
        // The callback receives the script result as a JSON-encoded string; only the exact text
        // true keeps the fragment, and any other value, including null, pops it.
        binding.web.evaluateJavascript("javascript:reloadPage()", value -> {
            if (!"true".equals(value))
                getBaseActivity().popBackStack();
        });
    }

    private long backTime = 0;
    public void onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // ignore back events arriving within 100 ms of the previous one
            long current = System.currentTimeMillis();
            if (current - backTime > 100)
                if (isHelp)
                    onBack();
                else
                    getBaseActivity().popBackStack();
            // backTime is updated on every back event, ignored ones included, so presses that keep
            // arriving under 100 ms apart stay ignored.
            backTime = current;
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
