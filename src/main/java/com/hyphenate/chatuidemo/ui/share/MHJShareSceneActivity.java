/*
 * Shows the user's own scenes as a paged grid of checkboxes and posts the checked ones as shares
 * to the friend id kept in PreferenceManager. getSceneList loads the scenes in the background,
 * keeps only unshared scenes of type 0, sorts them by orderindex and refills mainViewPagerDatalist
 * in place. MyViewPager cuts that list into pages of 12, and each page is a GridView backed by a
 * PictureAdapter. The checkboxes add entities to and remove them from the shared selectChilds
 * list, which each reload trims to the scene ids that still exist. The confirm button posts a copy
 * of the selection, and on success the activity sets RESULT_OK and finishes.
 */
package com.hyphenate.chatuidemo.ui.share;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.db.SharedSceneEntity;
import com.lanvabex.BaseActivity;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjCommonTools;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MhjHttpStatus;
import com.lanvabex.entity.ShareAuthType;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.v2.entity.MainGridViewEntity;
import com.lanvabex.v2.entity.MhjLoginReturnEntity;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.lanvabex.v2.entity.MhjScene;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MHJShareSceneActivity extends BaseActivity {

    /**
     * The adapter keeps a reference to this same list, so reloads clear and refill it in place
     * rather than replacing it.
     */
    private List<MainGridViewEntity> mainViewPagerDatalist = new ArrayList<>();
    private ViewPager vp_content;
    private MyViewPager myViewPager;
    /**
     * Holds the checked scenes across every page; contains and remove go through
     * MainGridViewEntity.equals.
     */
    private ArrayList<MainGridViewEntity> selectChilds = new ArrayList<>();
    /**
     * Page index recorded while scrolling, so a reload can put the pager back on the page the user
     * was viewing.
     */
    private int page = 0;
    private long time = System.currentTimeMillis();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shared_scene_layout;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        login();
    }

    /**
     * Wires the title bar and confirm button, then starts the first scene load; it performs no
     * sign-in of its own.
     */
    private void login() {
        Button back = (Button) findViewById(R.id.remote_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        ((TextView) findViewById(R.id.mhj_remote_text)).setText("分享场景");
        findViewById(R.id.remote_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedScenes();
            }
        });
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        // Asks the pager's parents not to intercept touch events, so horizontal swipes reach the
        // pager.
        vp_content.requestDisallowInterceptTouchEvent(true);
        setData();
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Kept up to date during every scroll rather than only on selection, so page
                // always holds the current item.
                page = vp_content.getCurrentItem();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds one SharedSceneEntity per checked scene, posts them as a single JSON array and reacts
     * to the result on the UI thread.
     */
    private void sharedScenes() {
        int friendId = PreferenceManager.getInstance().getShareDeviceToFriendId();
        // A snapshot, so checkbox clicks made while the request is running do not change the set
        // being posted.
        final ArrayList<MainGridViewEntity> selected = new ArrayList<MainGridViewEntity>(selectChilds);
        new AsyncTask<String, Void, MhjHttpStatus>() {
            @Override
            protected MhjHttpStatus doInBackground(String... params) {
                MhjHttpTools http = new MhjHttpTools();
                MhjPostEntity entity = new MhjPostEntity();
                ArrayList<SharedSceneEntity> entitys = new ArrayList<SharedSceneEntity>();
                for (MainGridViewEntity data : selected) {
                    SharedSceneEntity sharedDeviceEntity = new SharedSceneEntity();
                    sharedDeviceEntity.setUsersceneId(data.getSceneObj().getId());
                    sharedDeviceEntity.setStartdate(new Timestamp(System.currentTimeMillis()));
                    sharedDeviceEntity.setEnddate(new Timestamp(System.currentTimeMillis()));
                    sharedDeviceEntity.setFriendID(friendId);
                    sharedDeviceEntity.setGivetype(ShareAuthType.FOREVERAUTHSCENE.getType());
                    sharedDeviceEntity.setSync(true);
                    entitys.add(sharedDeviceEntity);
                }
                // With nothing selected, an empty JSON array is still posted.
                entity.setShareScenesEntity(HCToolsJson.getJsonArray(entitys).toString());
                try {
                    // params[0] is the share-scenes URL given to execute below.
                    String response = http.Post(params[0], entity, true);
                    // An empty response or a thrown exception falls through to the ERROR return at
                    // the end.
                    if (!TextUtils.isEmpty(response)) {
                        MHJReturn mhjr = HCToolsJson.convertToObject(MHJReturn.class, response);
                        if (mhjr != null && mhjr.getV2Success()) {
                            return MhjHttpStatus.SUCCESS;
                        } else {
                            return MhjHttpStatus.ERROR;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return MhjHttpStatus.ERROR;
            }

            @Override
            protected void onPostExecute(MhjHttpStatus mhjHttpStatus) {
                super.onPostExecute(mhjHttpStatus);
                // Only a parsed reply whose V2 success flag is set closes the screen; every other
                // outcome shows a failure toast and keeps the selection.
                if (mhjHttpStatus.equals(MhjHttpStatus.SUCCESS)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(MHJShareSceneActivity.this, "分享场景失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute(mhjDefault.getUrl(true, mhjDefault.urlshareScenes));
    }

    public void setData() {
        getSceneList();
    }

    /**
     * Fetches the user's scenes, filters them into grid entities off the UI thread, then merges
     * the selection and rebuilds the pager on the UI thread.
     */
    public void getSceneList() {
        new AsyncTask<String, Void, List<MainGridViewEntity>>() {

            @Override
            protected List<MainGridViewEntity> doInBackground(String... params) {
                List<MainGridViewEntity> result = null;
                MhjHttpTools http = new MhjHttpTools();
                // The request carries no body; the URL alone identifies the query.
                String response = http.Post(params[0], null, true);
                if (!TextUtils.isEmpty(response)) {
                    MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, response);
                    if (mhjReturn != null && mhjReturn.getV2Success()) {
                        if (!TextUtils.isEmpty(mhjReturn.getV2Data())) {
                            MhjLoginReturnEntity mhjLoginReturnEntity = HCToolsJson.convertToObject(MhjLoginReturnEntity.class, mhjReturn.getV2Data());
                            if (mhjLoginReturnEntity != null) {
                                ArrayList<MhjScene> mSceneList = mhjLoginReturnEntity.getSceneList();
                                if (mSceneList != null) {
                                    List<MainGridViewEntity> list = new ArrayList<MainGridViewEntity>();
                                    for (MhjScene mhjScene : mSceneList) {
                                        // A scene is kept only if givetype is null or 0 and
                                        // scenetype is 0; for example givetype 2 is skipped, and
                                        // givetype null with scenetype 1 is dropped too.
                                        if (mhjScene.getGivetype() != null && mhjScene.getGivetype() != 0) {
                                            continue;
                                        }
                                        if (mhjScene.getScenetype() == 0) {
                                            list.add(new MainGridViewEntity(mhjScene.getScenename(), mhjScene.getImgico(), mhjScene));
                                        }
                                    }
                                    result = list;
                                }
                            }
                            // The broadcast is sent whenever V2 data is non-empty, even when it
                            // fails to parse into a scene list.
                            MhjCommonTools.sendBroadcast(getApplicationContext(), "ACTION_UPDATE_SCENE_LIST");
                        }
                    }
                }
                // A null result means any step failed; onPostExecute then leaves the previous data
                // in place.
                return result;
            }

            @Override
            protected void onPostExecute(List<MainGridViewEntity> list) {
                super.onPostExecute(list);
                if (list != null) {
                    // Keeps only selected scenes whose id is still present, and stores the newly
                    // loaded instances, so the contains check in PictureAdapter matches the
                    // objects the grid now shows.
                    ArrayList<MainGridViewEntity> kept = new ArrayList<MainGridViewEntity>();
                    for (MainGridViewEntity e : list) {
                        for (MainGridViewEntity s : selectChilds) {
                            // Ids are compared as strings, which compares values rather than
                            // object references.
                            if (String.valueOf(s.getSceneObj().getId()).equals(String.valueOf(e.getSceneObj().getId()))) {
                                kept.add(e);
                                break;
                            }
                        }
                    }
                    selectChilds.clear();
                    selectChilds.addAll(kept);
                    mainViewPagerDatalist.clear();
                    mainViewPagerDatalist.addAll(list);
                }
                // Ascending by orderindex; this runs even after a failed load, re-sorting the old
                // data.
                Collections.sort(mainViewPagerDatalist, new Comparator<MainGridViewEntity>() {
                    @Override
                    public int compare(MainGridViewEntity lhs, MainGridViewEntity rhs) {
                        return lhs.getSceneObj().getOrderindex() - rhs.getSceneObj().getOrderindex();
                    }
                });
                // The adapter is built once over the shared list; calling setAdapter again makes
                // the pager discard its pages and rebuild them from the refilled data.
                if (myViewPager == null) {
                    myViewPager = new MyViewPager(mainViewPagerDatalist, MHJShareSceneActivity.this);
                    vp_content.setAdapter(myViewPager);
                } else {
                    vp_content.setAdapter(myViewPager);
                }
                // Restores the remembered page after the adapter reset.
                vp_content.setCurrentItem(page);
            }
        }.execute(mhjDefault.getUrl(true, "getUserScenes"));
    }

    /**
     * Pages the scene list in fixed blocks of pageViewSize entries, one GridView per page.
     */
    class MyViewPager extends PagerAdapter {
        private int pageViewSize = 12;
        private PictureAdapter pictureAdapter;
        private LayoutInflater inflater;
        private List<MainGridViewEntity> viewdata;
        private int mChildCount = 0;
        private Context context;

        public MyViewPager(List<MainGridViewEntity> viewdata, Context c) {
            inflater = LayoutInflater.from(c);
            this.context = c;
            this.viewdata = viewdata;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            TextView tv = new TextView(context);
            tv.setText((CharSequence) viewdata.get(position));
            ((ViewPager) container).addView(tv);
            return tv;
        }

        /**
         * PagerAdapter's ViewGroup overload of destroyItem is not overridden, so the base class
         * forwards to this method, which removes the page view.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * Records the page count so that the next getItemPosition calls return POSITION_NONE for
         * that many pages, forcing the pager to recreate them.
         */
        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Each call uses up one of the counted pages; once the count reaches 0, the default
            // position answer applies again.
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        /**
         * Rounds up: 24 scenes give 2 pages, 25 give 25/12 + 1 = 3, and an empty list gives 0.
         */
        @Override
        public int getCount() {
            if (viewdata.size() % pageViewSize == 0) {
                return viewdata.size() / pageViewSize;
            } else {
                return viewdata.size() / pageViewSize + 1;
            }
        }


        /**
         * Builds the grid for one page from its slice of viewdata; page 1 takes indexes 12 to 23,
         * stopping early at the end of the list.
         */
        public View getView(int position) {
            List<MainGridViewEntity> dateList = new ArrayList<MainGridViewEntity>();
            for (int i = position * pageViewSize; i < (position + 1) * pageViewSize && i < viewdata.size(); i++) {
                dateList.add(viewdata.get(i));
            }

            View view = inflater.inflate(R.layout.item_main_gridview,
                    null, false);
            GridView gv = (GridView) view.findViewById(R.id.gridview);
            // Each page build overwrites this field, so it refers only to the grid built most
            // recently.
            pictureAdapter = new PictureAdapter(dateList, context);
            gv.setAdapter(pictureAdapter);


            return view;
        }


        /**
         * The page view itself is returned as the key object, which isViewFromObject matches by
         * identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getView(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }


    }

    /**
     * Binds one page's scenes to grid cells and reads and writes the activity's selectChilds
     * directly.
     */
    class PictureAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;
        private List<MainGridViewEntity> data;

        public PictureAdapter(List<MainGridViewEntity> data, Context context) {
            this.inflater = LayoutInflater.from(context);
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public MainGridViewEntity getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            View view = convertView;
            final MainGridViewEntity getData = getItem(position);
            if (view == null) {
                view = inflater.inflate(R.layout.button_main, null);
                holder = new ViewHolder();
                holder.text_item = (TextView) view.findViewById(R.id.text_item);
                holder.image_item = (ImageView) view.findViewById(R.id.image_item);
                holder.check_item = (CheckBox) view.findViewById(R.id.check_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.text_item.setText(getData.getName());
            holder.check_item.setVisibility(View.VISIBLE);
            // The checked state is re-derived from selectChilds on every bind, because recycled
            // cell views would otherwise show the previous item's state.
            holder.check_item.setChecked(selectChilds.contains(getData));
            // The listener reads the entity from the tag, so it acts on whatever item the recycled
            // checkbox is currently bound to.
            holder.check_item.setTag(getData);
            holder.check_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox childCD = (CheckBox) v;
                    // By the time onClick runs, the checkbox has already toggled, so isChecked is
                    // the new state.
                    if (childCD.isChecked()) {
                        selectChilds.add((MainGridViewEntity) childCD.getTag());
                    } else {
                        MainGridViewEntity childentity = (MainGridViewEntity) childCD.getTag();
                        if (selectChilds.contains(childentity)) {
                            selectChilds.remove(childentity);
                        }
                    }
                }
            });
            int m = 0;
            // The icon name is lowercased and looked up as a drawable in this package;
            // getIdentifier returns 0 when there is no match, so the add drawable is shown
            // instead.
            if (getData.getIconName() != null) {
                m = getResources().getIdentifier(getData.getIconName().toLowerCase(),
                        "drawable", getPackageName());
            }
            if (m > 0) {
                holder.image_item.setImageResource(m);
            } else {
                holder.image_item.setImageResource(R.drawable.add);
            }
            return view;
        }

    }

    /**
     * Reloads the scenes every time the screen comes back to the foreground, and each reload
     * merges the current selection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Caches a grid cell's child views in the view's tag, so recycled cells skip findViewById.
     */
    class ViewHolder {
        public TextView text_item;
        public ImageView image_item;
        public CheckBox check_item;
    }


}
