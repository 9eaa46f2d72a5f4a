package Y6

import f3.l_2
import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Minified constructor of the Retrofit kotlinx-serialization converter factory (internal to that
 * library), built through its public asConverterFactory.
 */
fun a_2(contentType: MediaType, serializer: l_2): Converter.Factory =
    serializer.format.asConverterFactory(contentType)
