/*
 * Hosts two share fragments in a ViewPager whose title is a two-button RadioGroup, and keeps the
 * two in sync whether the user taps a button or swipes. Switching pages also sets the static
 * ShareDeviceActivity.isDeleteAndPermissEnable flag: true on the to-friend page and false on the
 * from-friend page. onDestroy sets it back to true. The friend id and name from the intent extras
 * are saved in PreferenceManager, where MHJShareSceneActivity reads the id. The fragments use the
 * listener callbacks to control the back key and the right-hand title, and that title's tag
 * decides whether a tap cancels or opens the share choice. An ADAPTER broadcast reloads the
 * visible fragment.
 */
package com.hyphenate.chatuidemo.ui.share;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.db.SharedSceneEntity;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceBaseFragment;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceFromFriend;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceToFriend;
import com.lanvabex.BaseActivity;
import com.lanvabex.common.MhjCommonTools;
import com.lanvabex.entity.MhjDevice;
import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.utils.PreferenceManager;

import java.util.ArrayList;

public class SharedActivity extends BaseActivity implements ShareDeviceToFriend.OnPopupWindowDismissListener {

    /**
     * Broadcast sent when the right title is tapped in cancel mode; its extras carry "bottom" set
     * to true.
     */
    public static final String ACTION = "com.lanvabex.share.device.bottom";

    /**
     * Action that, when received, makes the fragment on the current page reload.
     */
    public static final String ADAPTER = "com.lanvabex.share.device.adapter";

    public static final String SCENE = "com.lanvabex.share.scene.adapter";

    /**
     * These values are stored as the right title's tag by rightTitleStateChange and read back in
     * onRightTitleClick.
     */
    public static final int TAG_SHARE = 0x1110;//分享

    public static final int TAG_CANCEL = 0x1111;//取消

    private TextView mRightTitle;//右侧标题
    private RadioGroup mTitleRadioGroup;
    private RadioButton mShareDeviceFromFriend;//来自好友的分享
    private RadioButton mShareDeviceToFriend;//分享至好友
    private ViewPager mViewPager;
    private int currentSelectedIndex = 0;//现在中选中的RadioButton的索引
    private int friendId;
    private String friendName;
    /**
     * Created along with the activity and handed out by the pager adapter, so the same instances
     * are reused.
     */
    private ShareDeviceToFriend mShareToFragment = new ShareDeviceToFriend();
    private ShareDeviceFromFriend mShareFromFragment = new ShareDeviceFromFriend();

    /**
     * Set by the fragments through dismiss; while false, the back key is ignored.
     */
    private boolean isCanBack = true;

    private static final int REQUEST_SHARE_DEVICE = 100;
    private static final int REQUEST_SHARE_SCENE = 101;

    @Override
    public void dismiss(boolean isDismiss) {
        isCanBack = isDismiss;
    }

    @Override
    public void rightTitleStateChange(int rightTitleStateTag) {
        switch (rightTitleStateTag) {
            case TAG_SHARE:
                mRightTitle.setText("分享");
                break;
            default:
                mRightTitle.setText("取消");
                break;
        }
        mRightTitle.setTag(rightTitleStateTag);
    }

    /**
     * Java runs field initializers in source order, so both fragment fields above are already set
     * here; the indexes match the pager positions and the radio children.
     */
    private ShareDeviceBaseFragment fragments[] = {mShareToFragment, mShareFromFragment};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shared;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        mRightTitle = (TextView) findViewById(R.id.title_share);
        mViewPager = (ViewPager) findViewById(R.id.share_device_viewPager);
        mShareDeviceFromFriend = (RadioButton) findViewById(R.id.share_device_from_friend);
        mShareDeviceToFriend = (RadioButton) findViewById(R.id.share_divice_to_friend);
        mTitleRadioGroup = (RadioGroup) findViewById(R.id.title_radiogroup);
        initData();
    }

    /**
     * Passed to the fragments as serializable arguments when the adapter creates them.
     */
    private ArrayList<MhjDeviceChildDefine> devices = new ArrayList<>();
    private ArrayList<SharedSceneEntity> SceneList = new ArrayList<>();
    private ArrayList<MhjDevice> monitors = new ArrayList<>();

    public void initData() {
        // Registered before the pager is built; onDestroy unregisters it.
        MhjCommonTools.register(this, receiver, ADAPTER);
        Intent intent = getIntent();
        // Without extras, friendId stays 0 and the stored preferences are left untouched.
        if (null != intent.getExtras()) {
            friendId = intent.getExtras().getInt("id");
            friendName = intent.getExtras().getString("username");
            PreferenceManager.getInstance().setShareDeviceToFriendId(friendId);
            PreferenceManager.getInstance().setShareDeviceToFriendName(friendName);
        }
        // setSelected controls the view's selected drawable state, which is separate from the
        // RadioGroup's checked button.
        mTitleRadioGroup.getChildAt(0).setSelected(true);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        ShareDeviceToFriend sdtf = (ShareDeviceToFriend) fragments[position];
                        Bundle bundle0 = new Bundle();
                        bundle0.putSerializable("device", devices);
                        bundle0.putSerializable("monitors", monitors);
                        bundle0.putSerializable("scene", SceneList);
                        sdtf.setArguments(bundle0);
                        return sdtf;

                    case 1:
                        ShareDeviceFromFriend sdff = (ShareDeviceFromFriend) fragments[position];
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("device", devices);
                        bundle1.putSerializable("monitors", monitors);
                        sdff.setArguments(bundle1);
                        return sdff;
                }
                // Reached only for positions other than 0 and 1, which getCount never produces.
                return null;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        mViewPager.setCurrentItem(0, true);


        mTitleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets the index, moves the pager and sets the static flag for that
                // page.
                if (checkedId == R.id.share_divice_to_friend) {
                    //分享至好友
                    currentSelectedIndex = 0;
                    mTitleRadioGroup.getChildAt(0).setSelected(true);
                    mTitleRadioGroup.getChildAt(1).setSelected(false);
                    mViewPager.setCurrentItem(currentSelectedIndex);
                    ShareDeviceActivity.isDeleteAndPermissEnable = true;
                } else if (checkedId == R.id.share_device_from_friend) {
                    currentSelectedIndex = 1;
                    //来自好友的分享
                    mTitleRadioGroup.getChildAt(0).setSelected(false);
                    mTitleRadioGroup.getChildAt(1).setSelected(true);
                    mViewPager.setCurrentItem(currentSelectedIndex);
                    ShareDeviceActivity.isDeleteAndPermissEnable = false;
                }
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // The group's checked button is synced too, so the change listener
                        // updates the index and the shared flag.
                        mTitleRadioGroup.getChildAt(0).setSelected(true);
                        mTitleRadioGroup.getChildAt(1).setSelected(false);
                        mTitleRadioGroup.check(R.id.share_divice_to_friend);
                        break;
                    case 1:
                        mTitleRadioGroup.getChildAt(1).setSelected(true);
                        mTitleRadioGroup.getChildAt(0).setSelected(false);
                        mTitleRadioGroup.check(R.id.share_device_from_friend);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The tag must already have been set by rightTitleStateChange; unboxing a null tag would
     * throw.
     */
    public void onRightTitleClick(View v) {
        int tag = (Integer) v.getTag();
        if (tag == TAG_CANCEL) {
            Intent intent = new Intent();
            intent.setAction(ACTION);
            Bundle bundle = new Bundle();
            bundle.putBoolean("bottom", true);
            intent.putExtras(bundle);
            // Restricting the broadcast to this package means only this app's receivers get it.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            AlertDialog.Builder shareBy = new AlertDialog.Builder(this);
            shareBy.setTitle("请选择");
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // arg1 is the index of the tapped option: 0 opens device sharing and 1 opens
                    // scene sharing. The dialog closes after either choice.
                    switch (arg1) {
                        case 0://分享设备
                            Intent device = new Intent(SharedActivity.this, MHJShareDeviceActivity.class);
                            startActivity(device);
                            break;
                        case 1://分享场景
                            Intent scene = new Intent(SharedActivity.this, MHJShareSceneActivity.class);
                            startActivity(scene);
                            break;
                    }
                    arg0.dismiss();
                }
            };
            String[] options = new String[]{"分享设备", "分享场景"};
            // -1 leaves no option preselected, and tapping an option calls the listener at once.
            shareBy.setSingleChoiceItems(options, -1, listener);
            shareBy.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            shareBy.show();
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ADAPTER)) {
                // The fragment is chosen by the pager's current item, so only the visible page
                // reloads.
                fragments[mViewPager.getCurrentItem()].onLazyLoad();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SHARE_DEVICE:

                break;
            case REQUEST_SHARE_SCENE:

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While a fragment has blocked back navigation, the key press is swallowed.
        if (isCanBack) {
            super.onBackPressed();
            finish();
        }
    }

    public void backToPre(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MhjCommonTools.unregister(this, receiver);
        // Restores the default, so a later screen reading the flag does not inherit the
        // from-friend page's false.
        ShareDeviceActivity.isDeleteAndPermissEnable = true;
    }
}
