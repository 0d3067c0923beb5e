/*
 * Shows one row per element of a caller-supplied list, filling six TextViews of layout
 * item_jmyanglaojf_info from a JuMinYangLaoJiaoFeiInfo. getView reuses a recycled row and the
 * ViewHolder stored in its tag when one is offered. Otherwise it inflates a new row, binds a
 * holder and tags the row with it. All six texts are written on every call, so recycled rows show
 * only the current element.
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
import com.landania.tsb.liuanapp.bean.JuMinYangLaoJiaoFeiInfo;

import java.util.ArrayList;

public class JuMingYangLaoJiaoFeiAdapter extends BaseAdapter{
    /**
     * Overwritten by the constructor with the caller's list reference. Later changes to that list
     * are what getCount and getView see.
     */
    private ArrayList list = new ArrayList();
    private Context context;
    public JuMingYangLaoJiaoFeiAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // One row per element, so a list of five gives positions 0 to 4. A null list passed to the
        // constructor makes this throw NullPointerException.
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
            // Depends on every row this adapter creates having been tagged with its holder in the
            // branch below.
            holder = (ViewHolder) view.getTag();
        } else {
            // The row is inflated without attaching it to parent, because the list widget adds the
            // returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_jmyanglaojf_info, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The list must hold only JuMinYangLaoJiaoFeiInfo objects, or this throws
        // ClassCastException.
        JuMinYangLaoJiaoFeiInfo info = (JuMinYangLaoJiaoFeiInfo) list.get(position);
        holder.tv_chengxiangyanglao_jfmx_jfbz.setText(info.getAaa041());
        holder.tv_chengxiangyanglao_jfmx_jfje.setText(info.getSr_grjf());
        holder.tv_chengxiangyanglao_jfmx_btje.setText(info.getSr_zfbt());
        holder.tv_chengxiangyanglao_jfmx_djje.setText(info.getSr_zfdj());
        holder.tv_chengxiangyanglao_jfmx_qtje.setText(info.getSr_qita());
        holder.tv_chengxiangyanglao_jfmx_jfhj.setText(info.getSr_hj());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_chengxiangyanglao_jfmx_jfbz)
        public TextView tv_chengxiangyanglao_jfmx_jfbz;
        @BindView(R.id.tv_chengxiangyanglao_jfmx_jfje)
        public TextView tv_chengxiangyanglao_jfmx_jfje;
        @BindView(R.id.tv_chengxiangyanglao_jfmx_btje)
        public TextView tv_chengxiangyanglao_jfmx_btje;
        @BindView(R.id.tv_chengxiangyanglao_jfmx_djje)
        public TextView tv_chengxiangyanglao_jfmx_djje;
        @BindView(R.id.tv_chengxiangyanglao_jfmx_qtje)
        public TextView tv_chengxiangyanglao_jfmx_qtje;
        @BindView(R.id.tv_chengxiangyanglao_jfmx_jfhj)
        public TextView tv_chengxiangyanglao_jfmx_jfhj;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
