/*
 * Lets the user tap a city from a fixed list or type one, and returns it under the "city" extra
 * with RESULT_OK, then closes. Both ways end in back.
 */
package com.tordafen.customer.ui.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * 选择城市: 从列表中点选或输入城市名, 以 "city" 返回(不带"市")
 */
public class CityActivity11 extends BaseActivity {

    /**
     * Shown as they are in the list; a tapped entry is returned unchanged.
     */
    private final String[] cities = {"北京", "上海", "广州", "深圳", "天津", "重庆", "太原", "大同", "西安",
            "郑州", "石家庄", "杭州", "南京", "武汉", "成都"};
    private EditText input;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cityactivity11_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("选择城市");
        initView();
    }

    @Override
    protected void initView() {
        input = (EditText) findViewById(R.id.city_input);
        ListView list = (ListView) findViewById(R.id.city_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                back(cities[position]);
            }
        });
        findViewById(R.id.city_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text is trimmed and one trailing 市 is dropped, so " 太原市 " gives "太原". The
                // empty check runs afterwards, so input of only 市 also gets the toast instead of
                // being returned.
                String city = input.getText().toString().trim();
                if (city.endsWith("市")) {
                    city = city.substring(0, city.length() - 1);
                }
                if (city.equals("")) {
                    ToastUtil.show(CityActivity11.this, "请输入城市名");
                } else {
                    back(city);
                }
            }
        });
    }

    /**
     * Sets the result and closes the page; every path that returns a city goes through here.
     */
    private void back(String city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }
}
