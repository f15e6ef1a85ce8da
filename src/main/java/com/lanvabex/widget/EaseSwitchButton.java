/*
 * Holds the on/off state only as which of two stacked full-size views is visible: green for on,
 * grey for off. There is no separate state field, so the tap handler and both setters read or
 * write that visibility.
 */
package com.lanvabex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An on/off switch: a tap flips it and tells the listener; openSwitch and closeSwitch set it without
 * telling anyone.
 */
public class EaseSwitchButton extends FrameLayout {

    public interface OnSwitchStateChangeListener {
        /**
         * Both callbacks get the switch and its view id. The tap handler always passes true as
         * open's third argument and never reads either return value.
         */
        boolean open(EaseSwitchButton switchView, int dev_id, boolean tage);

        boolean close(EaseSwitchButton switchView, int dev_id);
    }

    public ImageView openImage;
    public ImageView closeImage;
    private OnSwitchStateChangeListener listener;

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        openImage = new ImageView(context);
        openImage.setBackgroundColor(Color.parseColor("#71c211"));
        closeImage = new ImageView(context);
        closeImage.setBackgroundColor(Color.parseColor("#adadad"));
        addView(openImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(closeImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Closing here makes a new switch start off before any listener can be set.
        closeSwitch();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is judged before flipping: a visible green view means the switch was
                // on, so the tap turns it off.
                if (openImage.getVisibility() == VISIBLE) {
                    closeSwitch();
                    if (listener != null) {
                        listener.close(EaseSwitchButton.this, getId());
                    }
                } else {
                    openSwitch();
                    if (listener != null) {
                        listener.open(EaseSwitchButton.this, getId(), true);
                    }
                }
            }
        });
    }

    public void setSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public void openSwitch() {
        openImage.setVisibility(VISIBLE);
        closeImage.setVisibility(INVISIBLE);
    }

    public void closeSwitch() {
        openImage.setVisibility(INVISIBLE);
        closeImage.setVisibility(VISIBLE);
    }
}
