/*
 * Holds app-wide settings and shared in-memory state: fixed endpoints and keys, adjustable timing
 * values, one shared Gson instance, and the current user and house data. User data sits in a plain
 * static field, and each set call pushes true into userDataChange so observers can react. House
 * data lives only inside a LiveData: screens observe it through observeRoomData, and
 * getDefaultHouseData picks one entry from it. Both setters use LiveData.setValue, so they must
 * run on the main thread.
 */
package cn.bramenex.app.config;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.bramenex.app.R;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.net.response.MyHouseResponse;

import com.google.gson.Gson;

public class Constants {
    public static final String BASE_URL = "https://service.community.example/";

    public static final String EM_APP_KEY = "";

    public static final String WeChat_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String SHARE_VISITOR_URL = "https://share.community.example/shareVistor?id=";
    public static final String DOWNLOAD_APP_URL = BASE_URL + "shareApp?type=1";

    public static final boolean isTencentStore = false;


    /**
     * Not final, unlike the fields above, so other code can change these three values at runtime
     * and every reader sees the new value.
     */
    public static int INTERVAL_TIME = 45;
    public static int START_HOUR = 9;
    public static int END_HOUR = 20;

    public static Gson gson = new Gson();

    private static LoginResponse.DataBean userData;

    public static MutableLiveData<Boolean> userDataChange = new MutableLiveData<>();
    public static MutableLiveData<Boolean> hasUpdate = new MutableLiveData<>();

    public static LoginResponse.DataBean getUserData() {
        return userData;
    }

    /**
     * Emits true even when the same data is set again, so observers react to every call rather
     * than only to a change. They must read the new data through getUserData.
     */
    public static void setUserData(LoginResponse.DataBean data) {
        userData = data;
        userDataChange.setValue(true);
    }

    //房屋信息
    private static final MutableLiveData<cn.bramenex.app.net.response.MyHouseResponse> roomData = new MutableLiveData<>();

    public static void setRoomData(cn.bramenex.app.net.response.MyHouseResponse data) {
        roomData.setValue(data);
    }

    public static void observeRoomData(LifecycleOwner owner, Observer<MyHouseResponse> observer) {
        roomData.observe(owner, observer);
    }

    //默认房屋，没有标记默认时取第一个
    public static cn.bramenex.app.net.response.MyHouseResponse.DataBean getDefaultHouseData() {
        // Returns the first entry whose defaultRoom is 1 and otherwise falls back to entry 0. For
        // entries [A null, B 0, C 1, D 1] the loop stops at C. Returns null when nothing was set
        // or the list is empty.
        cn.bramenex.app.net.response.MyHouseResponse data = roomData.getValue();
        if (data != null && data.getData().size() != 0) {
            cn.bramenex.app.net.response.MyHouseResponse.DataBean defaultDataBean = data.getData().get(0);
            for (cn.bramenex.app.net.response.MyHouseResponse.DataBean d : data.getData()) {
                if (d.getDefaultRoom() != null && d.getDefaultRoom() == 1) {
                    defaultDataBean = d;
                    break;
                }
            }
            return defaultDataBean;
        } else {
            return null;
        }
    }

    //NFC 门卡图片
    public static final int[] nfcImages = new int[]{
            R.mipmap.bg_door_card1,
            R.mipmap.bg_door_card1,
            R.mipmap.bg_door_card2,
            R.mipmap.bg_door_card3,
            R.mipmap.bg_door_card4,
            R.mipmap.bg_door_card5
    };

    /**
     * Parallel to nfcImages, with the same six slots and the first two identical, so one index
     * picks both a matching card image and its selection image.
     */
    public static final int[] nfcChooseImages = new int[]{
            R.mipmap.bg_door_choose1,
            R.mipmap.bg_door_choose1,
            R.mipmap.bg_door_choose2,
            R.mipmap.bg_door_choose3,
            R.mipmap.bg_door_choose4,
            R.mipmap.bg_door_choose5
    };
}
