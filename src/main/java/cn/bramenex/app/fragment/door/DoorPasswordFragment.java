/*
 * Collects a six-digit door password across six fields and submits it after a confirmation dialog.
 * Each text change moves focus forward and calls checkAll, which rebuilds pwd and isCheckedSuccess
 * from all fields; the key listener moves back on delete. The OK button reads only those two
 * fields, so it can submit only the password that checkAll last accepted. On success the screen
 * pops itself off the back stack.
 */
package cn.bramenex.app.fragment.door;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentDoorPasswordBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.view.VerifyUtil;

public class DoorPasswordFragment extends BaseFragment<FragmentDoorPasswordBinding> {

    /**
     * Array order is digit order: index 0 is the first digit both for checkAll and for focus
     * movement.
     */
    private EditText[] editTexts;
    /**
     * Set together with pwd by checkAll; while it is false, pwd is "".
     */
    private boolean isCheckedSuccess;
    private String pwd;
    private DoorViewModel doorViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        editTexts = new EditText[]{binding.et1, binding.et2, binding.et3, binding.et4, binding.et5, binding.et6};

        for (int i = 0; i < editTexts.length; i++) {
            EditText editText = editTexts[i];
            // 前后相邻的输入框，首尾处为null
            EditText nextEditText = i < editTexts.length - 1 ? editTexts[i + 1] : null;
            EditText preEditText = i > 0 ? editTexts[i - 1] : null;
            editText.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // After a character is typed, the code validates if this is the last field or
                    // the next one is already filled; otherwise it only moves focus forward. A
                    // deletion always revalidates, which clears the accepted state.
                    if (s.length() == 1) {
                        if (nextEditText == null || nextEditText.length() > 0)
                            checkAll();
                        else
                            nextEditText.requestFocus();
                    } else {
                        checkAll();
                    }
                }
            });

            // 实现退格键时自动移到前一个et
            editText.setOnKeyListener((v, keyCode, event) -> {
                // Only key-down is handled, and false is returned so the field still processes the
                // key itself.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete with the cursor at the start of a field clears and focuses the
                    // previous one; for example, delete in an empty et3 empties et2, whose watcher
                    // then reruns checkAll.
                    if (preEditText != null && editText.getSelectionStart() == 0) {
                        preEditText.setText("");
                        preEditText.requestFocus();
                    }
                }
                return false;
            });
        }

        binding.btnOk.setOnClickListener(v -> {
            int count = 0;
            for (EditText editText : editTexts) {
                count += editText.length();
            }
            // No input at all gives the empty-password toast; partial or rejected input gives the
            // invalid-password toast.
            if (count == 0) {
                showToast(VerifyUtil.getToastString("密码", true));
                return;
            }
            if (!isCheckedSuccess) {
                showToast(VerifyUtil.getToastString("密码", false));
                return;
            }
            SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
            sureDialog.show("密码设置成功后，即可使用该密码进入您名下所有户室所在的单元门以及小区大门。", () -> {
                // The password is sent only from the dialog's confirm callback, and the reply
                // arrives through setPwdResponse.
                doorViewModel.setPwd(pwd);//真正的设置密码
            });

        });
    }


    @Override
    protected void initViewModel() {
        doorViewModel = new DoorViewModel();
        doorViewModel.setPwdResponse.observe(this, response -> {
            showToast("设置成功");
            getBaseActivity().popBackStack();
        });
        doorViewModel.error.observe(this, this::onError);
    }

    private void checkAll() {
        // Both results are reset first, so every early return below leaves the password rejected.
        isCheckedSuccess = false;
        pwd = "";
        int allLength = 0;
        for (EditText editText : editTexts) {
            allLength += editText.getText().length();
        }
        // A total length below six means some field is still incomplete.
        if (allLength < editTexts.length) {
            return;
        }
        // Each field's text is parsed as an int, so the fields are expected to hold digits only.
        int digit1 = Integer.parseInt(editTexts[0].getText().toString());
        int digit2 = Integer.parseInt(editTexts[1].getText().toString());
        int digit3 = Integer.parseInt(editTexts[2].getText().toString());
        int digit4 = Integer.parseInt(editTexts[3].getText().toString());
        int digit5 = Integer.parseInt(editTexts[4].getText().toString());
        int digit6 = Integer.parseInt(editTexts[5].getText().toString());
        // 相同
        if (digit1 == digit2 && digit2 == digit3 && digit3 == digit4 && digit4 == digit5 && digit5 == digit6) {
            return;
        }
        // 顺串 逆串 类似123 543
        boolean 顺串 = digit1 + 1 == digit2 && digit2 + 1 == digit3 && digit3 + 1 == digit4 && digit4 + 1 == digit5 && digit5 + 1 == digit6;
        if (顺串) {
            return;
        }
        boolean 逆串 = digit1 - 1 == digit2 && digit2 - 1 == digit3 && digit3 - 1 == digit4 && digit4 - 1 == digit5 && digit5 - 1 == digit6;
        if (逆串) {
            return;
        }
        // 同时设置pwd和isCheckedSuccess
        pwd = digit1 + "" + digit2 + digit3 + digit4 + digit5 + digit6;
        isCheckedSuccess = true;
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
