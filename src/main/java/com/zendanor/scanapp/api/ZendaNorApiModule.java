/*
 * Supplies the API layer's object graph from the base URL given to the constructor. It provides
 * DAOs, an OkHttp client that runs an AuthenticationInterceptor fed by an AuthTokenDao, and a
 * Retrofit using a custom Gson and RxJava. It also provides the ZendaNorApiService and data
 * sources built from that service plus DAOs. Requests go from a data source through the service to
 * Retrofit and then the client, where the interceptor sees each call. Only LoginDataSource and
 * CountryDataSource are @Singleton. Every other provider returns a new object per injection,
 * including a new client and Retrofit for each service request.
 */
package com.zendanor.scanapp.api;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.dao.AuthTokenDao;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.dao.CountryDao;
import com.zendanor.scanapp.dao.DeviceDao;
import com.zendanor.scanapp.dao.DoorDao;
import com.zendanor.scanapp.dao.EventListDao;
import com.zendanor.scanapp.dao.RuleSetDao;
import com.zendanor.scanapp.dao.ScanTicketDao;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.dao.SectionDao;
import com.zendanor.scanapp.dao.SessionTimeDao;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.dao.TicketDao;
import com.zendanor.scanapp.dao.TicketReportDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.dao.TicketTypeDao;
import com.zendanor.scanapp.dao.UserDao;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.util.AuthenticationInterceptor;
import com.zendanor.scanapp.util.Tls12SocketFactory;

import dagger.Provides;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ZendaNorApiModule {

    /**
     * Set once at construction and used both by provideBaseUrl and as the Retrofit base URL.
     */
    private final String mBaseUrl;

    public ZendaNorApiModule(String baseUrl) {
        mBaseUrl = baseUrl;
        Log.e("DEBUG", "mBaseUrl::init:: " + baseUrl);
    }

    /**
     * Binds an unqualified String, so any plain String injected from this graph receives the base
     * URL.
     */
    @Provides
    public String provideBaseUrl() {
        return mBaseUrl;
    }

    /**
     * None of the DAO providers is scoped, so two injections of the same DAO type receive two
     * separate instances.
     */
    @Provides
    AccountDao provideAccountDao() {
        return new AccountDao();
    }

    @Provides
    AuthTokenDao provideAuthTokenDao() {
        return new AuthTokenDao();
    }

    @Provides
    UserDao provideRealmUserDao() {
        return new UserDao();
    }

    @Provides
    EventListDao provideRealmEventDao() {
        return new EventListDao();
    }

    @Provides
    DeviceDao provideRealmDeviceDao() {
        return new DeviceDao();
    }

    @Provides
    TicketReportDao provideRealmTicketReportDao() {
        return new TicketReportDao();
    }

    @Provides
    BookingDao provideRealmBookingsDao() {
        return new BookingDao();
    }

    @Provides
    RuleSetDao provideRuleSetDao() {
        return new RuleSetDao();
    }

    @Provides
    SectionDao provideSectionDao() {
        return new SectionDao();
    }

    @Provides
    SyncBookingTicketDao provideSyncBookingTicketDao() {
        return new SyncBookingTicketDao();
    }

    @Provides
    TicketScanDao provideTicketScanDao() {
        return new TicketScanDao();
    }

    @Provides
    SessionTimeDao provideSessionTimeDao() {
        return new SessionTimeDao();
    }

    @Provides
    TicketTypeDao provideTicketTypeDao() {
        return new TicketTypeDao();
    }

    @Provides
    DoorDao provideDoorDao() {
        return new DoorDao();
    }

    @Provides
    ScanTicketDao provideScanTicketDao() {
        return new ScanTicketDao();
    }

    @Provides
    ScannerDao provideScannerDao() {
        return new ScannerDao();
    }

    @Provides
    SyncScannerDao provideSyncScannerDao() {
        return new SyncScannerDao();
    }

    @Provides
    TicketDao provideTicketDao() {
        return new TicketDao();
    }

    @Provides
    CountryDao provideCountryDao() {
        return new CountryDao();
    }

    /**
     * The AuthTokenDao comes from the unscoped provideAuthTokenDao, so the interceptor holds its
     * own DAO instance, separate from the one given to LoginDataSource.
     */
    @Provides
    AuthenticationInterceptor provideInterceptor(AuthTokenDao tokenDao) {
        return new AuthenticationInterceptor(tokenDao);
    }

    @Provides
    public OkHttpClient provideOkHttpClient(AuthenticationInterceptor interceptor) {
        // A new builder per call means each injected OkHttpClient has its own settings and its own
        // connection pool.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // enable TLS1.2 for android 4.4 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Passing null key managers, trust managers and random source makes the platform
                // defaults apply.
                sc.init(null, null, null);
                SSLSocketFactory tls12SocketFactory = new Tls12SocketFactory(sc.getSocketFactory());
                builder.sslSocketFactory(tls12SocketFactory);
                // The list holds a MODERN_TLS spec narrowed to TLS 1.2, then COMPATIBLE_TLS, then
                // CLEARTEXT, which OkHttp requires before it will use plain http URLs.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                builder.connectionSpecs(specs);
            }catch (Exception e) {
                // Any failure here is only logged, and the client is still built without the
                // remaining TLS 1.2 settings.
                Log.e("DEBUG", "Error while setting TLS 1.2", e);
            }
        }

        // Connect, write and read each time out after 2 minutes. The pool keeps at most 3 idle
        // connections, each evicted after 10 idle minutes. The auth interceptor is added last
        // among application interceptors.
        builder
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .connectionPool(new ConnectionPool(3, 10, TimeUnit.MINUTES))
                .addInterceptor(interceptor);
        return builder.build();
    }

    @Provides
    public Retrofit provideRestAdapter(Application application, OkHttpClient client) {
        // Fields declared on RealmObject itself are skipped, so only fields of its subclasses are
        // serialized. shouldSkipClass never excludes a whole class.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {

                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(new TypeToken<RealmList<RealmInt>>(){}.getType(), new
                        TypeAdapter<RealmList<RealmInt>>() {
                            @Override
                            public void write(JsonWriter out, RealmList<RealmInt> value) throws IOException {

                            }

                            @Override
                            public RealmList<RealmInt> read(JsonReader in) throws IOException {
                                // Reads a JSON array of integers into RealmInt wrappers. For
                                // example, [4, 7] becomes a two-element RealmList holding
                                // RealmInt(4) then RealmInt(7). A JSON null, a non-array or a
                                // non-integer element makes JsonReader throw.
                                RealmList<RealmInt> list = new RealmList<>();
                                in.beginArray();
                                while (in.hasNext()) {
                                    RealmInt value = new RealmInt(in.nextInt());
                                    list.add(value);
                                }
                                in.endArray();
                                return list;
                            }
                        })
                .create();

        Retrofit.Builder builder = new Retrofit.Builder();

        // The RxJava adapter lets service methods return observables, and the converter uses the
        // customized Gson built above.
        builder.client(client)
                .baseUrl(mBaseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    @Provides
    public ZendaNorApiService provideZendaNorApiService(Retrofit retrofit) {
        // Unscoped, so each injection also triggers a new Retrofit and a new OkHttpClient through
        // the providers above.
        return retrofit.create(ZendaNorApiService.class);
    }

    /**
     * Scoped to ZendaNorApiComponent, so every injection in that component shares one
     * LoginDataSource.
     */
    @Provides
    @Singleton
    LoginDataSource provideLoginDataSource(ZendaNorApiService service, AuthTokenDao tokenDao, UserDao userDao) {
        return new LoginDataSource(service, tokenDao, userDao);
    }

    @Provides
    UserDataSource provideUserDataSource(ZendaNorApiService service, UserDao userDao) {
        // Unscoped, unlike the two neighboring data sources: each injection builds a new
        // UserDataSource with its own service and UserDao.
        return new UserDataSource(service, userDao);
    }

    /**
     * Like LoginDataSource, one CountryDataSource is kept per component instance, fixed with the
     * service and CountryDao present at first creation.
     */
    @Provides
    @Singleton
    CountryDataSource provideCountryDataSource(ZendaNorApiService service, CountryDao countryDao) {
        return new CountryDataSource(service, countryDao);
    }
}
