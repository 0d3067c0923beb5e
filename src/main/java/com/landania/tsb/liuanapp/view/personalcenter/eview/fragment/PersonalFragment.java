/*
 * Personal-centre tab: it shows the signed-in phone number and name from SPUtils storage, opens
 * the web login for a result and, when a token comes back, fetches the account on a background
 * thread and stores it. An EventBus message of type 1001 opens the same login. Logout clears the
 * storage; the password entry needs a stored phoneNum, and about opens its own screen. The
 * fragment must sit in MainActivity, since loading and toasts are cast to it.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.base.BaseFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.AboutActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.UccpLoginActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.UpdatePassWordActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.uaac.HTMLAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PersonalFragment extends BaseFragment {

    @BindView(R.id.tb_personcenter_register)
    public TextView tb__register;
    @BindView(R.id.tb_personcenter_name)
    public TextView tb_name;
    /**
     * Set in initUtils and read by initWidget, so initUtils must run first.
     */
    private SPUtils sp;

    private boolean isFirstFragment;


    @Override
    protected int setView() {
        return R.layout.personalcenter_fragment;
    }

    @Override
    protected void initWidget(View parentView) {
        // The presence of "phoneNum" is the signed-in flag here and in updatepassword; at start-up
        // the number is shown unmasked, unlike right after login.
        boolean isExit = sp.contains("phoneNum");
        String phoneNum = sp.getString("phoneNum");
        String name = sp.getString("name");
        if (isExit) {
            tb__register.setClickable(false);
            tb__register.setText(phoneNum);
            tb_name.setText(name);
        }
    }

    @Override
    protected void setWidget() {

    }

    @Override
    protected void initUtils() {
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole life.
        EventBusUtils.register(this);
        sp = SPUtils.getInstance();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Type 1001 lets other code open the login page as if the entry were tapped.
        if (message.getType() == 1001) {
            register();
        }
    }


    @OnClick(R.id.tb_personcenter_register)
    public void register() {
        // Sets the address UccpLoginActivity will load, so it must come before starting that
        // activity.
        HTMLAddress.getInstance().initHTMLAddress(Config.SSO, "LOGIN_SELECT");
        Intent intent = new Intent(getActivity(), UccpLoginActivity.class);
        startActivityForResult(intent, 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 carries the login token in the "token" extra; code 4 is a legal-person
        // login, refused with a toast; other codes do nothing.
        if (requestCode == 1 && resultCode == 3) {
            String personalCrossToToken = data.getStringExtra("token");
            getLoginInfo(personalCrossToToken);
        } else if (requestCode == 1 && resultCode == 4) {
            ((MainActivity) getActivity()).showToast("暂不支持法人登录");
        }
    }

    private void getLoginInfo(String token) {
        ((MainActivity) getActivity()).showLoading();
        // The token is appended as a path segment, e.g. token "abc" gives Config.SSO +
        // "uccp-service/user/getAccount/abc".
        String url = Config.SSO + "uccp-service/user/getAccount/" + token;
        // The blocking execute runs on a new thread because Android does not allow network calls
        // on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    Response response = client.newCall(request).execute();
                    // Only a 2xx response is parsed; any other closes the response and shows the
                    // network error toast.
                    if (response.isSuccessful()) {
                        // The loading dialog closes as soon as a 2xx arrives, before the body is
                        // parsed.
                        showOnUi(null);
                        String result = response.body().string();
                        JSONObject json = new JSONObject(result);
                        String code = json.getString("code");
                        // The body's own code field is compared as a string; anything but "200"
                        // shows the server's msg.
                        if (code.equals("200")) {
                            JSONObject data = json.getJSONObject("data");
                            String credentNo = data.getString("credentNo");//身份证号
                            String userName = data.getString("userName");//用户名
                            String phone = data.getString("phone");//手机号
                            String userId = data.getString("userId");//用户ID
                            // Saved under the keys initWidget and updatepassword read, together
                            // with the token.
                            sp.put("userId", userId);
                            sp.put("cardId", credentNo);
                            sp.put("name", userName);
                            sp.put("phoneNum", phone);
                            sp.put("token", token);
                            final Activity activity = getActivity();
                            // If the fragment has been detached by the time the reply arrives, the
                            // display update is skipped but the data stays saved.
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String phoneNum = sp.getString("phoneNum");
                                    String name = sp.getString("name");
                                    // Masks the middle four digits of an eleven-digit run:
                                    // "13812345678" becomes "138****5678"; text that does not
                                    // match is shown unchanged.
                                    String patternStr = "(\\d{3})\\d{4}(\\d{4})";
                                    String replaceStr = "$1****$2";
                                    String NEWphone = phoneNum.replaceAll(patternStr, replaceStr);
                                    // Only an empty phone leaves the entry clickable as a login
                                    // button.
                                    if (!StringUtils.isEmpty(NEWphone)) {
                                        tb__register.setClickable(false);
                                        tb__register.setText(NEWphone);
                                        tb_name.setText(name);
                                    }
                                }
                            });
                        } else {
                            showOnUi(json.getString("msg"));
                        }
                    } else {
                        response.close();
                        showOnUi("网络异常");
                    }
                } catch (Exception e) {
                    // Any failure, including bad JSON or a missing key, ends here with the network
                    // error toast.
                    e.printStackTrace();
                    showOnUi("网络异常");
                }

            }
        }).start();
    }

    /** Closes the loading dialog and shows msg unless null, on the main thread as dialogs need. */
    private void showOnUi(final String msg) {
        final MainActivity activity = (MainActivity) getActivity();
        // When detached, neither the dismiss nor the toast happens.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismiss();
                if (msg != null) {
                    activity.showToast(msg);
                }
            }
        });
    }

    @OnClick(R.id.rl_personcenter_logout)
    public void logout() {
        // Clears every key in this SPUtils store, not only the login data.
        sp.clear();
        tb__register.setClickable(true);
        tb__register.setText(R.string.person_login_before);
        tb_name.setText(R.string.public_notitle);
        ToastUtils.showShort("已退出登陆！");
    }

    @OnClick(R.id.rl_personcenter_updatepassword)
    public void updatepassword() {
        boolean isExit = sp.contains("phoneNum");
        if (isExit) {
            ActivityUtils.startActivity(UpdatePassWordActivity.class);
        } else {
            ToastUtils.showLong("暂未登陆！");
        }
    }

    @OnClick(R.id.rl_about)
    public void about(){
        ActivityUtils.startActivity(AboutActivity.class);
    }
}
