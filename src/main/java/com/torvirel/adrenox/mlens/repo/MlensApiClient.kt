package com.torvirel.adrenox.mlens.repo

import android.annotation.SuppressLint
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.mlens.interfaces.MlensApiCallBackListener
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadRequest
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadResponse
import com.torvirel.adrenox.mlens.model.MlensVariantCheckRequest
import com.torvirel.adrenox.mlens.model.MlensVariantResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton that makes the Mlens network calls and reports every outcome through the
 * MlensApiCallBackListener passed into each method, not through return values.
 */
object MlensApiClient {
    const val TAG = "MlensApiClient"

    /**
     * @param mlensApiCallBackListener Listener for returning results to the caller.
     */
    fun checkMlensVariant(mlensApiCallBackListener: MlensApiCallBackListener, mlensVariantCheckRequest: MlensVariantCheckRequest) {
        // The request carries the JWT from the application instance; if this call comes back null,
        // the safe-call enqueue below does nothing and the listener gets no callback.
        val checkMlensVariantCall = RetrofitClient.getInstance().mahindraApi.checkMlensVariant(MahindraApplication.getInstance().jwtToken, mlensVariantCheckRequest)

        checkMlensVariantCall?.enqueue(object : Callback<MlensVariantResponse?> {
            override fun onResponse(call: Call<MlensVariantResponse?>, response: Response<MlensVariantResponse?>) {
                // Only a 200 with a non-null body reaches onMlensVariantCheckSuccess; every other
                // status, including unlisted ones, goes to onMlensCallFailure with a message
                // chosen by status group.
                when (response.code()) {
                    200 -> {
                        // The response URL is logged only on 200; the error branches call the
                        // listener without logging.
                        Logger.printApiOnResponseUrlLog(call, response)
                        if (response.body() != null) {
                            mlensApiCallBackListener.onMlensVariantCheckSuccess(response.body()!!)
                        } else {
                            // A 200 with an empty body is reported with the same generic message
                            // as a 4xx.
                            mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                        }
                    }

                    400, 401, 403, 404, 406 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                    }

                    500 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request incomplete, try again later.")
                    }

                    502, 503 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Server not reachable, try again later.")
                    }

                    504 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request timeout, try again later.")
                    }

                    else -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                    }
                }
            }

            override fun onFailure(call: Call<MlensVariantResponse?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                // IOException covers transport-level errors such as connection loss and socket
                // timeouts, so all of them are shown with the timeout message; any other Throwable
                // gets the generic message.
                if (t is IOException) {
                    mlensApiCallBackListener.onMlensCallFailure("Request timeout, try again later.")
                } else {
                    mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                }
            }
        })
    }

    /**
     * Downloads File in chunks.
     *
     * @param mlensApiCallBackListener Listener for returning results to the caller.
     * @param url                      The download url of the file.
     * @param mLensFile                File in which the above file is to be downloaded.
     * @param chunkSize                Size of one chunk [default : 9MB (9437184)].
     */
    @SuppressLint("LogNotTimber")
    suspend fun downloadFileInChunks(mlensApiCallBackListener: MlensApiCallBackListener, url: String, mLensFile: File?, chunkSize: Int = 9 * 1024 * 1024) {
        // Absolute byte offset of the next Range request; it grows by each read across all chunks,
        // so it also equals the number of bytes appended so far in this call.
        var start: Long = 0
        val httpClient = OkHttpClient()

        // Open the output stream for writing chunks
        val fos: FileOutputStream = withContext(Dispatchers.IO) {
            // Append mode keeps any bytes already in mLensFile and writes after them, while ranges
            // always begin at offset 0.
            FileOutputStream(mLensFile, true); // 'true' to append if file exists
        }

        try {
            while (true) {
                // Set up the HTTP request with the Range header for chunk
                val request: Request = Request.Builder()
                    .url(url)
                    .addHeader("Range", "bytes=$start-${start + chunkSize - 1}")
                    .build()

                // execute is synchronous and runs on whatever dispatcher the calling coroutine
                // uses, not Dispatchers.IO. The Firebase Performance wrapper records the request
                // metrics around it.
                val response: okhttp3.Response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))

                // Throwing here sends control to the catch block below, which reports the download
                // failure.
                val responseBody: ResponseBody = response.body ?: throw Exception("Response body is null")

                // Any status other than 206 stops the loop, including a 200 that would carry the
                // whole file. The failure callback runs on Main, and the output stream is still
                // closed in finally.
                if (response.code != 206) { // 206 means Partial Content
                    // If the server does not provide partial content, you might need to handle it differently
                    withContext(Dispatchers.Main) {
                        mlensApiCallBackListener.onMlensDownloadSDKFailure("Download failed, try again later.")
                    }
                    responseBody.close()
                    break
                }

                val inputStream: InputStream = responseBody.byteStream()

                // The buffer is as large as a whole chunk, but one read may return fewer bytes, so
                // the inner loop keeps reading until the stream returns -1.
                val buffer = ByteArray(chunkSize)
                var bytesRead = 0
                // Offset at which this range began, kept so the bytes received for this response
                // can be measured after the read loop.
                val chunkStart = start

                // Read the input stream in chunks
                while (withContext(Dispatchers.IO) {
                        // The blocking read is moved onto the IO dispatcher. Its result is stored
                        // in bytesRead by also, and -1 ends the loop.
                        inputStream.read(buffer)
                    }.also { bytesRead = it } != -1) {
                    withContext(Dispatchers.IO) {
                        // Write the chunk to the output stream
                        fos.write(buffer, 0, bytesRead)
                    }
                    // Only the bytes that were actually read are counted, so a short read moves
                    // the offset forward by exactly the amount written.
                    start += bytesRead // Advance the download offset
                }

                withContext(Dispatchers.IO) {
                    inputStream.close()
                }
                responseBody.close()

                // After the inner read loop, start - chunkStart is the number of bytes received for
                // this range, so this check decides whether another ranged request is made or
                // success is reported.
                if (start - chunkStart < chunkSize) {
                    // If the bytes read are less than chunk size, it means we've reached the end of the file
                    withContext(Dispatchers.Main) {
                        // Example with a 20971520-byte file and the default chunk size: the first
                        // two ranges each return 9437184 bytes, and the third returns 2097152.
                        // That is less than 9437184, so success is reported on Main.
                        mlensApiCallBackListener.onMlensDownloadSDKSuccess()
                    }
                    break
                }
            }

        } catch (e: Exception) {
            // Any exception from the request, the read or the file write ends the download with
            // the same failure message. Bytes already appended stay in the file.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                mlensApiCallBackListener.onMlensDownloadSDKFailure("Download failed, try again later.")
            }
        } finally {
            // The output stream is closed on every exit path: success, a non-206 break, or an
            // exception.
            withContext(Dispatchers.IO) {
                fos.close()
            }
        }
    }

    /**
     * @param mlensApiCallBackListener Listener for returning results to the caller.
     */
    fun getMlensDownloadUrl(mlensApiCallBackListener: MlensApiCallBackListener, mlensUrlDownloadRequest: MlensUrlDownloadRequest) {
        // This method is built the same way as checkMlensVariant, with the same JWT header, the
        // same status-to-message mapping and the same null-call behaviour. Only the request type
        // and the success callback differ.
        val getMlensDownloadUrl = RetrofitClient.getInstance().mahindraApi.getMlensDownloadUrl(MahindraApplication.getInstance().jwtToken, mlensUrlDownloadRequest)

        getMlensDownloadUrl?.enqueue(object : Callback<MlensUrlDownloadResponse?> {
            override fun onResponse(call: Call<MlensUrlDownloadResponse?>, response: Response<MlensUrlDownloadResponse?>) {
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        if (response.body() != null) {
                            // The download URL response goes to onMlensDownloadUrlSuccess.
                            mlensApiCallBackListener.onMlensDownloadUrlSuccess(response.body()!!)
                        } else {
                            mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                        }
                    }

                    400, 401, 403, 404, 406 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                    }

                    500 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request incomplete, try again later.")
                    }

                    502, 503 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Server not reachable, try again later.")
                    }

                    504 -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request timeout, try again later.")
                    }

                    else -> {
                        mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                    }
                }
            }

            override fun onFailure(call: Call<MlensUrlDownloadResponse?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                // Transport errors are mapped to the timeout message here as well, matching
                // checkMlensVariant.
                if (t is IOException) {
                    mlensApiCallBackListener.onMlensCallFailure("Request timeout, try again later.")
                } else {
                    mlensApiCallBackListener.onMlensCallFailure("Request failed, try again later.")
                }
            }
        })
    }
}
