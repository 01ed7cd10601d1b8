/*
 * Shows a dialog for one requirement with its number, address and vehicle type, plus a field for
 * the offered price. The take-order button sends the requirement id and that price to a
 * TakeOrderPresenter, and the dialog closes when the presenter reports success through
 * onTakeOrder. The constructor builds the content first and then sizes the window to 80% of the
 * screen width and 60% of its height.
 */
package com.selleza.chezd.module.index.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseDialog;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.module.index.presenter.TakeOrderPresenter;
import com.selleza.chezd.module.index.view.listener.TakeOrderListener;
import com.selleza.chezd.util.StringUtils;

public class TakeOrderDialog extends BaseDialog implements TakeOrderListener{
    private Context mContext;
    private Requirement mRequirement;
    private TextView mTvOrderNo;
    private TextView mTvAddress;
    private TextView mTvCarType;
    private EditText mEdtMoney;
    private Button mBtnTakeOrder;
    private Button mBtnCancel;

    /**
     * The context must be an Activity because updateAttributes casts it to get the window manager.
     * req must be non-null because initView reads it at once.
     */
    public TakeOrderDialog(Context context, Requirement req){
        super(context, R.style.dialog);
        mContext = context;
        mRequirement = req;
        initView();
        updateAttributes();
    }

    /**
     * Example: on a 1080 x 1920 display the dialog gets 864 x 1152 pixels, and the int cast drops
     * any fraction.
     */
    private void updateAttributes(){
        WindowManager windowManager = ((Activity)mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = (int) (display.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        params.height = (int) (display.getHeight() * 0.6);
        getWindow().setAttributes(params);
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_take_order, null);
        setContentView(view);

        mTvOrderNo = ButterKnife.findById(view, R.id.tv_order_no);
        mTvOrderNo.setText("单号：" + mRequirement.getSN());

        mTvAddress = ButterKnife.findById(view, R.id.tv_address);
        mTvAddress.setText(mRequirement.getAddress());

        mTvCarType = ButterKnife.findById(view, R.id.tv_car_type);
        mTvCarType.setText(mRequirement.getVehicleType());

        mEdtMoney = ButterKnife.findById(view, R.id.edt_money);

        mBtnTakeOrder = ButterKnife.findById(view, R.id.btn_take_order);
        mBtnTakeOrder.setOnClickListener(this);
        mBtnCancel = ButterKnife.findById(view, R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);

        // The presenter is created with this dialog as its listener, so its onTakeOrder callback
        // reaches this instance.
        mPresenter = new TakeOrderPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_take_order:
                // An empty price shows a prompt and sends nothing, and the dialog stays open.
                // Otherwise the text is passed on exactly as typed, without parsing.
                if(StringUtils.isEmpty(mEdtMoney.getText().toString())){
                    Toast.makeText(mContext, "请填写意向价格", Toast.LENGTH_SHORT).show();
                    break;
                }
                ((TakeOrderPresenter)mPresenter).takeOrder(mRequirement.requirementID, mEdtMoney.getText().toString());
                break;
        }
    }

    /**
     * Called by the presenter after a take-order succeeds; it shows a confirmation and closes the
     * dialog.
     */
    @Override
    public void onTakeOrder() {
        Toast.makeText(mContext, "接单成功", Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
