/*
 * Displays ZhiGongYangLaoFaFangInfo records as rows of the item_zhigong_yanglao_fafang layout, one
 * row per list element. getView reuses the holder stored in a recycled row's tag, or inflates a
 * new row and binds a holder to it. It then writes three fields of the record at that position
 * into that holder's TextViews.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoFaFangInfo;

import java.util.ArrayList;

public class ZhiGongYangLaoFaFangAdapter extends BaseAdapter{
    private ArrayList list = new ArrayList();
    private Context context;
    /**
     * The adapter keeps the caller's list object rather than a copy, so changes show after the
     * widget refreshes. The list must be non-null and hold only ZhiGongYangLaoFaFangInfo items, or
     * getCount or the cast in getView throws.
     */
    public ZhiGongYangLaoFaFangAdapter(Context context, ArrayList list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view != null){
            // Only rows inflated in the else branch come back here, so the tag is always the
            // ViewHolder stored there.
            vh = (ViewHolder) view.getTag();
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.item_zhigong_yanglao_fafang,null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }
        // All three views are overwritten on every call, so a recycled row never keeps text from
        // its earlier record.
        ZhiGongYangLaoFaFangInfo info = (ZhiGongYangLaoFaFangInfo) list.get(i);
        vh.tv_zgyanglao_ffmx_dyffje.setText(info.getAic263());
        vh.tv_zgyanglao_ffmx_dyffny.setText(info.getAae002());
        vh.tv_zgyanglao_ffmx_yhzh.setText(info.getAae010());
        return view;
    }

    public static class ViewHolder{
        @BindView(R.id.tv_zgyanglao_ffmx_dyffje)
        public TextView tv_zgyanglao_ffmx_dyffje;
        @BindView(R.id.tv_zgyanglao_ffmx_dyffny)
        public TextView tv_zgyanglao_ffmx_dyffny;
        @BindView(R.id.tv_zgyanglao_ffmx_yhzh)
        public TextView tv_zgyanglao_ffmx_yhzh;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
