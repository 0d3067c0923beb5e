/*
 * Supplies a list widget with one row per element of a list passed in by the caller. Each row
 * shows six text values from a JuMingYangLaoFaFangInfo in layout item_jmyanglao_fafang. getView
 * creates a row and its ViewHolder only when no recycled view is offered, and keeps the holder in
 * the view's tag. On every call it rewrites all six TextViews from the element at that position,
 * so a reused row never keeps old text.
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
import com.landania.tsb.liuanapp.bean.JuMingYangLaoFaFangInfo;

import java.util.ArrayList;

public class JuMingYangLaoFaFangAdapter extends BaseAdapter{
    /**
     * The constructor replaces this with the caller's own list, not a copy. getCount and getView
     * therefore read that list's current contents each time they run.
     */
    private ArrayList list = new ArrayList();
    private Context context;
    public JuMingYangLaoFaFangAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A list of three elements gives 3, so positions 0 to 2 are requested. If the constructor
        // was given a null list, this throws NullPointerException.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view != null) {
            // This cast works only because every row this adapter inflates gets its holder as the
            // tag below.
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_jmyanglao_fafang, null);
            // The holder's constructor does the view lookups, so all six fields are set before any
            // setText call below.
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Every element must be a JuMingYangLaoFaFangInfo, or this cast throws ClassCastException.
        JuMingYangLaoFaFangInfo info = (JuMingYangLaoFaFangInfo) list.get(position);
        holder.tv_chengxiangyanglao_jfff_ffny.setText(info.getAae002());
        holder.tv_chengxiangyanglao_jfff_jcylj.setText(info.getJcylj());
        holder.tv_chengxiangyanglao_jfff_ycxdy.setText(info.getYcxdy());
        holder.tv_chengxiangyanglao_jfff_grzhylj.setText(info.getGrzhylj());
        holder.tv_chengxiangyanglao_jfff_lnbylj.setText(info.getLnbylj());
        holder.tv_chengxiangyanglao_jfff_hj.setText(info.getHj());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_chengxiangyanglao_jfff_ffny)
        public TextView tv_chengxiangyanglao_jfff_ffny;
        @BindView(R.id.tv_chengxiangyanglao_jfff_jcylj)
        public TextView tv_chengxiangyanglao_jfff_jcylj;
        @BindView(R.id.tv_chengxiangyanglao_jfff_ycxdy)
        public TextView tv_chengxiangyanglao_jfff_ycxdy;
        @BindView(R.id.tv_chengxiangyanglao_jfff_grzhylj)
        public TextView tv_chengxiangyanglao_jfff_grzhylj;
        @BindView(R.id.tv_chengxiangyanglao_jfff_lnbylj)
        public TextView tv_chengxiangyanglao_jfff_lnbylj;
        @BindView(R.id.tv_chengxiangyanglao_jfff_hj)
        public TextView tv_chengxiangyanglao_jfff_hj;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
