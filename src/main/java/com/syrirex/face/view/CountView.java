/*
 * Draws a white ring centred in the view, a grey arc over it that shows count out of max going
 * clockwise from the top, and the count as bold text in the middle. setCount can be called from
 * any thread. It updates both fields under the view's monitor and posts an invalidate, and onDraw
 * reads the fields under the same lock.
 */
package com.syrirex.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示计数进度的圆环组件
 */
public class CountView extends View {

  private Integer m_Count = 0;
  /**
   * setCount only accepts a positive max, so the modulo and the division in onDraw never divide by
   * zero.
   */
  private int m_Max = 8;

  public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public CountView(Context context) {
    this(context, null);
  }

  public CountView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);

  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth() / 2;
    int hight = getHeight() / 2;
    // The radius is half of the smaller half-dimension; for example, a 400x300 view gives centre
    // (200,150), radius 75 and stroke width 9.
    int radio = 0;
    if (width > hight) {
      radio = hight / 2;
    } else {
      radio = width / 2;
    }

    Paint paint = new Paint();
    paint.setColor(0xffffffff);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(radio / 8);
    paint.setAntiAlias(true);
    canvas.drawCircle(width, hight, radio, paint);
    synchronized (CountView.this) {    //同步
      // A count that is a multiple of max, including 0 and a full 8 of 8, draws no arc; a count of
      // 3 of 8 sweeps 135 degrees from 270, the top of the circle.
      if ((m_Count % m_Max) != 0) {
        paint.setColor(0xffa6a6a6);
        paint.setStrokeWidth(radio / 8);
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(width - radio, hight - radio, width + radio, hight + radio);
        canvas.drawArc(rectF, 270, (m_Count * 360) / m_Max, false,
            paint);  //根据进度画圆弧
      }
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(0xffa6a6a6);
      paint.setTextSize(getFontSize(60));
      paint.setTypeface(Typeface.DEFAULT_BOLD);    //黑体字
      float textWidth = paint.measureText(m_Count + "");   //文字宽度
      // The width of "8" stands in for the text height, and half of it lowers the baseline so the
      // digits sit roughly on the centre.
      float textHight = paint.measureText("8");
      canvas.drawText(m_Count + "", width - (textWidth / 2), hight + (textHight / 2),
          paint);    //画出计数
    }
  }

  public int getFontSize(int n) {
    float fontSize = 0.0f;

    // Scales against a 180x342 reference size; a 360x684 view gives a factor of 2, so a size of 60
    // becomes 120.
    fontSize = Math.min((float) getWidth() / 180, (float) getHeight() / 342);
    n = (int) (fontSize * n);
    return n;
  }

  public void setCount(int nMax, int nCount) {
    synchronized (CountView.this) {    //同步
      if (nMax > 0) {
        m_Max = nMax;
      }
      m_Count = nCount;
    }
    postInvalidate();
  }
}
