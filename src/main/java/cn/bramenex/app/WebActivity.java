/*
 * Shows one URL full-screen in a WebView, with the title, URL and help flag taken from intent
 * extras. Pull-to-refresh and the empty view's button reload the original URL. A main-frame error
 * loads about:blank and shows a message in the empty view, which onPageFinished then shows or
 * hides. Back via the button or key either closes the screen or, in help mode, first asks the
 * page's reloadPage script and closes only if it does not answer true.
 */
package cn.bramenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.bramenex.app.databinding.FragmentWebBinding;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.common.base.BaseActivity;

public class WebActivity extends AppCompatActivity {

    private FragmentWebBinding binding;
    /**
     * Time in ms of the last back key event, used to ignore events within 100 ms of each other.
     */
    private long backTime = 0;
    private String title;
    private String mUrl;
    private boolean isHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        title = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        isHelp = getIntent().getBooleanExtra("isHelp", false);
        binding.tvTitle.setText(title);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every load finishes the refresh. Only the requested URL's load hides the empty view. The
                // about:blank load triggered by an error shows it.
                binding.refreshLayout.finishRefresh();
                if (url.equals(mUrl)) {
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else if (url.equals("about:blank")) {
                    binding.viewEmpty.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Errors on subresources are ignored; only a failed main page switches to the
                // error state.
                if (!request.isForMainFrame()) return;
                view.loadUrl("about:blank");
                // Status 500 gets the server-error text; any other HTTP error gets the timeout
                // text.
                if (errorResponse.getStatusCode() == 500) {
                    EmptyView.show(binding.viewEmpty, "服务器异常，请稍后重试");
                } else {
                    EmptyView.show(binding.viewEmpty, "网络请求超时");
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) return;
                view.loadUrl("about:blank");
                EmptyView.show(binding.viewEmpty, "网络请求超时");
            }
        });
        // JavaScript is needed for the reloadPage call in onBack.
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.loadUrl(mUrl);
        // Refresh always reloads the starting URL, not the page the user navigated to.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.web.loadUrl(mUrl);
        });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        if (isHelp) {
            binding.btnBack.setOnClickListener(v -> {
                onBack();
            });
        } else {
            binding.btnBack.setOnClickListener(v -> finish());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long nowTime = System.currentTimeMillis();
            // backTime starts at 0, so the first press always acts. It is updated even when an
            // event is ignored, so events 50 ms apart, e.g. at 1000 and 1050, act only on the
            // first.
            if (nowTime - backTime > 100) {
                if (isHelp) {
                    onBack();
                } else {
                    finish();
                }
            }
            backTime = nowTime;
            return true;
        }
        // Only back is consumed here; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // The page reports "true" when it handled the back action itself
        binding.web.evaluateJavascript("javascript:reloadPage()", value -> {
            if (!"true".equals(value)) {
                finish();
            }
        });
    }

    /**
     * Packs the three extras that onCreate reads and starts the screen from the caller.
     */
    public static void start(BaseActivity<?> activity, String title, String url, boolean isHelp) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isHelp", isHelp);
        activity.startActivity(intent);
    }
}
