// Stands in for the route-picking screen over the map and its place search (the AMap map and search
// SDKs are not served): a start and an end, each a city and an address, typed or chosen from a short
// list of places that carry their coordinates. No map is drawn and no route is planned.
package com.tordafen.customer.ui.amap.route;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.utils.ToastUtil;

/**
 * 选择起点和终点: 输入城市和地址, 或从常用地点中点选(填入正在输入的一端).
 * 返回 start_address/end_address, start_city/end_city, 经纬度, "city"(起点城市)
 * 以及 "result"(这次最后填的一端的地址)
 */
public class DriveRouteActivity extends BaseActivity {

    //常用地点: 城市, 地点, 纬度, 经度
    private static final String[][] PLACES = {
            {"太原市", "太原南站", "37.7459", "112.6020"},
            {"太原市", "太原武宿国际机场", "37.7469", "112.6283"},
            {"大同市", "大同站", "40.1107", "113.2997"},
            {"北京市", "北京西站", "39.8950", "116.3217"},
            {"北京市", "首都国际机场", "40.0801", "116.5846"},
            {"上海市", "上海虹桥站", "31.1946", "121.3203"},
    };

    //上次选好的起点和终点(城市, 地址, 纬度, 经度), 再次打开时带出
    private static String[] lastStart = {"", "", "", ""};
    /**
     * Like lastStart, this is static, so the last confirmed choice outlives the activity and is
     * shared with DriveRouteActivity1; done() replaces both arrays with copies.
     */
    private static String[] lastEnd = {"", "", "", ""};

    private EditText[] startViews, endViews;
    /**
     * Current values for each side, indexed as in PLACES (0 city, 1 address, 2 latitude, 3
     * longitude); initView fills them from the last confirmed choice.
     */
    private final String[] start = new String[4];
    private final String[] end = new String[4];
    //点选常用地点时填入的一端
    private boolean endSide;
    //这次最后填的一端: 0 起点, 1 终点, -1 没有
    private int lastSet = -1;
    /**
     * True while fill() writes into the EditTexts, so the text watchers ignore those writes and
     * the place's coordinates survive.
     */
    private boolean filling;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverouteactivity_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("选择起点和终点");
        initView();
    }

    @Override
    protected void initView() {
        startViews = new EditText[]{(EditText) findViewById(R.id.route_start_city), (EditText) findViewById(R.id.route_start_address)};
        endViews = new EditText[]{(EditText) findViewById(R.id.route_end_city), (EditText) findViewById(R.id.route_end_address)};
        // Restoring before the watchers are attached means the restored choice does not count as
        // input: lastSet stays -1 and the restored coordinates are kept.
        fill(false, lastStart);
        fill(true, lastEnd);
        watch(false, startViews);
        watch(true, endViews);
        // If only a start is known, focus moves to the end address, and the focus listener then
        // makes the end the side that a tapped place fills.
        if (!start[1].equals("") && end[1].equals("")) {
            endViews[1].requestFocus();
        }

        // Each label joins city and place with two spaces; a row's list position equals its index
        // in PLACES, which onItemClick relies on.
        String[] names = new String[PLACES.length];
        for (int i = 0; i < PLACES.length; i++) {
            names[i] = PLACES[i][0] + "  " + PLACES[i][1];
        }
        ListView list = (ListView) findViewById(R.id.route_places);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // endSide follows the field that last gained focus; it starts false, so while no
                // end field has gained focus a tap fills the start.
                boolean side = endSide;
                fill(side, PLACES[position]);
                // Records the tapped side as the last one set, which decides the "result" extra in
                // done().
                lastSet = side ? 1 : 0;
                // After a start is picked while the end is still empty, focus moves to the end
                // address so the next tap fills the end.
                if (!side && end[1].equals("")) {
                    endViews[1].requestFocus();
                }
            }
        });
        findViewById(R.id.route_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    private void fill(boolean side, String[] place) {
        String[] target = side ? end : start;
        EditText[] views = side ? endViews : startViews;
        filling = true;
        views[0].setText(place[0]);
        views[1].setText(place[1]);
        filling = false;
        // Copies all four values, so place must have at least four entries; the text is written
        // first with filling set, so the watcher cannot blank the coordinates.
        System.arraycopy(place, 0, target, 0, 4);
    }

    private void watch(final boolean side, EditText[] views) {
        for (EditText view : views) {
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        endSide = side;
                    }
                }
            });
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!filling) {
                        //手输的地点没有经纬度
                        String[] target = side ? end : DriveRouteActivity.this.start;
                        EditText[] fields = side ? endViews : startViews;
                        // Any change to either field of a side re-reads and trims both fields and
                        // clears the coordinates; e.g. editing a chosen 太原南站 to 太原南站2 keeps the
                        // city but drops 37.7459 and 112.6020.
                        target[0] = fields[0].getText().toString().trim();
                        target[1] = fields[1].getText().toString().trim();
                        target[2] = "";
                        target[3] = "";
                        lastSet = side ? 1 : 0;
                    }
                }
            });
        }
    }

    private void done() {
        // At least one address is required; a city on its own does not count.
        if (start[1].equals("") && end[1].equals("")) {
            ToastUtil.show(this, "请选择起点或终点");
            return;
        }
        // A side with an address needs its city, but a side left entirely empty may stay empty.
        if ((!start[1].equals("") && start[0].equals("")) || (!end[1].equals("") && end[0].equals(""))) {
            ToastUtil.show(this, "请填写城市");
            return;
        }
        if (lastSet == -1) {
            // When nothing was touched or tapped this time and only the restored choice is
            // present, the start counts as last set unless its address is empty.
            lastSet = start[1].equals("") ? 1 : 0;
        }
        // Cloned so the static fields never share an instance's arrays.
        lastStart = start.clone();
        lastEnd = end.clone();
        Intent intent = new Intent();
        intent.putExtra("start_address", start[1]);
        intent.putExtra("start_city", start[0]);
        intent.putExtra("startLatitude", start[2]);
        intent.putExtra("startLongitude", start[3]);
        intent.putExtra("end_address", end[1]);
        intent.putExtra("end_city", end[0]);
        intent.putExtra("endLatitude", end[2]);
        intent.putExtra("endLongitude", end[3]);
        // "city" always carries the start's city, so it is empty when only an end was given.
        intent.putExtra("city", start[0]);
        // Example: a restored start 太原南站, then 北京西站 tapped with the end focused, gives lastSet 1
        // and result 北京西站.
        intent.putExtra("result", lastSet == 1 ? end[1] : start[1]);
        setResult(RESULT_OK, intent);
        finish();
    }
}
