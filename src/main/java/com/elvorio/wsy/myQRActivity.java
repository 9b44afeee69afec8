/*
 * Screen that shows the logged-in user's name and portrait and up to two QR images, all taken from
 * myglobal.user. onCreate inflates the layout and then calls initView, which looks up and sizes
 * the views and shows or hides the Weixin row. initData runs after it and loads text and images
 * into those views, so the two must keep this order. The back button closes the screen.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {

    RoundedImageView iv_photo;
    TextView tvName;
    ImageView ivQR1;
    ImageView ivQR2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        initView();
        initData();
    }

    void initView(){
        TextView mTMainTitle = (TextView) this.findViewById(R.id.tvTitle);
        mTMainTitle.setText("我的二维码");

        RelativeLayout btnBack = (RelativeLayout) this.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        iv_photo = (RoundedImageView) this.findViewById(R.id.iv_photo);
        tvName = (TextView) this.findViewById(R.id.tvName);
        ivQR1 = (ImageView) this.findViewById(R.id.ivQR1);
        ivQR2 = (ImageView) this.findViewById(R.id.ivQR2);

        // Each QR view becomes a square half of the screen width after 40dp of margin. For
        // example, 1080px at density 3 gives (1080 - 120) / 2 = 480px per side.
        int w = (myglobal.SCR_WIDTH-MyUtil.convertDipToPixels(mContext, 40.0f))/2;
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)ivQR1.getLayoutParams();
        if(lp1!=null){
            lp1.width = w;
            lp1.height = w;
            ivQR1.setLayoutParams(lp1);
        }
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)ivQR2.getLayoutParams();
        if(lp2!=null){
            lp2.width = w;
            lp2.height = w;
            ivQR2.setLayoutParams(lp2);
        }

        // initData applies the same validity check before loading the Weixin QR, so the row is
        // only shown when it will be filled.
        if(MyUtil.isValid(myglobal.user.getWeixin()))
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.llWeixin).setVisibility(View.GONE);
    }

    void initData(){
        tvName.setText(myglobal.user.getUserName());
        // The portrait URL asks for an image at the potraitSize dimension for both width and
        // height.
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true,
                (int)getResources().getDimension(R.dimen.potraitSize), (int)getResources().getDimension(R.dimen.potraitSize)), iv_photo, optionsPortrait, 0);

        if(MyUtil.isValid(myglobal.user.getWeixin()))
            showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);

        // The app's own QR is always loaded, using kind 0 and the user's id through
        // UtilsMe.getQrcodeUrl.
        showImageByLoader(UtilsMe.getQrcodeUrl(0, myglobal.user.getUserIdx()), ivQR2, optionsBanner, 1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
