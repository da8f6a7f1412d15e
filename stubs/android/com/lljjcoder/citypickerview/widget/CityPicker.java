// Stands in for com.lljjcoder.citypickerview.widget.CityPicker (the city picker library is not
// served by any registry): a dialog at the bottom of a dimmed screen with three wheels, province,
// city and district, over the small data file cities.txt beside this class (loaded from the class
// path); 确定 calls onSelected(province, city, district), 取消 or a tap outside calls onCancel().
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPicker {

    public interface OnCityItemClickListener {
        /** citySelected: province, city, district. */
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String titleTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        /** Text size of the wheels, in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        /** Colour over the screen behind the picker. */
        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        /** The province the wheels show first. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        /** Whether the wheel goes round from its last item to its first. */
        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** How many item rows tall the wheels are. */
        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        /** Space around each item, in dp. */
        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    /** province -> city -> districts, in the order of the data file. */
    private static Map<String, Map<String, String[]>> data;

    private final Builder b;
    private OnCityItemClickListener listener;
    private NumberPicker provinceWheel, cityWheel, districtWheel;
    private String[] provinces, cities, districts;

    private CityPicker(Builder builder) {
        b = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = b.context;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout screen = new FrameLayout(context);
        screen.setBackgroundColor(b.backgroundPop);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        screen.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, "选择地区");
        title.setGravity(Gravity.CENTER);
        TextView ok = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        panel.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        int rowHeight = (int) ((b.textSize * 1.5f + 2 * b.itemPadding) * density);
        // visibleItemsCount only sets the wheels' height in this stub, while the library's wheels
        // show that many item rows.
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(0, rowHeight * b.visibleItemsCount, 1f);
        provinceWheel = wheel(context, b.provinceCyclic);
        cityWheel = wheel(context, b.cityCyclic);
        districtWheel = wheel(context, b.districtCyclic);
        wheels.addView(provinceWheel, wheelParams);
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(wheelParams));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(wheelParams));
        panel.addView(wheels);

        Map<String, Map<String, String[]>> all = data();
        provinces = all.keySet().toArray(new String[0]);
        fill(provinceWheel, provinces, b.province);
        showCities(b.city, b.district);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(null, null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(null);
            }
        });

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(provinces[provinceWheel.getValue()], cities[cityWheel.getValue()],
                            districts[districtWheel.getValue()]);
                }
            }
        });
        dialog.setContentView(screen);
        dialog.show();
    }

    private void showCities(String city, String district) {
        Map<String, String[]> ofProvince = data.get(provinces[provinceWheel.getValue()]);
        cities = ofProvince.keySet().toArray(new String[0]);
        fill(cityWheel, cities, city);
        showDistricts(district);
    }

    private void showDistricts(String district) {
        districts = data.get(provinces[provinceWheel.getValue()]).get(cities[cityWheel.getValue()]);
        fill(districtWheel, districts, district);
    }

    private static void fill(NumberPicker wheel, String[] names, String shown) {
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(shown)) {
                index = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel((Boolean) wheel.getTag());
    }

    private NumberPicker wheel(Context context, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int pad = (int) (b.itemPadding * context.getResources().getDisplayMetrics().density);
        wheel.setPadding(pad, pad, pad, pad);
        // Text size and colour reach the wheels only from API 29, where NumberPicker gained
        // setTextSize and setTextColor, so textSize and textColor do nothing on older devices
        // here; the library applies them on any level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.textSize,
                    context.getResources().getDisplayMetrics()));
            wheel.setTextColor(b.textColor);
        }
        wheel.setTag(cyclic); // whether it goes round: fill() applies it once the names are set
        return wheel;
    }

    private TextView barText(Context context, String words) {
        TextView text = new TextView(context);
        text.setText(words);
        text.setTextColor(Color.parseColor(b.titleTextColor));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    private static synchronized Map<String, Map<String, String[]>> data() {
        if (data != null) {
            return data;
        }
        Map<String, Map<String, String[]>> read = new LinkedHashMap<>();
        // Place names come only from cities.txt on the class path beside this class, and a missing
        // file throws IllegalStateException; the library ships its own place data instead.
        InputStream in = CityPicker.class.getResourceAsStream("cities.txt");
        if (in == null) {
            throw new IllegalStateException("cities.txt is not on the class path beside CityPicker");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            Map<String, String[]> cities = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (!Character.isWhitespace(line.charAt(0))) {
                    cities = new LinkedHashMap<>();
                    read.put(line.trim(), cities);
                } else if (cities != null) {
                    int colon = line.indexOf(':');
                    List<String> districts = new ArrayList<>();
                    for (String name : line.substring(colon + 1).trim().split("\\s+")) {
                        districts.add(name);
                    }
                    cities.put(line.substring(0, colon).trim(), districts.toArray(new String[0]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read cities.txt", e);
        }
        data = read;
        return data;
    }
}
