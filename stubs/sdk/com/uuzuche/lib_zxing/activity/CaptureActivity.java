// Stand-in for the QR scan screen com.uuzuche.lib_zxing.activity.CaptureActivity. There is no
// camera here: the code is typed into a text field instead of scanned. "确定" returns RESULT_OK with
// extras result_type 1 and result_string = the text, or result_type 2 (failure) when the field is
// empty; back returns RESULT_CANCELED without data. A test sets `input` and clicks `confirm`.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    public EditText input;
    public Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setHint("请输入二维码内容");
        confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = input.getText().toString();
                Intent data = new Intent();
                data.putExtra("result_type", code.isEmpty() ? 2 : 1);
                data.putExtra("result_string", code);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        layout.addView(input);
        layout.addView(confirm);
        setContentView(layout);
    }
}
