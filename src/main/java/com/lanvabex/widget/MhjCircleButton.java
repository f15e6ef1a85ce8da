/*
 * Draws a filled circle with text centred across it, sized only by its own attributes. The
 * constructor reads custom attributes with defaults and builds a text paint and a fill paint from
 * them. onMeasure then forces the view to the configured width and height. onDraw places a circle
 * whose radius is half the smaller side at the top-left corner and draws the text centred across
 * it.
 */
package com.lanvabex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanvabex.R;

public class MhjCircleButton extends View{
    private int mCircleWidth;
    private int mCircleHeight;
    private String mCircleText;
    private int mCircleTextColor;
    private int mCircleStrokeColor;
    private int mCircleBitmap;
    private int mCircleTextSize;
    private int mCircleStrokeWidth;
    private Paint mTextPaint, mCirclePaint;
    private int mTextHeight;
    private Paint mDrawablePaint;
    public MhjCircleButton(Context context) {
        this(context,null);
    }

    public MhjCircleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MhjCircleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MhjCircleButton);
        // Defaults are raw pixel counts, since getDimensionPixelSize returns its default unscaled.
        mCircleWidth = typedArray.getDimensionPixelSize(R.styleable.MhjCircleButton_circle_width,55);
        mCircleHeight = typedArray.getDimensionPixelSize(R.styleable.MhjCircleButton_circle_height,55);
        mCircleText = typedArray.getString(R.styleable.MhjCircleButton_circle_text);
        mCircleTextColor = typedArray.getColor(R.styleable.MhjCircleButton_circle_textColor, Color.BLACK);
        mCircleStrokeColor = typedArray.getColor(R.styleable.MhjCircleButton_circle_strokeColor, Color.parseColor("#dfdfdf"));
        mCircleBitmap = typedArray.getResourceId(R.styleable.MhjCircleButton_circle_bitmap, 0);
        mCircleTextSize = typedArray.getDimensionPixelSize(R.styleable.MhjCircleButton_circle_textSize,15);
        mCircleStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.MhjCircleButton_circle_strokeWidth,1);
        typedArray.recycle();

        // A missing or empty attribute becomes "" so the measure and draw calls in onDraw always
        // get a string.
        if(TextUtils.isEmpty(mCircleText)){
            mCircleText = "";
        }

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mCircleTextSize);
        mTextPaint.setColor(mCircleTextColor);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setStrokeWidth(mCircleStrokeWidth);

        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the line height less leading; onDraw uses
        // half of it to place the baseline.
        mTextHeight = (int) (metrics.descent - metrics.ascent - metrics.leading);
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(mCircleStrokeColor);
        mCirclePaint.setStrokeWidth(mCircleStrokeWidth);
        mCirclePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The division is on ints before the float conversion, so a 55 by 40 view gives radius 20
        // and a 55 by 55 view gives 27.
        float radius = Math.min(mCircleWidth, mCircleHeight)/2;
        // x where the text starts so its width is centred, e.g. radius 27 with 20 px of text
        // starts at (54 - 20) / 2 = 17.
        int showRadius = (int) ((radius*2- mTextPaint.measureText(mCircleText))/2);
        canvas.drawCircle(radius,radius,radius,mCirclePaint);
        canvas.drawText(mCircleText,showRadius,radius+mTextHeight/2,mTextPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measurement from the parent's specs with the attribute size, so layout
        // constraints do not change the circle.
        setMeasuredDimension(mCircleWidth,mCircleHeight);
    }
}
