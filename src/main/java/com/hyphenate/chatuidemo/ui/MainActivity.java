/*
 * Lists the current user's friends by username and opens SharedActivity for the tapped one.
 * baseInit wires the back button and the list, then starts getFriendList. That method posts to the
 * friend-list URL on an AsyncTask, unpacks the MHJReturn envelope into FriendEntity items, and on
 * the UI thread replaces both friends and the adapter's rows. The two must keep the same order and
 * size, because a click looks up friends by row position.
 */
package com.hyphenate.chatuidemo.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.share.SharedActivity;
import com.lanvabex.BaseActivity;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.v2.entity.FriendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat entry opened by EaseUiModules.toAndroidChat: the user's friends from the server's friend
 * list. Tapping a friend opens the share screen for that friend.
 */
public class MainActivity extends BaseActivity {

    /**
     * The friends in list order; row i of the list shows friends.get(i).
     */
    private List<FriendEntity> friends = new ArrayList<>();
    /**
     * Holds only the usernames shown; the entities behind them stay in friends.
     */
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_main;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        Button back = (Button) findViewById(R.id.remote_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.mhj_remote_text)).setText("好友");
        ListView list = (ListView) findViewById(R.id.friend_list);
        // Starts empty; rows appear only after a successful fetch.
        adapter = new ArrayAdapter<String>(this, R.layout.item_friend);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes friends directly. This works because onPostExecute
                // fills the adapter from the same list in the same order.
                FriendEntity friend = friends.get(position);
                Intent intent = new Intent(MainActivity.this, SharedActivity.class);
                // SharedActivity receives the friend's id and username as extras.
                intent.putExtra("id", friend.getId());
                intent.putExtra("username", friend.getUsername());
                startActivity(intent);
            }
        });
        getFriendList();
    }

    /**
     * Fetches the friend list in the background and shows it on the UI thread. Returns null on any
     * failure, which only shows a toast and leaves the list as it was.
     */
    private void getFriendList() {
        new AsyncTask<String, Void, List<FriendEntity>>() {
            @Override
            protected List<FriendEntity> doInBackground(String... params) {
                try {
                    // Posts with no body to the URL passed to execute.
                    String response = new MhjHttpTools().Post(params[0], null, true);
                    if (!TextUtils.isEmpty(response)) {
                        MHJReturn mhjr = HCToolsJson.convertToObject(MHJReturn.class, response);
                        // A reply that cannot be parsed or has V2 success false is handled like an
                        // exception.
                        if (mhjr != null && mhjr.getV2Success()) {
                            List<FriendEntity> list = new ArrayList<>();
                            // A success with empty data yields an empty list, which clears the
                            // screen instead of showing the failure toast.
                            if (!TextUtils.isEmpty(mhjr.getV2Data())) {
                                for (FriendEntity friend : HCToolsJson.convertToObjectList(FriendEntity.class, mhjr.getV2Data())) {
                                    // convertToObjectList keeps null for items it could not read.
                                    if (friend != null) {
                                        list.add(friend);
                                    }
                                }
                            }
                            return list;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<FriendEntity> list) {
                if (list == null) {
                    Toast.makeText(MainActivity.this, "获取好友列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // friends is replaced before the adapter is refilled, so row positions and
                // entities stay aligned.
                friends = list;
                adapter.clear();
                for (FriendEntity friend : list) {
                    adapter.add(friend.getUsername());
                }
            }
        }.execute(mhjDefault.getUrl(true, mhjDefault.urletFriendListInfo));
    }
}
