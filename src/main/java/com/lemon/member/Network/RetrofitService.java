/*
 * Declares the Retrofit calls for listing and fetching categories, posts and users, for post
 * search, for a form POST carrying purchase details and for a sendMessage call. Each method
 * returns an unexecuted Call that the caller must enqueue or execute. The three post-list methods
 * share one fields filter, so every Post they return fills only those fields.
 */
package com.lemon.member.Network;

import com.lemon.member.Model.Category;
import com.lemon.member.Model.Post;
import com.lemon.member.Model.Result;
import com.lemon.member.Model.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitService {

    @GET("categories")
    Call<List<Category>> categories(@Query("page") Integer page, @Query("per_page") Integer per_page, @Query("order") Order order, @Query("orderby") String orderby);

    @GET("categories/{cat}")
    Call<Category> category(@Path("cat") Integer cat_id);

    /**
     * The fields filter sits in the path and ends with &, so Retrofit appends page, per_page,
     * order and orderby after it. Null arguments are left out of the URL.
     */
    @GET("posts/?fields=id,title.rendered,content.rendered,excerpt.rendered,categories,author,link,better_featured_image.source_url,date&")
    Call<List<Post>> posts(@Query("page") Integer page, @Query("per_page") Integer per_page, @Query("order") Order order, @Query("orderby") String orderby);

    /**
     * The id is taken as a String here, unlike the Integer ids of category and user.
     */
    @GET("posts/{post-id}")
    Call<Post> post(@Path("post-id") String id);

    @GET("users/{user}")
    Call<User> user(@Path("user") Integer user);

    @GET("users")
    Call<List<User>> users(@Query("page") Integer page, @Query("per_page") Integer per_page, @Query("order") Order order);

    @GET("posts/?fields=id,title.rendered,content.rendered,excerpt.rendered,categories,author,link,better_featured_image.source_url,date&")
    Call<List<Post>> categoryPosts(@Query("categories") String categories, @Query("page") Integer page, @Query("per_page") Integer per_page, @Query("order") Order order, @Query("orderby") String orderby);

    /**
     * Retrofit writes these constants by name, so they must stay lowercase asc and desc.
     */
    enum Order {asc, desc}


    /**
     * Posts to the base URL itself. The dest argument travels under the form key link, and every
     * value is sent as a string.
     */
    @POST(".")
    @FormUrlEncoded
    Call<Result> buyNotification(@Field("token") String token,
                                 @Field("sku") String sku,
                                 @Field("phone") String phone,
                                 @Field("link") String dest,
                                 @Field("price") String price,
                                 @Field("count") String count
    );

    /**
     * chat_id and text are the parameters of the Telegram Bot API sendMessage method, and Result
     * picks up the ok flag from its reply.
     */
    @GET("sendMessage")
    Call<Result> sendToTelegram(@Query("chat_id") int chat_id,
                                @Query("text") String text
    );

    /**
     * page is a primitive int, so it is always sent, unlike the nullable Integer paging of posts.
     */
    @GET("posts/?fields=id,title.rendered,content.rendered,excerpt.rendered,categories,author,link,better_featured_image.source_url,date&")
    Call<List<Post>> searchInPosts(
            @Query("search") String search,
            @Query("page") int page);

}
