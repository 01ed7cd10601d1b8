/*
 * Shows a titled single-choice list in a dialog. On OK it hands the checked RadioBean and the
 * dialog's type to a RadioDialogListener, then closes. The type picks the title and is passed to
 * RadioAdapter. The view is built in the constructor and again in onCreate, which replaces the
 * adapter and resets the check to position 0.
 */
package com.selleza.chezd.module.release.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;
import com.selleza.chezd.module.release.view.adapter.RadioAdapter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;

public class RadioDialog extends Dialog implements View.OnClickListener {
    /**
     * Type codes choose the title and are given to RadioAdapter. They come back unchanged in
     * onConfirm, so one listener can tell the dialogs apart.
     */
    public static final int BRAND_TYPE = 0;
    public static final int CAR_TYPE = 1;
    public static final int JOB_TYPE = 2;

    private Context mContext;
    private RadioDialogListener mListener;
    private int mType;
    private TextView mTvTitle;
    private ListView mLvContent;
    private Button mBtnCancel;
    private Button mBtnOK;
    private RadioAdapter mAdapter;

    public RadioDialog(Context context, RadioDialogListener listener, int type) {
        super(context, R.style.dialog);
        mContext = context;
        mListener = listener;
        mType = type;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the view is rebuilt here, onClick reads the adapter created at this point, not
        // the one from the constructor.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_radio, null);
        setContentView(view);

        mTvTitle = ButterKnife.findById(view, R.id.tv_title);
        mLvContent = ButterKnife.findById(view, R.id.lv_content);
        mBtnCancel = ButterKnife.findById(view, R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        mBtnOK = ButterKnife.findById(view, R.id.btn_ok);
        mBtnOK.setOnClickListener(this);

        initTitle();
        mAdapter = new RadioAdapter(mContext, mType);
        // Asks the adapter to start with position 0 checked, before any tap.
        mAdapter.setChecked(0);
        mLvContent.setAdapter(mAdapter);
        mLvContent.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    private void initTitle() {
        switch (mType) {
            case BRAND_TYPE:
                mTvTitle.setText("车辆品牌");
                break;
            case CAR_TYPE:
                mTvTitle.setText("车辆类型");
                break;
            case JOB_TYPE:
                mTvTitle.setText("招聘岗位");
                break;
            // Any other type leaves the title as the layout defines it.
            default:break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel closes through the back-press path without calling the listener.
                onBackPressed();
                break;
            case R.id.btn_ok:
                if (mListener != null && mAdapter != null) {
                    // Reports the adapter's current checked item with the type this dialog was
                    // built for; the dialog closes afterwards even when there is no listener.
                    mListener.onConfirm(mAdapter.getCheckedItem(), mType);
                }
                onBackPressed();
                break;
            default:break;
        }
    }

    public interface RadioDialogListener {
        void onConfirm(RadioBean radioBean, int type);
    }
}
