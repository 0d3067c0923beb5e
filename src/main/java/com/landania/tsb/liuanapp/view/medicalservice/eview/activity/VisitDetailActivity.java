/*
 * Shows the detail lines of one visit. A sticky PARAM_TODETAIL event delivers the VisitInfo, whose
 * name and time fill the two header labels and which is kept for the request. initUtils sets the
 * title and asks the presenter for the first page of details for that visit. The presenter reports
 * back through show, dismiss, showToast and setList.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.DetailInfo;
import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.presenter.VisitDetailPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.VisitDetailAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IVisitDetailActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitDetailActivity extends BaseActivity implements IVisitDetailActivity.View {
    private VisitDetailPresenter presenter;
    @BindView(R.id.ib_public_back)
    public  ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.tv_oderhistory_time)
    public TextView tv_time;
    @BindView(R.id.tv_oderhistory_name)
    public TextView tv_name;
    @BindView(R.id.lv_detail)
    public ListView listView;
    private VisitDetailAdapter adapter;
    /**
     * Page size and page stay at 10 and 1; nothing here advances them, so only the first page is
     * requested.
     */
    private int row=10;
    private int page=1;
    /**
     * Set only by Event; initUtils passes it to the presenter, so the event must arrive before
     * initUtils runs for the request to carry a visit.
     */
    private  VisitInfo info;

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected void initUtils() {
        sethead(true,"详细");
        presenter=new VisitDetailPresenter(this);
        presenter.getDetail(info,row,page);
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected int setView() {
        return R.layout.vistdetail_activity;
    }
    /**
     * POSTING runs this on the thread that delivers the event; for a sticky event that is the
     * thread registering the subscriber.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = true)
    public   void Event(EventMessage meg){
        // Events of any other type are ignored, so info and the labels stay as they were.
        if (meg.getType()== EventConfig.PARAM_TODETAIL) {
            info = (VisitInfo) meg.getData();
            tv_name.setText(info.getAkf002());
            tv_time.setText("就诊时间: "+info.getBkc192());
        }
    }
    private void sethead(boolean show,String title){

        if (!StringUtils.isEmpty(title)){

            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (show){

            ib_back.setVisibility(View.VISIBLE);
        }

    }
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    public void showToast(final String msg) {
        showError(msg);
    }

    @Override
    public void setList(final ArrayList<DetailInfo> list) {
        // Each call builds a new adapter on the given list, replacing what was shown rather than
        // appending to it.
        adapter=new VisitDetailAdapter(this,list);
        listView.setAdapter(adapter);
    }
}
