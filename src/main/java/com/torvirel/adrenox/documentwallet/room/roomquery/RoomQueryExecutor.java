/*
 * Runs the document wallet's Room reads and writes through DocumentDAO on AsyncTask background
 * threads, then reports back on the main thread through GetDocumentCallBack. Most tasks take their
 * inputs in the constructor and call a single DAO method, or choose one from flags. The
 * page-upload tasks, insertNewDocument and updateDBwithImages, call back only when uploadIndex
 * equals totalCount, so only the final upload of a batch reports success. saveImageExternalStorage
 * calls back only when two static counters on DocumentWalletListActivity are equal. The static
 * Constant.isPageRemoved flag steers updateDBwithImages and is reset to false after each of its
 * runs. A Glide helper and a bitmap task put image bytes into ImageViews.
 */
package com.torvirel.adrenox.documentwallet.room.roomquery;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletListActivity;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.room.roomdao.DocumentDAO;
import com.torvirel.adrenox.documentwallet.utils.Constant;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds a static Glide helper and the AsyncTask subclasses; none of the task classes keep any
 * shared state of their own.
 */
public class RoomQueryExecutor {

    /**
     * Loads the raw bytes through Glide. A half-size thumbnail is requested first, the result is
     * sized to 45 by 90, fit-centered and given 4-pixel rounded corners. The gallery placeholder
     * shows until loading ends, and every cache level is written to disk.
     */
    public static void setImagesIntoImageview(byte[] strUrl, ImageView imageView, Context context) {

        Glide.with(context)
                .load(strUrl)
                .thumbnail(0.5f)
                .override(45, 90)
                .fitCenter()
                .transform(new RoundedCorners(4))
                .placeholder(R.drawable.iconfinder_gallery)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

    }

    /**
     * Deletes every row through deleteAllData and then fetches the wallet LiveData; onPostExecute
     * only calls super, so no caller is told that the clear has finished.
     */
    public static class logoutClearTable extends AsyncTask<Void, Void, LiveData<List<MyDocumentWalletDataModel>>> {
        public final DocumentDAO dao;
        /**
         * Raw LiveData field; the value from the constructor is replaced by the fresh DAO query in
         * doInBackground.
         */
        public LiveData documentWallet;

        public logoutClearTable(DocumentDAO dao, LiveData<List<MyDocumentWalletDataModel>> documentWallet) {
            this.documentWallet = documentWallet;
            this.dao = dao;
        }

        @Override
        public LiveData<List<MyDocumentWalletDataModel>>  doInBackground(Void... voids) {
            dao.deleteAllData();
            documentWallet = dao.getDocumentWallet();
            // The null check keeps getValue from being called on a null reference.
            if (documentWallet != null) {
                Objects.toString(documentWallet.getValue());
            }
            return documentWallet;
        }


        @Override
        public void onPostExecute(LiveData<List<MyDocumentWalletDataModel>>  documentWallet) {
            super.onPostExecute(documentWallet);
        }
    }


    /**
     * Fetches the wallet LiveData on a background thread and passes it to the callback on the main
     * thread; the constructor's model argument is not kept.
     */
    public static class GetAllDocumentAsync extends AsyncTask<Void, Void, LiveData<List<MyDocumentWalletDataModel>>> {

        public final DocumentDAO dao;
        public final GetDocumentCallBack callback;

        public GetAllDocumentAsync(DocumentDAO dao, GetDocumentCallBack callBack, LiveData<List<MyDocumentWalletDataModel>> model) {
            this.dao = dao;
            this.callback = callBack;
        }

        @Override
        public LiveData<List<MyDocumentWalletDataModel>> doInBackground(Void... voids) {
            /** Getting document wallet data from the database*/
            return dao.getDocumentWallet();
        }


        @Override
        public void onPostExecute(LiveData<List<MyDocumentWalletDataModel>> listLiveData) {
            super.onPostExecute(listLiveData);
            // The callback gets the LiveData holder, not a list, so rows are read by observing it.
            callback.onGetAllDocuments(listLiveData);
        }
    }

    public static class deletePageOne extends AsyncTask<Void, Void, Void> {

        public final DocumentDAO dao;

        public deletePageOne(DocumentDAO dao, int documentType) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        public void onPostExecute(Void model) {
            super.onPostExecute(model);
        }
    }

    /**
     * Deletes the stored rows for the request's document type, then reports
     * onDocumentDeleteSuccess on the main thread.
     */
    public static class DeleteDocumentType extends AsyncTask<Void, Void, Void> {

        public final DocumentDAO dao;
        public final DocumentWalletFinalDeleteRequest request;
        public final GetDocumentCallBack callback;

        public DeleteDocumentType(DocumentDAO dao, DocumentWalletFinalDeleteRequest request, GetDocumentCallBack callBack) {
            this.dao = dao;
            this.request = request;
            this.callback = callBack;
        }

        @Override
        public Void doInBackground(Void... voids) {
            /** Deleting the stored data of the requested document type from the database */
            int documentType = request.getDocumentType();
            dao.deleteDocmentType(documentType);
            return null;
        }

        @Override
        public void onPostExecute(Void model) {
            super.onPostExecute(model);
             callback.onDocumentDeleteSuccess();
        }
    }

    /**
     * Picks one of three DAO updates from mode and isRemove, each writing the request's expiry
     * date for its document type, then reports uploadId.
     */
    public static class updateDB extends AsyncTask<Void, Void, LiveData<MyDocumentWalletDataModel>> {

        public final DocumentDAO dao;
        public final MyDocumentWalletFinalRequest request;
        public final GetDocumentCallBack callback;
        public final int uploadId;
        public final int mode;
        public final boolean isRemove;

        public updateDB(DocumentDAO dao, MyDocumentWalletDataModel model, MyDocumentWalletFinalRequest request, GetDocumentCallBack callBack, int uploadId, Integer mode, boolean isRemove) {
            this.dao = dao;
            this.callback = callBack;
            this.request = request;
            this.uploadId = uploadId;
            // mode is an Integer unboxed into an int, so a null mode throws NullPointerException
            // here in the constructor.
            this.mode = mode;
            this.isRemove = isRemove;
        }

        @Override
        public LiveData<MyDocumentWalletDataModel> doInBackground(Void... voids) {
            final MyDocumentWalletFinalRequest requestModel = request;

            // Example: mode 1 with isRemove true calls updatewithRemoveDocument, and mode 1 with
            // false calls updatewithCopyDocument. Any other mode, such as 2, calls
            // updatewithDocumentQuery whatever isRemove is.
            if (mode == 1) {
                if (isRemove) {
                    dao.updatewithRemoveDocument(requestModel.getExpiryDate(), requestModel.getDocumentType());
                } else {
                    dao.updatewithCopyDocument(requestModel.getExpiryDate(), requestModel.getDocumentType());
                }

            } else {
                dao.updatewithDocumentQuery(requestModel.getExpiryDate(), requestModel.getDocumentType());

            }
            // Always returns null, so onPostExecute gets null and passes on only the stored
            // uploadId.
            return null;
        }

        @Override
        public void onPostExecute(LiveData<MyDocumentWalletDataModel> listLiveData) {
            super.onPostExecute(listLiveData);
            callback.onDocumentUploadSuccess(uploadId);
        }
    }

    /**
     * Decodes and writes image bytes on a background thread through DWUtilities.writeFileToDisk,
     * then shows the returned bitmap in the given view on the main thread.
     */
    public static class GetImageAsyncTask extends AsyncTask<byte[], Void, Bitmap> {
        public final ImageView imageView;
        /**
         * Holds the constructor's width argument and is passed on as the size.
         */
        public final int size;
        public final boolean useCache;

        public final HashMap pathMap;
        public final ArrayList paths;

        public GetImageAsyncTask(ImageView imageView, int width, HashMap<Integer, ArrayList<String>> pathMap, ArrayList<String> paths, final boolean cache) {
            this.imageView = imageView;
            this.size = width;
            this.useCache = cache;
            this.pathMap = pathMap;
            this.paths = paths;

        }

        @Override
        public Bitmap doInBackground(byte[]... params) {
            // Only the first byte array is read, so execute must get at least one argument or this
            // throws ArrayIndexOutOfBoundsException.
            return DWUtilities.writeFileToDisk(params[0], size, pathMap, paths, useCache);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            imageView.setImageBitmap(result);
        }
    }

    /**
     * Inserts or updates one page of a document, keyed by document type. It calls back once, after
     * the last upload of a batch.
     */
    public static class insertNewDocument extends AsyncTask<Void, Void, Void> {

        public final boolean isPageOne;
        public final int uploadIndex;
        public final int totalCount;

        public final DocumentDAO dao;
        public final GetDocumentCallBack callback;

        public final String requestToken;
        public final String requestNumber;
        public final int documentType;

        public final MyDocumentWalletDataModel model;


        public insertNewDocument(boolean isPageOne, int uploadIndex, int uploadCount, DocumentDAO dao, MyDocumentWalletDataModel model, MyDocumentWalletFinalRequest request,
                                 GetDocumentCallBack callBack, String requestToken, String requestXCsrf, String requestNumber,
                                 String pageOneLastModified, String pageTwoLastModified,
                                 Integer documentType) {

            this.model = model;
            this.isPageOne = isPageOne;
            this.uploadIndex = uploadIndex;
            this.totalCount = uploadCount;

            this.dao = dao;
            this.requestToken = requestToken;
            this.requestNumber = requestNumber;
            this.documentType = documentType;
            this.callback = callBack;

        }

        @Override
        public Void doInBackground(Void... voids) {
            // The existence check uses the documentType given to the constructor, while the update
            // branches pass model.getDocumentType(), so both must name the same type.
            int isExists = dao.checkRowExists(documentType);

            // A count of 0 inserts the whole model; any other count updates only the page chosen
            // by isPageOne.
            if (isExists == 0) {
                dao.insert(model);

            } else {
                int documentTypeNew = model.getDocumentType();

                // Page one writes the model's page-one URL and page-one last-modified time. Page
                // two writes the page-two values, along with the expiry date, request number and
                // token.
                if (isPageOne) {
                    final String pageUrl1 = model.getPageOneUrl();
                    dao.updatePageOne(pageUrl1, model.getExpiryDate(), requestNumber, requestToken,
                            model.getDocumentType(), model.getPageOneLastModified());

                } else {
                    final String pageUrl2 = model.getPageTwoUrl();
                    dao.updatePageTwo(pageUrl2, model.getExpiryDate(), requestNumber, requestToken,
                            model.getDocumentType(), model.getPageTwoLastModified());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void listLiveData) {
            super.onPostExecute(listLiveData);
            // Example: with totalCount 3, the tasks for indexes 1 and 2 stay silent and only index
            // 3 reports onDocumentUploadSuccess with 200.
            if (uploadIndex == totalCount) {
                callback.onDocumentUploadSuccess(200);
            }
        }
    }

    /**
     * Writes one uploaded page, or a page-less document, into the table. It calls back after the
     * last upload and then clears the page-removed flag.
     */
    public static class updateDBwithImages extends AsyncTask<Void, Void, Void> {
        public final String pageOneLastModified, pageTwoLastModified;
        public final String pageUrl, lastModified;
        public final DocumentDAO dao;
        public final MyDocumentWalletFinalRequest request;
        public final GetDocumentCallBack callback;
        public final int uploadId;
        public final int uploadIndex, totalCount;
        public final MyDocumentWalletDataModel model;

        public updateDBwithImages(DocumentDAO dao, int uploadIndex, int uploadCount, MyDocumentWalletDataModel model, MyDocumentWalletFinalRequest request,
                                  GetDocumentCallBack callBack, int uploadId, String requestToken, String separator,
                                  String lastModified, String pageUrl, String lastModified3) {
            this.dao = dao;
            this.uploadIndex = uploadIndex;
            this.totalCount = uploadCount;
            this.model = model;
            this.request = request;
            this.callback = callBack;
            this.uploadId = uploadId;

            // The field named pageOneLastModified takes the requestToken argument, and
            // pageTwoLastModified takes the lastModified argument. The separator and lastModified3
            // arguments follow the same pattern: separator is not kept, and lastModified3 goes
            // into lastModified.
            this.pageOneLastModified = requestToken;
            this.pageTwoLastModified = lastModified;
            this.pageUrl = pageUrl;
            this.lastModified = lastModified3;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Branch order matters. A request with zero pages inserts or updates by type, and
            // otherwise a set isPageRemoved flag sends the write to updatePages. Only after that
            // is the URL checked: for example ".../Page1.jpg" lowercases to contain "page1" and
            // updates page one, while a null URL or "page2" updates page two.
            final MyDocumentWalletFinalRequest requestModel = request;

            // Page-less documents do an upsert by the request's document type, updating only the
            // expiry date when the row exists.
            if (requestModel.getNumberOfPages() == 0) { //document without pages
                if (dao.checkRowExists(requestModel.getDocumentType()) == 0) {
                    dao.insert(model);
                } else {
                    dao.updateWithoutPages(requestModel.getExpiryDate(), requestModel.getDocumentType());
                }

            } else if (Constant.isPageRemoved) {
                // The same four string fields are passed to all three page updates, in the same
                // argument order.
                dao.updatePages(pageUrl, requestModel.getExpiryDate(),
                        pageTwoLastModified,
                        pageOneLastModified,
                        requestModel.getDocumentType(), lastModified);
            } else if (pageUrl != null && pageUrl.toLowerCase().contains("page1")) {
                /** update page one row data */
                dao.updatePageOne(pageUrl, requestModel.getExpiryDate(),
                        pageTwoLastModified,
                        pageOneLastModified,
                        requestModel.getDocumentType(), lastModified);
            } else {
                /** update page two row data */
                dao.updatePageTwo(pageUrl, requestModel.getExpiryDate(),
                        pageTwoLastModified,
                        pageOneLastModified,
                        requestModel.getDocumentType(), lastModified);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void listLiveData) {
            super.onPostExecute(listLiveData);
            // Same batch gating as insertNewDocument, but the code reported is the uploadId from
            // the constructor.
            if (uploadIndex == totalCount) {
                callback.onDocumentUploadSuccess(uploadId);
            }
            // The flag is reset after every run, even when no callback fired, so each removal has
            // to set it again before its own task runs.
            Constant.isPageRemoved = false;
        }
    }

    /**
     * Saves a downloaded page stream to a local file and records the returned path on the model at
     * the given index, as page one or page two.
     */
    public static class saveImageExternalStorage extends AsyncTask<InputStream, Void, Void> {
        public final boolean isPageOne;
        public final GetDocumentCallBack callback;
        public final int index;
        public final List<MyDocumentWalletDataModel> models;
        public final String fileName;
        public final Context context;

        public saveImageExternalStorage(boolean isPageOne, String fileName, int index, List<MyDocumentWalletDataModel> models,
                                        GetDocumentCallBack callBack, Context context) {
            this.isPageOne = isPageOne;
            this.index = index;
            this.fileName = fileName;
            this.models = models;
            this.callback = callBack;
            this.context = context;
        }

        @Override
        public Void doInBackground(InputStream... params) {

            int key = this.index;
            boolean pageFlag = this.isPageOne;
            InputStream iStream = params[0];

            // If downloadFileToLocal throws, or the index is outside the list, the exception is
            // logged and the model keeps its previous image path.
            String imagePath = "";
            try {
                imagePath = DWUtilities.downloadFileToLocal(iStream, pageFlag, fileName, key, context);
                if (isPageOne) {
                    this.models.get(key).setImageResponseOne(imagePath);
                } else {
                    this.models.get(key).setImageResponseTwo(imagePath);
                }

            } catch (Exception e) {
                Log.e("RoomQueryExecutor", "Page image download failed at index " + key, e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void model) {
            super.onPostExecute(model);
            // This task changes neither static counter, so the code that runs it must keep them in
            // step. The full list is passed on only once the number of calls made equals the
            // number expected.
            if (DocumentWalletListActivity.noOfCallsMade == DocumentWalletListActivity.noOfCalls) {
                callback.onDocumentCallBack(models);
            }
        }
    }

    /**
     * Inserts the first model passed to execute, with no callback on completion.
     */
    public static class insertAsyncTask extends AsyncTask<MyDocumentWalletDataModel, Void, Void> {

        public final DocumentDAO asyncTaskDao;

        public insertAsyncTask(DocumentDAO dao) {
            asyncTaskDao = dao;
        }

        @Override
        public Void doInBackground(final MyDocumentWalletDataModel... params) {
            Objects.toString(params[0]);

            asyncTaskDao.insert(params[0]);
            return null;
        }
    }

    /**
     * Deletes the given model through deleteDocument; onPostExecute only calls super, so
     * completion is not reported through the stored callback.
     */
    public static class deleteTable extends AsyncTask<MyDocumentWalletDataModel, Void, MyDocumentWalletDataModel> {
        public final DocumentDAO dao;
        public final GetDocumentCallBack callback;

        public deleteTable(DocumentDAO dao, GetDocumentCallBack callBack) {
            this.dao = dao;
            this.callback = callBack;
        }

        @Override
        public MyDocumentWalletDataModel doInBackground(MyDocumentWalletDataModel... myDocumentWalletDataModels) {
            MyDocumentWalletDataModel deleteDocumentDataModels = myDocumentWalletDataModels[0];
            dao.deleteDocument(deleteDocumentDataModels);
            return null;

        }
        @Override
        public void onPostExecute(MyDocumentWalletDataModel aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Updates the row matching the given model, then reports onDocumentUploadSuccess with the
     * fixed code 200 on the main thread.
     */
    public static class updateTable extends AsyncTask<MyDocumentWalletDataModel, Void, MyDocumentWalletDataModel> {
        public final DocumentDAO dao;
        public final GetDocumentCallBack callback;

        public updateTable(DocumentDAO dao, GetDocumentCallBack callBack) {
            this.dao = dao;
            this.callback = callBack;
        }

        @Override
        public MyDocumentWalletDataModel doInBackground(MyDocumentWalletDataModel... myDocumentWalletDataModels) {
            MyDocumentWalletDataModel deleteDocumentDataModels = myDocumentWalletDataModels[0];
            dao.updateDocument(deleteDocumentDataModels);
            return null;

        }
        @Override
        public void onPostExecute(MyDocumentWalletDataModel aVoid) {
            super.onPostExecute(aVoid);
            callback.onDocumentUploadSuccess(200);
        }
    }

    /**
     * Deletes every row through deleteAll and hands the list given to execute back to
     * onDeleteTableSuccess.
     */
    public static class deleteTableAsyncTask extends AsyncTask<List<MyDocumentWalletDataModel>, Void, List<MyDocumentWalletDataModel>> {
        public final DocumentDAO dao;
        public final GetDocumentCallBack callback;

        public deleteTableAsyncTask(DocumentDAO dao, GetDocumentCallBack callBack) {
            this.dao = dao;
            this.callback = callBack;
        }

        @Override
        public List<MyDocumentWalletDataModel> doInBackground(List<MyDocumentWalletDataModel>... lists) {
            dao.deleteAll();
            final List<MyDocumentWalletDataModel> deleteDocumentDataModels = lists[0];
            // The list returned is the caller's own argument, not a re-read of the table, so it
            // still holds the rows that were just deleted.
            return deleteDocumentDataModels;
        }

        @Override
        public void onPostExecute(List<MyDocumentWalletDataModel> aVoid) {
            super.onPostExecute(aVoid);
            callback.onDeleteTableSuccess(aVoid);
        }
    }
}
