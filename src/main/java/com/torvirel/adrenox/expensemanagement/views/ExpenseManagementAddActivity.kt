/*
 * Lets the user add or edit one expense in one of five categories (Charging, Toll, Service, EMI or
 * Others) and sends it as a multipart form through ExpenseManagementViewModel. onCreate reads an
 * existing expense from intent extras, prefills the fields and loads up to three receipt images. A
 * category tap goes through expenseCategoryItems, which clears the form before marking the new
 * category. Receipt pages are filled from the gallery or the camera: results come back in
 * onActivityResult, are compressed on a one-thread executor, and reach setBitmapToGlide, which
 * fills the page marked by the picking flags. pageUrls holds each page's image as a remote URL or
 * a local path, and saveExpenses turns it into receipt URLs or file parts, with the result
 * returning through the ExpenseManagementListener callbacks.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.snackbar.Snackbar
import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityAddExpenseBinding
import com.torvirel.adrenox.documentwallet.utils.CameraUtilities
import com.torvirel.adrenox.documentwallet.utils.DWUtilities
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryResponse
import com.torvirel.adrenox.expensemanagement.utils.ExpenseConstants
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils
import com.torvirel.adrenox.expensemanagement.viewmodel.ExpenseManagementViewModel
import com.torvirel.adrenox.fueldiary.fragments.BillUploadBottomSheetFragment
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity
import com.torvirel.adrenox.journeyplanner.models.WayPointsData
import com.torvirel.adrenox.myaccount.helper.CompressImageTask
import com.torvirel.adrenox.myaccount.interfaces.IImageCompressTaskListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Calendar
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Handed to the layout as its presenter in onCreate. It also receives the EMI duration sheet
 * result, the bill upload sheet's choice and the view model's save callbacks.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
class ExpenseManagementAddActivity : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    ExpenseEmiDurationBottomSheetFragment.EmiBottomSheetListener, ExpenseManagementListener,
    BillUploadBottomSheetFragment.OnItemSelectionInteractionListener {
    /**
     * Null until onCreate sets it; every access uses a safe call, so calls made before that do
     * nothing.
     */
    var binding: ActivityAddExpenseBinding? = null

    /**
     * Set to true once a page shows an image, local or remote. While it is true,
     * launchReceiptPicker opens the viewer instead of the picker; deleteImageFromPage clears it.
     */
    private var pageOneUploaded = false
    private var pageTwoUploaded = false
    private var pageThreeUploaded = false
    /**
     * Marks the page that the next picked image goes to. launchReceiptPicker sets it, and
     * setBitmapToGlide or loadReceiptImage clears it once that page is filled.
     */
    private var pickingPageOne = false
    private var pickingPageTwo = false
    private var pickingPageThree = false

    /**
     * Set by launchCamera and read back when request 201 returns, because the photo is read from
     * this file and not from the returned intent.
     */
    private var cameraFilePath: String? = null
    private var cameraFileUri: Uri? = null
    /**
     * Keys are strPageOneUrl, strPageTwoUrl and strPageThreeUrl. A value containing
     * com/V1/documentwallet/document/read/ is handled as a receipt already stored remotely. Any
     * other value is the local path of a compressed image.
     */
    private val pageUrls = HashMap<String, String>()

    /**
     * Category flags read by updateSaveButtonState and saveExpenses. saveExpenses checks charging,
     * then service, then toll, and sends Others when none is set. Charging starts as true, so a
     * form saved without any category call goes out as Charging.
     */
    private var emiCategorySelected = false
    private var chargingCategorySelected = true
    private var serviceCategorySelected = false
    private var tollCategorySelected = false

    /**
     * Three-letter month labels. indexOf plus one gives the month number, e.g. Mar gives 3; a
     * label not in the list gives 0.
     */
    val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    /**
     * Prefill values read from intent extras in onCreate when an existing expense is being edited.
     */
    private var expenseAmount: String? = null
    private var expenseDate: String? = null
    private var expenseLocation: String? = null
    private var expenseCategory: String? = null
    private var emiDuration: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Receipt URLs of an existing expense. Only the first three are shown, on pages one to three.
     */
    private var receiptUrls: ArrayList<String>? = ArrayList()
    private var expenseId: Int? = null
    private var viewModel: ExpenseManagementViewModel? = null
    /**
     * True when editing. saveExpenses then sends expenseId, and outside EMI it also sends the
     * removed remote receipts.
     */
    private var hasUpdate = false

    /**
     * Filled by resetPageImage with the remote receipt URLs the user removed, whether by the
     * delete icon or by changing category.
     */
    private val deletedReceiptUrls = ArrayList<String>()
    /**
     * Numeric month parsed in onCreate from the stored EMI date. saveExpenses passes it to
     * getFormattedDateEmi together with the etMonth text.
     */
    var emiMonth: Int? = null

    private var documentUri: Uri? = null
    private var photoOrientation = 0

    /**
     * A single thread, so compression tasks run one at a time in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)

    /**
     * Holds the first file from the latest successful compression, set by compressListener.
     */
    var file: File? = null

    companion object {
        val MONTH = "monthData"
        val YEAR = "yearData"
        val MAX_YEAR = "maxyearData"
        val MIN_YEAR = "minyearData"
    }

    /**
     * Clears one page slot (1 to 3) and its size label; any other value does nothing. Removing a
     * remote receipt records its URL in deletedReceiptUrls through resetPageImage.
     */
    @SuppressLint("SetTextI18n")
    fun deleteImageFromPage(source: Int) {
        when (source) {
            1 -> {
                resetPageImage(binding?.pageOneSource,binding?.scannedImgOne,binding?.deleteFirstImage,"strPageOneUrl")
                pageOneUploaded=false
                binding?.tvFirstImgSize?.text=""
            }
            2 -> {
                resetPageImage(binding?.pageTwoSource,binding?.scannedImgTwo,binding?.deleteSecondImage,"strPageTwoUrl")
                pageTwoUploaded=false
                binding?.tvSecondImgSize?.text=""
            }
            3 -> {
                resetPageImage(binding?.pageThreeSource,binding?.scannedImgThree,binding?.deleteThreeImage,"strPageThreeUrl")
                pageThreeUploaded=false
                binding?.tvThirdImgSize?.text=""
            }
        }
    }

    /**
     * Changes category by first resetting every tab, every flag, the shared input fields and all
     * three receipt pages, then marking the chosen one. Because every page is cleared, changing
     * category while editing puts all loaded remote receipts into deletedReceiptUrls. Others sets
     * no flag, so saveExpenses falls through to Others. An unknown name leaves every flag false
     * and no tab highlighted.
     */
    fun expenseCategoryItems(category: String) {
        binding?.tvCharging?.setBackgroundResource(R.drawable.expense_unselect_category_background)
        binding?.tvToll?.setBackgroundResource(R.drawable.expense_unselect_category_background)
        binding?.tvService?.setBackgroundResource(R.drawable.expense_unselect_category_background)
        binding?.tvEmi?.setBackgroundResource(R.drawable.expense_unselect_category_background)
        binding?.tvOthers?.setBackgroundResource(R.drawable.expense_unselect_category_background)
        emiCategorySelected = false
        chargingCategorySelected = false
        tollCategorySelected = false
        serviceCategorySelected = false
        // The standard layout is shown by default; only EMI swaps it for the EMI layout.
        binding?.expenseLyt?.visibility = View.VISIBLE
        binding?.expenseEmiLyt?.visibility = View.GONE
        binding?.etEventDateTime?.setText("")
        binding?.etAmount?.setText("")
        binding?.etLocation?.setText("")
        // Each reset calls updateSaveButtonState(true), so the call that disables the button has
        // to come after all three resets.
        deleteImageFromPage(1)
        deleteImageFromPage(2)
        deleteImageFromPage(3)
        updateSaveButtonState(false)// Disable save button initially

        when (category) {
            "Charging" -> {
                chargingCategorySelected=true
                binding?.tvCharging?.setBackgroundResource(R.drawable.expense_selected_category_background)
            }
            "Toll" -> {
                tollCategorySelected=true
                binding?.tvToll?.setBackgroundResource(R.drawable.expense_selected_category_background)
            }
            "Service" -> {
                serviceCategorySelected=true
                binding?.tvService?.setBackgroundResource(R.drawable.expense_selected_category_background)
            }
            "EMI" -> {
                emiCategorySelected=true
                binding?.expenseLyt?.visibility = View.GONE
                binding?.expenseEmiLyt?.visibility = View.VISIBLE
                binding?.tvEmi?.setBackgroundResource(R.drawable.expense_selected_category_background)
            }
            "Others" -> {
                binding?.tvOthers?.setBackgroundResource(R.drawable.expense_selected_category_background)
            }
        }
    }

    /**
     * Shows the placeholder again, hides the delete icon and drops the page's entry from pageUrls.
     * It calls updateSaveButtonState(true) first, which can enable the button only when the
     * required fields are filled.
     */
    private fun resetPageImage(
        pageSource: ImageView?,
        scannedImg: ImageView?,
        deleteIcon: ImageView?,
        urlKey: String,
    ) {
        updateSaveButtonState(true)
        pageSource?.setImageDrawable(null)
        scannedImg?.visibility = View.VISIBLE
        deleteIcon?.visibility=View.GONE
        // Only remote receipts need to be removed on the server; a local file is simply forgotten.
        if (pageUrls[urlKey]?.contains("com/V1/documentwallet/document/read/") == true) {
            deletedReceiptUrls.add(pageUrls[urlKey].toString())
        }
        pageUrls.remove(urlKey)
    }

    /**
     * Passing false always disables the button and sets alpha to 0.5. Passing true enables it when
     * EMI is selected and the EMI amount, duration and bank details are all filled, or else when
     * the date and amount are filled. In any other case it leaves the current state as it is, so
     * this call never disables. Example: with EMI selected and bank details empty, the else branch
     * runs and checks the non-EMI date and amount fields instead.
     */
    fun updateSaveButtonState(enabled: Boolean) {
        if (enabled) {
            if (emiCategorySelected && !TextUtils.isEmpty(binding?.etEmiAmount?.text) &&
                !TextUtils.isEmpty(binding?.etEmiDuration?.text) &&
                !TextUtils.isEmpty(binding?.etBankDetails?.text)) {
                binding?.saveAddExpense?.isEnabled = true
                binding?.saveAddExpense?.alpha = 1.0f
            } else {
                if (!TextUtils.isEmpty(binding?.etEventDateTime?.text) &&
                    !TextUtils.isEmpty(binding?.etAmount?.text)) {
                    binding?.saveAddExpense?.isEnabled = true
                    binding?.saveAddExpense?.alpha = 1.0f
                }
            }
        } else {
            binding?.saveAddExpense?.isEnabled = false
            binding?.saveAddExpense?.alpha = 0.5f
        }
    }

    /**
     * Builds the list with the tapped page first and the other two after it in the given order.
     * The other two are skipped when null, but the tapped one is added even when null. Entries are
     * URL or path strings.
     */
    private fun openFullImageViewer(clickedImage: String?, image2: String?, image3: String?) {
        startActivity(Intent(this, ExpenseFullImageActivity::class.java).apply {
            val mySelectedImages: ArrayList<String?> = ArrayList()
            mySelectedImages.add(clickedImage)
            image2?.let {
                mySelectedImages.add(it)
            }
            image3?.let {
                mySelectedImages.add(it)
            }
            putExtra("BitMapImage", mySelectedImages)
        })
    }

    /**
     * Asks a camera app to write the photo into a file from CameraUtilities and keeps that file's
     * path and URI, because the request 201 branch reads the photo from them. If no file is
     * created, cameraFilePath keeps its earlier value.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file: File? = CameraUtilities.getOutputMediaFile(applicationContext, 1)
        if (file != null) {
            cameraFilePath = file.absolutePath
        }
        cameraFileUri = CameraUtilities.getOutputMediaFileUri(applicationContext, file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
        startActivityForResult(intent, 201)
    }

    /**
     * Shows the gallery or camera choice sheet; the user's choice comes back through
     * onOptionSelected.
     */
    private fun showBillUploadSheet() {
        val billUploadBottomSheetFragment = BillUploadBottomSheetFragment()
        val bundle = Bundle()
        bundle.putInt("image_count", 0)
        billUploadBottomSheetFragment.arguments = bundle
        billUploadBottomSheetFragment.show(supportFragmentManager, "take photo")
    }

    /**
     * Reopens the duration sheet at the current range when one is set. The text is split on " - ",
     * so text like A - B gives startDate A and EndDate B; the text is expected to contain that
     * separator.
     */
    fun launchEmiBottomSheet() {
        val emiMonthBottomSheetFragment = ExpenseEmiDurationBottomSheetFragment()
        val emiDuration = binding?.etEmiDuration?.text
        if (!emiDuration.isNullOrEmpty()) {
            val bundle = Bundle()
            emiDuration.toString().split(" - ").let { dateRange ->
                bundle.putString("startDate", dateRange[0].trimStart().toString())
                bundle.putString("EndDate", dateRange[1].trimStart().toString())
                emiMonthBottomSheetFragment.arguments = bundle
            }
        }
        // The chosen duration comes back through onDataReceived.
        emiMonthBottomSheetFragment.setBottomSheetListener(this)
        emiMonthBottomSheetFragment.show(supportFragmentManager, emiMonthBottomSheetFragment.tag)
    }

    /**
     * Records the target page before anything is shown, so the image that arrives later in
     * setBitmapToGlide knows its slot. An empty page opens the upload choice sheet, and a filled
     * one opens the viewer with that page first. Any source other than 1 or 2 marks page three as
     * the target, but only 3 opens anything.
     */
    fun launchReceiptPicker(source: Int) {
        pickingPageOne = source == 1
        pickingPageTwo = source == 2
        pickingPageThree = source != 1 && source != 2

        // Exceptions from showing the sheet or starting the viewer are caught and dropped.
        try {
            if (source == 1) {
                if (!pageOneUploaded){
                    showBillUploadSheet()
                }
                else{
                    openFullImageViewer(pageUrls["strPageOneUrl"],pageUrls["strPageTwoUrl"],pageUrls["strPageThreeUrl"])
                }
            }
            if (source == 2){
                if (!pageTwoUploaded){
                    showBillUploadSheet()
                }
                else{
                    openFullImageViewer(pageUrls["strPageTwoUrl"],pageUrls["strPageOneUrl"],pageUrls["strPageThreeUrl"])
                }
            }
            if (source == 3){
                if (!pageThreeUploaded){
                    showBillUploadSheet()
                }
                else{
                    openFullImageViewer(pageUrls["strPageThreeUrl"],pageUrls["strPageOneUrl"],pageUrls["strPageTwoUrl"])
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Uses request code 22. From Android 13 on, the media image permission takes the place of the
     * two storage permissions.
     */
    private fun requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestAppPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA), R.string
                .main_permission_request, 22)
        } else {
            requestAppPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), R
                    .string.main_permission_request, 22
            )
        }
    }

    /**
     * Shows a remote receipt on page 1 to 3 and records its URL, so saveExpenses sends it again as
     * receiptUrl. The request carries the application's JWT as the Authorization header when one
     * exists, and both Glide caches are skipped. Unlike a local pick, it sets no size label.
     */
    private fun loadReceiptImage(clickNumber: Int, image: String) {
        val loginResponse = MahindraApplication.getInstance().jwtToken
        val glideUrl = GlideUrl(
            image, LazyHeaders.Builder().apply {
                loginResponse?.let { addHeader("Authorization", it) }
            }.build()
        )

        when (clickNumber) {
            1 -> {
                binding?.pageOneSource?.let {
                    Glide.with(this).load(glideUrl).thumbnail(0.5f)
                        .skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(it)
                }
                pageOneUploaded = true
                pickingPageOne=false
                binding?.scannedImgOne?.visibility=View.GONE
                pageUrls["strPageOneUrl"] = image
                binding?.deleteFirstImage?.visibility=View.VISIBLE
            }
            2 -> {
                binding?.pageTwoSource?.let {
                    Glide.with(this).load(glideUrl).thumbnail(0.5f)
                        .skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(it)
                }
                pageTwoUploaded = true
                pickingPageTwo=false
                binding?.scannedImgTwo?.visibility=View.GONE
                pageUrls["strPageTwoUrl"] = image
                binding?.deleteSecondImage?.visibility=View.VISIBLE
            }
            3 -> {
                binding?.pageThreeSource?.let {
                    Glide.with(this).load(glideUrl).thumbnail(0.5f)
                        .skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(it)
                }
                pageThreeUploaded = true
                pickingPageThree=false
                binding?.scannedImgThree?.visibility=View.GONE
                pageUrls["strPageThreeUrl"] = image
                binding?.deleteThreeImage?.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Three cases are checked in order: result code 1 from the location search with any request
     * code, then request 100 for a gallery pick, then request 201 for the camera. Both image
     * branches end in a CompressImageTask on the executor, whose result goes to compressListener.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // This branch matches on the result code, not the request code, so any screen that
            // returns 1 lands here.
            resultCode == 1 -> {
                if (data != null) {
                    // On Android 13 and later the typed getSerializableExtra is used; older
                    // versions use the untyped call with a cast.
                    val wayPointData: WayPointsData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("placeObject", WayPointsData::class.java)
                    } else{
                        data.getSerializableExtra("placeObject") as WayPointsData?
                    }

                    // The coordinates are kept for the gnsInfo fields that saveExpenses sends.
                    wayPointData?.let {
                        val wayPoint = it.placeName
                        latitude = it.latitude
                        longitude = it.longitude
                        binding?.etLocation?.setText(wayPoint)
                        updateSaveButtonState(true)
                    }
                }
            }
            requestCode == 100 && resultCode == Activity.RESULT_OK && data != null
                    && data.data != null -> {
                //on selecting image from gallery
                if(DWUtilities.validateDocumentFileType(data, this)==null){
                    // A null from validateDocumentFileType means the file type is rejected, and
                    // only a snackbar is shown.
                    binding?.addExpenseBaseLayout?.let {
                        Snackbar.make(it,R.string.file_format, Snackbar.LENGTH_LONG).show() }
                }
                else {
                    documentUri = data.data
                    if (documentUri != null) {
                        var filePath: String? = null
                        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                        // Reads the file path from the MediaStore DATA column. When the cursor is
                        // null or empty, filePath stays null and the pick is ignored.
                        val cursor = contentResolver.query(
                            documentUri!!, filePathColumn,
                            null, null, null
                        )
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                                filePath = cursor.getString(columnIndex)
                            }
                            cursor.close()
                        }

                        // The orientation is read before compression so the task can use it.
                        filePath?.let {
                            //Checking for the current orientation of the image
                            photoOrientation =
                                DWUtilities.getDocumentCameraPhotoOrientation(this, documentUri, it)
                            executor.execute(
                                CompressImageTask(
                                    this,
                                    listOf(it),
                                    compressListener,
                                    300f,
                                    200f,
                                    photoOrientation
                                )
                            )
                        }
                    }
                }
            }
            // Needs both camera fields set by launchCamera; if either is missing, the photo is
            // ignored.
            requestCode == 201 && resultCode == Activity.RESULT_OK -> {
                //On taking image using camera
                if (cameraFileUri != null && cameraFilePath != null) {
                    photoOrientation = DWUtilities.getDocumentCameraPhotoOrientation(
                        this, cameraFileUri!!,
                        cameraFilePath!!
                    )
                    executor.execute(
                        CompressImageTask(
                            this,
                            listOf(cameraFilePath!!),
                            compressListener,
                            300f,
                            200f,
                            photoOrientation
                        )
                    )
                }
            }
        }
    }

    /**
     * Takes only the first compressed file, decodes it and passes its path and bitmap to
     * setBitmapToGlide. An empty list does nothing. A failed decode gives a null bitmap, so no
     * page gets filled.
     */
    private val compressListener: IImageCompressTaskListener = object : IImageCompressTaskListener {
        override fun onComplete(compressed: List<File>) {
            if (compressed.isNotEmpty()) {
                file = compressed[0]
                val imgBitmapOne = BitmapFactory.decodeFile(file!!.absolutePath)
                val imgUrl = file!!.absolutePath
                setBitmapToGlide(imgUrl, imgBitmapOne)
            }
        }

        override fun onError(error: Throwable) {
            //Image Compression Error
        }
    }

    /**
     * Puts a freshly compressed local image on the page marked by launchReceiptPicker, stores its
     * local path in pageUrls and shows its size from checkFileSize. pickingPageOne is tested
     * first, so the first flag that is set wins, and when no flag is set the image is not placed.
     * updateSaveButtonState(true) runs before the page is filled.
     */
    private fun setBitmapToGlide(imgUrl: String, imgBitmapOne: Bitmap?) {
        if (imgBitmapOne != null) {
            updateSaveButtonState(true)
            if (pickingPageOne) {
                binding?.pageOneSource?.let {
                    Glide.with(this).load(imgBitmapOne).skipMemoryCache(true)
                        .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
                pageOneUploaded = true
                pickingPageOne=false
                binding?.scannedImgOne?.visibility=View.GONE
                pageUrls["strPageOneUrl"] = imgUrl
                binding?.tvFirstImgSize?.text=ExpenseManagementUtils.checkFileSize(imgUrl).toString()
                binding?.deleteFirstImage?.visibility=View.VISIBLE
            }
            else if(pickingPageTwo){
                binding?.pageTwoSource?.let {
                    Glide.with(this).load(imgBitmapOne).skipMemoryCache(true)
                        .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
                pageTwoUploaded = true
                pickingPageTwo=false
                binding?.scannedImgTwo?.visibility=View.GONE
                pageUrls["strPageTwoUrl"] = imgUrl
                binding?.tvSecondImgSize?.text=ExpenseManagementUtils.checkFileSize(imgUrl).toString()
                binding?.deleteSecondImage?.visibility=View.VISIBLE
            }
            else if(pickingPageThree){
                binding?.pageThreeSource?.let {
                    Glide.with(this).load(imgBitmapOne).skipMemoryCache(true)
                        .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
                pageThreeUploaded = true
                pickingPageThree=false
                binding?.scannedImgThree?.visibility=View.GONE
                pageUrls["strPageThreeUrl"] = imgUrl
                binding?.tvThirdImgSize?.text=ExpenseManagementUtils.checkFileSize(imgUrl).toString()
                binding?.deleteThreeImage?.visibility=View.VISIBLE
            }
        } else {
            binding?.deleteSecondImage?.visibility=View.GONE
        }
    }


    /**
     * Order matters here. The binding and view model are set up first, then the intent extras are
     * read, then the text watchers are attached, then the fields are prefilled, so the watchers
     * also see the prefilled text. expenseCategoryItems runs before the prefill because it clears
     * every field and page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@ExpenseManagementAddActivity, R.layout.activity_add_expense)
        binding?.presenter=this
        binding?.expenseConstants=ExpenseConstants
        binding?.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[ExpenseManagementViewModel::class.java]

        if (intent.hasExtra("ExpenseAmount")) {
            // The amount arrives as a double and is truncated, e.g. 1250.75 becomes 1250.
            expenseAmount=intent.getDoubleExtra("ExpenseAmount",0.0).toInt().toString()
        }
        if (intent.hasExtra("hasUpdate")) {
            hasUpdate=intent.getBooleanExtra("hasUpdate",false)
        }
        if (intent.hasExtra("ExpenseId")) {
            expenseId= intent.getIntExtra("ExpenseId",0)
        }
        if (intent.hasExtra("ExpenseReceipts")) {
            receiptUrls = intent.getStringArrayListExtra("ExpenseReceipts")!!
        }
        if (intent.hasExtra("ExpenseDate")) {
            expenseDate= intent.getStringExtra("ExpenseDate")
        }
        if (intent.hasExtra("ExpenseLocation")) {
            expenseLocation= intent.getStringExtra("ExpenseLocation")
        }
        if (intent.hasExtra("lat")) {
            latitude= intent.getDoubleExtra("lat",0.0)
        }
        if (intent.hasExtra("lon")) {
            longitude= intent.getDoubleExtra("lon",0.0)
        }
        if (intent.hasExtra("ExpenseCategory")) {
            expenseCategory= intent.getStringExtra("ExpenseCategory")
        }
        if (intent.hasExtra("EmiDuration")) {
            // Leading spaces are trimmed so the text matches what launchEmiBottomSheet later
            // splits.
            emiDuration= intent.getStringExtra("EmiDuration")?.trimStart()?.toString()
        }

        binding?.apply {
            etEventDateTime.addTextChangedListener(EventDateTextWatcher(this@ExpenseManagementAddActivity))
            etAmount.addTextChangedListener(AmountTextWatcher(this@ExpenseManagementAddActivity))
            etAmount.setOnEditorActionListener(EditorDoneListener(this@ExpenseManagementAddActivity))
            etEmiAmount.addTextChangedListener(EmiAmountTextWatcher(this@ExpenseManagementAddActivity))
            etMonth.addTextChangedListener(MonthTextWatcher(this@ExpenseManagementAddActivity))
            etEmiDuration.addTextChangedListener(EmiDurationTextWatcher(this@ExpenseManagementAddActivity))
            etBankDetails.addTextChangedListener(BankDetailsTextWatcher(this@ExpenseManagementAddActivity))
        }

        binding?.titleAddExpense?.bindData(R.drawable.ic_arrow_18, getString(R.string.add_expense), false)

        // With no category extra, no reset runs and chargingCategorySelected keeps its starting
        // value of true.
        expenseCategory?.let {
            expenseCategoryItems(it)
        }

        // The EMI prefill needs all four values; if any is missing, the EMI fields stay empty.
        if (expenseCategory!=null && expenseCategory=="EMI") {
            if (expenseAmount!=null && expenseDate!=null && expenseLocation!=null && emiDuration!=null) {
                binding?.etEmiAmount?.setText(expenseAmount)
                binding?.etEmiDuration?.setText(emiDuration)
                // The formatted EMI month is split on "-". The first part is parsed as the numeric
                // month and the second part is shown in etMonth.
                val emiDate=ExpenseManagementUtils.getFormattedEmiMonth(expenseDate.toString())?.split("-")
                if (emiDate!=null) {
                    val month=emiDate[1]
                    emiMonth=emiDate[0].toInt()

                    binding?.etMonth?.setText(month)
                }
                binding?.etBankDetails?.setText(expenseLocation)
            }
        } else {
            // The non-EMI prefill needs a date and an amount; the location is optional.
            if (expenseDate!=null && expenseAmount!=null) {
                binding?.etEventDateTime?.setText(ExpenseManagementUtils.getFormattedDate(expenseDate.toString()))
                binding?.etAmount?.setText(expenseAmount)
                if (expenseLocation!=null) {
                    binding?.etLocation?.setText(expenseLocation)
                }

                // Indexes 0 to 2 map to pages 1 to 3; any further receipts are not shown.
                if (!receiptUrls.isNullOrEmpty()) {
                    receiptUrls?.forEachIndexed { index, url ->
                        when (index) {
                            0 -> loadReceiptImage(1, url)
                            1 -> loadReceiptImage(2, url)
                            2 -> loadReceiptImage(3, url)
                        }
                    }
                }
            }
        }
        // Disables save once the prefill is done, since the resets and watchers may have enabled
        // it.
        updateSaveButtonState(false)
    }

    /**
     * Sets the duration text chosen in the EMI sheet. launchEmiBottomSheet later parses this same
     * text.
     */
    override fun onDataReceived(data: String) {
        binding?.etEmiDuration?.setText(data)
    }

    /**
     * Hides the progress that saveExpenses showed and shows the failure message, each only while
     * the activity is not finishing.
     */
    override fun onExpenseCallFailure(message: String) {
        if (!isFinishing) if (mProgressIndicator != null && mProgressIndicator.isShowing) mProgressIndicator
            .hideProgress()
        if (!isFinishing) {
            CommonAlert.showApiFailureErrorDialog(
                this,
                message,
                true,
                false,
                EnumFailureType.NONE
            )
        }
    }

    /**
     * Hides the progress and shows the success alert, then schedules SuccessDialogTimerTask with
     * this timer and this activity after 2100 ms.
     */
    override fun onExpenseSaveSuccess(message: String) {
        if (!isFinishing) if (mProgressIndicator != null && mProgressIndicator.isShowing) mProgressIndicator
            .hideProgress()

        val msg = resources.getString(R.string.saved_successfully)

        if (!isFinishing) {
            CommonAlert.showCommonAlertDialog(
                this, "", msg, "",
                true, false, "", true
            )
        }
        val timer = Timer()
        timer.schedule(SuccessDialogTimerTask(timer, this@ExpenseManagementAddActivity), 2100)
    }

    override fun onExpenseSummaryFetchSuccess(expenseSummaryResponse: ExpenseSummaryResponse?) {

    }

    /**
     * The picked place comes back through onActivityResult with result code 1.
     */
    fun onLocationClick() {
        val intent = Intent(this, SearchPlaceAndPoiActivity::class.java)
        intent.putExtra("way_point_search_type", 1)
        intent.putExtra("SHOW_MAP_VIEW", true)
        intent.putExtra("show_poi", false)
        startActivityForResult(intent, 1)
    }

    override fun onNavigationIconClick() {
        finish()
    }

    /**
     * Compares the sheet option with the gallery and take-photo strings, ignoring case. When the
     * permissions are granted, it starts the gallery pick (request 100) or the camera. Otherwise
     * it only requests permissions, with code 11 for read access and 22 for the camera. From
     * Android 13 on, media image access is checked; on older versions, both storage permissions
     * are checked.
     */
    override fun onOptionSelected(option: String?) {
        if (option?.equals(getString(R.string.choose_from_gallery), true) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED) {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                    photoPickerIntent.setDataAndType(null, "image/*")
                    startActivityForResult(photoPickerIntent, 100)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestAppPermissions(
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES), R
                                .string.read_permission, 11
                        )
                    } else {
                        requestAppPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), R.string.read_permission,
                            11
                        )
                    }
                }
            } else {
                if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED)
                ) {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                    photoPickerIntent.setDataAndType(null, "image/*")
                    startActivityForResult(photoPickerIntent, 100)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestAppPermissions(
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES), R
                                .string.read_permission, 11
                        )
                    } else {
                        requestAppPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), R.string.read_permission,
                            11
                        )
                    }
                }
            }
        } else if (option?.equals(getString(R.string.take_photo), ignoreCase = true) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    requestCameraPermissions()
                }
            } else {
                if (checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    requestCameraPermissions()
                }
            }
        }
    }

    /**
     * Shows progress, then builds one multipart form and passes it to viewModel.saveExpenses; the
     * outcome comes back through onExpenseSaveSuccess or onExpenseCallFailure. EMI sends only text
     * fields, while the other categories also send receipts and location.
     */
    @SuppressLint("SimpleDateFormat")
    fun saveExpenses() {
        mProgressIndicator.showProgress(this,getString(R.string.please_wait),false,true)
        if (emiCategorySelected){
            val requestBody: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
            // Combines emiMonth with the etMonth text to produce the Date field.
            val formattedMonth= ExpenseManagementUtils.getFormattedDateEmi(emiMonth,binding?.etMonth?.text.toString())
            // An edit carries expenseId; a new expense is sent without one.
            if (hasUpdate) {
                requestBody.addFormDataPart("expenseId", expenseId.toString())
            }

            requestBody.addFormDataPart("expenseCategory","EMI")
            requestBody.addFormDataPart(
                "expenseAmount",
                binding?.etEmiAmount?.text.toString()
            )
            requestBody.addFormDataPart(
                "Date",
                formattedMonth
            )
            requestBody.addFormDataPart(
                "emiDuration",
                binding?.etEmiDuration?.text.toString()
            )
            requestBody.addFormDataPart(
                "gnsInfo.location",
                binding?.etBankDetails?.text.toString()
            )
            val gnsInfoFile = requestBody.build()
            viewModel?.saveExpenses(gnsInfoFile, this)
        }
        else {
            val files: MutableList<File> = ArrayList<File>()
            val requestBody: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)

            // Goes through pages one to three in order. Remote pages are sent as receiptUrl text
            // parts, and local pages are collected here and sent as file parts.
            for (page in listOf("strPageOneUrl","strPageTwoUrl","strPageThreeUrl")) {
                if (pageUrls[page]!=null) {
                    if (pageUrls[page]?.contains("com/V1/documentwallet/document/read/") == true) {
                        requestBody.addFormDataPart("receiptUrl",pageUrls[page]!!)
                    } else {
                        pageUrls[page]?.let { files.add(File(it)) }
                    }
                }
            }
            // Each file part is named saveReceipts, carries the file's name and uses the
            // multipart/form-data media type.
            files.map { image ->
                val requestFile = image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("saveReceipts", image.name, requestFile)
            }.forEach { imageByteArray ->
                requestBody.addPart(imageByteArray)
            }
            val date=binding?.etEventDateTime?.text.toString()

            // The Date part is left out when getFormattedDateOthers returns null.
            val formattedDate= ExpenseManagementUtils.getFormattedDateOthers(date)
            if (formattedDate!=null) {
                requestBody.addFormDataPart(
                    "Date",
                    formattedDate
                )
            }
            if (hasUpdate) {
                requestBody.addFormDataPart("expenseId", expenseId.toString())
                deletedReceiptUrls.forEach {
                    requestBody.addFormDataPart("deleteReceipts",
                        it
                    )
                    requestBody.addFormDataPart("receiptUrl",it)

                }
            }
            // The first flag that is set wins. When no flag is set, as after choosing Others, the
            // category sent is Others.
            if (chargingCategorySelected) {
                requestBody.addFormDataPart("expenseCategory","Charging")
            }
            else if (serviceCategorySelected) {
                requestBody.addFormDataPart("expenseCategory","Service")
            }
            else if (tollCategorySelected) {
                requestBody.addFormDataPart("expenseCategory","Toll")
            }
            else {
                requestBody.addFormDataPart("expenseCategory","Others")
            }
            requestBody.addFormDataPart("expenseAmount",binding?.etAmount?.text.toString())
            // The location is sent only when both coordinates exist; they come from the location
            // search or from the lat and lon extras.
            if (latitude!=null && longitude!=null) {
                if (binding?.etLocation?.text!=null){
                    requestBody.addFormDataPart("gnsInfo.lat",latitude.toString())
                    requestBody.addFormDataPart("gnsInfo.lon",longitude.toString())
                    requestBody.addFormDataPart("gnsInfo.location",binding?.etLocation?.text.toString())
                }
            }
            val gnsInfoFile = requestBody.build()
            viewModel?.saveExpenses(gnsInfoFile, this)
        }
    }

    /**
     * Opens the month picker at the month shown in etMonth, or at the current month and year when
     * etMonth is empty. The text is split on a space: the label's index in monthNames plus one
     * gives the month, so an unknown label gives 0, and the second part must parse as the year.
     * MaxYear is the current year in both cases.
     */
    @SuppressLint("SetTextI18n")
    fun selectMonthDate() {
        val emiMonthBottomSheet=EmiMonthSelectorBottomSheet(0)
        val bundle = Bundle()

        if (!binding?.etMonth?.text.isNullOrEmpty()){
            val currentMonthData=binding?.etMonth?.text?.split(" ")

            bundle.putInt("MaxYear",Calendar.getInstance().get(Calendar.YEAR))
            bundle.putInt("CurrentMonthData", monthNames.indexOf(currentMonthData?.get(0)?.trimStart()
                ?.toString()) + 1)
            if (currentMonthData != null) {
                bundle.putInt("CurrentYearData", currentMonthData[1].toInt())
            }
        }
        else{
            bundle.putInt("MaxYear",Calendar.getInstance().get(Calendar.YEAR))
            bundle.putInt("CurrentMonthData", Calendar.getInstance().get(Calendar.MONTH) + 1)
            bundle.putInt("CurrentYearData", Calendar.getInstance().get(Calendar.YEAR))
        }
        emiMonthBottomSheet.arguments = bundle
        emiMonthBottomSheet.setListener(MultiDateSetListener(this, 0))
        emiMonthBottomSheet.show(supportFragmentManager, "STRING_DATE_PICKER")
    }

    /**
     * Opens a date picker that starts at today and allows no later date, because maxDate is the
     * current time. The picked date goes to ReminderDateSetListener along with the given view.
     */
    @SuppressLint("SetTextI18n")
    fun showDateTimePicker(view: View) {
        val startDate = Calendar.getInstance()

        val dateSetListener = ReminderDateSetListener(startDate,view,this)

        val dialog = DatePickerDialog(
            this,
            dateSetListener,
            startDate.get(Calendar.YEAR),
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = System.currentTimeMillis()

        dialog.show()
    }
}
