// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// FrameLayout around one content view. A vertical drag that the content cannot follow (down at its
// top, up at its bottom) moves the content by half the finger's way; let go at 60dp or more, a drag
// down starts a refresh and calls OnRefreshListener, a drag up starts a load-more and calls
// OnLoadmoreListener (only while load-more is enabled). autoRefresh/autoLoadmore start them
// without a drag. The header/footer text shows the state until finishRefresh/finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int threshold;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private float offset;
    private final Runnable close = new Runnable() {
        @Override
        public void run() {
            move(0);
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setRefreshHeader(ClassicsHeader header) {
        removeView(this.header);
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP));
        move(offset);
    }

    @Override
    public void setRefreshFooter(ClassicsFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.BOTTOM));
        move(offset);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        removeCallbacks(close);
        if (header != null) {
            header.setText("正在刷新...");
        }
        move(threshold);
        refreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadmore() {
        if (refreshing || loading || !enableLoadmore || loadmoreListener == null) {
            return false;
        }
        loading = true;
        removeCallbacks(close);
        if (footer != null) {
            footer.setText("正在加载...");
        }
        move(-threshold);
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            finish(header, "刷新完成");
        }
    }

    @Override
    public void finishLoadmore() {
        finishLoadmore(true);
    }

    @Override
    public void finishLoadmore(boolean success) {
        if (loading) {
            loading = false;
            finish(footer, success ? "加载完成" : "加载失败");
        }
    }

    private void finish(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
        postDelayed(close, 300);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return !refreshing && !loading && Math.abs(dy) > touchSlop && canPull(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (!refreshing && !loading) {
            float dy = ev.getY() - downY;
            float o = action != MotionEvent.ACTION_CANCEL && canPull(dy) ? dy / 2 : 0;
            if (action == MotionEvent.ACTION_MOVE) {
                move(o);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                move(0);
                if (o >= threshold) {
                    autoRefresh();
                } else if (o <= -threshold) {
                    autoLoadmore();
                }
            }
        }
        return true;
    }

    /**
     * A drag down needs the content at its top, a drag up the content at its bottom.
     */
    private boolean canPull(float dy) {
        View content = content();
        if (dy > 0) {
            return refreshListener != null && (content == null || !content.canScrollVertically(-1));
        }
        return dy < 0 && enableLoadmore && loadmoreListener != null
                && (content == null || !content.canScrollVertically(1));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /**
     * Offsets are applied at once here, with no animation, unlike the library, which animates the
     * header, footer and content to a new offset.
     */
    private void move(float o) {
        offset = o;
        View content = content();
        if (content != null) {
            content.setTranslationY(o);
        }
        if (header != null) {
            header.setVisibility(o > 0 ? VISIBLE : GONE);
            header.setTranslationY(o - threshold);
            if (!refreshing) {
                header.setText(o >= threshold ? "释放立即刷新" : "下拉刷新");
            }
        }
        if (footer != null) {
            footer.setVisibility(o < 0 ? VISIBLE : GONE);
            footer.setTranslationY(o + threshold);
            if (!loading) {
                footer.setText(-o >= threshold ? "释放立即加载" : "上拉加载更多");
            }
        }
    }
}
