/*
 * Renders CardMadeProcessInfo entries as rows of content, type and log time, and styles the first
 * row differently from the rest. getView reuses rows through a ViewHolder held in the row's tag,
 * fills the three texts, then picks one of two styles by position. Row 0 gets colored lines, dark
 * text, the newround image and a 15dp top margin on the round and time views. Every later row gets
 * grey lines and text, the lateround image and no top margin. The static helpers dp2px and
 * setMargins turn 15dp into pixels and apply it as a margin.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.CardMadeProcessInfo;

import java.util.ArrayList;

public class CardMadeProcessAdapter extends BaseAdapter {
    private Context context;
    private ArrayList list = new ArrayList();

    public CardMadeProcessAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Changes nothing when the view's layout params are not MarginLayoutParams; requestLayout is
     * needed because setting the margin fields alone does not start a new layout pass.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 密度转换成像素
     */
    public static int dp2px(Context context, float dp) {
        // applyDimension multiplies dp by the screen density and the cast truncates: at density
        // 1.5, 15dp gives 22.5, returned as 22; at density 2 it gives 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_cardmade, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        CardMadeProcessInfo info = (CardMadeProcessInfo) list.get(i);
        // A null element skips all binding, so a recycled row keeps the texts, colors and margins
        // of the item it showed before.
        if (info != null) {
            holder.tv_item_content.setText(info.getContent());
            holder.tv_item_type.setText(info.getType());
            holder.tv_item_time.setText(info.getLog_time());
            // Both branches set the same colors, image and margins, because a recycled row may
            // come from either position; leaving a setting out of one branch would carry the other
            // style over. tv1 and tv2 only get a color here; their text is not set.
            if (i == 0) {
                holder.line1.setBackgroundColor(Color.rgb(0x53, 0x97, 0xe8));
                holder.line2.setBackgroundColor(Color.rgb(0x53, 0x97, 0xe8));
                holder.tv1.setTextColor(Color.rgb(0x31, 0x31, 0x31));
                holder.tv2.setTextColor(Color.rgb(0x31, 0x31, 0x31));
                holder.tv_item_content.setTextColor(Color.rgb(0x31, 0x31, 0x31));
                holder.tv_item_type.setTextColor(Color.rgb(0x31, 0x31, 0x31));
                holder.iv_round.setImageDrawable(context.getResources().getDrawable(R.mipmap.newround));
                CardMadeProcessAdapter.setMargins(holder.iv_round, CardMadeProcessAdapter.dp2px(context, 15f), CardMadeProcessAdapter.dp2px(context, 15f), 0, 0);
                CardMadeProcessAdapter.setMargins(holder.tv_item_time, CardMadeProcessAdapter.dp2px(context, 15f), CardMadeProcessAdapter.dp2px(context, 15f), 0, 0);
            } else {
                holder.line1.setBackgroundColor(Color.rgb(160, 160, 160));
                holder.line2.setBackgroundColor(Color.rgb(160, 160, 160));
                holder.tv1.setTextColor(Color.rgb(0xa0, 0xa0, 0xa0));
                holder.tv2.setTextColor(Color.rgb(0xa0, 0xa0, 0xa0));
                holder.tv_item_content.setTextColor(Color.rgb(0xa0, 0xa0, 0xa0));
                holder.tv_item_type.setTextColor(Color.rgb(0xa0, 0xa0, 0xa0));
                CardMadeProcessAdapter.setMargins(holder.iv_round, CardMadeProcessAdapter.dp2px(context, 15f), 0, 0, 0);
                CardMadeProcessAdapter.setMargins(holder.tv_item_time, CardMadeProcessAdapter.dp2px(context, 15f), 0, 0, 0);
                holder.iv_round.setImageDrawable(context.getResources().getDrawable(R.mipmap.lateround));
            }
        }
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_item_content)
        public TextView tv_item_content;
        @BindView(R.id.tv_item_type)
        public TextView tv_item_type;
        @BindView(R.id.tv_item_time)
        public TextView tv_item_time;
        @BindView(R.id.line1)
        public TextView line1;
        @BindView(R.id.line2)
        public TextView line2;
        @BindView(R.id.iv_round)
        public ImageView iv_round;
        @BindView(R.id.tv2)
        public TextView tv2;
        @BindView(R.id.tv1)
        public TextView tv1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
