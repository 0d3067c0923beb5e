/*
 * Shows one row per CardinalInFormationInfo with seven values. The getters Aac001, Aac002, Aac003,
 * Aae041, Aae042, Aae140 and Jfjs each feed one TextView of item_cardinalinformation. Rows are
 * recycled through a ViewHolder kept in the row's tag and are refilled on every getView call. Only
 * getCount and getView read the list; getItem and getItemId return null and 0 for every position.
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
import com.landania.tsb.liuanapp.bean.CardinalInFormationInfo;

import java.util.ArrayList;

public class CardinalInFormationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList list = new ArrayList();

    /**
     * list is held by reference rather than copied, and it replaces the empty list made by the
     * field initializer.
     */
    public CardinalInFormationAdapter(Context context, ArrayList list) {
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
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_cardinalinformation, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Elements must be CardinalInFormationInfo and non-null; a null element throws on the
        // first getter call.
        CardinalInFormationInfo info = (CardinalInFormationInfo) list.get(i);
        holder.tv_pub_jsxx_grbh.setText(info.getAac001());
        holder.tv_pub_jsxx_zjhm.setText(info.getAac002());
        holder.tv_pub_jsxx_name.setText(info.getAac003());
        holder.tv_pub_jsxx_ksny.setText(info.getAae041());
        // The null test comes first so that equals is never called on null; both null and "" show
        // the literal 至今, and any other value is shown as is.
        if (info.getAae042() == null || info.getAae042().equals("")) {
            holder.tv_pub_jsxx_zzny.setText("至今");
        } else {
            holder.tv_pub_jsxx_zzny.setText(info.getAae042());
        }
        holder.tv_pub_jsxx_cbxz.setText(info.getAae140());
        holder.tv_pub_jsxx_jfjs.setText(info.getJfjs());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_pub_jsxx_grbh)
        public TextView tv_pub_jsxx_grbh;
        @BindView(R.id.tv_pub_jsxx_zjhm)
        public TextView tv_pub_jsxx_zjhm;
        @BindView(R.id.tv_pub_jsxx_name)
        public TextView tv_pub_jsxx_name;
        @BindView(R.id.tv_pub_jsxx_ksny)
        public TextView tv_pub_jsxx_ksny;
        @BindView(R.id.tv_pub_jsxx_zzny)
        public TextView tv_pub_jsxx_zzny;
        @BindView(R.id.tv_pub_jsxx_cbxz)
        public TextView tv_pub_jsxx_cbxz;
        @BindView(R.id.tv_pub_jsxx_jfjs)
        public TextView tv_pub_jsxx_jfjs;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
