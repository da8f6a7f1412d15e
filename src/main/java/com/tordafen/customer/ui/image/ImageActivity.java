/*
 * Screen that downloads the image whose URL arrives in the "imgurl" extra, overlays a watermark
 * bitmap loaded from resources onto it, and shows the result in the bound PhotoView.
 */
package com.tordafen.customer.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliletter.onhttp.OnHttp;
import com.aliletter.onhttp.httploader.IHttpListener;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.pelmeria.watermarkimage.TextLocation;
import com.pelmeria.watermarkimage.WaterMarkImage;

public class ImageActivity extends BaseActivity {


    @BindView(R.id.one_img)
    PhotoView one;
    @BindView(R.id.img_rela)
    RelativeLayout imgRela;
    Info info;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imgage_layout);
        ButterKnife.bind(this);
        one.enable();
        String url=getIntent().getStringExtra("imgurl");
        // Set before the request starts so the value is already in place when onSuccess reads it.
        mTextLocation = TextLocation.CENTER;
        // The download runs through OnHttp, and onSuccess builds the watermarked copy before
        // displaying it. Because onError is empty, a failed load leaves the view blank with no
        // message.
        OnHttp.httpLoader().url(url).clazz(Bitmap.class).listener(new IHttpListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                Bitmap mNewBitmap = new WaterMarkImage(result).setWaterMarkBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.shuiyin)).setWaterMarkTextLocation(mTextLocation).setWaterMarkTextColor(Color.RED).getBitmap();
                one.setImageBitmap(mNewBitmap);

            }
            @Override
            public void onError(int code) {

            }
        }).executor();
    }
    private Bitmap mBitmap;
    private TextLocation mTextLocation;
    @Override
    protected void initView() {
    }
}
