/*
 * Shows the user's planned buses in a pull-to-refresh list and lets the user narrow it by seat
 * count, bus type and fleet through three drop-down popups. A refresh clears the derived lists and
 * filters, then asks PlannebusPData to fetch data for the logged-in user name. planneShowData
 * receives a PalnneBusEntity, binds its list to MainLsAdapter and builds the popup choices in
 * getCarInfo. Each popup pick sets one of three flag fields and rebuilds the shown rows from the
 * full entity list, applying every filter that is set, so the filters combine in any order. The
 * filtered list also becomes data, which row clicks and busy-day clicks index into to open
 * DeleteCarActivity or FreeDayActivity.
 */
package com.tordafen.customer.ui.plannedbus;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.plannedbus.adapter.CheDuiPopuAdapter;
import com.tordafen.customer.ui.plannedbus.adapter.CheXingPopuAdapter;
import com.tordafen.customer.ui.plannedbus.adapter.MainLsAdapter;
import com.tordafen.customer.ui.plannedbus.adapter.ZwsPopuAdapter;
import com.tordafen.customer.ui.plannedbus.carxiangqing.DeleteCarActivity;
import com.tordafen.customer.ui.plannedbus.presenter.PlannebusPData;
import com.tordafen.customer.ui.plannedbus.view.PlanneShowData;
import com.tordafen.customer.ui.trip.yibaojia.adapter.BaoJiaAdapter;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's PlanneShowData callback and as the click listener for the three filter
 * toggles. The load callback, the refresh listener and the popup handlers share all state through
 * the fields below.
 */
public class PlanneBusActivty extends BaseActivity implements PlanneShowData, View.OnClickListener {


    /**
     * Each toggle opens its own popup. Its text shows the current choice, and it is unchecked
     * again when that popup closes.
     */
    @BindView(R.id.main_zuoweishu)
    ToggleButton mainZuoweishu;
    @BindView(R.id.main_chexing)
    ToggleButton mainChexing;
    @BindView(R.id.main_chedui)
    ToggleButton mainChedui;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView refreshHeaderView;
    @BindView(R.id.swipe_target)
    ListView mainLs;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Created in planneShowData on each load. The filter handlers keep it and swap rows in through
     * setListBeanList, and create it themselves only if it is still null.
     */
    private MainLsAdapter adapter;
    /**
     * The seat popup is kept in a field, and its inner handlers reach it through that field. The
     * type and fleet popups are final locals of onClick.
     */
    PopupWindow popupWindow;
    /**
     * Last loaded response. Every filter pass starts again from its full getList(), never from the
     * filtered rows, so clearing one filter can bring rows back.
     */
    PalnneBusEntity palnneBusEntity1;
    private ArrayList<Integer> zwsList = new ArrayList<>(); // 所有汽车座位数
    private HashMap<Integer, Integer> zwsMap = new HashMap<>();//每个座位数的汽车量
    /**
     * Raw bus types, one per bus in load order, with duplicates kept. getCarInfo dedupes them into
     * cxList2.
     */
    private ArrayList<String> cxList = new ArrayList<>();
    /**
     * Rows of the type popup. Index 0 holds the label 车型, which the popup treats as "no type
     * filter", and then each distinct type follows in first-seen order.
     */
    private ArrayList<String> cxList2 = new ArrayList<>();
    /**
     * Raw fleet names (getGroupname), one per bus, with duplicates kept.
     */
    private ArrayList<String> cdList = new ArrayList<>();
    /**
     * Rows of the fleet popup. Index 0 holds the label 车队, meaning "no fleet filter", and then
     * each distinct fleet name follows in first-seen order.
     */
    private ArrayList<String> cdList2 = new ArrayList<>();

    /**
     * -1 means no seat filter, and an empty cxFlag or cdFlag means no type or fleet filter. A
     * pull-to-refresh resets them with the button labels.
     */
    private int zwsFlag = -1;  //默认选择座位数
    private String cxFlag = "";  //默认车型
    private String cdFlag = "";  //默认车队

    /**
     * The buses the list rows currently stand for. Filter handlers point it at their new filtered
     * list, so a row position still picks the bus that row shows.
     */
    ArrayList<PalnneBusEntity.ListBean> data = new ArrayList<>();
    /**
     * Busy days of the last tapped bus, rewritten by DateToStr and passed to FreeDayActivity as
     * the "times" extra.
     */
    List<String> listdate;
    /**
     * Raw date parts of the last tapped bus. Arrays.asList gives a fixed-size view over the split
     * array.
     */
    List<String> list = new ArrayList<String>();
    HashMap<String, String> map = new HashMap<String, String>();

    /**
     * ButterKnife.bind must run before swip and the listener calls, because they use the bound
     * views. All three toggles share this activity's onClick.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.palnnebus_layout);
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.palnnebus);
        initView();
        swip();
        mainZuoweishu.setOnClickListener(this);
        mainChexing.setOnClickListener(this);
        mainChedui.setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * The presenter's data callback. getList() is cast to ArrayList, so the list must be an
     * ArrayList at runtime or the cast throws ClassCastException.
     */
    @Override
    public void planneShowData(final PalnneBusEntity palnneBusEntity) {
        this.palnneBusEntity1 = palnneBusEntity;
        data = (ArrayList<PalnneBusEntity.ListBean>) palnneBusEntity.getList();
        // The adapter gets the full list, so the first display is unfiltered whatever the toggles
        // showed before.
        adapter = new MainLsAdapter(PlanneBusActivty.this, (ArrayList<PalnneBusEntity.ListBean>) palnneBusEntity.getList());
        mainLs.setAdapter(adapter);
        // Fills the popup lists. onRefresh clears the deduped lists and the seat map first, so
        // each refresh-then-load builds them from the new data.
        getCarInfo(palnneBusEntity);

        // position indexes into data, not into the entity list, so after a filter it opens the bus
        // shown in that filtered row.
        mainLs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PlanneBusActivty.this, DeleteCarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_id", PlanneBusActivty.this.data.get(position).getCar_id());
                bundle.putString("userid", PlanneBusActivty.this.data.get(position).getUserid());
                intent.putExtras(bundle);
                PlanneBusActivty.this.startActivity(intent);
            }
        });

        // Handles the adapter's data clicks. OnDataClick1 opens the busy-day screen for the tapped
        // row, and OnDataClick does nothing.
        adapter.setOnDataClickListener(new BaoJiaAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick1(int postion, View view) {
                listdate = new ArrayList<>();
                // times is a comma-separated string of dash-separated dates, read from the row shown
                // (data, as the row click reads it). The dashes become dots to match StrToDate's
                // pattern. DateToStr then rewrites each date with unpadded month and day, so a month
                // written "03" comes out as "3". A bus without busy days ("") passes none.
                String[] timesArray = data.get(postion).getTimes().replace("-", ".").split(",");
                list = Arrays.asList(timesArray);
                Log.d("aaaa", list.toString());
                // A part that StrToDate cannot parse comes back null and is skipped, so listdate
                // can hold fewer entries than list.
                for (int i = 0; i < list.size(); i++) {
                    Date date = StrToDate(list.get(i).toString());
                    if (date != null) {
                        listdate.add(DateToStr(date));
                    }
                }
                Log.d("aaaa", listdate.toString());
                Log.d("aaaa", listdate.size() + "");
                // Marks each busy day with 忙碌 in a local map that shadows the field. Only listdate
                // goes into the intent.
                HashMap<String, String> map = new HashMap<String, String>();
                for (int y = 0; y < listdate.size(); y++) {
                    map.put(listdate.get(y).toString(), "忙碌");
                }
                Intent intent = new Intent(PlanneBusActivty.this, FreeDayActivity.class);
                // The cast holds because listdate was created as an ArrayList at the start of this
                // handler.
                intent.putStringArrayListExtra("times", (ArrayList<String>) listdate);
                startActivity(intent);
            }

            @Override
            public void OnDataClick(int postion, View view, String name) {

            }

        });
    }

    /**
     * Derives the popup choices from the loaded buses. A seating such as "45座" becomes 45, and
     * types and fleet names go into the raw lists. The deduped popup rows and the
     * seat-count-to-bus-count map are then built from these. For example, seatings 45座, 33座 and
     * 45座 give zwsList [33, 45, 45] and zwsMap {33=1, 45=2, 100=0}.
     */
    private void getCarInfo(PalnneBusEntity palnneBusEntity) {
        List<PalnneBusEntity.ListBean> list = palnneBusEntity.getList();
        cxList2.add("车型");
        cdList2.add("车队");
        for (PalnneBusEntity.ListBean listBean : list) {
            String seating = listBean.getSeating();
            // Only the text before the first 座 is kept, and a plain number passes unchanged.
            // Integer.valueOf throws NumberFormatException if what remains is not a whole number,
            // for example an empty prefix.
            if (seating.contains("座")) {
                seating = seating.substring(0, seating.indexOf("座"));
            }
            zwsList.add(Integer.valueOf(seating));
            cxList.add(listBean.getType());
            cdList.add(listBean.getGroupname());
        }
        Log.i("cpf", "cdLis的长度" + cdList.size());
        // Sorts the seat counts in ascending order. zwsMap is a HashMap, though, so the popup
        // order comes from the map's own iteration order, not from this sort.
        Collections.sort(zwsList);
        //用以判断cxList是否含有相同的元素
        HashSet<String> hashSet = new HashSet<>();
        HashSet<String> hashSet1 = new HashSet<>();
        for (String string : cxList) {
            Log.i("cpf", "cxList的车型" + string);
            // HashSet.add returns false for a value already seen, so each type reaches cxList2
            // once, in first-seen order, after the header.
            if (hashSet.add(string)) {
                cxList2.add(string);
            }
        }
        for (String string : cdList) {
            if (hashSet1.add(string)) {
                cdList2.add(string);
            }
        }
        // Maps each seat count to how many loaded buses have it. A repeated count simply writes
        // the same value again.
        for (int i = 0; i < zwsList.size(); i++) {
            zwsMap.put(zwsList.get(i), Collections.frequency(zwsList, zwsList.get(i)));
        }
        // Key 100 is the seat popup's "all seats" entry. Picking it clears the seat filter instead
        // of matching buses.
        zwsMap.put(100, 0);

    }

    public void swip() {
        // The bound header view is what the layout animates during a pull.
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);//设置下拉刷新的头部View
        // Keeps the finished-refresh header on screen for 2000 ms.
        swipeToLoadLayout.setRefreshCompleteDelayDuration(2000);  //刷新完成显示时间
        // Starts in the refreshing state, so the header shows as soon as the screen opens.
        swipeToLoadLayout.setRefreshing(true);
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before fetching so that getCarInfo rebuilds the popup lists instead of
                // appending to old ones. The toggle texts go back to their header labels and the
                // filters are dropped.
                zwsMap.clear();
                zwsList.clear();
                cxList2.clear();
                cdList2.clear();
                mainZuoweishu.setText("座位数");
                mainChexing.setText("车型");
                mainChedui.setText("车队");
                zwsFlag = -1;
                cxFlag = "";
                cdFlag = "";
                // The presenter receives this activity as its PlanneShowData and the logged-in
                // user's name. planneShowData then receives the result.
                new PlannebusPData(PlanneBusActivty.this, UserManage.getInstance().getUserInfo(PlanneBusActivty.this).getUserName()).fetchData();
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        // Load-more fetches nothing. It only redraws the current rows and ends the load-more state
        // at once.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.notifyDataSetChanged();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }


    /**
     * Each tap inflates a fresh popup with its own adapter. The adapter reads the current lists,
     * so it reflects the last load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_zuoweishu:
                View view1 = View.inflate(PlanneBusActivty.this, R.layout.activity_zwsls, null);
                popupWindow = new PopupWindow(view1, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, true);
                ListView category_menu1 = (ListView) view1.findViewById(R.id.main_popu_zws_ls);
                // The seat popup reads zwsMap directly, so its rows are the map's entries,
                // including the 100 "all" entry.
                category_menu1.setAdapter(new ZwsPopuAdapter(PlanneBusActivty.this, zwsMap));
                category_menu1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // data is pointed at mList before mList is filled. Later row clicks then
                        // read the filtered list, which this handler fills in place.
                        final ArrayList<PalnneBusEntity.ListBean> mList = new ArrayList<PalnneBusEntity.ListBean>();
                        data = mList;
                        // Turns the tapped position into a seat count by walking zwsMap's entries
                        // in the map's iteration order. The popup row at that position must come
                        // from the same order.
                        List<Integer> zwsList1 = new ArrayList<Integer>();
                        for(Map.Entry<Integer,Integer> entry: zwsMap.entrySet()){
                            zwsList1.add(entry.getKey());
                        }
                        // The Integer is unboxed here, so this is a value comparison with the "all
                        // seats" key.
                        if (zwsList1.get(position) == 100) {
                            zwsFlag = -1;
                            if (adapter == null) {
                                adapter = new MainLsAdapter(PlanneBusActivty.this, (ArrayList<PalnneBusEntity.ListBean>) palnneBusEntity1.getList());
                            }
                            // With the seat filter cleared, a bus passes on the filters still set:
                            // both type and fleet, type only, fleet only, or none, in which case
                            // every bus passes.
                            for (int i = 0; i < palnneBusEntity1.getList().size(); i++) {
                                if (!cxFlag.isEmpty() && !cdFlag.isEmpty()) {
                                    if (cxFlag.equals(palnneBusEntity1.getList().get(i).getType()) && cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else if (!cxFlag.isEmpty()) {
                                    if (cxFlag.equals(palnneBusEntity1.getList().get(i).getType())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else if (!cdFlag.isEmpty()) {
                                    if (cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            }
                            mainZuoweishu.setText("座位数");
                            adapter.setListBeanList(mList);
                            adapter.notifyDataSetChanged();
                            popupWindow.dismiss();
                            return;
                        }
                        // From here the seat filter is the tapped count, and it combines with
                        // whichever of type and fleet are set.
                        zwsFlag = zwsList1.get(position);
                        for (int i = 0; i < palnneBusEntity1.getList().size(); i++) {
                            String seating = palnneBusEntity1.getList().get(i).getSeating();
                            if (seating.contains("座")) {
                                seating = seating.substring(0, seating.indexOf("座"));
                            }
                            // Parses the seating the same way getCarInfo does. A seating it could
                            // not parse there throws here too.
                            int zwsInt = Integer.valueOf(seating);
                            if (!cxFlag.isEmpty() && !cdFlag.isEmpty()) {
                                if (cxFlag.equals(palnneBusEntity1.getList().get(i).getType())
                                        && cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())
                                        && zwsList1.get(position) == zwsInt) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else if (!cxFlag.isEmpty()) {
                                if (cxFlag.equals(palnneBusEntity1.getList().get(i).getType()) && zwsList1.get(position) == zwsInt) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else if (!cdFlag.isEmpty()) {
                                if (cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname()) && zwsList1.get(position) == zwsInt) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else {
                                if (zwsList1.get(position) == zwsInt) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            }
                        }
                        // The count comes from zwsMap, which counts every loaded bus with that
                        // seat count. With {45=2} the label reads 45座的共有2辆, even if the type or
                        // fleet filters leave fewer rows.
                        mainZuoweishu.setText(zwsList1.get(position) + "座的共有" + zwsMap.get(zwsList1.get(position)) + "辆");
                        if (adapter == null) {
                            adapter = new MainLsAdapter(PlanneBusActivty.this, mList);
                        }
                        adapter.setListBeanList(mList);
                        adapter.notifyDataSetChanged();
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setContentView(view1);
                // Gives the popup a background drawable, focus and outside-touch handling, so a
                // touch outside the popup can close it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setFocusable(true);   // 设置PopupWindow可获得焦点
                popupWindow.setOutsideTouchable(true);   // 设置PopupWindow可触摸补充：
                // Unchecks the toggle whenever the popup closes, by a pick, an outside touch or
                // back, so the toggle's state follows the popup.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mainZuoweishu.setChecked(false);
                    }
                });
                popupWindow.showAsDropDown(mainZuoweishu);
                // A tap on the popup's root view, outside the list rows, closes it.
                view1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();

                    }
                });
                popupWindow.setContentView(view1);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow.update();
                break;
            case R.id.main_chexing:
                View view2 = View.inflate(PlanneBusActivty.this, R.layout.activity_cxls, null);
                final PopupWindow popupWindow2 = new PopupWindow(view2, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, true);
                ListView category_menu2 = (ListView) view2.findViewById(R.id.main_popu_cx_ls);
                // The type popup lists cxList2, so row 0 is the 车型 header.
                category_menu2.setAdapter(new CheXingPopuAdapter(PlanneBusActivty.this, cxList2));
                category_menu2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Read before the branch, because cxName is both the header test and the
                        // type to match.
                        final String cxName = cxList2.get(position);
                        final ArrayList<PalnneBusEntity.ListBean> mList = new ArrayList<PalnneBusEntity.ListBean>();
                        data = mList;
                        // Picking the header clears the type filter. The rows are then rebuilt
                        // from the seat and fleet filters alone: both, seat only, fleet only, or
                        // every bus.
                        if (cxName.equals("车型")) {
                            cxFlag = "";
                            for (int i = 0; i < palnneBusEntity1.getList().size(); i++) {
                                String seating = palnneBusEntity1.getList().get(i).getSeating();
                                if (seating.contains("座")) {
                                    seating = seating.substring(0, seating.indexOf("座"));
                                }
                                // Every bus's seating is parsed, even when no seat filter is set,
                                // so a bad seating throws in this pass too.
                                int zws = Integer.valueOf(seating);
                                if (zwsFlag != -1 && !cdFlag.isEmpty()) {
                                    if (zwsFlag == zws && cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else if (zwsFlag != -1) {
                                    if (zwsFlag == zws) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else if (!cdFlag.isEmpty()) {
                                    if (cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            }
                            mainChexing.setText("车型");
                            Log.i("cpf", "车型    车型集合的长度" + mList.size());
                            adapter.setListBeanList(mList);
                            adapter.notifyDataSetChanged();
                            popupWindow2.dismiss();
                            return;
                        }
                        // The tapped type becomes the type filter and combines with whichever of
                        // seat and fleet are set.
                        cxFlag = cxList2.get(position);
                        for (int i = 0; i < palnneBusEntity1.getList().size(); i++) {
                            String seating = palnneBusEntity1.getList().get(i).getSeating();
                            if (seating.contains("座")) {
                                seating = seating.substring(0, seating.indexOf("座"));
                            }
                            int zws = Integer.valueOf(seating);
                            if (zwsFlag != -1 && !cdFlag.isEmpty()) {
                                if (zwsFlag == zws && cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())
                                        && cxName.equals(palnneBusEntity1.getList().get(i).getType())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else if (zwsFlag != -1) {
                                if (zwsFlag == zws && cxName.equals(palnneBusEntity1.getList().get(i).getType())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else if (!cdFlag.isEmpty()) {
                                if (cdFlag.equals(palnneBusEntity1.getList().get(i).getGroupname())
                                        && cxName.equals(palnneBusEntity1.getList().get(i).getType())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else {
                                if (cxName.equals(palnneBusEntity1.getList().get(i).getType())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            }
                        }
                        if (adapter == null) {
                            adapter = new MainLsAdapter(PlanneBusActivty.this, mList);
                        }
                        // The toggle shows the chosen type in place of the header label.
                        mainChexing.setText(cxList2.get(position));
                        adapter.setListBeanList(mList);
                        adapter.notifyDataSetChanged();
                        popupWindow2.dismiss();
                    }
                });
                popupWindow2.setContentView(view2);
                popupWindow2.setFocusable(true);   // 设置PopupWindow可获得焦点
                popupWindow2.setOutsideTouchable(true);   // 设置PopupWindow可触摸补充：
                // Unchecks the type toggle on any dismissal.
                popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mainChexing.setChecked(false);
                    }
                });
                popupWindow2.showAsDropDown(mainChedui);
                // A tap on the popup's root view, outside the rows, closes it.
                view2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (popupWindow2.isShowing())
                            popupWindow2.dismiss();
                    }
                });
                popupWindow2.setContentView(view2);
                popupWindow2.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow2.update();

                break;
            case R.id.main_chedui:
                View view3 = View.inflate(PlanneBusActivty.this, R.layout.activity_cdls, null);
                final PopupWindow popupWindow3 = new PopupWindow(view3, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, true);
                ListView category_menu3 = (ListView) view3.findViewById(R.id.main_popu_cd_ls);
                // The fleet popup lists cdList2, so row 0 is the 车队 header.
                category_menu3.setAdapter(new CheDuiPopuAdapter(PlanneBusActivty.this, cdList2));
                category_menu3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String cdName = cdList2.get(position);
                        final ArrayList<PalnneBusEntity.ListBean> mList = new ArrayList<PalnneBusEntity.ListBean>();
                        data = mList;
                        // Picking the header clears the fleet filter. The rows are then rebuilt
                        // from the seat and type filters alone, in the same four cases as the
                        // other popups.
                        if (cdName.equals("车队")) {
                            if (adapter == null) {
                                adapter = new MainLsAdapter(PlanneBusActivty.this, (ArrayList<PalnneBusEntity.ListBean>) palnneBusEntity1.getList());
                            }
                            cdFlag = "";
                            for (int i = 0; i < palnneBusEntity1.getList().size(); i++) {
                                String seating = palnneBusEntity1.getList().get(i).getSeating();
                                if (seating.contains("座")) {
                                    seating = seating.substring(0, seating.indexOf("座"));
                                }
                                int zws = Integer.valueOf(seating);
                                if (zwsFlag != -1 && !cxFlag.isEmpty()) {
                                    if (zwsFlag == zws && cxFlag.equals(palnneBusEntity1.getList().get(i).getType())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else if (zwsFlag != -1) {
                                    if (zwsFlag == zws) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else if (!cxFlag.isEmpty()) {
                                    if (cxFlag.equals(palnneBusEntity1.getList().get(i).getType())) {
                                        mList.add(palnneBusEntity1.getList().get(i));
                                    }
                                } else {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            }
                            mainChedui.setText("车队");
                            adapter.setListBeanList(mList);
                            adapter.notifyDataSetChanged();
                            popupWindow3.dismiss();
                            return;
                        }
                        // The tapped fleet name becomes the fleet filter. It is matched against
                        // getGroupname alongside whichever of seat and type are set.
                        cdFlag = cdList2.get(position);

                        for (int i = 0; i < palnneBusEntity1.getList().size(); i++) {
                            String seating = palnneBusEntity1.getList().get(i).getSeating();
                            if (seating.contains("座")) {
                                seating = seating.substring(0, seating.indexOf("座"));
                            }
                            int zws = Integer.valueOf(seating);
                            if (zwsFlag != -1 && !cxFlag.isEmpty()) {
                                if (zwsFlag == zws && cxFlag.equals(palnneBusEntity1.getList().get(i).getType())
                                        && cdName.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else if (zwsFlag != -1) {
                                if (zwsFlag == zws && cdName.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else if (!cxFlag.isEmpty()) {
                                if (cxFlag.equals(palnneBusEntity1.getList().get(i).getType())
                                        && cdName.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            } else {
                                if (cdName.equals(palnneBusEntity1.getList().get(i).getGroupname())) {
                                    mList.add(palnneBusEntity1.getList().get(i));
                                }
                            }
                        }
                        if (adapter == null) {
                            adapter = new MainLsAdapter(PlanneBusActivty.this, mList);
                        }
                        // The toggle shows the chosen fleet name in place of the header label.
                        mainChedui.setText(cdList2.get(position));
                        adapter.setListBeanList(mList);
                        adapter.notifyDataSetChanged();
                        popupWindow3.dismiss();
                    }
                });
                popupWindow3.setContentView(view3);
                popupWindow3.setBackgroundDrawable(new BitmapDrawable());
                popupWindow3.setFocusable(true);   // 设置PopupWindow可获得焦点
                popupWindow3.setOutsideTouchable(true);   // 设置PopupWindow可触摸补充：
                // Unchecks the fleet toggle on any dismissal, matching the other two popups.
                popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mainChedui.setChecked(false);
                    }
                });
                popupWindow3.showAsDropDown(mainChedui);
                // A tap on the popup's root view, outside the rows, closes it.
                view3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (popupWindow3.isShowing())
                            popupWindow3.dismiss();
                    }
                });
                popupWindow3.setContentView(view3);
                popupWindow3.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow3.update();

                break;
        }
    }


    /**
     * 将Date类型转化为string
     */
    public static String DateToStr(Date date) {

        // M and d print without padding, so month 03 and day 05 come out as 3 and 5. A new
        // formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.M.d");
        return format.format(date);
    }

    /**
     * 将string类型转化为Date，解析失败返回null
     */
    public static Date StrToDate(String str) {

        // Expects year, month and day separated by dots. Parsing is lenient by default, so an
        // out-of-range month or day rolls over into a later date instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.d");
        Date date = null;
        try {
            // parse(String) reads from the start and may stop before the end, so trailing text
            // after a valid date is ignored. Text that does not start with a date throws
            // ParseException, and null is returned.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
