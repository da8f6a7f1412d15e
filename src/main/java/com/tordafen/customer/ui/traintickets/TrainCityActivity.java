/*
 * Builds the station list at startup. loadCities turns the fixed STATIONS table into CityBeans
 * with full pinyin, per-character pinyin and initials, sorts them, and fills grouped with a title
 * row before each new first letter. The RecyclerView shows grouped through ClassifyDetailAdapter
 * while the search box is empty. Once it has text, MatchUtils fills matched and the view switches
 * to a second adapter over that list. A tap in either list calls back, which hands the city to the
 * caller and finishes. The adapters hold the same list objects as this screen, so the lists are
 * filled and cleared in place and never replaced.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.tiaincity.CityBean;
import com.tordafen.customer.ui.traintickets.adapter.ClassifyDetailAdapter;
import com.tordafen.customer.ui.traintickets.base.RvAdapter;
import com.tordafen.customer.ui.traintickets.base.RvHolder;
import com.tordafen.customer.ui.traintickets.base.RvListener;
import com.tordafen.customer.ui.traintickets.holder.AddressSearchHolder;
import com.tordafen.customer.ui.traintickets.utils.MatchUtils;
import com.tordafen.customer.ui.traintickets.utils.PinYinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择车站城市: 按拼音首字母分组列出, 可输入汉字或拼音搜索.
 * 返回 "city" 与车站代码: REQUESTCODE 为 0(出发地) 时放在 "code", 为 1(目的地) 时放在 "code1"
 */
public class TrainCityActivity extends BaseActivity {

    /**
     * 由调用者在启动前设置: 0 出发地, 1 目的地
     */
    public static int REQUESTCODE;

    //车站城市与代码(后台车次使用同样的代码)
    private static final String[][] STATIONS = {
            {"北京", "BJP"}, {"上海", "SHH"}, {"广州", "GZQ"}, {"深圳", "SZQ"}, {"杭州", "HZH"},
            {"南京", "NJH"}, {"武汉", "WHN"}, {"成都", "CDW"}, {"太原", "TYV"}, {"西安", "XAY"},
    };

    private RecyclerView recyclerView;
    /**
     * All stations, sorted by full pinyin; MatchUtils searches this list.
     */
    private final List<CityBean> cities = new ArrayList<>();
    /**
     * The sorted cities with a title CityBean before each letter group. Positions reported by the
     * grouped adapter index this list.
     */
    private final List<CityBean> grouped = new ArrayList<>();
    /**
     * Search results. Cleared and refilled in place on each text change because matchedAdapter
     * keeps this same list.
     */
    private final List<CityBean> matched = new ArrayList<>();
    private ClassifyDetailAdapter groupedAdapter;
    private RvAdapter<CityBean> matchedAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traincityactivity_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText(REQUESTCODE == 0 ? "选择出发地" : "选择目的地");
        initView();
    }

    @Override
    protected void initView() {
        loadCities();
        recyclerView = (RecyclerView) findViewById(R.id.train_city_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupedAdapter = new ClassifyDetailAdapter(this, grouped, new RvListener() {
            @Override
            public void onItemClick(int id, int position) {
                // Title rows are headings, not stations, so taps on them are ignored; a negative
                // position is skipped as well.
                if (position >= 0 && !grouped.get(position).isTitle()) {
                    back(grouped.get(position));
                }
            }
        });
        // An anonymous RvAdapter over matched that uses AddressSearchHolder and the same row
        // layout as the grouped list.
        matchedAdapter = new RvAdapter<CityBean>(this, matched, new RvListener() {
            @Override
            public void onItemClick(int id, int position) {
                if (position >= 0) {
                    back(matched.get(position));
                }
            }
        }) {
            @Override
            protected RvHolder getHolder(View view, int viewType) {
                return new AddressSearchHolder(view, viewType, listener);
            }

            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.item_classify_detail;
            }
        };
        recyclerView.setAdapter(groupedAdapter);

        ((EditText) findViewById(R.id.train_city_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Clearing the search returns to the grouped list without touching matched. Each
                // non-empty text rebuilds matched from scratch.
                if (text.equals("")) {
                    recyclerView.setAdapter(groupedAdapter);
                } else {
                    matched.clear();
                    MatchUtils.find(text, cities, matched);
                    // Setting the adapter after matched is filled makes the view bind the new
                    // results.
                    recyclerView.setAdapter(matchedAdapter);
                }
            }
        });
    }

    /**
     * 为每个车站算出拼音, 按拼音排序, 在每个首字母前插入标题行
     */
    private void loadCities() {
        for (String[] station : STATIONS) {
            CityBean city = new CityBean();
            city.setName(station[0]);
            city.setCode(station[1]);
            List<String> pinyins = new ArrayList<>();
            StringBuilder initials = new StringBuilder();
            // Each character is converted on its own to build the per-character list and the
            // initials. With the PinYinUtil example, 北京 gives [bei, jing] and the initials bj.
            for (char c : station[0].toCharArray()) {
                String pinyin = PinYinUtil.transformPinYin(String.valueOf(c));
                pinyins.add(pinyin);
                initials.append(pinyin.charAt(0));
            }
            city.setNamePinyinList(pinyins);
            city.setNamePinYin(PinYinUtil.transformPinYin(station[0]));
            city.setMatchPin(initials.toString());
            // The group letter is the upper-case first letter of the full pinyin, so 北京 (beijing)
            // falls under B.
            city.setPinyinFirst(city.getNamePinYin().substring(0, 1).toUpperCase());
            cities.add(city);
        }
        // Sorting by full pinyin keeps all cities with the same first letter together. The loop
        // below relies on this, because it starts a new title only when the letter changes.
        Collections.sort(cities, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean a, CityBean b) {
                return a.getNamePinYin().compareTo(b.getNamePinYin());
            }
        });
        // Starts empty, so the first city always gets a title row.
        String letter = "";
        for (CityBean city : cities) {
            if (!city.getPinyinFirst().equals(letter)) {
                letter = city.getPinyinFirst();
                CityBean title = new CityBean();
                title.setTitle(true);
                title.setPinyinFirst(letter);
                grouped.add(title);
            }
            grouped.add(city);
        }
    }

    private void back(CityBean city) {
        Intent intent = new Intent();
        intent.putExtra("city", city.getName());
        // The code key depends on REQUESTCODE: 0 gives code, and any other value gives code1. For
        // example, picking 上海 with REQUESTCODE 1 returns SHH under code1.
        intent.putExtra(REQUESTCODE == 0 ? "code" : "code1", city.getCode());
        setResult(RESULT_OK, intent);
        finish();
    }
}
