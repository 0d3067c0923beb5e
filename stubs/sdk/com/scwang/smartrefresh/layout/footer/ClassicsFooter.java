// Stand-in for SmartRefreshLayout 1.0.x's footer.ClassicsFooter: a text line below the content
// whose state text SmartRefreshLayout sets while pulling and loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
