package cn.bramenex.app.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts: the backend sends prices and fees in fen (hundredths of a yuan).
 */
public class AmountUtil {

    /**
     * Fen to yuan with two places, e.g. "1990" gives "19.90" and "-50" gives "-0.50". The context
     * is what callers pass; the conversion does not need it.
     */
    public static String changeF2Y(Context context, String amount) {
        return new BigDecimal(amount).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
