/*
 * Sets a TextView's text colour to #333333 when checked and to #D2D2D2 otherwise.
 */
package cn.bramenex.common.helper;

import android.graphics.Color;
import android.widget.TextView;

public class ChangeColorViewHelper {

  public static void bind(TextView textView,boolean checked){
    if(checked){
      textView.setTextColor(Color.parseColor("#333333"));
    }else{
      textView.setTextColor(Color.parseColor("#D2D2D2"));
    }
  }

}
