/*
 * Collects a job posting and sends it through ReleaseRecruitPresenter. initView sets the title,
 * shows the right icon and creates the presenter. Tapping the job row opens a RadioDialog whose
 * onConfirm fills the job label. Tapping the right icon runs releaseJob, which checks the required
 * inputs, builds a parameter map and calls postJob; onPostJob then toasts and finishes the screen.
 * Unlike the purchase screen, no loading indicator is shown while posting.
 */
package com.selleza.chezd.module.release.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.release.presenter.ReleaseRecruitPresenter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;
import com.selleza.chezd.module.release.view.listener.ReleaseRecruitListener;
import com.selleza.chezd.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要招聘界面
 *
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_release_recruit)
public class ReleaseRecruitActivity extends BaseActivity implements RadioDialog.RadioDialogListener, ReleaseRecruitListener {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.edt_name)
    EditText mEdtName;
    @Bind(R.id.edt_address)
    EditText mEdtAddress;
    @Bind(R.id.edt_num)
    EditText mEdtNum;
    @Bind(R.id.edt_salary)
    EditText mEdtSalary;
    @Bind(R.id.tv_job)
    TextView mTvJob;
    @Bind(R.id.rb_one)
    RadioButton mRbOne;
    @Bind(R.id.rb_three)
    RadioButton mRbThree;
    @Bind(R.id.rb_six)
    RadioButton mRbSix;
    @Bind(R.id.edt_remark)
    EditText mEdtRemark;

    @Override
    public void initView() {
        mTvTitle.setText("我要招聘");
        mIvRight.setVisibility(View.VISIBLE);
        mPresenter = new ReleaseRecruitPresenter(this);
    }

    /**
     * The three bound ids share this method; any other view falls to the no-op default.
     */
    @Override
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_job})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                releaseJob();
                break;
            case R.id.rl_job:
                showJob();
                break;
            default:
                break;
        }
    }

    /**
     * The activity listens for the result itself, so the choice returns through onConfirm tagged
     * JOB_TYPE.
     */
    private void showJob() {
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.JOB_TYPE);
        dialog.show();
    }

    /**
     * Name, address and job are required. Headcount, salary and remark may be empty and are sent
     * as raw strings without parsing.
     */
    private void releaseJob() {
        if (!StringUtils.isEmpty(mEdtName.getText().toString())
                && !StringUtils.isEmpty(mEdtAddress.getText().toString())
                && !StringUtils.isEmpty(mTvJob.getText().toString())) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("enterprise", mEdtName.getText().toString());
            params.put("address", mEdtAddress.getText().toString());
            // The job label holds a display name, and TypeManager maps it to the job-type value
            // sent.
            params.put("job_type", TypeManager.getInstance().getJobType(mTvJob.getText().toString()));
            params.put("num", mEdtNum.getText().toString());
            params.put("salary", mEdtSalary.getText().toString());
            // The buttons are checked in the order one, three, six, and the first checked one
            // wins. For example, if only mRbThree is checked, valid is 3. If none is checked, the
            // map has no valid key.
            if (mRbOne.isChecked()) {
                params.put("valid", 1);
            } else if (mRbThree.isChecked()) {
                params.put("valid", 3);
            } else if (mRbSix.isChecked()) {
                params.put("valid", 6);
            }
            params.put("remark", mEdtRemark.getText().toString());
            ((ReleaseRecruitPresenter) mPresenter).postJob(params);
        } else {
            // Any missing required field shows only this toast, and nothing is posted.
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only JOB_TYPE is handled; a null bean or another type leaves the label unchanged.
     */
    @Override
    public void onConfirm(RadioBean radioBean, int type) {
        if (radioBean != null) {
            switch (type) {
                case RadioDialog.JOB_TYPE:
                    mTvJob.setText(radioBean.name);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This is the listener callback after the post. It toasts and finishes, returning to the
     * previous screen.
     */
    @Override
    public void onPostJob() {
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
