/*
 * Provides a frame overlay for empty or failed content. It inflates a layout holding an
 * empty-state panel with an image, a retry button and an add button, and exposes methods that
 * toggle each part. The panel and the retry button are shown and hidden independently of each
 * other. The retry and add setters install click listeners that forward to the given callbacks.
 */
package com.lanvabex.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvabex.R;

public class EmptyView extends FrameLayout {
    private RelativeLayout mEmptyLayout;
    private Button mBtnError;
    private Button mBtnAddInfrared;
    private OnErrorClickListener listener;
    private OnAddClickListener mAddListener;
    private ImageView ivEmpty;

    public EmptyView(@NonNull Context context) {
        // Each constructor chains down to the three-argument one, which does all the inflation.
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout directly, so the lookups below search
        // the attached tree.
        View layoutView = inflater.inflate(R.layout.view_empty, this);
        mEmptyLayout = layoutView.findViewById(R.id.layout_empty);
        mBtnError = layoutView.findViewById(R.id.btn_error);
        ivEmpty = layoutView.findViewById(R.id.iv_empty);
        mBtnAddInfrared = layoutView.findViewById(R.id.infraredadd);
    }

    /**
     * 显示空布局
     */
    public void showEmptyView() {
        mEmptyLayout.setVisibility(VISIBLE);
    }


    /**
     * Works like showEmptyView(), but also shows the add button when isAdd is true and hides it
     * otherwise; the no-argument form leaves that button unchanged.
     */
    public void showEmptyView(boolean isAdd) {
        mEmptyLayout.setVisibility(VISIBLE);
        mBtnAddInfrared.setVisibility(isAdd ? VISIBLE : GONE);
    }

    /**
     * Takes a drawable resource id and sets it as the empty-state image.
     */
    public void setEmptyView(int drawable) {
        ivEmpty.setImageResource(drawable);
    }

    /**
     * 隐藏空布局
     */
    public void hideEmptyView() {
        mEmptyLayout.setVisibility(GONE);
    }

    /**
     * 显示重试按钮
     */
    public void showErrorView() {
        mBtnError.setVisibility(VISIBLE);
    }

    /**
     * 隐藏重试按钮
     */
    public void hideErrorView() {
        mBtnError.setVisibility(GONE);
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        mAddListener = listener;
        mBtnAddInfrared.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddListener.onAdd();
            }
        });
    }

    /**
     * 设置重试按钮点击事件
     */
    public void setOnErrorClickListener(final OnErrorClickListener listener) {
        mBtnError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured listener is checked at click time, so passing null installs a click
                // handler that does nothing.
                if (listener != null) {
                    listener.onErrorClick();
                }
            }
        });
    }

    /**
     * 重试按钮点击回调
     */
    public interface OnErrorClickListener {
        void onErrorClick();
    }

    public interface OnAddClickListener {
        void onAdd();
    }
}
