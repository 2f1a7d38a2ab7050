package com.lemon.member.Network;

import android.os.Handler;
import android.os.Looper;

import com.lemon.member.Model.Result;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for a base URL, parsing with Gson and calling back on the main
 * thread as on a phone.
 */
public class RetrofitClient {

    public static RetrofitService create(String baseUrl) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build()
                .create(RetrofitService.class);
    }

    /**
     * Calls onOk when the reply's ok is true, and onError when it is false or null or the call
     * fails.
     */
    public abstract static class ResultCallback implements Callback<Result> {

        public abstract void onOk();

        public abstract void onError();

        @Override
        public void onResponse(Call<Result> call, Response<Result> response) {
            if (response.body() != null && Boolean.TRUE.equals(response.body().ok))
                onOk();
            else
                onError();
        }

        @Override
        public void onFailure(Call<Result> call, Throwable t) {
            onError();
        }
    }
}
