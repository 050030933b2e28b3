/*
 * Ties a clear button to an EditText: the button is hidden while the text is empty and shown
 * otherwise, and clicking it empties the text.
 */
package cn.bramenex.common.helper;

import android.view.View;
import android.widget.EditText;

import cn.bramenex.common.base.BaseTextWatcher;

public class ClearBtnHelper {

    public static void bind(EditText editText,View clearBtn){

      editText.addTextChangedListener(new BaseTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Visibility changes only on text edits, so before the first edit the button keeps
          // whatever state the layout gave it.
          if (s.length() == 0) {
            clearBtn.setVisibility(View.GONE);
          } else {
            clearBtn.setVisibility(View.VISIBLE);
          }
        }
      });
      clearBtn.setOnClickListener(view -> editText.setText(""));
    }

}
