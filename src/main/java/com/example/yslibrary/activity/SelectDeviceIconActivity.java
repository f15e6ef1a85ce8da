/*
 * Lets the user pick a new icon for one device, whose serial comes from the starting intent, out
 * of a list the server provides. init builds the title bar and a four-column grid backed by the
 * shared deviceIconList, then starts getEnableSelectIcon, which fetches the choices on a
 * background task and appends them on the main thread. Tapping a cell moves the single selection
 * recorded in lastSelectedPos. The title bar's right checked text then runs changeDeviceIcon,
 * which posts the chosen icon id with the serial. On success it returns the icon's on and off URLs
 * to the caller and finishes. The activity is added to ActivityContainer in onCreate and removed
 * in onDestroy.
 */
package com.example.yslibrary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.example.yslibrary.R;
import com.example.yslibrary.adapter.SelectDeviceIconAdapte;
import com.githang.statusbar.StatusBarCompat;
import com.lanvabex.common.DividerGridItemDecoration;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MhjHttpStatus;
import com.lanvabex.entity.Mhjdeviceicon;
import com.lanvabex.utils.ActivityContainer;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;

public class SelectDeviceIconActivity extends AppCompatActivity {

    private static final String TAG = "SelectDeviceIconActivity";
    /**
     * Keys under which the result Intent carries the chosen icon's on and off URLs; the caller
     * reads the result with these same keys.
     */
    public static String ICON_ON_URL = "icon_on_url";
    public static String ICON_OFF_URL = "icon_off_url";
    private TitleBar mTitleBar;
    private RecyclerView select_device_icon_recycler;
    private ArrayList<Mhjdeviceicon> deviceIconList = new ArrayList<Mhjdeviceicon>();
    private SelectDeviceIconAdapte iconAdapter;

    /**
     * Index into deviceIconList of the selected icon, or -1 before any tap; the click listener
     * updates it and the submit listener reads it.
     */
    private int lastSelectedPos = -1;
    /**
     * Serial taken from the "key_deviceserial" extra in init and sent with the update request.
     */
    private String YsDeviceSerial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_device_icon);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f33466"), true);

        // init must run after setContentView, because it looks up title_bar and the recycler in
        // that layout.
        init(savedInstanceState);
        ActivityContainer.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityContainer.getInstance().removeActivity(this);
    }

    private void initTitleBar()
    {
        mTitleBar.setTitle("选择设备图片");
        mTitleBar.setBackgroundColor(Color.parseColor("#f33466"));

        mTitleBar.addBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The checked text works as the submit action: it fires on any change of checked state, in
        // either direction, but sends nothing until an icon has been tapped.
        mTitleBar.addRightCheckedText("选择", "选择", new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (lastSelectedPos >= 0) {
                    changeDeviceIcon();
                }
            }
        });

    }

    /**
     * 初始化参数
     * @param savedInstanceState
     */
    private void init(@Nullable Bundle savedInstanceState) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        initTitleBar();
        // The serial is read from the starting intent's extras.
        Bundle arg = getIntent().getExtras();
        YsDeviceSerial = arg.getString("key_deviceserial");

        select_device_icon_recycler = (RecyclerView) findViewById(R.id.select_device_icon_recycler);
        // Four icons per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        select_device_icon_recycler.setLayoutManager(manager);
        DividerGridItemDecoration divider = new DividerGridItemDecoration(this);
        select_device_icon_recycler.addItemDecoration(divider);

        // The adapter holds this same list instance, so appending to deviceIconList and then
        // notifying is how loaded icons reach the grid.
        iconAdapter = new SelectDeviceIconAdapte(this, deviceIconList);
        select_device_icon_recycler.setAdapter(iconAdapter);
        // A zero change duration makes the selection redraws from notifyItemChanged appear at
        // once, without the default change animation.
        select_device_icon_recycler.getItemAnimator().setChangeDuration(0);

        iconAdapter.setOnItemClickListener(new SelectDeviceIconAdapte.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Clearing the old item before marking the new one keeps at most one flag set.
                // Example: tap 2, then 5: item 2 is cleared and redrawn, item 5 is marked,
                // lastSelectedPos becomes 5. Tapping the same cell again clears it and marks it
                // again, so it stays selected.
                if (lastSelectedPos >= 0) {
                    deviceIconList.get(lastSelectedPos).setSelect(false);
                    iconAdapter.notifyItemChanged(lastSelectedPos);
                }
                deviceIconList.get(postion).setSelect(true);
                iconAdapter.notifyItemChanged(postion);
                lastSelectedPos = postion;
            }
        });

        // The load starts last, once the adapter and listener are in place, so the icons it
        // appends are displayed and can be tapped.
        getEnableSelectIcon();
    }

    /**
     * 查找设备相应的可选图片
     *
     */
    public void getEnableSelectIcon() {
        // The list request posts an entity with no fields set here.
        final MhjPostEntity postEntity = new MhjPostEntity();

        AsyncTask<String, Void, MhjHttpStatus> task = new AsyncTask<String, Void, MhjHttpStatus>() {
            // Parsed icons wait here on the background thread and are copied into deviceIconList
            // only in onPostExecute, so the adapter's list changes on the main thread.
            private final ArrayList<Mhjdeviceicon> loaded = new ArrayList<Mhjdeviceicon>();

            @Override
            protected MhjHttpStatus doInBackground(String... params) {
                MhjHttpTools http = new MhjHttpTools();
                // params[0] is the action name passed to execute; mhjDefault.getUrl turns it into
                // the request URL.
                String url = mhjDefault.getUrl(true, params[0]);
                String rst = http.doPost(url, postEntity);
                // An empty response, or one without v2 success, gives ERROR. A success with empty
                // data gives SUCCESS and adds no icons.
                if (!TextUtils.isEmpty(rst)) {
                    MHJReturn ret = HCToolsJson.convertToObject(
                            MHJReturn.class, rst);
                    if (ret.getV2Success()) {
                        if (!TextUtils.isEmpty(ret.getV2Data())) {
                            loaded.addAll(HCToolsJson.convertToObjectList(
                                    Mhjdeviceicon.class, ret.getV2Data()));
                        }
                        return MhjHttpStatus.SUCCESS;

                    } else
                        return MhjHttpStatus.ERROR;

                } else
                    return MhjHttpStatus.ERROR;
            }

            protected void onPostExecute(MhjHttpStatus result) {
                super.onPostExecute(result);
                // On ERROR the grid keeps whatever it already shows and nothing is reported to the
                // user.
                if (result.getState() == MhjHttpStatus.SUCCESS.getState()) {
                    // Icons are appended, not swapped in, so each completed load adds its icons
                    // after those already in the list.
                    deviceIconList.addAll(loaded);
                    iconAdapter.notifyDataSetChanged();
                }
            }
        };
        task.execute("selectCameraIconList");
    }

    /**
     * 更改设备图标
     */
    public void changeDeviceIcon() {

        // The icon is read on the main thread when the call is made, so later taps do not change
        // what this request sends. The caller must ensure lastSelectedPos >= 0.
        final Mhjdeviceicon lastSelectDeviceIcon = deviceIconList.get(lastSelectedPos);
        final MhjPostEntity postEntity = new MhjPostEntity();

        AsyncTask<String, Void, MhjHttpStatus> task = new AsyncTask<String, Void, MhjHttpStatus>() {

            @Override
            protected MhjHttpStatus doInBackground(String... params) {
                // The icon id is filled in here and the serial further down, before execute, so
                // the entity carries both when it is posted.
                postEntity.setDeviceIconId(lastSelectDeviceIcon.getId());
                MhjHttpTools http = new MhjHttpTools();
                String url = mhjDefault.getUrl(true, params[0]);
                String rst = http.doPost(url, postEntity);
                Log.i(TAG, "changeDeviceIcon " + rst);
                if (!TextUtils.isEmpty(rst)) {
                    MHJReturn ret = HCToolsJson.convertToObject(
                            MHJReturn.class, rst);
                    if (ret.getV2Success()) {
                        return MhjHttpStatus.SUCCESS;

                    } else
                        return MhjHttpStatus.ERROR;

                } else
                    return MhjHttpStatus.ERROR;
            }

            protected void onPostExecute(MhjHttpStatus result) {
                super.onPostExecute(result);
                // Only on success is a result set and the screen closed; on failure the user stays
                // here and can submit again.
                if (result.getState() == MhjHttpStatus.SUCCESS.getState()) {
                    Intent rst_intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString(ICON_ON_URL, lastSelectDeviceIcon.getIcononurl());
                    bundle.putString(ICON_OFF_URL, lastSelectDeviceIcon.getIconoffurl());
                    rst_intent.putExtras(bundle);
                    // setResult comes before finish so the caller gets RESULT_OK together with
                    // both URL extras.
                    setResult(RESULT_OK, rst_intent);
                    finish();
                }
            }
        };

        // The serial is set before execute, so it is already in place when doInBackground posts
        // the entity.
        postEntity.setDeviceserial(YsDeviceSerial);
        task.execute("updateCameraIcon");
    }
}
