// Stand-in for SmartRefreshLayout 1.0.x's header.ClassicsHeader: a text line above the content
// whose state text SmartRefreshLayout sets while pulling and refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
