/*
 * Buttons, typing and setGoods_storage all end in afterTextChanged: each writes a number into the
 * field, and afterTextChanged parses it, keeps it within 1..goods_storage, stores it in amount and
 * tells the listener. A button click also changes amount before writing the text.
 */
package com.tordafen.customer.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tordafen.customer.R;

/**
 * A count picker: "-", the amount, "+". The amount stays between 1 and the storage (goods_storage,
 * 1 until set); typing a larger number puts the storage in its place. Every change of the amount
 * is reported to the OnAmountChangeListener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private int amount = 1;
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.amount_view, this);
        etAmount = (EditText) findViewById(R.id.amount_et);
        btnDecrease = (Button) findViewById(R.id.amount_btn_decrease);
        btnIncrease = (Button) findViewById(R.id.amount_btn_increase);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        // The amount is never below 1, so neither is the storage.
        this.goods_storage = Math.max(1, goods_storage);
        if (amount > this.goods_storage) {
            etAmount.setText(String.valueOf(this.goods_storage));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.amount_btn_decrease) {
            // Decrease stops at 1 and increase at goods_storage. A click at a bound changes
            // nothing but still clears the focus.
            if (amount > 1) {
                amount--;
                // setText runs afterTextChanged, which stores the same value and reports it to the
                // listener.
                etAmount.setText(String.valueOf(amount));
            }
        } else if (i == R.id.amount_btn_increase) {
            if (amount < goods_storage) {
                amount++;
                etAmount.setText(String.valueOf(amount));
            }
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field keeps the last amount and makes no listener call, so the field can be
        // cleared before a new number is typed.
        if (s.toString().isEmpty()) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Text that is no int, such as a number too long for int, is treated as the storage.
            // With storage 5, "99999999999" becomes 5.
            value = goods_storage;
        }
        // With storage 5, a typed 8 is replaced by "5" and a typed 0 by "1". The second pass
        // stores and reports only the bound, so the listener never sees a value out of range.
        if (value > goods_storage || value < 1) {
            // Setting the text runs this method again with the bound.
            etAmount.setText(String.valueOf(value < 1 ? 1 : goods_storage));
            return;
        }
        amount = value;
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }
}
