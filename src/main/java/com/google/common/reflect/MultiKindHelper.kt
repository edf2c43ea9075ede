/*
 * Routes many unrelated jobs through one class: each constructor sets kind and places its
 * arguments in the untyped fields delegate, auxiliary and callback, and each overridden method
 * casts those fields back to the types its kind expects, so calling a method on an instance built
 * for another kind fails at a cast. onResponse and onFailure branch on kind, turning HTTP codes,
 * body status codes and transport failures into fixed messages for the listener held in callback,
 * or in auxiliary for kind 17. Other members serve as a split-archive extractor, button size
 * source, map coordinate callback, window layout relay, journey alarm listener, type variable,
 * min-max heap steps, Data Matrix bit reader and field-element point, each reading the same three
 * fields in its own layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.google.common.reflect

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.app.TwilightState
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.window.layout.ExtensionInterfaceCompat
import androidx.window.layout.WindowLayoutInfo
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.play.core.splitcompat.SplitArchiveEntry
import com.google.android.play.core.splitcompat.NativeLibraryExtractor
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.MinMaxPriorityQueue
import com.google.common.collect.Ordering
import com.google.gson.JsonObject
import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.decoder.Version
import com.torvirel.adrenox.alerts.activity.ApiResponseChecker
import com.torvirel.adrenox.alerts.response.AlertResponseMessage
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.network.RetrofitClientInstance
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCategoryCallBack
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest
import com.torvirel.adrenox.documentwallet.models.response.MyDocumentWalletFinalResponse
import com.torvirel.adrenox.documentwallet.requests.ApiClient
import com.torvirel.adrenox.documentwallet.respositories.DocumentWalletRepository
import com.torvirel.adrenox.documentwallet.utils.DWUtilities
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESAResponseListener
import com.torvirel.adrenox.emotionalsafetyalert.request.GetDataServiceForAudioFiles
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioResponse
import com.torvirel.adrenox.geofence.interfaces.OnDeleteGeoServiceResponseListener
import com.torvirel.adrenox.geofence.interfaces.OnEnableDisableGeoServiceResponseListener
import com.torvirel.adrenox.geofence.interfaces.OnGeoFenceListResponseListener
import com.torvirel.adrenox.geofence.interfaces.OnSaveGeoServiceResponseListener
import com.torvirel.adrenox.geofence.interfaces.OnUpdateGeoServiceResponseListener
import com.torvirel.adrenox.geofence.requests.GeofenceApiClient
import com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener
import com.torvirel.adrenox.journeyplanner.models.AlarmData
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGResponseListener
import com.torvirel.adrenox.personalizedgreetings.response.PGSaveAudioFileResponse
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ResponseMessage
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ScheduledEventModel
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.DeleteEventResponse
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.ScheduledEventResponse
import com.torvirel.adrenox.scheduledlinkdestinationsetting.rest.EventApiClient
import com.torvirel.adrenox.scheduledlinkdestinationsetting.rest.EventTask
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable
import com.torvirel.adrenox.screensaver.listener.DSSAPICallListener
import com.torvirel.adrenox.screensaver.model.DSSDeleteResponse
import com.torvirel.adrenox.screensaver.repository.DSSRepository
import com.evtetro.sdk.maps.CoordinateCallback
import com.evtetro.sdk.maps.CoordinateResult
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.annotations.BubbleLayout
import com.evtetro.sdk.maps.annotations.InfoWindow
import com.evtetro.sdk.maps.geometry.LatLng
import com.paytm.pgsdk.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Field
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared implementation of several callbacks and helpers; [kind] selects the behaviour of each member.
 */
class MultiKindHelper<T> : ExtensionInterfaceCompat.ExtensionCallbackInterface,
    com.google.android.material.floatingactionbutton.ExtendedButtonSize, com.google.android.play.core.splitcompat.SplitArchiveStep,
    com.google.android.play.core.splitcompat.ExtractedFileReceiver,
    Callback<T>, OnJourneyPlanResponseListener, CoordinateCallback {
    /**
     * Selects which branch of each overridden method runs; the constructors set it, and onResponse
     * and onFailure dispatch on it.
     */
    @JvmField
    var kind = 0
    /**
     * The kind's main object: the GeofenceApiClient for kinds 19 to 23, the queue for kind 11, the
     * Version for kind 15, the layout map for kind 6, the bounds list for kind 0, and the
     * ExtendedFloatingActionButton the size methods read.
     */
    @JvmField
    var delegate: Any? = null
    /**
     * Second slot: the upload request for kind 16, the local audio path for kinds 18 and 25, the
     * JsonObject LiveData for kinds 19 to 23, the read marks for kind 15, the lock for kind 6 and
     * the variable name for kind 0.
     */
    @JvmField
    var auxiliary: Any? = null
    /**
     * For response kinds other than 17 this is the listener told of the outcome; for kind 17 it is
     * the LiveData. It also holds the ordering for kind 11, the data bits for kind 15 and the
     * generic declaration for kind 0.
     */
    @JvmField
    var callback: Any? = null

    /**
     * The constructors spread their arguments across delegate, callback and auxiliary in different
     * orders, and each kind reads the fields in its own layout.
     */
    constructor(value: Any?, attachView: Any?, kind: Int, style: Any?) {
        // No argument is type-checked here; a wrong value only shows later, when the method for
        // this kind casts the field it sits in.
        this.kind = kind
        this.delegate = value
        this.callback = attachView
        this.auxiliary = style
    }

    /**
     * kind1 is not used. attachView goes to callback, bindView to auxiliary and style to delegate.
     */
    constructor(attachView: Any?, bindView: Any?, style: Any?, kind: Int, kind1: Boolean) {
        // extract uses this form for kind 10: the set of collected files goes to callback, the
        // extraction destination to auxiliary and the ZipFile to delegate, which is the layout
        // onEntry reads.
        this.kind = kind
        this.callback = attachView
        this.auxiliary = bindView
        this.delegate = style
    }

    /**
     * Same slots as the first constructor, with name in auxiliary; kinds 18 and 25 and the default
     * response branch read auxiliary as a String.
     */
    constructor(value: Any?, name: String?, attachView: Any?, kind: Int) {
        this.kind = kind
        this.delegate = value
        this.auxiliary = name
        this.callback = attachView
    }

    /**
     * The height must be even and between 8 and 144, or FormatException is thrown before any
     * lookup. Version.getVersionForDimensions throws FormatException for sizes it does not know.
     */
    @Throws(FormatException::class)
    constructor(matrix: BitMatrix) {
        kind = 15
        val height = matrix.height
        // height and 1 is 1 for odd heights, so a height of 9 is rejected while 10 moves on to the
        // version lookup.
        if (height < 8 || height > 144 || (height and 1) != 0) {
            throw FormatException.getFormatInstance()
        }
        // The lookup takes the matrix height as rows and width as columns, so the width is checked
        // here by the lookup and not again below.
        val version = Version.getVersionForDimensions(matrix.height, matrix.width)
        delegate = version
        val symbolSizeRows = version.symbolSizeRows
        val symbolSizeColumns = version.symbolSizeColumns
        // Only the row count is compared with the version; the column count was already part of
        // the lookup that found this version.
        if (matrix.height != symbolSizeRows) {
            throw IllegalArgumentException("Dimension of bitMarix must match the version size")
        }
        val dataRegionSizeRows = version.dataRegionSizeRows
        val dataRegionSizeColumns = version.dataRegionSizeColumns
        // Example: a 32-row symbol with 14-row data regions gives 32 / 14 = 2 region rows, the
        // integer division dropping the frame rows.
        val regionRowCount = symbolSizeRows / dataRegionSizeRows
        // Columns follow the same rule, and the mapping matrix gets regionRowCount times
        // dataRegionSizeRows rows, for example 2 times 14 = 28 from a 32-row symbol.
        val regionColumnCount = symbolSizeColumns / dataRegionSizeColumns
        // Copy the data regions without their alignment patterns into one contiguous matrix
        val mappingMatrix = BitMatrix(regionColumnCount * dataRegionSizeColumns, regionRowCount * dataRegionSizeRows)
        for (regionRow in 0 until regionRowCount) {
            // Output offsets use the plain region size, without the two frame rows, so the regions
            // sit edge to edge in mappingMatrix.
            val regionRowOffset = regionRow * dataRegionSizeRows
            for (regionColumn in 0 until regionColumnCount) {
                val regionColumnOffset = regionColumn * dataRegionSizeColumns
                for (row in 0 until dataRegionSizeRows) {
                    // Each data region is framed by one row and one column of alignment pattern on
                    // every side. Hence the stride of size + 2 and the offset of 1. Example: with
                    // 14-row regions, region row 1 starts reading at symbol row (14 + 2) * 1 + 1 =
                    // 17.
                    val readRow = (dataRegionSizeRows + 2) * regionRow + 1 + row
                    // Each source row lands at its region's offset plus its row inside the region,
                    // so the alignment rows skipped in readRow leave no gaps here.
                    val writeRow = regionRowOffset + row
                    for (column in 0 until dataRegionSizeColumns) {
                        // BitMatrix.get takes the column first and the row second, so the column
                        // uses the same size plus 2 stride and offset 1 as readRow; only set
                        // modules are copied, since the new matrix starts all clear.
                        if (matrix.get((dataRegionSizeColumns + 2) * regionColumn + 1 + column, readRow)) {
                            mappingMatrix.set(regionColumnOffset + column, writeRow)
                        }
                    }
                }
            }
        }
        // callback holds the data bits that readBit returns. auxiliary starts empty and records
        // every module readBit touches.
        callback = mappingMatrix
        auxiliary = BitMatrix(mappingMatrix.width, mappingMatrix.height)
    }

    /**
     * The ActionBarView is looked for in the given parent and then its direct parent only.
     * Otherwise IllegalStateException names both classes found.
     */
    constructor(parent: ViewParent) {
        kind = 7
        var actionBarView: ViewParent = parent
        // This is a substring test on the full class name, so any class whose name contains
        // ActionBarView is accepted, at either of the two levels checked.
        if (!actionBarView.javaClass.name.contains("ActionBarView")) {
            val name = actionBarView.javaClass.name
            actionBarView = actionBarView.parent
            val parentName = actionBarView.javaClass.name
            if (!actionBarView.javaClass.name.contains("ActionBarView")) {
                throw IllegalStateException(
                    androidx.core.content.StringParts.concat(
                        "Cannot find ActionBarView for Activity, instead found ",
                        name, " and ", parentName
                    )
                )
            }
        }
        callback = actionBarView
        auxiliary = actionBarView.javaClass
        // auxiliary keeps the found class, and delegate keeps its superclass.
        delegate = actionBarView.javaClass.superclass
    }

    constructor(context: Context, locationManager: LocationManager) {
        // Kind 3 keeps a new TwilightState in delegate, the context in callback and the location
        // manager in auxiliary.
        kind = 3
        delegate = TwilightState()
        callback = context
        auxiliary = locationManager
    }

    /**
     * Copies all three 10-element arrays, so later changes to either instance never affect the
     * other.
     */
    constructor(other: MultiKindHelper<*>) {
        // other must itself be a kind-14 instance; Arrays.copyOf pads a shorter array with zeros
        // and cuts a longer one to 10 elements.
        kind = 14
        callback = Arrays.copyOf(other.callback as LongArray, 10)
        auxiliary = Arrays.copyOf(other.auxiliary as LongArray, 10)
        delegate = Arrays.copyOf(other.delegate as LongArray, 10)
    }

    /**
     * this(14) first allocates zeroed arrays, which setFromPoint then overwrites.
     */
    constructor(point: com.google.crypto.tink.subtle.PartialXyztPoint) : this(14) {
        setFromPoint(this, point)
    }

    /**
     * Choreographer.getInstance() belongs to the calling thread and throws if that thread has no
     * Looper.
     */
    constructor(renderer: android.support.wearable.complications.rendering.FrameRenderer) {
        kind = 4
        callback = renderer
        auxiliary = Choreographer.getInstance()
        // The frame callback receives this helper after kind, callback and auxiliary are set, but
        // before delegate is assigned.
        delegate = androidx.dynamicanimation.animation.RendererFrameCallback(this)
    }

    /**
     * The WeakHashMap holds the last layout seen per Activity, and the ReentrantLock guards it.
     */
    constructor(callbackInterface: ExtensionInterfaceCompat.ExtensionCallbackInterface) {
        // Layouts reach callbackInterface only after onWindowLayoutChanged has filtered out
        // repeats with the map and lock set below.
        kind = 6
        callback = callbackInterface
        auxiliary = ReentrantLock()
        delegate = WeakHashMap<Activity, WindowLayoutInfo>()
    }

    constructor(queue: MinMaxPriorityQueue<*>, ordering: Ordering<*>) {
        // Kind 11 leaves auxiliary null; the heap steps read only the queue in delegate and the
        // ordering in callback.
        kind = 11
        delegate = queue
        callback = ordering
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only 13 and 14 have their own setup; any other value builds a Matrix in delegate, a
        // vertical gradient in callback and a Paint using that gradient in auxiliary.
        when (kind) {
            // Kind 13 leaves every field null.
            13 -> {
            }
            // Three zeroed 10-element arrays, the form setFromPoint, encode and the copy
            // constructor cast the fields to.
            14 -> {
                callback = LongArray(10)
                auxiliary = LongArray(10)
                delegate = LongArray(10)
            }
            else -> {
                // A new Matrix is the identity; the constructor does not apply it to the gradient.
                delegate = Matrix()
                // Opaque black at y = 0 fades to transparent at y = 1, and CLAMP holds the end
                // colours beyond that range. With DST_OUT, drawing this paint erases the
                // destination in proportion to the gradient's alpha.
                val gradient = LinearGradient(
                    0.0f, 0.0f, 0.0f, 1.0f, -16777216, 0,
                    Shader.TileMode.CLAMP
                )
                callback = gradient
                // The Paint is stored before its shader and transfer mode are set, but both are
                // set before the constructor returns.
                val paint = Paint()
                auxiliary = paint
                paint.shader = gradient
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            }
        }
    }

    /**
     * baseURL starts empty and only kinds 18 and 25 fill it, from the audio URL in the response
     * body.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        var baseURL = ""
        when (kind) {
            16 -> {
                Logger.printApiOnResponseUrlLog(call, response)
                val responseCode = response.code()
                // Only 200 and 201 count as HTTP success here. Of the other codes, 401 and 403
                // produce no callback at all, 500 reports incomplete, 502 and 503 not reachable,
                // 504 timeout, and any other code failed.
                val documentCallback = callback as GetDocumentCallBack?
                if (responseCode != 200 && responseCode != 201) {
                    if (responseCode != 401 && responseCode != 403) {
                        if (responseCode != 500) {
                            when (responseCode) {
                                502, 503 -> documentCallback!!.onConnectionTimeout("Server not reachable, try again later.")
                                504 -> documentCallback!!.onConnectionTimeout("Request timeout, try again later.")
                                else -> documentCallback!!.onConnectionTimeout("Request failed, try again later.")
                            }
                        } else {
                            documentCallback!!.onConnectionTimeout("Request incomplete, try again later.")
                        }
                    }
                } else if (response.body() != null &&
                    (response.body() as MyDocumentWalletFinalResponse).statusCode.toInt() == 403
                ) {
                    // A successful HTTP code can still carry statusCode 403 in the body, which is
                    // reported as a delete failure rather than a connection problem.
                    documentCallback!!.onDocumentDeleteFailiure("User not authorized to perform this action")
                } else {
                    // A 200 or 201 with a null body also reaches this branch, since only a
                    // non-null body is checked for status 403.
                    val finalRequest = auxiliary as MyDocumentWalletFinalRequest
                    val dataModel: MyDocumentWalletDataModel? =
                        DWUtilities.updateWithoutDataModel(
                            finalRequest,
                            null,
                            null,
                            null,
                            null,
                            finalRequest.documentType
                        )
                    // delegate must be the ApiClient for kind 16; its two counters become the
                    // first two arguments of the table update.
                    val apiClient = delegate as ApiClient
                    val categoryId = apiClient.pendingUploads
                    val documentId = apiClient.completedUploads
                    val code = response.code()
                    // The local document table is updated with the original request, the upload
                    // batch counts, and the HTTP code.
                    DocumentWalletRepository.documentWalletRepository.updatedocumentTablewithImage(
                        categoryId,
                        documentId,
                        dataModel,
                        auxiliary as MyDocumentWalletFinalRequest?,
                        callback as GetDocumentCallBack?,
                        code,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
            17 -> {
                Logger.printApiOnResponseUrlLog(call, response)
                val responseCode = response.code()
                // Unlike kind 16, 201 is not success here: it falls to the else of the code switch
                // and reports Request failed.
                if (responseCode != 200) {
                    if (responseCode != 401 && responseCode != 403) {
                        // This kind keeps the categories callback in auxiliary and the LiveData in
                        // callback, the reverse of the other kinds.
                        val categoryCallback = auxiliary as GetDocumentCategoryCallBack?
                        if (responseCode != 500) {
                            when (responseCode) {
                                502, 503 -> categoryCallback!!.onCategoryConnectionTimeout("Server not reachable, try again later.")
                                504 -> categoryCallback!!.onCategoryConnectionTimeout("Request timeout, try again later.")
                                else -> categoryCallback!!.onCategoryConnectionTimeout("Request failed, try again later.")
                            }
                        } else {
                            categoryCallback!!.onCategoryConnectionTimeout("Request incomplete, try again later.")
                        }
                    }
                } else {
                    // A 200 with an empty body posts null to the LiveData.
                    val response2 = response.body() as DocumentCategoriesModel?
                    (callback as MutableLiveData<DocumentCategoriesModel?>).value = response2
                }
            }
            18 -> {
                Logger.printApiOnResponseUrlLog(call, response)
                val responseCode = response.code()
                // Only HTTP 200 leads on to the body; a 200 with a null body ends with no report,
                // and 401 or 403 are not reported either.
                val audioFileListener = callback as ESAResponseListener?
                if (responseCode != 200) {
                    if (responseCode != 401 && responseCode != 403) {
                        if (responseCode != 500) {
                            when (responseCode) {
                                502, 503 -> audioFileListener!!.onAudioFileSaveFailure("Server not reachable, try again later.", false)
                                504 -> audioFileListener!!.onAudioFileSaveFailure("Request timeout, try again later.", false)
                                else -> audioFileListener!!.onAudioFileSaveFailure("Request failed, try again later.", false)
                            }
                        } else {
                            audioFileListener!!.onAudioFileSaveFailure("Request incomplete, try again later.", false)
                        }
                    }
                } else if (response.body() != null) {
                    val esaSaveAudioResponse2 = response.body() as ESASaveAudioResponse
                    // The upload runs only when the body's statusCode is 200 and both dataModel
                    // and alertAudioURL are present; any other body reports the first server
                    // message instead.
                    if (esaSaveAudioResponse2.statusCode.toInt() == 200 && esaSaveAudioResponse2.dataModel != null && esaSaveAudioResponse2.dataModel.alertAudioURL != null) {
                        try {
                            val audioFileURL = URL(esaSaveAudioResponse2.dataModel.alertAudioURL)
                            // Splitting on the regex ESA keeps the path before the first ESA.
                            // Example: a path of /a/ESA/x.aac gives s[0] /a/ and a base of the
                            // host followed by /a/ESA/. With no ESA in the path, s[0] is the whole
                            // path.
                            val s = audioFileURL.path.split("ESA".toRegex())
                            baseURL = "https://" + audioFileURL.host + s[0] + "ESA/"
                        } catch (e1: MalformedURLException) {
                            // On a malformed URL the trace is printed and baseURL keeps its
                            // initial value, and the code below still runs.
                            e1.printStackTrace()
                        }
                        val esaUrl =
                            esaSaveAudioResponse2.dataModel.alertAudioURL
                        val esaId =
                            esaSaveAudioResponse2.dataModel.audioId
                        // A new service is created for every response, using the base derived
                        // above, while the upload itself targets the full esaUrl.
                        val files = RetrofitClientInstance.getRetrofitAmazonInstance(baseURL)
                            .create(GetDataServiceForAudioFiles::class.java)
                        // auxiliary holds the local audio file path passed at construction; the
                        // file is streamed from disk as the request body, typed by its format.
                        val audioPath = auxiliary as String?
                        val audioFormat = DWUtilities.fileFormat(audioPath)
                        // The upload goes to the full alertAudioURL. Its content type comes from
                        // the local file's format, and the outcome reaches audioFileListener
                        // through the callback built with esaId.
                        files.uploadAudioToAmazonUrl(
                            audioFormat,
                            "no-cache",
                            esaUrl,
                            File(audioPath).asRequestBody(audioFormat.toMediaTypeOrNull())
                        ).enqueue(androidx.constraintlayout.core.IdReportingCallback(esaId, 3, audioFileListener) as Callback<okhttp3.ResponseBody>)
                    } else {
                        // Only the first entry of responseMessage is read, and its text goes to
                        // the listener unchanged.
                        val responseErrorMessage =
                            (esaSaveAudioResponse2.responseMessage[0] as AlertResponseMessage).message
                        // The boolean is true when the text comes from the server's message list,
                        // and false for fixed transport and HTTP messages.
                        audioFileListener!!.onAudioFileSaveFailure(
                            responseErrorMessage,
                            true
                        )
                    }
                }
            }
            19 -> {
                // ErrorCodeUtil decides which codes are errors. Within them, 500 reports
                // incomplete, 502 and 503 not reachable, 504 timeout, 401 and 403 fall through
                // every test and report nothing, and any other listed code reports failed.
                val apiClient = delegate as GeofenceApiClient?
                Logger.printApiOnResponseUrlLog(call, response)
                // The listener is taken from callback and asserted non-null at each report, while
                // the LiveData comes from auxiliary.
                val geofenceListener = callback as OnGeoFenceListResponseListener?
                if (response != null && ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 &&
                        response.code() != 502 && response.code() != 504 && response.code() != 401
                    ) {
                        geofenceListener!!.onGeoFenceListFailure("Request failed, try again later.")
                    } else if (response.code() == 500) {
                        geofenceListener!!.onGeoFenceListFailure("Request incomplete, try again later.")
                    } else if (response.code() != 503 && response.code() != 502) {
                        if (response.code() == 504) {
                            geofenceListener!!.onGeoFenceListFailure("Request timeout, try again later.")
                        }
                    } else {
                        geofenceListener!!.onGeoFenceListFailure("Server not reachable, try again later.")
                    }
                } else if (response != null && response.isSuccessful && response.body() != null) {
                    // The raw body is set on the LiveData before its statusCode is checked, so
                    // observers also receive bodies that end in failure. A statusCode other than
                    // the string 200 is a failure despite HTTP success.
                    try {
                        (auxiliary as MutableLiveData<JsonObject?>).value = response.body() as JsonObject?
                        if (apiClient!!.getJSONObject(response.body() as JsonObject?).getString("statusCode") == "200") {
                            // parseGeofences turns the body into the list the listener gets; it is
                            // reached only when the body's statusCode is 200.
                            val payload = GeofenceApiClient.parseGeofences(
                                apiClient,
                                response.body() as JsonObject?
                            )
                            geofenceListener!!.onGeoFenceListResponse(payload as ArrayList<com.torvirel.adrenox.geofence.model.Geofence>)
                        } else {
                            geofenceListener!!.onGeoFenceListFailure("Request failed, try again later.")
                        }
                    } catch (e: JSONException) {
                        // Any JSONException, from getJSONObject, a missing statusCode key or
                        // parsing, ends with the generic failure message and a printed trace.
                        geofenceListener!!.onGeoFenceListFailure("Request failed, try again later.")
                        e.printStackTrace()
                    }
                } else {
                    // Reached for codes that ErrorCodeUtil does not flag but that are not
                    // successful, and for successful responses with no body.
                    geofenceListener!!.onGeoFenceListFailure("Request failed, try again later.")
                }
            }
            20 -> {
                Logger.printApiOnResponseUrlLog(call, response)
                // Same code mapping and LiveData update as kind 19; on a body status of 200 the
                // raw JsonObject goes to onGeoFenceSaveSuccess.
                val saveListener = callback as OnSaveGeoServiceResponseListener?
                if (response != null && ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 &&
                        response.code() != 502 && response.code() != 504 && response.code() != 401
                    ) {
                        saveListener!!.onGeoFenceSaveFailure("Request failed, try again later.")
                    } else if (response.code() == 500) {
                        saveListener!!.onGeoFenceSaveFailure("Request incomplete, try again later.")
                    } else if (response.code() != 503 && response.code() != 502) {
                        if (response.code() == 504) {
                            saveListener!!.onGeoFenceSaveFailure("Request timeout, try again later.")
                        }
                    } else {
                        saveListener!!.onGeoFenceSaveFailure("Server not reachable, try again later.")
                    }
                } else if (response != null && response.isSuccessful && response.body() != null) {
                    try {
                        (auxiliary as MutableLiveData<JsonObject?>).value = response.body() as JsonObject?
                        if ((delegate as GeofenceApiClient).getJSONObject(response.body() as JsonObject?)
                                .getString("statusCode") == "200"
                        ) {
                            saveListener!!.onGeoFenceSaveSuccess(response.body() as JsonObject?)
                        } else {
                            saveListener!!.onGeoFenceSaveFailure("Request failed, try again later.")
                        }
                    } catch (e: JSONException) {
                        saveListener!!.onGeoFenceSaveFailure("Request failed, try again later.")
                        e.printStackTrace()
                    }
                } else {
                    saveListener!!.onGeoFenceSaveFailure("Request failed, try again later.")
                }
            }
            21 -> {
                Logger.printApiOnResponseUrlLog(call, response)
                // Same flow as kind 20, with the update listener's success and failure methods.
                val updateGeoServiceResponseListener = callback as OnUpdateGeoServiceResponseListener?
                if (response != null && ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 &&
                        response.code() != 502 && response.code() != 504 && response.code() != 401
                    ) {
                        updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request failed, try again later.")
                    } else if (response.code() == 500) {
                        updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request incomplete, try again later.")
                    } else if (response.code() != 503 && response.code() != 502) {
                        if (response.code() == 504) {
                            updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request timeout, try again later.")
                        }
                    } else {
                        updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Server not reachable, try again later.")
                    }
                } else if (response != null && response.isSuccessful && response.body() != null) {
                    try {
                        (auxiliary as MutableLiveData<JsonObject?>).value = response.body() as JsonObject?
                        if ((delegate as GeofenceApiClient).getJSONObject(response.body() as JsonObject?)
                                .getString("statusCode") == "200"
                        ) {
                            updateGeoServiceResponseListener!!.onGeoFenceUpdateSuccess(response.body() as JsonObject?)
                        } else {
                            updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request failed, try again later.")
                        }
                    } catch (e: JSONException) {
                        updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request failed, try again later.")
                        e.printStackTrace()
                    }
                } else {
                    updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request failed, try again later.")
                }
            }
            22 -> {
                // Kinds 22 and 23 use ApiResponseChecker to decide failure instead of
                // ErrorCodeUtil. The code-to-message mapping is the same.
                val failure = ApiResponseChecker.isErrorResponse(call, response)
                // When ApiResponseChecker reports no failure, the response must still be
                // successful with a non-null body to be treated as success; otherwise it reports
                // failed.
                val enableDisableListener = callback as OnEnableDisableGeoServiceResponseListener?
                if (failure) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 &&
                        response.code() != 502 && response.code() != 504 && response.code() != 401
                    ) {
                        enableDisableListener!!.onFailure("Request failed, try again later.")
                    } else if (response.code() == 500) {
                        enableDisableListener!!.onFailure("Request incomplete, try again later.")
                    } else if (response.code() != 503 && response.code() != 502) {
                        if (response.code() == 504) {
                            enableDisableListener!!.onFailure("Request timeout, try again later.")
                        }
                    } else {
                        enableDisableListener!!.onFailure("Server not reachable, try again later.")
                    }
                } else if (response.isSuccessful && response.body() != null) {
                    try {
                        val geofenceResponse = auxiliary as MutableLiveData<JsonObject?>
                        geofenceResponse.value = response.body() as JsonObject?
                        if ((delegate as GeofenceApiClient).getJSONObject(response.body() as JsonObject?)
                                .getString("statusCode") == "200"
                        ) {
                            enableDisableListener!!.onSuccess(response.body() as JsonObject?)
                        } else {
                            enableDisableListener!!.onFailure("Request failed, try again later.")
                        }
                    } catch (e: JSONException) {
                        enableDisableListener!!.onFailure("Request failed, try again later.")
                        e.printStackTrace()
                    }
                } else {
                    enableDisableListener!!.onFailure("Request failed, try again later.")
                }
            }
            23 -> {
                val failure = ApiResponseChecker.isErrorResponse(call, response)
                // Same flow as kind 22, reporting to the delete listener, plus a separate outcome
                // for one body status.
                val deleteListener = callback as OnDeleteGeoServiceResponseListener?
                if (failure) {
                    if (response.code() != 403 && response.code() != 500 && response.code() != 503 &&
                        response.code() != 502 && response.code() != 504 && response.code() != 401
                    ) {
                        deleteListener!!.onDeleteFailure("Request failed, try again later.")
                    } else if (response.code() == 500) {
                        deleteListener!!.onDeleteFailure("Request incomplete, try again later.")
                    } else if (response.code() != 503 && response.code() != 502) {
                        if (response.code() == 504) {
                            deleteListener!!.onDeleteFailure("Request timeout, try again later.")
                        }
                    } else {
                        deleteListener!!.onDeleteFailure("Server not reachable, try again later.")
                    }
                } else if (response.isSuccessful && response.body() != null) {
                    try {
                        (auxiliary as MutableLiveData<JsonObject?>).value = response.body() as JsonObject?
                        val jsonObject: JSONObject =
                            (delegate as GeofenceApiClient).getJSONObject(response.body() as JsonObject?)
                        // The body status is read twice: 200 is success, 422 reports a fixed
                        // message of its own, and anything else is a generic failure.
                        if (jsonObject.getString("statusCode") == "200") {
                            deleteListener!!.onDeleteSuccess(response.body() as JsonObject?)
                        } else if (jsonObject.getString("statusCode") == "422") {
                            deleteListener!!.onDeleteFailure("Used in Smart Home")
                        } else {
                            deleteListener!!.onDeleteFailure("Request failed, try again later.")
                        }
                    } catch (e: JSONException) {
                        deleteListener!!.onDeleteFailure("Request failed, try again later.")
                        e.printStackTrace()
                    }
                } else {
                    deleteListener!!.onDeleteFailure("Request failed, try again later.")
                }
            }
            25 -> {
                Logger.printApiOnResponseUrlLog(call, response)
                val responseCode = response.code()
                // Same flow as kind 18, but the base is cut at GREETINGS and failures go to
                // onPGSaveAudioFailure.
                val pgResponseListener = callback as PGResponseListener?
                if (responseCode != 200) {
                    if (responseCode != 401 && responseCode != 403) {
                        if (responseCode != 500) {
                            when (responseCode) {
                                502, 503 -> pgResponseListener!!.onPGSaveAudioFailure("Server not reachable, try again later.", false)
                                504 -> pgResponseListener!!.onPGSaveAudioFailure("Request timeout, try again later.", false)
                                else -> pgResponseListener!!.onPGSaveAudioFailure("Request failed, try again later.", false)
                            }
                        } else {
                            pgResponseListener!!.onPGSaveAudioFailure("Request incomplete, try again later.", false)
                        }
                    }
                } else if (response.body() != null) {
                    val pgSaveAudioFileResponse2 = response.body() as PGSaveAudioFileResponse
                    if (pgSaveAudioFileResponse2.statusCode.toInt() == 200 && pgSaveAudioFileResponse2.dataModel != null && pgSaveAudioFileResponse2.dataModel.alertAudioURL != null) {
                        try {
                            val audioFileURL = URL(pgSaveAudioFileResponse2.dataModel.alertAudioURL)
                            // Example: a path of /a/GREETINGS/x.aac gives s[0] /a/ and a base of
                            // the host followed by /a/GREETINGS/.
                            val s = audioFileURL.path.split("GREETINGS".toRegex())
                            baseURL = "https://" + audioFileURL.host + s[0] + "GREETINGS/"
                        } catch (e1: MalformedURLException) {
                            e1.printStackTrace()
                        }
                        val alertAudioUrl = pgSaveAudioFileResponse2.dataModel.alertAudioURL
                        val greetingsId = pgSaveAudioFileResponse2.dataModel.audioId
                        val files = RetrofitClientInstance.getRetrofitAmazonInstance(baseURL)
                            .create(GetDataServiceForAudioFiles::class.java)
                        val audioPath = auxiliary as String?
                        val audioFormat = DWUtilities.fileFormat(audioPath)
                        // The upload callback is built with greetingsId and 4, where kind 18
                        // passes esaId and 3.
                        files.uploadAudioToAmazonUrl(
                            audioFormat,
                            "no-cache",
                            alertAudioUrl,
                            File(audioPath).asRequestBody(audioFormat.toMediaTypeOrNull())
                        ).enqueue(androidx.constraintlayout.core.IdReportingCallback(greetingsId, 4, pgResponseListener) as Callback<okhttp3.ResponseBody>)
                    } else {
                        val responseErrorMessage =
                            (pgSaveAudioFileResponse2.responseMessage[0] as AlertResponseMessage).message
                        pgResponseListener!!.onPGSaveAudioFailure(
                            responseErrorMessage,
                            true
                        )
                    }
                }
            }
            26 -> {
                val responseCode = response.code()
                // Only 200 is HTTP success; 401 and 403 are not reported, and 500 and 502 to 504
                // map to the same messages as the other kinds.
                val scheduleListener = callback as ScheduleLinkListener?
                if (responseCode != 200) {
                    if (responseCode != 401 && responseCode != 403) {
                        if (responseCode != 500) {
                            when (responseCode) {
                                502, 503 -> scheduleListener!!.onFailureResponse("Server not reachable, try again later.")
                                504 -> scheduleListener!!.onFailureResponse("Request timeout, try again later.")
                                else -> scheduleListener!!.onFailureResponse("Request failed, try again later.")
                            }
                        } else {
                            scheduleListener!!.onFailureResponse("Request incomplete, try again later.")
                        }
                    }
                } else if (response.body() != null &&
                    (response.body() as DeleteEventResponse).responseMessage != null &&
                    (response.body() as DeleteEventResponse).statusCode.toInt() != 200
                ) {
                    // A body with a responseMessage and a status other than 200 reports the body's
                    // dataModel as the failure text.
                    scheduleListener!!.onFailureResponse((response.body() as DeleteEventResponse).dataModel)
                } else if (response.body() != null) {
                    // On success the matching local event is removed through an EventTask in mode
                    // 1, keyed by the request's eventId. A 200 with no body is reported as
                    // unreachable.
                    val client = delegate as EventApiClient
                    // The listener is handed to the EventTask, which gets the client, its context
                    // and mode 1.
                    EventTask(client, client.context, scheduleListener, 1)
                        .execute((auxiliary as RemoveEventRequest).eventId)
                } else {
                    scheduleListener!!.onFailureResponse("Server not reachable, try again later.")
                }
            }
            27 -> {
                val responseCode = response.code()
                val scheduleListener = callback as ScheduleLinkListener?
                if (responseCode != 200) {
                    if (responseCode != 401 && responseCode != 403) {
                        if (responseCode != 500) {
                            when (responseCode) {
                                502, 503 -> scheduleListener!!.onFailureResponse("Server not reachable, try again later.")
                                504 -> scheduleListener!!.onFailureResponse("Request timeout, try again later.")
                                else -> scheduleListener!!.onFailureResponse("Request failed, try again later.")
                            }
                        } else {
                            scheduleListener!!.onFailureResponse("Request incomplete, try again later.")
                        }
                    }
                } else if (response.body() != null &&
                    (response.body() as ScheduledEventResponse).responseMessage != null &&
                    (response.body() as ScheduledEventResponse).statusCode.toInt() != 200 &&
                    (response.body() as ScheduledEventResponse).responseMessage.size > 0
                ) {
                    // The first server message becomes the failure text; an empty message list
                    // skips this branch and goes on to the merge below.
                    scheduleListener!!.onFailureResponse(((response.body() as ScheduledEventResponse).responseMessage[0] as ResponseMessage).message)
                } else if (response.body() != null) {
                    // auxiliary is the caller's list of local events and is changed in place; when
                    // it is null the merge is skipped and null is posted.
                    val events = auxiliary as MutableList<EventsTable>?
                    if (events != null) {
                        val dataModel: List<ScheduledEventModel>? =
                            (response.body() as ScheduledEventResponse).dataModel
                        if (dataModel != null && !dataModel.isEmpty()) {
                            // Link matching local events to their server ids, add the rest as new events
                            modelLoop@ for (scheduledEventModuleObj in dataModel) {
                                // A local event matches when both the event name and the pickup
                                // location are equal ignoring case; the first match takes the
                                // server id.
                                for (eventsTable in events) {
                                    if (scheduledEventModuleObj.reminderEventName
                                            .equals(eventsTable.eventName, ignoreCase = true) &&
                                        scheduledEventModuleObj.pickuplocation
                                            .equals(eventsTable.eventLocation, ignoreCase = true)
                                    ) {
                                        eventsTable.scheduledEventId =
                                            "" + scheduledEventModuleObj.eventId
                                        // Jumping to the next model skips the append below once a
                                        // local event has taken this id.
                                        continue@modelLoop
                                    }
                                }
                                // Appended events join events, so a later model with the same name
                                // and location matches this new entry instead of adding another.
                                val eventsTable = EventsTable(
                                    0,
                                    "" + scheduledEventModuleObj.eventId,
                                    scheduledEventModuleObj.reminderEventName,
                                    scheduledEventModuleObj.departureTime,
                                    scheduledEventModuleObj.departureTime,
                                    "",
                                    scheduledEventModuleObj.pickuplocation,
                                    false,
                                    ""
                                )
                                eventsTable.scheduledEventId =
                                    "" + scheduledEventModuleObj.eventId
                                events.add(eventsTable)
                            }
                        }
                    }
                    (delegate as MutableLiveData<MutableList<EventsTable>?>)
                        .postValue(events)
                    // postValue hands the list to the main thread later, so the listener learns of
                    // success before observers see the list; this runs whether or not any event
                    // matched.
                    scheduleListener!!.onSuccessResponse(false)
                } else {
                    // A 200 with no body is reported as unreachable.
                    scheduleListener!!.onFailureResponse("Server not reachable, try again later.")
                }
            }
            else -> {
                // Every kind without its own branch lands here and treats the body as a
                // DSSDeleteResponse.
                val responseCode = response.code()
                val dssListener = callback as DSSAPICallListener?
                if (responseCode == 200) {
                    // Success needs HTTP 200, a non-null body, body status 200 and a first message
                    // of Success ignoring case; everything else goes to reportHttpError with the
                    // HTTP code.
                    val dssDeleteResponse = response.body() as DSSDeleteResponse?
                    if (dssDeleteResponse != null && dssDeleteResponse.statusCode.toInt() == 200 &&
                        (dssDeleteResponse.responseMessage[0] as com.torvirel.adrenox.screensaver.model.ResponseMessage)
                            .message.equals("Success", ignoreCase = true)
                    ) {
                        // auxiliary equal to "4" reports onDeleteSuccess(false); any other value
                        // reports true.
                        if ((auxiliary as String) == 4.toString()) {
                            dssListener!!.onDeleteSuccess(false)
                        } else {
                            dssListener!!.onDeleteSuccess(true)
                        }
                    } else {
                        val responseCode1 = response.code()
                        DSSRepository.reportHttpError(responseCode1, dssListener)
                    }
                } else {
                    val responseCode1 = response.code()
                    DSSRepository.reportHttpError(responseCode1, dssListener)
                }
            }
        }
    }

    /**
     * For kinds 16 to 23 and 25, a live call reports timeout for any IOException and failed for
     * anything else, while a canceled call reports failed only for an InterruptedIOException, such
     * as a socket timeout, and is otherwise silent.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            16 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val getDocumentCallBack = callback as GetDocumentCallBack?
                if (!call.isCanceled) {
                    // Kinds 16, 17, 18 and 25 check their listener for null on a live call; the
                    // geofence kinds assert it instead.
                    if (getDocumentCallBack != null) {
                        if (t is IOException) {
                            getDocumentCallBack.onConnectionTimeout("Request timeout, try again later.")
                        } else {
                            getDocumentCallBack.onConnectionTimeout("Request failed, try again later.")
                        }
                    }
                } else if (t is InterruptedIOException) {
                    getDocumentCallBack!!.onConnectionTimeout("Request failed, try again later.")
                }
            }
            17 -> {
                t.message
                Logger.printApiOnFailureUrlLog(call, t)
                // Kind 17 reads its listener from auxiliary here as well, matching the layout its
                // onResponse uses.
                val categoryCallBack = auxiliary as GetDocumentCategoryCallBack?
                if (!call.isCanceled) {
                    if (categoryCallBack != null) {
                        if (t is IOException) {
                            categoryCallBack.onCategoryConnectionTimeout("Request timeout, try again later.")
                        } else {
                            categoryCallBack.onCategoryConnectionTimeout("Request failed, try again later.")
                        }
                    }
                } else if (t is InterruptedIOException) {
                    categoryCallBack!!.onCategoryConnectionTimeout("Request failed, try again later.")
                }
            }
            18 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val audioFileListener = callback as ESAResponseListener?
                if (!call.isCanceled) {
                    if (audioFileListener != null) {
                        if (t is IOException) {
                            audioFileListener.onAudioFileSaveFailure("Request timeout, try again later.", false)
                        } else {
                            audioFileListener.onAudioFileSaveFailure("Request failed, try again later.", false)
                        }
                    }
                } else if (t is InterruptedIOException) {
                    audioFileListener!!.onAudioFileSaveFailure("Request failed, try again later.", false)
                }
            }
            19 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val canceled = call.isCanceled
                val geofenceListAPIListener = callback as OnGeoFenceListResponseListener?
                if (!canceled) {
                    if (t is IOException) {
                        geofenceListAPIListener!!.onGeoFenceListFailure("Request timeout, try again later.")
                    } else {
                        geofenceListAPIListener!!.onGeoFenceListFailure("Request failed, try again later.")
                    }
                } else if (t is InterruptedIOException) {
                    geofenceListAPIListener!!.onGeoFenceListFailure("Request failed, try again later.")
                }
            }
            20 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val canceled = call.isCanceled
                val saveGeoResponseListener = callback as OnSaveGeoServiceResponseListener?
                if (!canceled) {
                    if (t is IOException) {
                        saveGeoResponseListener!!.onGeoFenceSaveFailure("Request timeout, try again later.")
                    } else {
                        saveGeoResponseListener!!.onGeoFenceSaveFailure("Request failed, try again later.")
                    }
                } else if (t is InterruptedIOException) {
                    saveGeoResponseListener!!.onGeoFenceSaveFailure("Request failed, try again later.")
                }
            }
            21 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val canceled = call.isCanceled
                val updateGeoServiceResponseListener = callback as OnUpdateGeoServiceResponseListener?
                if (!canceled) {
                    if (t is IOException) {
                        updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request timeout, try again later.")
                    } else {
                        updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request failed, try again later.")
                    }
                } else if (t is InterruptedIOException) {
                    updateGeoServiceResponseListener!!.onGeoFenceUpdateFailure("Request failed, try again later.")
                }
            }
            22 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val canceled = call.isCanceled
                val enableDisableGeoServiceResponseListener = callback as OnEnableDisableGeoServiceResponseListener?
                if (!canceled) {
                    if (t is IOException) {
                        enableDisableGeoServiceResponseListener!!.onFailure("Request timeout, try again later.")
                    } else {
                        enableDisableGeoServiceResponseListener!!.onFailure("Request failed, try again later.")
                    }
                } else if (t is InterruptedIOException) {
                    enableDisableGeoServiceResponseListener!!.onFailure("Request failed, try again later.")
                }
            }
            23 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val canceled = call.isCanceled
                val deleteGeoServiceResponseListener = callback as OnDeleteGeoServiceResponseListener?
                if (!canceled) {
                    if (t is IOException) {
                        deleteGeoServiceResponseListener!!.onDeleteFailure("Request timeout, try again later.")
                    } else {
                        deleteGeoServiceResponseListener!!.onDeleteFailure("Request failed, try again later.")
                    }
                } else if (t is InterruptedIOException) {
                    deleteGeoServiceResponseListener!!.onDeleteFailure("Request failed, try again later.")
                }
            }
            25 -> {
                Logger.printApiOnFailureUrlLog(call, t)
                val pgResponseListener = callback as PGResponseListener?
                if (!call.isCanceled) {
                    if (pgResponseListener != null) {
                        if (t is IOException) {
                            pgResponseListener.onPGSaveAudioFailure("Request timeout, try again later.", false)
                        } else {
                            pgResponseListener.onPGSaveAudioFailure("Request failed, try again later.", false)
                        }
                    }
                } else if (t is InterruptedIOException) {
                    pgResponseListener!!.onPGSaveAudioFailure("Request failed, try again later.", false)
                }
            }
            26 -> {
                // Kinds 26 and 27 ignore cancellation and always report a failure.
                val timeout = t is IOException
                val scheduleListener = callback as ScheduleLinkListener?
                if (timeout) {
                    scheduleListener!!.onFailureResponse("Request timeout, try again later.")
                } else {
                    scheduleListener!!.onFailureResponse("Request failed, try again later.")
                }
            }
            27 -> {
                val timeout = t is IOException
                val scheduleListener = callback as ScheduleLinkListener?
                if (timeout) {
                    scheduleListener!!.onFailureResponse("Request timeout, try again later.")
                } else {
                    scheduleListener!!.onFailureResponse("Request failed, try again later.")
                }
            }
            else -> {
                // Every kind without its own branch hands failures to DSSRepository.
                DSSRepository.handleCallFailure(
                    delegate as DSSRepository?, call, t,
                    callback as DSSAPICallListener?
                )
            }
        }
    }

    /**
     * A journey-plan failure raises no alarm; only onJPSuccess posts the notification.
     */
    override fun onFailure(message: String?) {
        // Only delegate is used, through a safe cast: when it is not an AlarmReceiver nothing
        // happens, otherwise its broadcast is finished.
        val bundleExtra = AlarmReceiver.BUNDLE_EXTRA
        (delegate as? AlarmReceiver)?.finishBroadcast()
    }

    @Throws(IOException::class)
    override fun onEntry(zipFile: SplitArchiveEntry, dstFile: File, extracted: Boolean) {
        // Each entry's destination file is recorded, whether or not it is copied now; extract
        // later merges this set into its own.
        val set = callback as MutableSet<Any?>
        set.add(dstFile)
        // When extracted is true only the record above is made and no bytes are copied.
        if (!extracted) {
            val destination = auxiliary as com.google.android.play.core.splitcompat.ExtractionDestination
            val logTag: String? = destination.logTag
            destination.folder.absolutePath
            zipFile.zipEntry.name
            dstFile.absolutePath
            val zipEntry: ZipEntry = zipFile.zipEntry
            val buffer = ByteArray(4096)
            // Any existing file is removed first, so a stale or partial copy never stays mixed
            // with new bytes.
            if (dstFile.exists()) {
                // The result of delete is not checked; FileOutputStream below truncates any file
                // that is still present.
                val deletedOldZip: Boolean = dstFile.delete()
            }
            // The entry's stream comes from the ZipFile in delegate, which extract stored through
            // the five-argument constructor.
            val inputStream = (delegate as ZipFile).getInputStream(zipEntry)
            try {
                // Each stream is closed once, on success after the loop or in its catch, and a
                // close error is attached as suppressed to the failure that is rethrown.
                val output = FileOutputStream(dstFile)
                try {
                    // setReadOnly changes the permission bits only; the output stream opened just
                    // before can still write the file.
                    dstFile.setReadOnly()
                    while (true) {
                        // Copies in 4096-byte chunks. read() returns -1 at end of stream, and the
                        // loop also stops on 0.
                        val len: Int = inputStream.read(buffer)
                        // Nothing is written for a read of 0 or less, so the file holds exactly
                        // the bytes read before the loop ends.
                        if (len <= 0) {
                            break
                        }
                        output.write(buffer, 0, len)
                    }
                } catch (e: Throwable) {
                    try {
                        output.close()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    // Rethrowing after closing the output lets the outer catch close the input
                    // stream too.
                    throw e
                }
                output.close()
            } catch (e: Throwable) {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                }
                throw e
            }
            // The input stream is closed only after the output has been closed without error.
            inputStream.close()
        }
    }

    override fun onFailure() {
    }

    /**
     * A stored size of 0 becomes -2 (WRAP_CONTENT); -1 (MATCH_PARENT) and explicit pixel sizes
     * pass through unchanged.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // The button's current layout params are read on every call, so later layout changes show
        // up in the next result.
        val fab = (delegate as ExtendedFloatingActionButton)
        var width = fab.layoutParams.width
        if (width == 0) width = -2
        var height = fab.layoutParams.height
        if (height == 0) height = -2
        return ViewGroup.LayoutParams(width, height)
    }

    override fun getPaddingEnd(): Int {
        val fab = (delegate as ExtendedFloatingActionButton)
        // Reads the private extendedPaddingEnd field by reflection on every call.
        return fabPadding(fab, "extendedPaddingEnd")
    }

    override fun getPaddingStart(): Int {
        val fab = (delegate as ExtendedFloatingActionButton)
        // Reads the private extendedPaddingStart field the same way.
        return fabPadding(fab, "extendedPaddingStart")
    }

    /**
     * -1 (MATCH_PARENT) takes the width of callback, 0 or -2 takes the width of auxiliary, and any
     * other value is used as pixels.
     */
    override fun getWidth(): Int {
        val fab = (delegate as ExtendedFloatingActionButton)
        val width = fab.layoutParams.width
        // Example: a width of 240 returns 240, while -1 asks the size source in callback and -2
        // the one in auxiliary.
        return when (width) {
            -1 -> {
                (callback as com.google.android.material.floatingactionbutton.ExtendedButtonSize)
                    .width
            }
            0, -2 -> {
                (auxiliary as com.google.android.material.floatingactionbutton.ExtendedButtonSize)
                    .width
            }
            else -> width
        }
    }

    /**
     * Height follows the same rule as width, using callback for -1 and auxiliary for 0 or -2.
     */
    override fun getHeight(): Int {
        val fab = (delegate as ExtendedFloatingActionButton)
        val height = fab.layoutParams.height
        // A height of 0 is treated like -2, so it asks the size source in auxiliary rather than
        // returning 0.
        return when (height) {
            -1 -> {
                (callback as com.google.android.material.floatingactionbutton.ExtendedButtonSize)
                    .height
            }
            0, -2 -> {
                (auxiliary as com.google.android.material.floatingactionbutton.ExtendedButtonSize)
                    .height
            }
            else -> height
        }
    }

    override fun coordinateResultSuccess(list: List<CoordinateResult>) {
        // An empty result list leaves the view where it is. Only the first coordinate is used.
        if (list.size > 0) {
            val latLng = LatLng(list[0].latitude.toDouble(), list[0].longitude.toDouble())
            // The map's projection turns the geographic point into pixel coordinates on the map
            // held in callback.
            val screenPoint = (callback as EvtetroMap).projection.toScreenLocation(latLng)
            val infoWindow = delegate as InfoWindow
            // The screen point is stored on the InfoWindow, and the placement below reads it back
            // from there.
            infoWindow.coordinates = screenPoint
            val view = auxiliary as View
            // A BubbleLayout is offset by the window's view and marker width offsets. Any other
            // view is centred on the point using half its measured width, and integer division
            // drops an odd pixel.
            if (view is BubbleLayout) {
                view.x = infoWindow.coordinates.x + infoWindow.viewWidthOffset - infoWindow.markerWidthOffset
            } else {
                // Example: a point x of 500, a measured width of 101 and a marker offset of 10
                // give 500 - 50 - 10 = 440.
                view.x = infoWindow.coordinates.x - view.measuredWidth / 2 - infoWindow.markerWidthOffset
            }
            // Vertical placement is the same for both view types: the point's y plus
            // viewHeightOffset.
            view.y = infoWindow.coordinates.y + infoWindow.viewHeightOffset
        }
    }

    /**
     * Gives each distinct value a dense index in order of first appearance, using equals/hashCode;
     * null counts as a value. Example: values [a, b, a, c] give buckets [0, 1, 0, 2], auxiliary
     * [a, b, c], and with keys [k0, k1, k2, k3], delegate [k2, k1, k3]. A later duplicate
     * overwrites the key of an earlier one.
     */
    constructor(values: Array<Any?>, keys: Array<Any?>) {
        this.kind = 5
        val length = values.size
        val buckets = IntArray(length)
        val keyToIndex = HashMap<Any?, Int>()
        var i = 0
        while (i < length) {
            val key: Any? = values[i]
            var index = keyToIndex[key]
            if (index == null) {
                // The map's size before the put is the next free index, so the first new value
                // gets 0 and the second gets 1.
                index = keyToIndex.size
                keyToIndex.put(key, index)
            }
            buckets[i] = index
            i++
        }

        // callback keeps one bucket per input position, in input order.
        callback = buckets
        auxiliary = arrangeByIndex(
            buckets,
            values
        )
        // keys must not be longer than values, since each key's index is read from buckets at the
        // same position.
        delegate = arrangeByIndex(
            buckets,
            keys
        )
    }

    constructor(logTag: String?, executorService: String?, className: String?) {
        // logTag goes to auxiliary, executorService to callback and className to delegate.
        kind = 1
        auxiliary = logTag
        callback = executorService
        delegate = className
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null declaration or name.
     * ImmutableList.copyOf also rejects null elements in bounds.
     */
    constructor(genericDeclaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        this.kind = 0
        // The bound check runs first, before the null checks on the declaration and name.
        PrimitiveTypeCheck.disallowPrimitiveType(bounds, "bound for type variable")

        callback = Preconditions.checkNotNull(genericDeclaration)

        auxiliary = Preconditions.checkNotNull(name)

        // ImmutableList.copyOf takes a snapshot, so later changes to the bounds array do not reach
        // delegate.
        delegate = ImmutableList.copyOf(bounds)
    }

    /**
     * Only kind 0 has value equality; every other kind compares by identity. When NativeTypeVariableEquals.NATIVE_TYPE_VARIABLE_ONLY is set, only
     * a Proxy whose handler is a TypeVariableInvocationHandler can be equal, and then name, declaration and bounds must all
     * match. Otherwise any TypeVariable with the same name and declaration is equal, and bounds
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (kind != 0) {
            return super.equals(other)
        }
        val genericDeclaration = callback as GenericDeclaration
        val name = auxiliary as String
        if (NativeTypeVariableEquals.NATIVE_TYPE_VARIABLE_ONLY) {
            if (other != null && Proxy.isProxyClass(other.javaClass) &&
                Proxy.getInvocationHandler(other) is TypeVariableInvocationHandler
            ) {
                // The handler's typeVariable is read through the same field layout: auxiliary for
                // the name, callback for the declaration and delegate for the bounds.
                val that = (Proxy.getInvocationHandler(other) as TypeVariableInvocationHandler).typeVariable
                return name == that.auxiliary as String &&
                        genericDeclaration == that.callback as GenericDeclaration &&
                        delegate as ImmutableList<*> == that.delegate as ImmutableList<*>
            }
            return false
        }
        return if (other is TypeVariable<*>) {
            // Any TypeVariable, including those the JDK creates, is compared by name and
            // declaration only.
            name == other.name && genericDeclaration == other.genericDeclaration
        } else {
            false
        }
    }

    /**
     * Bounds are left out, so equal objects hash alike under both equality modes: each mode
     * requires the same name and declaration.
     */
    override fun hashCode(): Int {
        return if (kind != 0) {
            super.hashCode()
        } else {
            (callback as GenericDeclaration).hashCode() xor (auxiliary as String).hashCode()
        }
    }

    /**
     * For kind 0 the text form is just the variable name, for example "T".
     */
    override fun toString(): String {
        return if (kind == 0) {
            auxiliary as String
        } else {
            super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: MultiKindHelper<*>? = null

        /**
         * Result length is the largest index plus one. It is built with the source array's
         * component type, so the runtime array type is kept. When indices repeat, the later
         * element wins. Empty input yields an empty array, because -1 + 1 = 0. indices must be at
         * least as long as elements.
         */
        @JvmStatic
        fun arrangeByIndex(indices: IntArray, elements: Array<Any?>): Array<Any?> {
            val length = elements.size
            val componentType = elements.javaClass.componentType
            var maxIndex = -1
            // Example: indices [0, 1, 0, 2] leave maxIndex at 2, so the result has 3 slots after
            // the increment below.
            for (index in indices) {
                maxIndex = Math.max(maxIndex, index)
            }
            maxIndex++
            val result =
                java.lang.reflect.Array.newInstance(componentType, maxIndex) as Array<Any?>
            for (i in 0 until length) {
                // A slot that no index names stays null, and a later element with the same index
                // overwrites an earlier one.
                result[indices[i]] = elements[i]
            }
            return result
        }

        @JvmStatic
        fun setFromPoint(target: MultiKindHelper<*>, point: com.google.crypto.tink.subtle.PartialXyztPoint) {
            // The target must hold three LongArray(10) values, as made by kind 14. Each output
            // array is written from two inputs of point.
            val x = target.callback as LongArray
            // In field arithmetic, with X, Y, Z from point.xyz and T from point.t, this sets
            // callback to X times T, auxiliary to Y times Z and delegate to Z times T.
            val source = point.xyz
            val sourceX = source.callback as LongArray
            val t = point.t
            com.google.crypto.tink.subtle.Field25519Ops.mult(x, sourceX, t)
            val sourceY = source.auxiliary as LongArray
            val y = target.auxiliary as LongArray
            val sourceZ = source.delegate as LongArray
            com.google.crypto.tink.subtle.Field25519Ops.mult(y, sourceY, sourceZ)
            com.google.crypto.tink.subtle.Field25519Ops.mult(target.delegate as LongArray, sourceZ, t)
        }

        @JvmStatic
        fun findMediaRouteButton(view: Any): Any? {
            try {
                // getDeclaredField searches only the runtime class itself, so a field declared in
                // a superclass is not found and null is returned after the trace.
                val actionView: Field = view.javaClass.getDeclaredField("mActionView")
                actionView.isAccessible = true
                val mediaRouteButton = actionView.get(view)
                // The class name must match exactly, so a subclass of MediaRouteButton is not
                // returned.
                if ("androidx.mediarouter.app.MediaRouteButton" == mediaRouteButton.javaClass.name) {
                    return mediaRouteButton
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Integer division truncates toward zero, so both 5 and 6 map to 2, and 0 maps to 0.
         */
        @JvmStatic
        fun parentIndex(i: Int): Int = (i - 1) / 2
    }

    @Throws(IOException::class)
    override fun extract(zipFile: ZipFile, paths: HashSet<Any?>) {
        val filePattern = NativeLibraryExtractor.NATIVE_LIBRARY
        // deps gathers every destination file onEntry sees, through the temporary kind-10 helper
        // built on the next line.
        val deps = HashSet<Any?>()
        val dstDir = auxiliary as com.google.android.play.core.splitcompat.ExtractionDestination?
        val receiver = MultiKindHelper<Any?>(deps, dstDir, zipFile, 10, false)
        (delegate as NativeLibraryExtractor).dispatchEntries(
            dstDir, paths,
            receiver
        )
        // Files are merged into this instance's set only after dispatchEntries returns, so an
        // exception there leaves the set unchanged.
        val set = callback as MutableSet<Any?>
        set.addAll(deps)
    }

    /**
     * Returns -1 when index is at least queue.size. Otherwise scans from index up to min(index + len,
     * queue.size) and returns the position whose element orders lowest. Example: index 5, len 2,
     * queue.size 6 checks only position 5. An index of 0 fails checkState with IllegalStateException.
     */
    fun findSmallestIndex(index: Int, len: Int): Int {
        var minIndex = index
        val queue = delegate as MinMaxPriorityQueue<Any?>
        if (minIndex >= queue.size) {
            return -1
        }
        // The size test comes before checkState, so index 0 on an empty queue returns -1 instead
        // of throwing.
        Preconditions.checkState(minIndex > 0)
        // Example: index 1, len 2 and queue size 10 give min(1, 8) + 2 = 3, so only position 2 is
        // compared with position 1.
        val limit = Math.min(minIndex, queue.size - len) + len
        for (j in minIndex + 1 until limit) {
            // Ties keep the earlier index, because only a strictly negative compare moves
            // minIndex.
            if ((callback as Ordering<Any?>).compare(queueArray(queue)[j], queueArray(queue)[minIndex]) < 0) {
                minIndex = j
            }
        }
        return minIndex
    }

    fun swapAcrossLevels(index: Int, `val`: Any?): Int {
        val queue = delegate as MinMaxPriorityQueue<Any?>
        // The root has no parent, so val is stored there and 0 is returned.
        if (index == 0) {
            queueArray(queue)[0] = `val`
            return 0
        }
        var parent = parentIndex(index)
        var parentVal = queueArray(queue)[parent]
        val ordering = callback as Ordering<Any?>
        // Example: index 7 has parent 3 and parentIndex(3) is 1, so the uncle is 4; if position 9
        // lies beyond the queue, the smaller of positions 3 and 4 is compared with val.
        if (parent != 0) {
            // This is the right child of the grandparent. When it equals parent, parent has no
            // sibling, and the element is compared with parent alone.
            val uncleIndex = parentIndex(parent) * 2 + 2
            // Only an uncle without children may take the parent's place
            if (uncleIndex != parent && uncleIndex * 2 + 1 >= queue.size) {
                val uncleVal = queueArray(queue)[uncleIndex]
                if (ordering.compare(uncleVal, parentVal) < 0) {
                    parent = uncleIndex
                    parentVal = uncleVal
                }
            }
        }
        // When the chosen element orders before val, the two trade places and the returned index
        // is the one val moved into. Otherwise val stays at index.
        if (ordering.compare(parentVal, `val`) < 0) {
            // The chosen value moves down to index and val takes its slot, both writes going to
            // one fetch of the array.
            val elements = queueArray(queue)
            elements[index] = parentVal
            elements[parent] = `val`
            return parent
        }
        queueArray(queue)[index] = `val`
        return index
    }

    fun bubbleUpGrandparents(index: Int, `val`: Any?): Int {
        var i = index
        var queue: MinMaxPriorityQueue<Any?>
        while (true) {
            // The queue and its array are looked up again on each pass of the climb.
            queue = delegate as MinMaxPriorityQueue<Any?>
            // Indices 0, 1 and 2 have no grandparent, so the climb stops there. Example: index 7
            // has parent 3 and grandparent 1.
            if (i <= 2) {
                break
            }
            val grandParentIndex =
                parentIndex(parentIndex(i))
            val e = queueArray(queue)[grandParentIndex]
            // Stops at the first grandparent that does not order after val. Each grandparent
            // passed over is shifted down two levels into the vacated slot.
            if ((callback as Ordering<Any?>).compare(e, `val`) <= 0) {
                break
            }
            queueArray(queue)[i] = e
            i = grandParentIndex
        }
        // val is written once, into the last slot vacated, and that index is returned.
        queueArray(queue)[i] = `val`
        return i
    }

    fun readBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var x: Int = row
        var y: Int = column
        // Positions outside the matrix wrap around to the opposite side
        if (x < 0) {
            // Example: numRows 10 and row -1 give x 9, and y moves by 4 - (14 and 7) = 4 - 6 = -2.
            x += numRows
            y += 4 - (numRows + 4 and 7)
        }
        if (y < 0) {
            y += numColumns
            // Example: numColumns 12 and column -1 give y 11, and x moves by 4 - (16 and 7) = 4 -
            // 0 = 4.
            x += 4 - (numColumns + 4 and 7)
        }
        (auxiliary as BitMatrix).set(y, x)
        // Every read also marks its module in auxiliary; get takes the column first and the row
        // second.
        return (callback as BitMatrix).get(y, x)
    }

    /**
     * Packs eight module reads into one byte. The first read ends up as bit 7 and the last as bit
     * 0. Example: if only the module at (row, column) is set, the result is 1; if only the first
     * one is set, it is 128. Results always fall in 0..255.
     */
    fun hash(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        var res = 0
        // The eight reads cover columns column - 2 and column - 1 of row - 2, then columns column
        // - 2 to column of row - 1 and of row. Each shift before an OR moves the earlier bits up,
        // and the first shift of 0 changes nothing.
        res = res shl 1
        if (readBit(row - 2, column - 2, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row - 2, column - 1, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row - 1, column - 2, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row - 1, column - 1, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row - 1, column, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row, column - 2, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row, column - 1, numRows, numColumns)) {
            res = res or 1
        }
        res = res shl 1
        if (readBit(row, column, numRows, numColumns)) {
            res = res or 1
        }
        return res
    }

    fun encode(): ByteArray {
        val y = LongArray(10)
        val ySqr = LongArray(10)
        val zInv = LongArray(10)
        // zInv is the field inverse of delegate; multiplying by it brings callback and auxiliary
        // into affine form.
        com.google.crypto.tink.subtle.Field25519Ops.inverse(zInv, delegate as LongArray)
        com.google.crypto.tink.subtle.Field25519Ops.mult(y, callback as LongArray, zInv)
        com.google.crypto.tink.subtle.Field25519Ops.mult(ySqr, auxiliary as LongArray, zInv)
        // contract reduces the value named ySqr to its byte form, of which the last byte's top bit
        // is then set from the other value.
        val s = com.google.crypto.tink.subtle.Field25519Ops.contract(ySqr)
        // Bit 7 of the last byte is flipped by the lowest bit of byte 0 of the other encoded
        // value. Example: if that byte is odd, s[31] is xored with 0x80.
        s[31] = ((s[31].toInt()) xor ((com.google.crypto.tink.subtle.Field25519Ops.contract(y)[0].toInt() and 1)
                shl 7)).toByte()
        return s
    }

    override fun onWindowLayoutChanged(
        activity: Activity,
        newLayout: WindowLayoutInfo
    ) {
        // WeakHashMap is not synchronized, so every access to it goes through this lock. Weak keys
        // let a destroyed Activity be collected without explicit removal.
        val lock = auxiliary as ReentrantLock
        lock.lock()
        val layouts = delegate as WeakHashMap<Activity, WindowLayoutInfo>
        try {
            // A layout equal to the stored one is dropped, so listeners see only changes. The
            // return inside try still runs finally and releases the lock.
            if (newLayout == layouts[activity]) {
                return
            }
            layouts.put(
                activity,
                newLayout
            )
        } finally {
            // Unlocking here, before the forward below, keeps the listener call outside the lock.
            lock.unlock()
        }
        (callback as ExtensionInterfaceCompat.ExtensionCallbackInterface)
            .onWindowLayoutChanged(activity, newLayout)
    }

    override fun onJPSuccess() {
        val bundleExtra = AlarmReceiver.BUNDLE_EXTRA
        // delegate, auxiliary and callback hold the receiver, the alarm data and the Context, in
        // that order of use.
        val alarmReceiver = delegate as AlarmReceiver
        val alarmData = auxiliary as AlarmData
        val time = alarmData.alarmTime
        // alarmTime is formatted with the receiver's alarmTimeFormat pattern before going into the
        // title and big text.
        val s = DateFormat.format(alarmReceiver.alarmTimeFormat, time).toString()
        val alarmTitle: String =
            "Upcoming Journey Alarm : $s"
        // The Context from callback, though named bundle, serves for intents, system services,
        // resources and playback below.
        val bundle = callback as Context

        // Trigger alarm Activity
        val fullScreenIntent = Intent(bundle, AlarmActivity::class.java)
        // The same Bundle, holding the alarm under alarmKey, goes into both intents under
        // bundleAlarm.
        val alarmBundle = Bundle()
        alarmBundle.putParcelable("alarmKey", alarmData)
        fullScreenIntent.putExtra("bundleAlarm", alarmBundle)
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context, and
        // FLAG_ACTIVITY_CLEAR_TASK clears any existing task for it first.
        fullScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Both PendingIntents target the same activity with request code 1. They stay distinct
        // only because the stop intent has an action set. FLAG_UPDATE_CURRENT replaces the extras
        // of a matching earlier PendingIntent with the new alarm data.
        val fullScreenPendingIntent: PendingIntent = PendingIntent.getActivity(
            bundle,
            1,
            fullScreenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val viewIntent = Intent(
            bundle,
            AlarmActivity::class.java
        )
        viewIntent.putExtra("bundleAlarm", alarmBundle)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.action = "Stop"
        // Without FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists is returned
        // unchanged, extras included. Newer Android versions require FLAG_IMMUTABLE or
        // FLAG_MUTABLE to be given explicitly.
        val viewPendingIntent: PendingIntent = PendingIntent.getActivity(
            bundle,
            1,
            viewIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        //Build notification
        val notificationManager =
            bundle.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val notificationManager2: NotificationManager? =
            bundle.getSystemService(NotificationManager::class.java)
        // notificationManager2 is used only to look up and create the channel; the notify call
        // below goes through notificationManager.
        if (notificationManager2 != null) {
            // A channel's vibration, lights and DND settings are fixed when it is first created.
            // Editing them here has no effect on devices where the channel already exists.
            if (notificationManager2.getNotificationChannel("12321312") == null) {
                val channelId = "12321312"
                val channelName: CharSequence = "Northwind Notification"
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(true)
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.description = "Northwind channel for the notification"
                // Values alternate wait and vibrate times in milliseconds, starting with a 1000 ms
                // wait.
                channel.vibrationPattern = longArrayOf(1000, 500, 1000, 500, 1000, 500)
                channel.setBypassDnd(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager2.createNotificationChannel(channel)
            }
        }
        // This channel id must match the one created above, or the notification is not shown on
        // platforms that use channels.
        val notificationBuilder = NotificationCompat.Builder(bundle, "12321312")
            .setSmallIcon(com.torvirel.adrenox.R.drawable.ic_app_icon_notification)
            .setColor(
                MahindraApplication.getInstance()
                    .viewModelFactoryInstance
                    .getColorResource(bundle, com.torvirel.adrenox.R.color.app_icon_color)
            )
            .setContentTitle(bundle.getString(R.string.app_name))
            .setContentText(alarmTitle)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setOngoing(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(alarmTitle))
            .setGroup("com.torvirel.adrenox.alerts.utils.MAHINDRA")
            .setVibrate(longArrayOf(1000, 500, 1000, 500, 1000, 500))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
            .setPriority(NotificationCompat.PRIORITY_MAX)
        // The STOP action fires viewPendingIntent, which opens AlarmActivity with action Stop.
        // Because the builder set ongoing, the notification cannot be swiped away, while auto
        // cancel removes it when its content is tapped.
        notificationBuilder.addAction(
            com.torvirel.adrenox.R.drawable.alert_close,
            "STOP",
            viewPendingIntent
        )
        // Tapping the notification body fires fullScreenPendingIntent; it is set only as the
        // content intent, not as a full-screen intent.
        notificationBuilder.setContentIntent(fullScreenPendingIntent)
        // Fixed id 1 means each new alarm notification replaces the previous one rather than
        // stacking.
        notificationManager!!.notify(1, notificationBuilder.build())
        // Sound and vibration failures are swallowed, so the posted notification stays even if
        // playback cannot start.
        try {
            // Playback and vibration are started directly here, besides the sound and vibration
            // set on the notification.
            AlarmActivity.startPlayingAlarm(bundle)
            AlarmActivity.startVibrate(bundle)
        } catch (e: Exception) {
        }
        // The reminder is posted: the alarm's broadcast may end now.
        alarmReceiver.finishBroadcast()
    }
}

/** The button keeps its extended paddings private; read them by name. */
private fun fabPadding(fab: ExtendedFloatingActionButton, name: String): Int {
    // getDeclaredField searches only ExtendedFloatingActionButton itself and throws
    // NoSuchFieldException when the name is absent; getInt throws when the field is not an int.
    val field = ExtendedFloatingActionButton::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.getInt(fab)
}

/** The queue keeps its heap array private; the min-max steps work on it in place. */
@Suppress("UNCHECKED_CAST")
private fun queueArray(queue: MinMaxPriorityQueue<*>): Array<Any?> {
    // The field is read on every call, so callers always see the array the queue holds at that
    // moment.
    val field = MinMaxPriorityQueue::class.java.getDeclaredField("queue")
    field.isAccessible = true
    return field.get(queue) as Array<Any?>
}
