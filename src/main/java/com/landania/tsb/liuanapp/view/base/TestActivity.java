/*
 * Plain activity that shows the demo layout and keeps a reference to its image view. It extends
 * Activity directly, so none of the BaseActivity hooks or dialogs apply.
 */
package com.landania.tsb.liuanapp.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.landania.tsb.liuanapp.R;

public class TestActivity extends Activity {
    ImageView iv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_demo);
        iv= (ImageView) findViewById(R.id.iv_test);
    }
}
