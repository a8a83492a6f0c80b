/*
 * Hands out one shared Retrofit Api built on Variables.AppUrl. The client is rebuilt whenever that
 * URL has changed since the last build, which lets the tests point it at their own backend on each
 * run.
 */
package com.obrinia.app1sept.Api;

import android.os.Handler;
import android.os.Looper;

import com.obrinia.app1sept.SpecialClesses.Variables;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on Variables.AppUrl with Gson. Callbacks run on the main
 * thread, as the screens expect.
 */
public class NetworkClient {

    private static NetworkClient mInstance;

    private final String baseUrl;
    private final Api api;

    private NetworkClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // The callback executor posts every onResponse and onFailure to the main looper through
        // this handler, so callbacks may touch views directly.
        final Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
        api = retrofit.create(Api.class);
    }

    public static synchronized NetworkClient getmInstance() {
        // The URL is compared on every call, so a new Variables.AppUrl takes effect on the next
        // getmInstance, while an Api already held by a caller keeps the old URL. synchronized
        // keeps two threads from building two clients at once.
        if (mInstance == null || !mInstance.baseUrl.equals(Variables.AppUrl)) {
            mInstance = new NetworkClient(Variables.AppUrl);
        }
        return mInstance;
    }

    public Api getApi() {
        return api;
    }
}
