/*
 * Binds one card per document category and fills each card from the stored documents whose type id
 * matches. A matching document can show up to two page previews: PDFs are rendered through
 * DWUtilities.showPDF and other files load through Glide from local paths. It can also show an
 * expiry line labelled expiring or expired. Tapping the card goes to MultiModeClickListener, and
 * tapping a preview goes to FullScreenImageClickListener with the category id and page index 0 or
 * 1. If documents is null, each card shows only its title.
 */
package com.torvirel.adrenox.documentwallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesDataModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DocumentListAdapter extends RecyclerView.Adapter<DocumentViewHolder> {
    /**
     * Drives the rows: position n shows category n, and the item count is this list's size.
     */
    public final List<DocumentCategoriesDataModel> categories;
    public final Context context;
    /**
     * Can be null. Otherwise the whole list is searched for each bound row.
     */
    public final List<MyDocumentWalletDataModel> documents;

    public DocumentListAdapter(Context context, List<DocumentCategoriesDataModel> myDataSet, List<MyDocumentWalletDataModel> documents) {
        this.context = context;
        this.categories = myDataSet;
        this.documents = documents;
        myDataSet.size();
    }

    @Override
    @NonNull
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocumentViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final DocumentViewHolder holder, final int position) {
        // The category id is matched against each document's type below.
        int documentId = this.categories.get(position).getId();
        String documentName = this.categories.get(position).getDocumentType();
        holder.titleText.setText(documentName);
        Context context = this.context;
        if (this.documents != null) {
            // Holders are recycled, so pending Glide loads and old images are cleared, and both
            // previews and the reminder are hidden first. Without this, a reused card could show
            // another category's pages.
            Glide.with(context).clear(holder.firstImage);
            Glide.with(context).clear(holder.secondImage);
            holder.firstImage.setImageDrawable(null);
            holder.secondImage.setImageDrawable(null);
            holder.firstImage.setVisibility(View.GONE);
            holder.secondImage.setVisibility(View.GONE);
            holder.reminderLayout.setVisibility(View.INVISIBLE);
            // Each document whose type equals the category id is applied in turn. With several
            // matches, later ones overwrite earlier previews and expiry text, and a page made
            // visible by one match stays visible.
            for (int i = 0; i < this.documents.size(); i++) {
                if (documentId == this.documents.get(i).getDocumentType().intValue()) {
                    // A page shows only when it has a non-empty URL and a local file path;
                    // otherwise its view stays hidden.
                    if (!(this.documents.get(i).getPageOneUrl() == null || this.documents.get(i).getImageResponseOne() == null || this.documents.get(i).getPageOneUrl().length() <= 0)) {
                        holder.firstImage.setVisibility(View.VISIBLE);
                        // A page with a URL and path but no MIME type stays visible with no image.
                        if (this.documents.get(i).getDocPageOneType() != null) {
                            // PDF pages, matched case-insensitively, are rendered to a bitmap from
                            // the local path. A null bitmap or an IOException leaves the visible
                            // view empty, and the exception is only logged.
                            if (this.documents.get(i).getDocPageOneType().equalsIgnoreCase("application/pdf")) {
                                try {
                                    Bitmap bitmap = DWUtilities.showPDF(this.documents.get(i).getImageResponseOne(), context);
                                    if (bitmap != null) {
                                        holder.firstImage.setImageBitmap(bitmap);
                                        holder.firstImage.setClipToOutline(true);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                RequestManager img = Glide.with(context);
                                File file = new File(this.documents.get(i).getImageResponseOne());
                                // Other types load the local file through Glide. The placeholder
                                // shows first, then a half-size thumbnail. Memory and disk caches
                                // are both skipped, so a file replaced at the same path is read
                                // again rather than served from cache. Corners are rounded by 8
                                // here and by 4 on the second page.
                                img.load(file).thumbnail(0.5f).skipMemoryCache(true).fitCenter().transform(new RoundedCorners(8)).placeholder(R.drawable.iconfinder_gallery).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.firstImage);
                                holder.firstImage.setClipToOutline(true);
                            }
                        }
                    }
                    // The second page follows the same rules as the first, using pageTwoUrl,
                    // imageResponseTwo and docPageTwoType.
                    if (!(this.documents.get(i).getPageTwoUrl() == null || this.documents.get(i).getImageResponseTwo() == null || this.documents.get(i).getPageTwoUrl().length() <= 0)) {
                        holder.secondImage.setVisibility(View.VISIBLE);
                        if (this.documents.get(i).getDocPageTwoType() != null) {
                            if (this.documents.get(i).getDocPageTwoType().equalsIgnoreCase("application/pdf")) {
                                try {
                                    Bitmap bitmap = DWUtilities.showPDF(this.documents.get(i).getImageResponseTwo(), context);
                                    if (bitmap != null) {
                                        holder.secondImage.setImageBitmap(bitmap);
                                        holder.secondImage.setClipToOutline(true);
                                    }
                                } catch (IOException e2) {
                                    e2.printStackTrace();
                                }
                            } else if (this.documents.get(i).getImageResponseTwo() != null) {
                                Glide.with(context).load(new File(this.documents.get(i).getImageResponseTwo())).thumbnail(0.5f).skipMemoryCache(true).fitCenter().transform(new RoundedCorners(4)).placeholder(R.drawable.iconfinder_gallery).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.secondImage);
                                holder.secondImage.setClipToOutline(true);
                            }
                        }
                    }
                    // A null or empty expiry hides the reminder for this card.
                    if (this.documents.get(i).getExpiryDate() == null || this.documents.get(i).getExpiryDate().length() <= 0) {
                        holder.reminderLayout.setVisibility(View.GONE);
                    } else {
                        String expiryDate = this.documents.get(i).getExpiryDate();
                        holder.reminderLayout.setVisibility(View.VISIBLE);
                        // Keeps only the part before "T": a value shaped "yyyy-MM-ddTHH:mm:ss"
                        // becomes "yyyy-MM-dd", which the next line reformats as "dd MMM yyyy".
                        String str_date = this.documents.get(i).getExpiryDate().split("T")[0];
                        String outputFormat = DWUtilities.parseDate(str_date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));
                        // The flag only picks the label: true shows the expiring text and false
                        // the expired text. The formatted date is shown either way.
                        boolean isDatesValid = DWUtilities.validateDocumentVisionDate(outputFormat,"dd MMM yyyy");
                        if (isDatesValid) {
                            holder.expiryText.setText(outputFormat);
                            holder.expiryTitle.setText(context.getString(R.string.text_expiring));
                        } else {
                            holder.expiryText.setText(outputFormat);
                            holder.expiryTitle.setText(context.getString(R.string.text_expired));
                        }
                        if (holder.firstImage.getVisibility() != View.VISIBLE && holder.secondImage.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(this.documents.get(i).getExpiryDate())) {
                            if (isDatesValid) {
                                holder.expiryText.setText(outputFormat);
                                holder.expiryTitle.setText(context.getString(R.string.text_expiring));
                            } else {
                                holder.expiryText.setText(outputFormat);
                                holder.expiryTitle.setText(context.getString(R.string.text_expired));
                            }
                        } else if (holder.firstImage.getVisibility() != View.VISIBLE && holder.secondImage.getVisibility() != View.VISIBLE && TextUtils.isEmpty(this.documents.get(i).getExpiryDate())) {
                            holder.reminderLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            holder.reminderLayout.setVisibility(View.INVISIBLE);
            holder.secondImage.setVisibility(View.GONE);
            holder.firstImage.setVisibility(View.GONE);
        }
        // userType is only tested for null here; the role test itself goes through
        // ScreenHelpers.isUserType. With no user type, or a role other than "CHAUFFEUR" and
        // "SECONDARY", docImage is shown. For those two roles it is shown only on category id 3.
        String userType = MahindraApplication.getInstance().getUserType();
        if (userType == null || !(ScreenHelpers.isUserType("CHAUFFEUR") || ScreenHelpers.isUserType("SECONDARY"))) {
            holder.docImage.setVisibility(View.VISIBLE);
        } else if (documentId == 3) {
            holder.docImage.setVisibility(View.VISIBLE);
        } else {
            holder.docImage.setVisibility(View.GONE);
        }
        // Neither check depends on the row, so every card gets the same background. When neither
        // holds, the card keeps its layout's background.
        if (Util.isS237Model()) {
            holder.cardView.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            holder.cardView.setBackgroundResource(R.color.transparent);
        }
        // Listeners are made on each bind so they carry this row's category id. The previews pass
        // page index 0 or 1 to tell the first page from the second.
        holder.cardView.setOnClickListener(new MultiModeClickListener(this, documentName, holder, documentId));
        holder.firstImage.setOnClickListener(new FullScreenImageClickListener(this, documentId, 0));
        holder.secondImage.setOnClickListener(new FullScreenImageClickListener(this, documentId, 1));
    }

    @Override
    public int getItemCount() {
        // Rows follow categories, not documents, so a category with no stored document still gets
        // a card.
        return this.categories.size();
    }
}
