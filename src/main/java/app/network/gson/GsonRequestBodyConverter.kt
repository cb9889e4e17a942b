package app.network.gson

import buffer.Buffer2
import buffer.BufferOutputStream
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import http.MediaType
import permission.AsyncHandler
import permission.RequestBody
import util.TextInputBindingAdapter

class GsonRequestBodyConverter<T>(
    val gson: Gson,
    val typeAdapter: TypeAdapter<T>
) : AsyncHandler<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer2()
        // Text is encoded as UTF-8, matching the charset in the declared media type.
        val writer =
            OutputStreamWriter(BufferOutputStream(buffer), StandardCharsets.UTF_8)
        val jsonWriter = JsonWriter(writer)
        jsonWriter.setHtmlSafe(gson.htmlSafe())
        jsonWriter.setLenient(false)
        // Null fields are left out of the body.
        jsonWriter.setSerializeNulls(false)
        typeAdapter.write(jsonWriter, value)
        // Closing flushes the writers into the buffer. Reading the buffer before this could miss
        // bytes.
        jsonWriter.close()
        return RequestBody(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        val MEDIA_TYPE: MediaType =
            TextInputBindingAdapter.parse("application/json; charset=UTF-8")
    }
}
