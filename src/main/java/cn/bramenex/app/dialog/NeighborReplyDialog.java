/*
 * Bottom-anchored comment editor whose field can start with a grey reply prefix; the user may
 * append to the prefix but cannot shorten it. show hides the image area, seeds the prefix, swaps
 * in a fresh prefix-guard watcher, focuses the field and opens the keyboard after a short delay.
 * It then wires the commit, image and cancel buttons to the current Listener. On commit the prefix
 * is stripped, so onReply receives only the user's own text. Dismissing clears the listener, and
 * until the next show the buttons that check it do nothing.
 */
package cn.bramenex.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.bramenex.app.App;
import cn.bramenex.app.databinding.DialogNeighborReplyBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseTextWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

/**
 * @describe 同城动态评论编辑弹窗
 */
public class NeighborReplyDialog extends BaseDialog<DialogNeighborReplyBinding> {

    /**
     * Set by show and cleared on dismiss; every button except cancel checks it for null at click
     * time.
     */
    private Listener listener;
    /**
     * Prefix from the latest show; an empty string means there is no prefix.
     */
    private String curText = "";
    /**
     * Kept so the next show can remove the previous watcher before adding a new one; otherwise the
     * watchers would pile up on the field.
     */
    private BaseTextWatcher prefixWatcher;

    public NeighborReplyDialog(BaseActivity<?> activity) {
        super(activity);
        // The window wraps its content and sits at the bottom of the screen. Back still closes it,
        // but touches outside do not.
        WindowManager.LayoutParams params =
                Objects.requireNonNull(getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Added once for the dialog's lifetime; the count includes prefix characters, e.g. a
        // 4-character prefix plus "hi" shows "6/300".
        binding.etComment.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvLength.setText(s.length()+"/300");
            }
        });
    }

    @Override
    protected void initView() {
        setOnDismissListener(dialog -> listener= null);
    }

    /**
     * 显示评论图片
     * @param path 图片网络路径或者本地路径
     */
    public void showImg(String path) {
        binding.flImg.setVisibility(View.VISIBLE);
        // The preview is loaded through Glide with 4-pixel rounded corners and resized to 58 by 58
        // pixels.
        final RequestOptions options =
                RequestOptions
                        .bitmapTransform(new RoundedCorners(4))
                        .override(58, 58);

        Glide.with(binding.ivImg)
                .load(path)
                .apply(options)
                .into(binding.ivImg);
    }

    /**
     *同城回复
     * @param text 当前需要回复的内容
     * @param listener 回调
     */
    public void show(String text, Listener listener) {
        super.show();
        // show hides the image area each time, so a preview from an earlier use does not linger;
        // showImg must be called after show to display one.
        binding.flImg.setVisibility(View.GONE);
        curText = text;
        this.listener = listener;
        // The whole prefix is coloured #999999; with empty text the field is cleared instead.
        if (!text.isEmpty()){
            SpannableString spannableString = new SpannableString(curText);
            spannableString.setSpan(new ForegroundColorSpan(
                            Color.parseColor("#999999")), 0, curText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.etComment.setText(spannableString);
        }else{
            binding.etComment.setText("");
        }

        binding.etComment.removeTextChangedListener(prefixWatcher);
        prefixWatcher = new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only the length is compared. If a backspace leaves "@Li" from a prefix "@Li:" (4
                // characters), the grey prefix is rewritten and the cursor moved to its end. The
                // setText here re-enters this watcher, but the text is then the full prefix
                // length, so the reset does not repeat.
                if (s.length() < curText.length()) {
                    SpannableString spannableString = new SpannableString(curText);
                    spannableString.setSpan(new ForegroundColorSpan(
                                    Color.parseColor("#999999")), 0, curText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.etComment.setText(spannableString);
                    binding.etComment.setSelection(curText.length());
                }
            }
        };
        binding.etComment.addTextChangedListener(prefixWatcher);

        binding.etComment.requestFocus();
        // The keyboard is requested 200 ms after show through App.handler rather than at once; the
        // flag 1 is InputMethodManager.SHOW_IMPLICIT.
        App.handler.postDelayed(() -> {
            //弹出键盘
            InputMethodManager inputManager = (InputMethodManager)
                    baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(binding.etComment, 1);
            }
        }, 200);

        // Click handlers are replaced on every show and read this.listener when clicked, so they
        // always use the latest listener.
        binding.tvCommit.setOnClickListener(v -> {
            if (this.listener != null){
                String string = binding.etComment.getText().toString();
                // Without a prefix, empty input is refused with a toast. With a prefix, replace
                // removes every occurrence of it: "@Li:hi" becomes "hi", and text that is only the
                // prefix is refused. Whitespace is not trimmed, so input of spaces alone is
                // accepted.
                if (curText.isEmpty()){
                    if (string.isEmpty()){
                        baseActivity.showToast("请输入您想要留言的内容");
                        return;
                    }
                    this.listener.onReply(string);
                }else{
                    if (string.replace(curText, "").isEmpty()){
                        baseActivity.showToast("请输入您想要留言的内容");
                        return;
                    }
                    this.listener.onReply(string.replace(curText, ""));
                }
                // Reached only after a reply is sent. Refused input returns early and leaves the
                // dialog open; dismiss clears the listener through the dismiss listener.
                dismiss();
            }
        });

        binding.ivChoose.setOnClickListener(v -> {
            if (this.listener != null){
                this.listener.onChooseImg();
            }
        });

        binding.ivDel.setOnClickListener(v -> {
            if (this.listener != null){
                // The preview is hidden before the listener is told the image was removed.
                binding.flImg.setVisibility(View.GONE);
                this.listener.onDelImg();
            }
        });

        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Callbacks from the editor: the final reply text without the prefix, a request to pick an
     * image, and removal of the shown image.
     */
    public interface Listener {
        void onReply(String content);
        void onChooseImg();
        void onDelImg();
    }
}
