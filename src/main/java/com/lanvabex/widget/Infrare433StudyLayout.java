/*
 * Shows a screen-wide study panel that steps a channel number between 0 and 16 with previous and
 * next buttons and reports taps on its controller image. setData reads the public fields of an
 * InfraredType's class and its Infrare433Device annotation, which supply the key ids used later. A
 * tap on the image scans those fields by Infrare433Key id, records the study key in studyField,
 * and passes the key matching keyIndex with the current channel to the listener. setData must run
 * before the image is tapped, and setInfraredType before the buttons are used, because those paths
 * read the stored fields and type.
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
import com.lanvabex.v2.entity.infrared.annotation.Infrare433Device;
import com.lanvabex.v2.entity.infrared.annotation.Infrare433Key;
import com.lanvabex.v2.entity.infrared.common.InfraredType;
import com.lanvabex.v2.entity.infrared.common.infrare_433.CURTAIN;

import java.lang.reflect.Field;

public class Infrare433StudyLayout extends RelativeLayout {
    private Context mContext;
    ImageButton btnPre;
    ImageButton btnNext;
    private TextView tvStudyKey;
    private TextView tvStudyKeyTip;
    private ImageView ivController;
    /**
     * Annotation id of the key handed to the listener; setData sets it from the device's firstKey.
     */
    private int keyIndex = 1;
    /**
     * Current channel shown in the caption and passed as the listener's id; the buttons keep it
     * between 0 and totalKey.
     */
    private int chanid = 0;
    /**
     * Annotation id of the field that getField records as studyField; setData sets it from the
     * device's studyid.
     */
    private int studyId = 1;
    private int totalKey;
    private Field[] tvKeyBeanList;

    /**
     * Set as a side effect of getField or through setStudyField.
     */
    private Field studyField;


    private OnKeyClickListener listener;
    private InfraredType infraredType;

    public interface OnKeyClickListener {
        void onKeyClick(View view, Field field, int id);
    }

    public void setOnKeyClick(OnKeyClickListener listener) {
        this.listener = listener;
    }

    public Infrare433StudyLayout(Context context) {
        this(context, null);
    }

    public Infrare433StudyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Infrare433StudyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutParams params = new LayoutParams(0, 0);
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = LayoutParams.WRAP_CONTENT;
        View lay = LayoutInflater.from(context).inflate(R.layout.layout_study_tv, null);
        lay.setLayoutParams(params);
        addView(lay);
        setGravity(Gravity.CENTER);
        btnPre = (ImageButton) lay.findViewById(R.id.study_pre);
        btnNext = (ImageButton) lay.findViewById(R.id.study_next);
        ivController = (ImageView) lay.findViewById(R.id.study_controller);
        tvStudyKey = (TextView) lay.findViewById(R.id.study_key);
        tvStudyKeyTip = (TextView) lay.findViewById(R.id.study_key_tip);

        // totalKey is still 0 here, so the caption reads (0/0) until setData runs.
        tvStudyKey.setText("通道 (" + chanid + "/" + totalKey + ")");


        tvStudyKeyTip.setVisibility(VISIBLE);

        ivController.setImageResource(R.drawable.icon_tv_on);
        // The channel starts at 0, so there is nothing to step back to.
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
                if (listener != null) {
                    Field field = getField();
                    listener.onKeyClick(v, field, chanid);
                }
            }
        });

    }


    /**
     * Checks studyId before keyIndex, so a field whose id equals both becomes studyField and is
     * not returned. When several fields share keyIndex, the last one wins. Returns null if none
     * match.
     */
    private Field getField() {
        Field field = null;
        Field[] kf = tvKeyBeanList;
        for (Field f : kf) {
            Infrare433Key key = f.getAnnotation(Infrare433Key.class);
            if (key == null) {
                continue;
            }

            if (studyId == key.id()) {
                studyField = f;
            } else if (keyIndex == key.id()) {
                field = f;
            }


        }
        return field;
    }

    private void _studyPre(View v) {
        if (chanid < 0) {
            return;
        }
        if (btnNext.getVisibility() == View.INVISIBLE) {
            btnNext.setVisibility(VISIBLE);
        }
        // Hiding btnPre once the channel reaches 0 keeps clicks from stepping it lower, e.g. 1
        // becomes 0 and the button disappears.
        chanid--;
        tvStudyKey.setText("通道 (" + chanid + "/" + totalKey + ")");
        if (chanid <= 0) {
            btnPre.setVisibility(INVISIBLE);
        }
        _setImageRes();

    }

    private void _studyNext() {
        if (chanid >= totalKey) {
            return;
        }
        if (btnPre.getVisibility() == View.INVISIBLE) {
            btnPre.setVisibility(VISIBLE);
        }
        // Stepping from 15 to 16 hides btnNext; later calls return at the guard without changing
        // anything.
        chanid++;
        tvStudyKey.setText("通道 (" + chanid + "/" + totalKey + ")");
        if (chanid >= totalKey) {
            btnNext.setVisibility(INVISIBLE);
        }
        _setImageRes();
    }

    /**
     * Sets the image to the drawable named by the field whose Infrare433Key id equals the device's
     * firstKey, so every step shows that same key's image whatever the channel.
     */
    private void _setImageRes() {
        Field[] fields = infraredType.getClass()
                .getFields();
        Infrare433Device device = infraredType.getClass().getAnnotation(Infrare433Device.class);
        for (Field f : fields) {
            Infrare433Key key = f.getAnnotation(Infrare433Key.class);
            if (key == null) {
                continue;
            }
            if (key.id() == device.firstKey()) {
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

    public void setData(InfraredType type) {
        Field[] fields = type.getClass().getFields();

        Infrare433Device device = type.getClass().getAnnotation(Infrare433Device.class);

        // The channel count is 16 for every type, and the caption is built the same way for
        // curtains and the rest.
        totalKey = 16;
        if (type instanceof CURTAIN) {
            tvStudyKey.setText("通道 (" + chanid + "/" + totalKey + ")");
        } else {
            tvStudyKey.setText("通道 (" + chanid + "/" + totalKey + ")");
        }
        tvKeyBeanList = fields;
        keyIndex = device.firstKey();
        studyId = device.studyid();
        if (totalKey <= 1) {
            btnNext.setVisibility(INVISIBLE);
        }
    }

    /**
     * Stores the given channel and then steps once, so next(3) shows (4/16), while next(16) stops
     * at the guard and leaves the caption as it was.
     */
    public void next(int chanid) {
        this.chanid = chanid;
        _studyNext();
    }

    public Field getStudyField() {
        return studyField;
    }

    public void setStudyField(Field studyField) {
        this.studyField = studyField;
    }
}
