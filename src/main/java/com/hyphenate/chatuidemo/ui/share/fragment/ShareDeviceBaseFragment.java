package com.hyphenate.chatuidemo.ui.share.fragment;

import android.support.v4.app.Fragment;

/**
 * A page of the share hub that loads its list when it becomes the page shown (onLazyLoad) and is
 * told when it stops being shown (onInvisible).
 */
public abstract class ShareDeviceBaseFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onLazyLoad();
        } else {
            onInvisible();
        }
    }

    public abstract void onLazyLoad();

    protected abstract void onInvisible();
}
