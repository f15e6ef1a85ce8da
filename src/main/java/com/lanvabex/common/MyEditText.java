/*
 * Text field that, after its normal drawing, strokes a one-pixel line along its bottom edge in a
 * fixed colour set once in the constructor.
 */
package com.lanvabex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {
	private Paint paint = new Paint();

	public MyEditText(Context context, AttributeSet attrs ) {  
		super(context, attrs);  
		paint.setStyle(Paint.Style.STROKE);  
	    paint.setColor(Color.rgb(180, 191, 184)); 
	}
	
	@Override  
	protected void onDraw(Canvas canvas) {  
	    super.onDraw(canvas);  
	    // 在底部画一条下划线
	    canvas.drawLine(0, this.getHeight()-1, this.getWidth() - 1, this.getHeight() - 1, paint);  
	} 
   
}
