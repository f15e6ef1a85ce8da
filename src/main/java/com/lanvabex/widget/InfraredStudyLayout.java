/*
 * Shows a screen-wide panel for stepping through a list of TVKeyBean keys one at a time and
 * reports taps on the shown key. keyIndex is a 1-based position in the list, shown in the caption
 * as position over list size. A tap on the controller image passes the bean at keyIndex - 1 and
 * that zero-based index to the listener. Each step looks up the public field of the infrared
 * type's class whose InfraredKey id equals the bean's key and shows the drawable named in that
 * annotation. setData must run before the buttons or image are used, and setInfraredType before
 * any step.
 */
package com.lanvabex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvabex.R;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;
import com.lanvabex.v2.entity.infrared.bean.TVKeyBean;
import com.lanvabex.v2.entity.infrared.common.InfraredType;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class InfraredStudyLayout extends RelativeLayout {
    private Context mContext;
    ImageButton btnPre;
    ImageButton btnNext;
    private TextView tvStudyKey;
    private ImageView ivController;
    /**
     * 1-based position in tvKeyBeanList; setData sets it to 0 for an empty list.
     */
    private int keyIndex = 1;

    private int totalKey;
    private ArrayList<TVKeyBean> tvKeyBeanList;

    private OnKeyClickListener listener;
    private InfraredType infraredType;

    public interface OnKeyClickListener {
        void onKeyClick(View view, TVKeyBean key, int id);
    }

    public void setOnKeyClick(OnKeyClickListener listener) {
        this.listener = listener;
    }

    public InfraredStudyLayout(Context context) {
        this(context, null);
    }

    public InfraredStudyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfraredStudyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutParams params = new LayoutParams(0,0);
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = LayoutParams.WRAP_CONTENT;
        View lay= LayoutInflater.from(context).inflate(R.layout.layout_study_tv, null);
        lay.setLayoutParams(params);
        addView(lay);
        setGravity(Gravity.CENTER);
        btnPre = (ImageButton) lay .findViewById(R.id.study_pre);
        btnNext = (ImageButton) lay.findViewById(R.id.study_next);
        ivController = (ImageView) lay.findViewById(R.id.study_controller);
        tvStudyKey = (TextView) lay.findViewById(R.id.study_key);

        // Before setData the caption reads (1/0), since totalKey is still 0.
        tvStudyKey.setText("测试按键 (" + keyIndex + "/" + totalKey + ")");
        ivController.setImageResource(R.drawable.icon_tv_on);
        btnPre.setVisibility(INVISIBLE);

        btnPre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _studyPre(v);
            }
        });
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _studyNext();
            }
        });
        ivController.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // keyIndex is 0 only for an empty list, so this guard keeps the list lookup from
                // running with index -1.
                if (listener != null && keyIndex > 0) {
                    listener.onKeyClick(v, tvKeyBeanList.get(keyIndex - 1), keyIndex - 1);
                }
            }
        });
    }

    private void _studyPre(View v) {
        // Position 1 is the first key, so there is nothing earlier; going from 2 to 1 also hides
        // btnPre.
        if (keyIndex <= 1) {
            return;
        }
        if (btnNext.getVisibility() == View.INVISIBLE) {
            btnNext.setVisibility(VISIBLE);
        }
        keyIndex--;
        tvStudyKey.setText("测试按键 (" + keyIndex + "/" + totalKey + ")");
        if (keyIndex <= 1) {
            btnPre.setVisibility(INVISIBLE);
        }
        _setImageRes();

    }

    private void _studyNext() {
        // Bounded by the list size, while the hide check below uses totalKey; the two are equal as
        // of setData.
        if (keyIndex >= tvKeyBeanList.size()) {
            return;
        }
        if (btnPre.getVisibility() == View.INVISIBLE) {
            btnPre.setVisibility(VISIBLE);
        }
        keyIndex++;
        tvStudyKey.setText("测试按键 (" + keyIndex + "/" + totalKey + ")");
        if (keyIndex >= totalKey) {
            btnNext.setVisibility(INVISIBLE);
        }
        _setImageRes();
    }

    private void _setImageRes() {
        // Converts the 1-based position to a list index, e.g. keyIndex 3 reads the bean at index
        // 2. If several fields match, the last one's drawable is the one left showing.
        TVKeyBean bean = tvKeyBeanList.get(keyIndex - 1);

        Field[] fields = infraredType.getClass()
                .getFields();
        for (Field f : fields) {
            InfraredKey key = f.getAnnotation(InfraredKey.class);
            if (key == null) {
                continue;
            }
            if (key.id() == bean.getKey()) {
                int res = mContext.getResources().getIdentifier(key.res(),
                        "drawable", mContext.getPackageName());
                setImageRes(res);
            }
        }

    }

    public void setInfraredType(InfraredType type) {
        infraredType = type;
    }

    public void setImageRes(int resId) {
        ivController.setImageResource(resId);
    }

    /**
     * Keeps the given list itself and resets to the first key. An empty list gives (0/0) with both
     * buttons hidden, and a single key hides btnNext.
     */
    public void setData(ArrayList<TVKeyBean> tvKeyBeanList) {
        this.tvKeyBeanList = tvKeyBeanList;
        totalKey = this.tvKeyBeanList.size();
        keyIndex = this.tvKeyBeanList.size() == 0 ? 0 : 1;
        tvStudyKey.setText("测试按键 (" + keyIndex + "/" + totalKey + ")");
        if (totalKey <= 1) {
            btnNext.setVisibility(INVISIBLE);
        } else {
            btnNext.setVisibility(VISIBLE);
        }
        btnPre.setVisibility(INVISIBLE);
    }

    /**
     * Sets the position and steps forward once, e.g. next(2) with five keys shows (3/5).
     */
    public void next(int key) {
        keyIndex = key;
        _studyNext();
    }

}
