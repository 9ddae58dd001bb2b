/*
 * Process-wide singleton that holds the logged-in user's data. It caches the data in memory and
 * stores it in the "user_info" preferences under the key "login", using PrefHelper. init must
 * supply a Context before the first getInstance. getLogin, setLogin, reset and delete keep the
 * memory cache and the stored preferences in step.
 */
package com.pelvalin.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.lanravia.utils.PrefHelper;

import java.io.File;

public class PreferUserUtils {

    private static final String TAG = "PreferUserUtils";

    private static final String ACCOUNT_PRE = "user_info";

    private LoginAndRegisterInfo.Data loginInfo;
    private Context context;
    private static Context mContext;
    private static volatile PreferUserUtils instance;

    private PreferUserUtils(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on a volatile field creates one instance. It captures whatever
     * mContext holds at that moment, and later init calls do not change the instance's context.
     */
    public static PreferUserUtils getInstance() {
        if (instance == null)
            synchronized (PreferUserUtils.class) {
                if (instance == null) {
                    instance = new PreferUserUtils(mContext);
                }
            }
        return instance;
    }

    public static void init(Context context) {
        mContext = context;
    }


    public void delete() {
        // the cached login and the loaded preferences go too, or they would outlive the file
        loginInfo = null;
        mContext.getSharedPreferences(ACCOUNT_PRE, Context.MODE_PRIVATE).edit().clear().commit();
        // After clearing, the backing XML file under the app's shared_prefs directory is also
        // removed if it exists.
        File sp = new File("/data/data/" + mContext.getPackageName() + "/shared_prefs", ACCOUNT_PRE + ".xml");
        if (sp.exists()) {
            sp.delete();
        }
    }

    /**
     * 获取用户登录信息
     *
     * @return 用户登录信息
     */
    public LoginAndRegisterInfo.Data getLogin() {
        // The data is loaded lazily on first access. A null result is not cached, so later calls
        // read storage again.
        if (loginInfo == null) {
            loginInfo = PrefHelper.getObject(ACCOUNT_PRE, "login", LoginAndRegisterInfo.Data.class);
        }
        return loginInfo;
    }


    /**
     * 重置当前登录的用户信息
     */
    public void reset() {
        // Unlike delete, this uses the instance's context and leaves the XML file in place, only
        // emptying its entries.
        SharedPreferences sp = context.getSharedPreferences(ACCOUNT_PRE, Context.MODE_PRIVATE);
        if (sp != null) {
            sp.edit().clear().commit();
        }
        loginInfo = null;
    }

    /**
     * 设置用户登录信息
     *
     * @param data 用户登录信息
     * @return 用户登录信息相关方法设置
     */
    public PreferUserUtils setLogin(LoginAndRegisterInfo.Data data) {
        // The cache is updated before writing, so getLogin returns the new data at once. Returning
        // this allows chained calls.
        loginInfo = data;
        PrefHelper.putObject(ACCOUNT_PRE, "login", data);
        return this;
    }


}
