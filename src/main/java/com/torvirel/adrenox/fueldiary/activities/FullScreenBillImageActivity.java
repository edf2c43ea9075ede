/*
 * Shows a bill image full screen. Glide loads the Bitmap passed as the "bitmap" intent extra into
 * the receipt view, scaled to fit, and skips both its memory and disk caches so it does not store
 * the image. The close icon finishes the activity.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;

public class FullScreenBillImageActivity extends BaseActivity implements View.OnClickListener {

    public ImageView receiptView;
    public Bitmap receiptBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_bill_view);

        receiptBitmap = getIntent().getParcelableExtra("bitmap");
        receiptView = findViewById(R.id.iv_receipt);

        ImageView ivClose = findViewById(R.id.iv_close);

        // The receipt view is registered as well, but onClick reacts only to the close icon, so a
        // tap on the image has no effect.
        receiptView.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        Glide.with(FullScreenBillImageActivity.this)
                .load(receiptBitmap)
                .skipMemoryCache(true)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(receiptView);
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.iv_close) {
            finish();
        }
    }
}
