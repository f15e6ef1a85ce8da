/*
 * Shows a full-screen talkback panel anchored to the bottom of the activity window, with a close
 * button, a status text and a press-and-hold talk button. Holding the button shows a ring view and
 * calls isstart on the DismissListener. Releasing or cancelling hides the ring and calls isstop.
 * setMsg routes status text through a Handler so the text is applied on that handler's thread, and
 * dismiss notifies the listener before the window closes.
 */
package com.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvabex.smart.R;
import com.videogo.util.Utils;
import com.videogo.widget.RingView;

public class XFPopup extends PopupWindow {
    /**
     * May be null; every callback site checks it before calling.
     */
    DismissListener dismissListener;
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
    Activity activity;
    TextView tv_content;
    RingView mTalkRingView;
    Button mTalkBackControlBtn;
    public XFPopup(final Activity activity) {
        this.activity = activity;
        //加载弹框中的界面
        ViewGroup menuView = (ViewGroup) LayoutInflater.from(
                activity.getApplicationContext()).inflate(
                R.layout.realplay_talkback_wnd, null, true);
        //设置menuView的焦点
        menuView.setFocusable(true);
        menuView.setFocusableInTouchMode(true);
        ImageButton tv_cha = (ImageButton)menuView.findViewById(R.id.talkback_close_btn);
        tv_cha.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
         tv_content = (TextView) menuView.findViewById(R.id.tv_content);
        mTalkRingView = (RingView) menuView.findViewById(R.id.talkback_rv);
        mTalkBackControlBtn = (Button) menuView.findViewById(R.id.talkback_control_btn);
        //开始说话
        mTalkBackControlBtn.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every branch returns false, so the event is not consumed here and the button's
                // own touch handling still runs.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if (v.getId() == R.id.talkback_control_btn) {
                            mTalkRingView.setVisibility(View.VISIBLE);
                            if(dismissListener != null){
                                dismissListener.isstart();
                            }
                            return false;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Cancel is treated like release, so the ring is hidden and isstop fires even
                    // when the gesture is interrupted.
                    case MotionEvent.ACTION_UP:
                        if (v.getId() == R.id.talkback_control_btn) {
                            mTalkRingView.setVisibility(View.GONE);
                            if(dismissListener != null){
                                dismissListener.isstop();
                            }
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                return false;
            }
        });

        Utils.dip2px(activity.getApplicationContext(), 300);

        // 设置弹出窗体的View
        this.setContentView(menuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出框可获取焦点
        this.setFocusable(true);

        this.setAnimationStyle(R.style.popwindowUpAnim);

        // This later call overrides the earlier setFocusable(true), so the popup is shown without
        // taking key focus.
        this.setFocusable(false);// 设置非PopupWindow区域可触摸
        this.setOutsideTouchable(false);
        this.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        this.update();

        // Posted so it runs after layout, when the button's height is known. Half that height
        // becomes the ring's minimum radius, with a distance of 22 dp.
        mTalkRingView.post(new Runnable() {
            @Override
            public void run() {
                if (mTalkRingView != null) {
                    mTalkRingView.setMinRadiusAndDistance(mTalkBackControlBtn.getHeight() / 2.0f,
                            Utils.dip2px(activity.getApplicationContext(), 22));
                }
            }
        });
    }

    /**
     * Created with no looper argument while the popup is being constructed, so it delivers
     * messages on the looper of the constructing thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg);
            if(tv_content != null){
                tv_content.setText(msg.obj.toString());
            }
        }
    };
    /**
     * Can be called from another thread. The text changes later inside handleMessage, not during
     * this call.
     */
    public void setMsg(String msg){
        Message message = Message.obtain();
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * The close button also goes through this override, so isdismiss fires before the window
     * closes for it and for any other caller of dismiss.
     */
    @Override
    public void dismiss() {
        if(dismissListener != null){
            dismissListener.isdismiss();
        }
        super.dismiss();
    }

    public interface  DismissListener{
        void isdismiss();
        void isstart();
        void isstop();
    }

}
