/*
 * Runs a three-tab home screen: a ViewPager shows a medical page, a service page and a personal
 * page, and a RadioGroup of three buttons selects among them. initWidget sets the title, sizes two
 * tab icons, checks the first button, and only then attaches the adapter and both listeners.
 * onCheckedChanged moves the pager when a button is picked, and onPageSelected checks the button
 * when the pager is swiped, so tab and page stay in step. A sticky EventBus message can jump to
 * the service page, and the remaining public methods hand loading, error and confirm requests to
 * BaseActivity.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.base.FragmentAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.eview.fragment.MedicalFragment;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IMainAcitivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.fragment.PersonalFragment;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IMainAcitivity.presenter, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.ib_public_back)
    public RelativeLayout ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.vp_main)
    public ViewPager vp_main;
    @BindView(R.id.rg_main)
    public RadioGroup rgMain;
    @BindView(R.id.rb_main_1)
    public RadioButton rb_medical;
    @BindView(R.id.rb_main_2)
    public RadioButton rb_service;
    @BindView(R.id.rb_main_3)
    public RadioButton rb_personnal;
    /**
     * The order of this list fixes the tab mapping: index 0 goes with rb_main_1, 1 with rb_main_2
     * and 2 with rb_main_3. The switch and if-chain below assume exactly these three entries.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    @Override
    protected int setView() {
        return R.layout.medicalservice_activity_main;
    }

    @Override
    protected void initUtils() {
    }

    @Override
    protected void initWidget() {
        sethead(false, "六安人社");
        changeImageSize();
        // The first button is checked before setOnCheckedChangeListener runs below, so no
        // onCheckedChanged fires for it, and the pager has no adapter yet at this point.
        rb_medical.setChecked(true);
        initFragment();
        rgMain.setOnCheckedChangeListener(this);
        vp_main.setOnPageChangeListener(this);
    }

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    /**
     * A null or empty title leaves the layout's text in place and only logs. showBack false does
     * not hide the back view; it just leaves the layout's visibility.
     */
    private void sethead(boolean showBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (showBack) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    private void initFragment() {
        fragments.add(new MedicalFragment());
        fragments.add(new MyServiceFragment());
        fragments.add(new PersonalFragment());
        // The adapter gets this same list object, so its pages are exactly the three fragments
        // added just above, in that order.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vp_main.setAdapter(fragmentAdapter);
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_main_1:
                vp_main.setCurrentItem(0);
                break;
            case R.id.rb_main_2:
                vp_main.setCurrentItem(1);
                break;
            case R.id.rb_main_3:
                vp_main.setCurrentItem(2);
                break;
        }
    }

    /**
     * Lets outside code pick a page by index; the pager's onPageSelected then checks the matching
     * button.
     */
    public void select(int position) {
        vp_main.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            rb_medical.setChecked(true);
        } else if (i == 1) {
            rb_service.setChecked(true);
        } else if (i == 2) {
            rb_personnal.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * setCompoundDrawables draws with the bounds set here, so both selector icons show at 69 by 69
     * pixels above the text. The second button keeps the drawable and padding its layout gives it.
     * Padding is cleared on the first and third buttons.
     */
    private void changeImageSize() {
        //第一个rb
        Drawable firstDrawable = getResources().getDrawable(R.drawable.selector_rb_medicalservice);
        firstDrawable.setBounds(0, 0, 69, 69);
        rb_medical.setCompoundDrawables(null, firstDrawable, null, null);
        rb_medical.setPadding(0, 0, 0, 0);
        //第三个rb
        Drawable thirdDrawable = getResources().getDrawable(R.drawable.selector_rb_personcenter);
        thirdDrawable.setBounds(0, 0, 69, 69);
        rb_personnal.setCompoundDrawables(null, thirdDrawable, null, null);
        rb_personnal.setPadding(0, 0, 0, 0);
    }

    /**
     * Because the subscription is sticky, it also receives the last sticky message posted before
     * this activity registered. A TO_FW message sent earlier therefore still opens page 1, the
     * service tab; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(EventMessage message) {
        if (message.getType() == EventConfig.TO_FW) {
            vp_main.setCurrentItem(1);
        }
    }

    public void showToast(String msg) {
        showError(msg);
    }

    public void show() {
        showLoading();
    }

    public void dismiss() {
        dismissLoading();
    }

    /**
     * Shows the base confirm dialog with a fixed message, and pressing its button closes this
     * activity.
     */
    public void showConfirm() {
        showConfirm("修改成功", new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                finish();
            }
        });
    }
}
