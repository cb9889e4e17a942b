/*
 * Serializes a value to UTF-8 JSON in memory with a Gson TypeAdapter and wraps the bytes as a JSON
 * request body for Retrofit. The writer takes Gson's HTML-safe setting but always runs strict and
 * leaves out null fields.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T>(
    val gson: Gson,
    val typeAdapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer =
            OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = JsonWriter(writer)
        jsonWriter.setHtmlSafe(gson.htmlSafe())
        jsonWriter.setLenient(false)
        jsonWriter.setSerializeNulls(false)
        typeAdapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter into the buffer, so reading the buffer before
        // this could miss characters still held by the writer.
        jsonWriter.close()
        return buffer.readByteString(buffer.size).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        val MEDIA_TYPE: MediaType =
            "application/json; charset=UTF-8".toMediaType()
    }
}
