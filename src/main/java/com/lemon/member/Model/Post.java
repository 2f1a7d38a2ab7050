/*
 * Holds one post from the posts endpoints. The nested Title, Content, Excerpt and Thumbnail
 * classes mirror the rendered and source_url objects named in the fields filter.
 */
package com.lemon.member.Model;

import java.util.List;

public class Post {

    public int id;
    public String date;
    public String link;
    public Title title;
    public Content content;
    public List<Integer> categories;
    public Excerpt excerpt;
    public int author;
    public List<Integer> tags;
    public Thumbnail better_featured_image;

    public class Title {
        public String rendered;
    }

    public class Content {
        public String rendered;
    }

    public class Excerpt {
        public String rendered;
    }

    public class Thumbnail {
        public String source_url;
    }

}
