package app.di;

import android.content.Context;

import app.network.ApiService;
import app.network.EncryptionInterceptor;
import app.network.HeaderInterceptor;
import com.evdaza.refahplus.utils.PrefSecureHelper;
import com.evdaza.refahplus.utils.SecurityHelper;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network bindings of the app graph: one OkHttp client with the app's header and encryption
 * interceptors, and Retrofit with Gson over it. AppComponent calls these once each.
 */
public final class NetworkModule {

    /** The bank's gateway; every ApiService path is relative to it. */
    public static final String BASE_URL = "https://gateway.example/api/2/";

    /** The setting that points the client at another server, e.g. -Dbank.baseUrl=http://127.0.0.1:8080/api/2/ */
    public static final String BASE_URL_PROPERTY = "bank.baseUrl";

    private NetworkModule() {
    }

    /** The base address: the setting when present, else the gateway's own. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, BASE_URL);
    }

    /**
     * HeaderInterceptor comes first, so the refresh request that EncryptionInterceptor sends
     * through the rest of the chain still carries the app headers. Both are application
     * interceptors: the refresh casts the chain to RealInterceptorChain.
     */
    public static OkHttpClient provideOkHttpClient(Context context, SecurityHelper securityHelper,
            PrefSecureHelper prefSecureHelper) {
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(new EncryptionInterceptor(securityHelper, prefSecureHelper))
                .build();
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
