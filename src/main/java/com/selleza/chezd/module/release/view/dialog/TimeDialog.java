/*
 * Lets the user pick a date in a dialog and, on OK, passes it to a TimeDialogListener as one
 * formatted string; cancel closes without a callback. The view is built in the constructor and
 * again in onCreate, so the picker read on OK is the one from onCreate.
 */
package com.selleza.chezd.module.release.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

public class TimeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TimeDialogListener mListener;
    private DatePicker mDatePicker;
    private Button mBtnCancel;
    private Button mBtnOK;

    public TimeDialog(Context context, TimeDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        mListener = listener;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sptime, null);
        setContentView(view);

        mDatePicker = ButterKnife.findById(view, R.id.date_picker);
        mBtnCancel = ButterKnife.findById(view, R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        mBtnOK = ButterKnife.findById(view, R.id.btn_ok);
        mBtnOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_ok:
                // Builds year, 年, month, 月, day, 日 with no padding; a picker month of 8 is sent as
                // 9.
                if (mListener != null && mDatePicker != null) {
                    // DatePicker months are zero-based
                    mListener.onConfirm(mDatePicker.getYear() + "年" + (mDatePicker.getMonth() + 1) + "月" + mDatePicker.getDayOfMonth() + "日");
                }
                // Closes after confirming, whether or not a listener was given.
                onBackPressed();
                break;
            default:break;
        }
    }

    public interface TimeDialogListener {
        void onConfirm(String date);
    }
}
