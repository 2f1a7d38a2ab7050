/*
 * Checks, against a MockWebServer, the request paths and query parameters that RetrofitService
 * builds for posts, categories and users, and that Gson fills the models from JSON replies. Each
 * call goes through get, which queues a reply and then runs the call synchronously. The test then
 * takes the recorded request, so requests are checked in the order the calls were made. The
 * server's URL is also stored in Constants.BASE_URL.
 */
package com.lemon.member.Network;

import com.lemon.member.Model.Category;
import com.lemon.member.Model.Post;
import com.lemon.member.Model.User;
import com.lemon.member.Utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {

    /**
     * There are two posts. The second has only an id, so the list size is 2 while its other fields
     * stay unset.
     */
    static final String POSTS = "[{\"id\":9,\"title\":{\"rendered\":\"T\"},\"content\":{\"rendered\":\"C\"},"
            + "\"excerpt\":{\"rendered\":\"E\"},\"categories\":[3,4],\"author\":2,"
            + "\"better_featured_image\":{\"source_url\":\"http://img/1.jpg\"}},{\"id\":10}]";

    MockWebServer server = new MockWebServer();
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and service. The
     * base URL ends in /wp/v2/ with a trailing slash, which Retrofit requires.
     */
    RetrofitService service = RetrofitClient.create(Constants.BASE_URL = server.url("/wp/v2/").toString());

    <T> T get(String reply, Call<T> call) throws Exception {
        // The reply must be queued before execute, which blocks until the server answers with the
        // next queued response.
        server.enqueue(new MockResponse().setBody(reply));
        return call.execute().body();
    }

    @Test
    public void postsKeepFieldsFilterAndParse() throws Exception {
        List<Post> posts = get(POSTS, service.posts(2, 5, RetrofitService.Order.desc, "date"));
        // The fields filter and the page, per_page, order and orderby values must appear in
        // exactly this order and spelling, including the doubled ampersand.
        assertEquals("/wp/v2/posts/?fields=id,title.rendered,content.rendered,excerpt.rendered,categories,author,link,"
                + "better_featured_image.source_url,date&&page=2&per_page=5&order=desc&orderby=date", server.takeRequest().getPath());
        Post post = posts.get(0);
        assertEquals(2, posts.size());
        assertEquals("T", post.title.rendered);
        assertEquals("C", post.content.rendered);
        assertEquals("E", post.excerpt.rendered);
        assertEquals(Arrays.asList(3, 4), post.categories);
        assertEquals(2, post.author);
        assertEquals("http://img/1.jpg", post.better_featured_image.source_url);

        get(POSTS, service.categoryPosts("3", 1, 10, RetrofitService.Order.asc, "title"));
        // queryParameter decodes the URL, so this checks the value rather than where it sits in
        // the query string.
        assertEquals("3", server.takeRequest().getRequestUrl().queryParameter("categories"));
        assertEquals(2, get(POSTS, service.searchInPosts("lemon", 1)).size());
        assertEquals("lemon", server.takeRequest().getRequestUrl().queryParameter("search"));
        assertEquals(9, get("{\"id\":9}", service.post("9")).id);
        assertEquals("/wp/v2/posts/9", server.takeRequest().getPath());
    }

    @Test
    public void categoriesAndUsersParse() throws Exception {
        Category category = get("[{\"id\":3,\"count\":5,\"name\":\"News\"}]",
                service.categories(1, 10, RetrofitService.Order.asc, "name")).get(0);
        // The JSON number 5 is read into count as the string "5".
        assertEquals("5", category.count);
        assertEquals("News", category.name);
        assertEquals("asc", server.takeRequest().getRequestUrl().queryParameter("order"));
        // The id is compared as a string, so Category.id is read the same way as count.
        assertEquals("3", get("{\"id\":3}", service.category(3)).id);
        assertEquals("/wp/v2/categories/3", server.takeRequest().getPath());

        User user = get("[{\"id\":2,\"name\":\"Ali\",\"slug\":\"ali\"}]", service.users(1, 10, RetrofitService.Order.desc)).get(0);
        assertEquals("ali", user.slug);
        // Unlike posts, the users path has no slash before the query.
        assertEquals("/wp/v2/users?page=1&per_page=10&order=desc", server.takeRequest().getPath());
        assertEquals("Ali", get("{\"id\":2,\"name\":\"Ali\"}", service.user(2)).name);
        assertEquals("/wp/v2/users/2", server.takeRequest().getPath());
    }
}
