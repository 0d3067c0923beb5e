/*
 * Supplies one row per MedicalPersonInfo from a caller-supplied list, writing seven text values
 * into layout item_medicalperson. getView reuses a recycled row and takes its ViewHolder from the
 * view's tag, or inflates a new row, binds a holder and tags the row with it. It then writes all
 * seven TextViews on every call, so a reused row shows only the current element's values.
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
import com.landania.tsb.liuanapp.bean.MedicalPersonInfo;

import java.util.ArrayList;

public class MedicalPersonAdapter extends BaseAdapter{
    /**
     * The constructor replaces this with the caller's list reference, so getCount and getView
     * always read that same list.
     */
    private ArrayList list = new ArrayList();
    private Context context;
    public MedicalPersonAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count equals the list size: one element gives a single row at position 0. A null
        // list passed to the constructor throws NullPointerException here.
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
        if(view != null) {
            // Only views created by this adapter carry a ViewHolder tag. The cast relies on the
            // widget passing back only those views.
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_medicalperson, null);
            holder = new ViewHolder(view);
            // Tagging the row lets later getView calls skip both inflation and the view lookups.
            view.setTag(holder);
        }
        // Each element must be a MedicalPersonInfo, or ClassCastException is thrown here.
        MedicalPersonInfo info = (MedicalPersonInfo) list.get(position);
        holder.tv_personmedical_xm.setText(info.getAac003());
        holder.tv_personmedical_cardid.setText(info.getAac002());
        holder.tv_personmedical_dqzhye.setText(info.getDqzhye());
        holder.tv_personmedical_snjzje.setText(info.getSnjzje());
        holder.tv_medicalperson_bnjfys.setText(info.getBnjfys());
        holder.tv_medicalperson_bnhrzhje.setText(info.getBnhrzhje());
        holder.tv_personmedical_dnzhzfljje.setText(info.getDnzhzfljje());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_personmedical_xm)
        public TextView tv_personmedical_xm;
        @BindView(R.id.tv_personmedical_cardid)
        public TextView tv_personmedical_cardid;
        @BindView(R.id.tv_personmedical_dqzhye)
        public TextView tv_personmedical_dqzhye;
        @BindView(R.id.tv_personmedical_snjzje)
        public TextView tv_personmedical_snjzje;
        @BindView(R.id.tv_medicalperson_bnjfys)
        public TextView tv_medicalperson_bnjfys;
        @BindView(R.id.tv_medicalperson_bnhrzhje)
        public TextView tv_medicalperson_bnhrzhje;
        @BindView(R.id.tv_personmedical_dnzhzfljje)
        public TextView tv_personmedical_dnzhzfljje;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
