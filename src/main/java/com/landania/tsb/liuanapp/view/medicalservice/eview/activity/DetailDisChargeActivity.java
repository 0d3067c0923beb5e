/*
 * Shows the details of one discharge record that another screen hands over as a sticky EventBus
 * message instead of through the Intent. Once the activity is registered, onEvent receives the
 * latest sticky EventMessage on the main thread. It keeps the message only if its type is
 * EventConfig.PARAM_TODISCHARGED, and WriteSome then copies the record's string getters into the
 * bound TextViews. The view fields must already be bound when that happens, because WriteSome
 * writes straight into them.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.DischargeInfo;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailDisChargeActivity extends BaseActivity {

    @BindView(R.id.tv_discharge_cbzd)
    public TextView tv_discharge_cbzd;
    @BindView(R.id.tv_discharge_rysqk)
    public TextView tv_discharge_rysqk;
    @BindView(R.id.tv_discharge_ryzd)
    public TextView tv_discharge_ryzd;
    @BindView(R.id.tv_discharge_zljg)
    public TextView tv_discharge_zljg;
    @BindView(R.id.tv_discharge_cyzd)
    public TextView tv_discharge_cyzd;
    @BindView(R.id.tv_discharge_cysqk)
    public TextView tv_discharge_cysqk;
    @BindView(R.id.tv_discharge_cyyz)
    public TextView tv_discharge_cyyz;
    @BindView(R.id.tv_discharge_yybm)
    public TextView tv_discharge_yybm;
    @BindView(R.id.tv_discharge_zyh)
    public TextView tv_discharge_zyh;
    @BindView(R.id.tv_discharge_name)
    public TextView tv_discharge_name;
    @BindView(R.id.tv_discharge_sfz)
    public TextView tv_discharge_sfz;
    @BindView(R.id.tv_discharge_xb)
    public TextView tv_discharge_xb;
    @BindView(R.id.tv_discharge_ks)
    public TextView tv_discharge_ks;
    @BindView(R.id.tv_discharge_bed)
    public TextView tv_discharge_bed;
    @BindView(R.id.tv_discharge_rysj)
    public TextView tv_discharge_rysj;
    @BindView(R.id.tv_discharge_cysj)
    public TextView tv_discharge_cysj;
    @BindView(R.id.tv_discharge_doctor)
    public TextView tv_discharge_doctor;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.tv_discharge_zs)
    public TextView tv_discharge_zs;
    @BindView(R.id.tv_discharge_xbs)
    public TextView tv_discharge_xbs;

    /**
     * 初始化工具类
     */
    @Override
    protected void initUtils() {

    }

    /**
     * Returning true tells the base class that this screen takes part in event registration.
     * Without an EventBus registration, the sticky onEvent below is never called and no record is
     * shown.
     */
    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    /**
     * 初始化UI组件
     */
    @Override
    protected void initWidget() {
        sethead(true, "详情");
    }

    @Override
    protected int setView() {
        return R.layout.detatildischarge_layout;
    }

    /**
     * A null or empty title (StringUtils.isEmpty covers both) leaves the title text as it is and
     * logs an error. back=true makes the back button visible, while back=false leaves its
     * visibility as the layout set it.
     */
    private void sethead(boolean back, String title) {
        if (!StringUtils.isEmpty(title))
            tv_title.setText(title);
        else LogUtils.e("title为null");
        if (back) ib_back.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    /**
     * With sticky=true, a message posted before this activity registered is still delivered on
     * registration, which is how the record arrives after startActivity. MAIN mode keeps the
     * TextView updates on the UI thread. Messages of other types are ignored, and the cast assumes
     * a PARAM_TODISCHARGED payload is a DischargeInfo.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == EventConfig.PARAM_TODISCHARGED) {
            DischargeInfo info = (DischargeInfo) eventMessage.getData();
            WriteSome(info);
        }
    }

    /**
     * Maps one getter to one TextView, nineteen in all, setting each value as returned with no
     * formatting or null substitution. The title and back button are not touched here.
     */
    private void WriteSome(DischargeInfo info) {
        tv_discharge_zs.setText(info.getBkf739());
        tv_discharge_xbs.setText(info.getBkf740());
        tv_discharge_cbzd.setText(info.getBkf748());
        tv_discharge_rysqk.setText(info.getBkf756());
        tv_discharge_ryzd.setText(info.getBkc231());
        tv_discharge_zljg.setText(info.getBkf757());
        tv_discharge_cyzd.setText(info.getBkc232());
        tv_discharge_cysqk.setText(info.getBkf758());
        tv_discharge_cyyz.setText(info.getBkf759());
        tv_discharge_yybm.setText(info.getAkb020());
        tv_discharge_zyh.setText(info.getAkc190());
        tv_discharge_name.setText(info.getAac003());
        tv_discharge_sfz.setText(info.getAac002());
        tv_discharge_xb.setText(info.getAac004());
        tv_discharge_ks.setText(info.getAkf002());
        tv_discharge_bed.setText(info.getAke020());
        tv_discharge_rysj.setText(info.getBkc192());
        tv_discharge_cysj.setText(info.getBkc194());
        tv_discharge_doctor.setText(info.getAkc273());
    }
}
