/*
 * Shows one job posting. initView sets the title, reads the job id from the launching intent and
 * asks a RecruitDetailPresenter for that job. The presenter replies through onGetJob, which passes
 * the Job to updateUI. updateUI fills the poster's avatar, name, phone and creation time, then the
 * company, address, job type, headcount, salary and remark views.
 */
package com.selleza.chezd.module.find.view;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Job;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.presenter.RecruitDetailPresenter;
import com.selleza.chezd.module.find.view.listener.RecruitDetailListener;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_recruit_detail
)
public class RecruitDetailActivity extends BaseActivity implements RecruitDetailListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_salary)
    TextView mTvSalary;
    @Bind(R.id.tv_company_address)
    TextView mTvCompanyAddress;
    @Bind(R.id.tv_company_name)
    TextView mTvCompanyName;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.tv_recruit_count)
    TextView mTvRecruitCount;
    @Bind(R.id.tv_recruit_type)
    TextView mTvRecruitType;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    @Override
    public void initView() {
        mTvTitle.setText("招聘详情");
        // The id defaults to 0 when the intent carries no JOB_ID, and the request is still sent
        // with that 0.
        long jobId = getIntent().getLongExtra(ExtraName.JOB_ID, 0);
        mPresenter = new RecruitDetailPresenter(this);
        ((RecruitDetailPresenter) mPresenter).requestJob(jobId);
    }

    /**
     * 更新数据
     */
    private void updateUI(Job info) {
        // A null job leaves every view unchanged instead of throwing.
        if (info != null) {
            // Uri.parse throws on a null string, so a non-null Job must also carry an avatar
            // value.
            mSdvPortrait.setImageURI(Uri.parse(info.getUserAvatar()));
            mTvName.setText(info.getUserNickName());
            mTvPhone.setText(info.getUserMobile());
            mTvCreateTime.setText(info.getCreateTime());

            mTvCompanyName.setText(info.getEnterprise());
            mTvCompanyAddress.setText(info.getAddress());
            mTvRecruitType.setText(info.getJobType());
            // The headcount is read from the num field directly and suffixed with 人, so a num of 3
            // shows as 3人.
            mTvRecruitCount.setText(info.num + "人");
            mTvSalary.setText(info.getSalary());
            mTvRemark.setText(info.getRemark());
        }
    }

    @OnClick({R.id.iv_left})
    public void click(View view) {
        // iv_left is the only id bound to this method, so no other view reaches this switch.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onGetJob(Job info) {
        updateUI(info);
    }
}
